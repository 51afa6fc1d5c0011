package app.esim;

import android.view.View;

import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;

/**
 * A tap on a row's QR code button: opens the product held in the view's tag while it is still
 * valid, and shows the expired notice otherwise.
 */
public final class QrcodeClickListener implements View.OnClickListener {
    public final EsimListAdapter adapter;

    public QrcodeClickListener(EsimListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        QrcodeProduct product = (QrcodeProduct) view.getTag();
        if (adapter.isAvailable(product)) {
            adapter.onItemClick.invoke(product);
        } else {
            adapter.onAddClick.invoke();
        }
    }
}
