/*
 * Binds each combination response to a price summary row. The total shown is a shared base price
 * plus that combination's own price, and the combination's option values become detail lines with
 * icons. The shared fields (title, base price, selected image index and option) are read at every
 * bind, so every row shows the same values for them. Each row's buy button carries the row's
 * current response as its tag. The click listener is built with this adapter once per holder, in
 * onCreateViewHolder.
 */
package app.store;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.format.CountryFormatter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.PriceSummaryBinding;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.GetCombinationsResponse;
import com.jaltavo.ew.mysim.android.view.DrawableTextView;
import com.jaltavo.ew.mysim.android.vo.Combination;
import com.jaltavo.ew.mysim.android.vo.ProductOptionValue;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class IntermediaryAdapter extends ListAdapter {

    /**
     * Stored for the CombinationClickListener built with this adapter; nothing in this class calls
     * it directly.
     */
    public final Function1<GetCombinationsResponse, Unit> onCombinationClick;
    /**
     * selectedIndex and selectedOption go unchanged to loadProductImage for every row; a change to
     * them shows only once rows are bound again.
     */
    public int selectedIndex;
    public String selectedOption = "";
    public String productName = "";
    public BigDecimal productPrice;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder)holder;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");

        PriceSummaryBinding binding = (PriceSummaryBinding)bindingHolder.binding;

        GetCombinationsResponse response = (GetCombinationsResponse)getCurrentList().get(position);
        binding.setTitle(this.productName);

        // For example, a base of 10 and a combination price of 5.5 give 15.5, which
        // CountryFormatter then formats for display.
        BigDecimal totalPrice = this.productPrice.add(new BigDecimal(response.getCombination().getPrice()));
        Intrinsics.checkNotNullExpressionValue(totalPrice, "productPrice.add(BigDeci\u2026ation.combination.price))");

        binding.setPrice(CountryFormatter.formatPrice(totalPrice));
        binding.productView.loadProductImage(this.selectedIndex, this.selectedOption);
        // Holders are recycled, so detail lines left from the previous position are cleared before
        // new ones are added; without this they would pile up.
        binding.llDetailContainer.removeAllViews();
        Combination.Associations associations = response.getCombination().getAssociations();
        ArrayList<ProductOptionValue> list;
        // A combination with no associations or no option value list binds with no detail lines
        // instead of failing.
        if (associations == null || (list = associations.getProductOptionValueList()) == null) {
            list = new ArrayList<>();
        }

        for (ProductOptionValue value : list) {
            // An option value whose id is exactly the string "1" gets no detail line.
            if (Intrinsics.areEqual(value.getId(), "1")) {
                continue;
            }

            LinearLayout detail = binding.llDetailContainer;
            Intrinsics.checkNotNullExpressionValue(detail, "llDetailContainer");
            Context context = detail.getContext();
            LinearLayout container = binding.llDetailContainer;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            DrawableTextView valueView = new DrawableTextView(context);
            valueView.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
            // Sizes are in dp scaled by screen density: at density 2.0 the icon is 36 px with 8 px
            // padding, and the int cast drops any fraction.
            valueView.setDrawableStartSize((int)(18 * MySimApplication.instance.getResources().getDisplayMetrics().density));
            valueView.setCompoundDrawablePadding((int)(4 * MySimApplication.instance.getResources().getDisplayMetrics().density));
            valueView.setTextSize(14.0F);
            String name = value.getName();
            // This case-sensitive match is tested before "day", so a name holding both, such as
            // "1GB 7day", gets the data label and histogram icon; a name with neither is shown as
            // it is.
            if (StringsKt.contains((CharSequence)name, (CharSequence)"GB", false)) {
                valueView.setText((CharSequence)context.getString(R.string.data_, new Object[]{name}));
                Drawable dataIcon = ContextCompat.getDrawable(context, R.drawable.ic_histogram_svg);
                valueView.setCompoundDrawablesWithIntrinsicBounds(dataIcon, (Drawable)null, (Drawable)null, (Drawable)null);
            } else if (StringsKt.contains((CharSequence)name, (CharSequence)"day", false)) {
                valueView.setText((CharSequence)context.getString(R.string.validity_, new Object[]{name}));
                Drawable clockIcon = ContextCompat.getDrawable(context, R.drawable.ic_clock_svg);
                valueView.setCompoundDrawablesWithIntrinsicBounds(clockIcon, (Drawable)null, (Drawable)null, (Drawable)null);
            } else {
                valueView.setText((CharSequence)name);
            }

            container.addView((View)valueView);
        }

        // The tag is rewritten at each bind because a holder moves between positions, so the
        // button always carries the response of the row now shown.
        TextView buyView = binding.tvBuy;
        Intrinsics.checkNotNullExpressionValue(buyView, "tvBuy");
        buyView.setTag(response);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        //宣告此物件的 binding
        PriceSummaryBinding binding = (PriceSummaryBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_intermediary, parent, false);

        // Set once per holder rather than at each bind, so row-specific data reaches the listener
        // only through the tag on tvBuy.
        binding.tvBuy.setOnClickListener(new CombinationClickListener(this));
        return (RecyclerView.ViewHolder)(new BindingViewHolder<>(binding));
    }

    public IntermediaryAdapter(Function1<? super GetCombinationsResponse, Unit> onCombinationClick) {
        // Rows count as the same item when equals holds, but contents count as unchanged only for
        // the very same instance, so an equal but new response object is bound again.
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback)(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return Intrinsics.areEqual((GetCombinationsResponse)oldItem, (GetCombinationsResponse)newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem == newItem;
            }
        }));
        this.onCombinationClick = (Function1<GetCombinationsResponse, Unit>) onCombinationClick;
        this.productPrice = BigDecimal.ZERO;
    }
}
