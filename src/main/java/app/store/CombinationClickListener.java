package app.store;

import android.view.View;

import com.jaltavo.ew.mysim.android.api.GetCombinationsResponse;

/**
 * Hands the combination the buy view is tagged with to the adapter's callback.
 */
public final class CombinationClickListener implements View.OnClickListener {
    public final IntermediaryAdapter adapter;

    public CombinationClickListener(IntermediaryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.onCombinationClick.invoke((GetCombinationsResponse) view.getTag());
    }
}
