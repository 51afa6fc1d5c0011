/*
 * Abstract binding base for a searchable list. It keeps the RecyclerView and SearchView given by
 * subclasses and leaves all binding logic to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public final SearchView searchView;


	public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
		 RecyclerView recyclerView, SearchView searchView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.searchView = searchView;
	}

}
