/*
 * Shows products as rows with a name and location. Taps are reported through a listener that is
 * created with this adapter once per holder. Each bind stores the row's product as the root view's
 * tag, so the listener sees the product now shown even after the holder is reused for another
 * position. Rows come from submitList, and the diff callback decides which of them are bound
 * again.
 */
package app.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BindingViewHolder;
import app.ui.binding.ProductInfoBinding;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.Product;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoreProductAdapter extends ListAdapter {

    /**
     * Stored for the StoreProductClickListener built with this adapter; nothing in this class
     * calls it directly.
     */
    public final Function1<Product, Unit> onProductClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder)holder;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        Product product = (Product)getCurrentList().get(position);
        ((ProductInfoBinding)bindingHolder.binding).setProductName(product.getName());
        ((ProductInfoBinding)bindingHolder.binding).setLocation(product.getLocation());
        View root = ((ProductInfoBinding)bindingHolder.binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        // Rewritten at each bind, since the same holder shows different products as it is
        // recycled.
        root.setTag(product);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProductInfoBinding binding = (ProductInfoBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_child, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // Set once per holder rather than at each bind, so row data reaches the listener only
        // through the root tag.
        binding.getRoot().setOnClickListener((android.view.View.OnClickListener)(new StoreProductClickListener(this)));
        return (RecyclerView.ViewHolder)(new BindingViewHolder<>(binding));
    }

    public StoreProductAdapter(Function1<? super Product, Unit> onProductClick) {
        // Rows count as the same item when equals holds, but contents count as unchanged only for
        // the very same instance, so a new but equal Product is bound again.
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback)(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return Intrinsics.areEqual((Product)oldItem, (Product)newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem == newItem;
            }
        }));
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
    }
}
