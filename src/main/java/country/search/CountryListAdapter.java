/*
 * RecyclerView list adapter that shows countries in item_search_country rows through data binding.
 * It flags the row whose country equals the selection passed at construction. At creation each
 * row's root view gets a CountryClickListener built from this adapter. On every bind the root
 * view's tag is set to the Country shown. DiffUtil, using the callback below, decides which rows
 * change when a new list is submitted.
 */
package country.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.CountryItemBaseBinding;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BindingViewHolder;

public final class CountryListAdapter extends ListAdapter {
    public final Function1<Country, Unit> onCountryClick;
    /**
     * Final, so changing the highlighted row needs a new adapter.
     */
    public final Country selectedCountry;

    public CountryListAdapter(Country country, Function1<? super Country, Unit> onCountryClick) {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Rows count as the same item when the countries are equal by equals.
                return Intrinsics.areEqual((Country) oldItem, (Country) newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Contents count as the same only for the very same object, so an equal but
                // distinct Country is treated as changed and its row is rebound.
                return (Country) oldItem == (Country) newItem;
            }
        });
        this.selectedCountry = country;
        this.onCountryClick = (Function1<Country, Unit>) onCountryClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Country country = (Country) getCurrentList().get(i);
        View view = ((CountryItemBaseBinding) holder.binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.root");
        // Holders are reused for other positions, so the tag is reset on every bind to keep it
        // pointing at the country now shown.
        view.setTag(country);
        ((CountryItemBaseBinding) holder.binding).setCountry(country);
        ((CountryItemBaseBinding) holder.binding).setIsDefault(Intrinsics.areEqual(country, this.selectedCountry));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        CountryItemBaseBinding binding = (CountryItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_country, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // The listener is attached once per created view, not on each bind.
        binding.getRoot().setOnClickListener(new CountryClickListener(this));
        return new BindingViewHolder<>(binding);
    }
}
