/*
 * Binds a ConstraintLayout holding a SearchView and a RecyclerView, found by id in slots 1 and 2,
 * and passes them to SearchListBinding. It has no variables or expressions, so executeBindings
 * only clears the pending flag and setVariable accepts any id without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavo.ew.mysim.android.R;

public class SearchListBindingImpl extends SearchListBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.searchView, 1);
		sViewsWithIds.put(R.id.recyclerView, 2);
	}

	public long mDirtyFlags = -1;

	public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	// Views are looked up once by mapBindings and handed over here.
	private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor takes the RecyclerView first, so slot 2 is passed before slot 1.
		super(bindingComponent, root, 0,
				(RecyclerView) bindings[2],
				(SearchView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
