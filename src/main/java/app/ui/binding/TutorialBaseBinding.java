/*
 * Holds a tutorial layout's btnDownload button and ivGif image view. The other five view arguments
 * are accepted but not stored, and there are no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TutorialBaseBinding extends ViewDataBinding {

    public TutorialBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , Button btnDownload
            , ImageView ivGif
            , ImageView ivPlay
            , TextView tvClickMe
            , TextView tvHowToInstall
            , TextView tvTitle
            , TextView tvWatch) {
        super(_bindingComponent, _root, localFieldCount);
        this.btnDownload = btnDownload;
        this.ivGif = ivGif;
    }

    public final Button btnDownload;

    public final ImageView ivGif;

}
