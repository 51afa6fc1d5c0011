/*
 * Drives the QR code list screen from an EsimViewModel. Three LiveData fields (loggedIn,
 * productsData, loginMessage) are observed through registration slots 0 to 2, and each change sets
 * one dirty bit through onFieldChange. executeBindings reads the view model only for groups whose
 * bits are set and re-registers the LiveData it read. It then writes the message text, the action
 * text and visibility, and the container visibility. Replacing the view model sets its own bit,
 * and every group mask includes that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.esim.EsimViewModel;
import app.ui.adapter.BindingAdapters;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;
import com.jaltavo.ew.mysim.android.vo.Resource;

import java.util.List;

public class QrcodeListFragmentBinding extends QrcodeListBinding  {

    /**
     * Ids mapped here take slots 4 to 8; slots 1 to 3 are the tagged action, container and message
     * views, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 loggedIn, 0x2 productsData, 0x4 loginMessage, 0x8 view model, 0x10 full rebind.
     * Starts at all ones until invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.vTitleBar, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.btnRemove, 8);
    }

    public QrcodeListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private QrcodeListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three LiveData registration slots that onFieldChange
        // handles.
        super(bindingComponent, root, 3, (android.widget.Button) bindings[8], (android.widget.ImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.FrameLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvMessage.setTag(null);
        this.tvAction.setTag(null);
        this.flContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) value, fieldId);
            case 1 :
                return onChangeViewModelProductsData((androidx.lifecycle.LiveData<Resource<java.util.List<QrcodeProduct>>>) value, fieldId);
            case 2 :
                return onChangeViewModelLoginMessage((androidx.lifecycle.LiveData<java.lang.String>) value, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        // Only a whole-value change (field id 0) marks the binding dirty; other field ids return
        // false, so no rebind follows.
        switch (fieldId) {
            // 0 stands for "all properties"
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProductsData(androidx.lifecycle.LiveData<Resource<java.util.List<QrcodeProduct>>> ViewModelProductsData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoginMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoginMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EsimViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every group mask, so a new view model refreshes all three groups and moves
            // the LiveData registrations to the new object's fields.
            mDirtyFlags |= 0x8L;
        }
        // Id 20 is the same one setVariable matches.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelLoginMessageGetValue = null;
        java.lang.String viewModelLoggedInGetValueGetResourcesGetStringViewModelLoggedInGetValue = null;
        boolean viewModelProductsDataGetValueGetDataSizeBoolean0 = false;
        boolean viewModelLoggedInGetValue = false;

        // Takes the snapshot and clears it under the lock; a change that arrives during binding
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EsimViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; when none is set, nothing is read and every view
        // write below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines the loggedIn, view model and full-rebind bits.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoggedIn = null;

                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.loggedIn;
                }
                // Registering a null LiveData drops the previous observation in slot 0, so a null
                // view model stops updates for this field.
                updateLiveDataRegistration(0, viewModelLoggedIn);

                // read ViewDataBinding.safeUnbox(viewModel.loggedIn.getValue())
                viewModelLoggedInGetValue = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelLoggedInGetValue) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read safeUnbox(viewModel.loggedIn.getValue()) ? @string/cancel : @string/remove
                viewModelLoggedInGetValueGetResourcesGetStringViewModelLoggedInGetValue = this.tvAction.getResources().getString(viewModelLoggedInGetValue ? R.string.cancel : R.string.remove);
            }
            // 0x1a combines the productsData, view model and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<Resource<java.util.List<QrcodeProduct>>> viewModelProductsData = null;
                com.jaltavo.ew.mysim.android.vo.Resource<java.util.List<QrcodeProduct>> viewModelProductsDataGetValue = null;
                java.util.List<QrcodeProduct> viewModelProductsDataGetValueGetData = null;

                if (viewModel != null) {
                    // read viewModel.productsData
                    viewModelProductsData = viewModel.productsData;
                }
                updateLiveDataRegistration(1, viewModelProductsData);

                if (viewModelProductsData != null) {
                    // read viewModel.productsData.getValue()
                    viewModelProductsDataGetValue = viewModelProductsData.getValue();
                }

                if (viewModelProductsDataGetValue != null) {
                    // read viewModel.productsData.getValue().getData()
                    viewModelProductsDataGetValueGetData = viewModelProductsDataGetValue.getData();
                }

                // read viewModel.productsData.getValue().getData().size() > 0
                viewModelProductsDataGetValueGetDataSizeBoolean0 = (viewModelProductsDataGetValueGetData != null ? viewModelProductsDataGetValueGetData.size() : 0) > 0;
            }
            // 0x1c combines the loginMessage, view model and full-rebind bits; the value stays
            // null when either the view model or the LiveData is missing.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLoginMessage = null;

                if (viewModel != null) {
                    // read viewModel.loginMessage
                    viewModelLoginMessage = viewModel.loginMessage;
                }
                updateLiveDataRegistration(2, viewModelLoginMessage);

                if (viewModelLoginMessage != null) {
                    // read viewModel.loginMessage.getValue()
                    viewModelLoginMessageGetValue = viewModelLoginMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Sets null text when no message is available.
            TextViewBindingAdapter.setText(this.tvMessage, viewModelLoginMessageGetValue);
        }
        // The action text and the container visibility both follow loggedIn, so they update
        // together under the same mask.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, viewModelLoggedInGetValueGetResourcesGetStringViewModelLoggedInGetValue);
            BindingAdapters.setVisible(this.flContainer, viewModelLoggedInGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // tvAction's visibility follows the product list, while its text follows loggedIn. The
            // two are written under different masks, so a product change leaves the text
            // untouched.
            BindingAdapters.setVisible(this.tvAction, viewModelProductsDataGetValueGetDataSizeBoolean0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 20 is accepted; a value of another type throws ClassCastException.
        if (20 == variableId) {
            setViewModel((EsimViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
