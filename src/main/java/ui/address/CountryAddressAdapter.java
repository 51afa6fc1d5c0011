/*
 * Shows a list of addresses followed by one extra row for adding an address. getItemCount reports
 * one more row than the list holds, getItemViewType gives that last row addViewType, and
 * onCreateViewHolder inflates either an address row wired to three click listeners or the add row.
 * onBindViewHolder fills only rows whose binding is an address item binding, reading the current
 * list by position.
 */
package ui.address;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.base.BindingViewHolder;
import app.ui.binding.AddressItemBindingBase;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryAddressAdapter
        extends ListAdapter<CountryAddress, BindingViewHolder> {

    /**
     * Set from outside after construction; when non-null, every row is bound as default and row
     * taps reach it through AddressItemClickListener.
     */
    public Function1<? super CountryAddress, Unit> onItemClick;
    public final Function1<String, Unit> onEditClick;

    public final int addViewType = 1;

    public CountryAddressAdapter(Function1<? super String, Unit> onEditClick) {
        super(new DiffUtil.ItemCallback<CountryAddress>() {
            public boolean areItemsTheSame(CountryAddress oldItem,
                                           CountryAddress newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }

            public boolean areContentsTheSame(CountryAddress oldItem,
                                              CountryAddress newItem) {
                // Contents count as the same only for the very same instance, so an equal but
                // newly created object is bound again.
                return oldItem == newItem;
            }
        });
        this.onEditClick = (Function1<String, Unit>) onEditClick;
    }

    @Override
    public void onBindViewHolder(
            @NonNull BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.binding;
        AddressItemBindingBase itemBinding;
        if (binding instanceof AddressItemBindingBase) {
            itemBinding = (AddressItemBindingBase) binding;
            // All rows get the same flag: true whenever an item-click callback is set, false
            // otherwise.
            itemBinding.setIsDefault(this.onItemClick != null);
            // Only address item bindings read the list; with 3 addresses, positions 0 to 2 read
            // indexes 0 to 2.
            itemBinding.setAddress(getCurrentList().get(position));
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == 0) {
            AddressItemBindingBase itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_select_address,
                    parent,
                    false);
            binding = itemBinding;
            binding.getRoot().setOnClickListener(new AddressItemClickListener(this, itemBinding));
            itemBinding.navigateEditButton
                    .setOnClickListener(new NavigateToEditClickListener(itemBinding));
            itemBinding.editButton
                    .setOnClickListener(new EditClickListener(this, itemBinding));
        } else {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_add_address,
                    parent,
                    false);
            binding.getRoot().setOnClickListener(AddAddressClickListener.INSTANCE);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The extra row is the add row; 3 addresses give 4 rows, and an empty list still shows the
        // add row alone.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position gets addViewType; with 3 addresses position 3 is the add row and
        // positions 0 to 2 use type 0.
        return position == getItemCount() - 1 ? addViewType : 0;
    }
}
