/*
 * Base for a titled list layout that keeps only the RecyclerView as a final field; the title view
 * passed to the constructor is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {
public final androidx.recyclerview.widget.RecyclerView recyclerView;
public TitledListBinding(Object  _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
}
}
