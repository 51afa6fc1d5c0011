package country.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.s_2;

import app.ui.binding.CountryItemBaseBinding;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.Country;

import ha.j_2;

import ra.l_2;

import ui.BindingViewHolder;

import y4.e_2;

public final class CountryListAdapter extends s_2 {
    public final l_2<Country, j_2> onCountryClick;
    public final Country selectedCountry;

    public CountryListAdapter(Country country, l_2<? super Country, j_2> onCountryClick) {
        super(new n_2.d_2() {
            @Override
            public boolean a(Object oldItem, Object newItem) {
                return e_2.h((Country) oldItem, (Country) newItem);
            }

            @Override
            public boolean b(Object oldItem, Object newItem) {
                // Treats items as matching only when they are the very same instance.
                return (Country) oldItem == (Country) newItem;
            }
        });
        // Fixed at construction, so showing a different selection needs a new adapter.
        this.selectedCountry = country;
        this.onCountryClick = (l_2<Country, j_2>) onCountryClick;
    }

    @Override
    public void h(RecyclerView.b0_2 viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        e_2.n(holder, "holder");
        // The tag is reset on every bind because a created view is reused for other positions.
        Country country = (Country) this.c.f.get(i);
        View view = ((CountryItemBaseBinding) holder.binding).e;
        e_2.m(view, "holder.binding.root");
        view.setTag(country);
        ((CountryItemBaseBinding) holder.binding).setCountry(country);
        ((CountryItemBaseBinding) holder.binding).setSelected(e_2.h(country, this.selectedCountry));
    }

    @Override
    public RecyclerView.b0_2 i(ViewGroup parent, int i) {
        e_2.n(parent, "parent");
        CountryItemBaseBinding binding = (CountryItemBaseBinding) f_2.c(LayoutInflater.from(parent.getContext()), R.layout.item_search_country, parent, false);
        e_2.m(binding, "binding");
        // Attached once per created view, not on each bind.
        binding.e.setOnClickListener(new CountryClickListener(this));
        return new BindingViewHolder<>(binding);
    }
}
