package app.esim;

import android.view.View;

import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;

/**
 * A tap on a row's balance button: hands the product held in the view's tag to onBalanceClick.
 */
public final class CheckBalanceClickListener implements View.OnClickListener {
    public final EsimListAdapter adapter;

    public CheckBalanceClickListener(EsimListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.onBalanceClick.invoke((QrcodeProduct) view.getTag());
    }
}
