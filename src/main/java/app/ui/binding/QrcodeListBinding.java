/*
 * Base for the QR code list layout. It keeps final references to the remove button, the list, the
 * refresh layout, the message and action text views and the container, plus a mutable
 * EsimViewModel field that the subclass's setViewModel fills. The constructor accepts the logo and
 * title bar views but does not keep them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.esim.EsimViewModel;

public abstract class QrcodeListBinding extends ViewDataBinding {

    public final Button btnRemove;

    public final FrameLayout flContainer;

    /**
     * Null until setViewModel runs; the subclass's executeBindings treats null as absent data.
     */
    public EsimViewModel mViewModel;
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView tvAction;

    public final TextView tvMessage;

    public QrcodeListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRemove, ImageView ivLogo, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvMessage, TextView tvAction, FrameLayout flContainer, ConstraintLayout vTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvMessage = tvMessage;
        this.tvAction = tvAction;
        this.flContainer = flContainer;
    }
    public abstract void setViewModel(EsimViewModel ViewModel);
}
