package callback;

import android.view.View;

/**
 * Click listener of a binding: hands the click back to the binding with the id of the view that
 * was clicked.
 */
public final class ClickListenerFactory implements View.OnClickListener {

    public interface ClickHandler {
        void onCallbackClick(int sourceId, View view);
    }

    public final ClickHandler handler;
    public final int sourceId;

    public ClickListenerFactory(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onCallbackClick(sourceId, view);
    }
}
