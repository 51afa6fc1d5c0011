package app.store;

import android.view.View;

import com.jaltavo.ew.mysim.android.vo.Product;

/**
 * Hands the Product a row is tagged with to the adapter's callback.
 */
public final class StoreProductClickListener implements View.OnClickListener {
    public final StoreProductAdapter adapter;

    public StoreProductClickListener(StoreProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.onProductClick.invoke((Product) view.getTag());
    }
}
