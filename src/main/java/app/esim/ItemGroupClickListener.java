package app.esim;

import android.view.View;

/**
 * A tap on a row. In edit mode it selects the row whose position the view's tag holds; otherwise
 * it does nothing.
 */
public final class ItemGroupClickListener implements View.OnClickListener {
    public final EsimListAdapter adapter;

    public ItemGroupClickListener(EsimListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectable) {
            adapter.selectedPosition = (Integer) view.getTag();
            adapter.notifyDataSetChanged();
        }
    }
}
