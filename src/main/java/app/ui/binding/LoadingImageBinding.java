/*
 * Binds a layout with a ConstraintLayout root and two ImageViews, ivLoading and iv, which
 * DualImageBaseBinding holds. It has no variables or expressions, so its dirty flags only record
 * that a rebind was asked for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jaltavo.ew.mysim.android.R;

public class LoadingImageBinding extends DualImageBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ivLoading, 1);
		sViewsWithIds.put(R.id.iv, 2);
	}

	public long mDirtyFlags = -1;

	public LoadingImageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	// Views are looked up once by mapBindings and handed over here.
	private LoadingImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageView) bindings[1],
				(ImageView) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Nothing is bound, so a pass only clears the pending bit that invalidateAll set.
	 */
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

	/**
	 * Reports every variable id as handled, though no value is stored.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
