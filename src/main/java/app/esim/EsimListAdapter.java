/*
 * Shows a list of QrcodeProduct items as rows inflated from item_esims, with each row showing its
 * name, its formatted reference and end date, and its product image. Rows whose end date fails the
 * availability check are drawn faded. Click listeners are created once per view holder in
 * onCreateViewHolder and get only the adapter, so every bind refreshes the view tags: the product
 * goes on the QR-code and balance views, and the row position goes on the item group.
 * selectedPosition and selectable are plain public fields read during binding, so a change to them
 * shows only when a row is bound again.
 */
package app.esim;

import app.ui.base.BindingViewHolder;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;

import kotlin.Unit;

import databinding.ItemEsimsBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class EsimListAdapter extends ListAdapter<QrcodeProduct, RecyclerView.ViewHolder> {
    public final Function1<QrcodeProduct, Unit> onItemClick;
    public final Function1<QrcodeProduct, Unit> onBalanceClick;
    public final Function0<Unit> onAddClick;
    /**
     * Starts at -1, which matches no bound position, so no row is marked selected until the field
     * is set to a valid index.
     */
    public int selectedPosition;
    /**
     * When true, each row bound afterwards shows its check-balance view.
     */
    public boolean selectable;

    @SuppressWarnings("unchecked")
    public EsimListAdapter(Function1<? super QrcodeProduct, Unit> onItemClick, Function1<? super QrcodeProduct, Unit> onBalanceClick, Function0<Unit> onAddClick) {

        // Items are never reported as equal, so every list update rebinds all rows
        super(new DiffUtil.ItemCallback<QrcodeProduct>() {
            @Override
            public boolean areItemsTheSame(QrcodeProduct oldItem, QrcodeProduct newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(QrcodeProduct oldItem, QrcodeProduct newItem) {
                return false;
            }
        });

        // The unchecked casts narrow the wildcard callback types to QrcodeProduct; a callback that
        // accepts a supertype still accepts a QrcodeProduct.
        this.onItemClick = (Function1<QrcodeProduct, Unit>) onItemClick;
        this.onBalanceClick = (Function1<QrcodeProduct, Unit>) onBalanceClick;
        this.onAddClick = onAddClick;
        selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemEsimsBinding binding = (ItemEsimsBinding) DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_esims,
                parent,
                false
        );

        // The listeners are attached once per holder here and not in onBindViewHolder, so they
        // learn which row they belong to only from the tags set during binding.
        binding.itemGroup.setOnClickListener(new ItemGroupClickListener(this));
        binding.vQrcode.setOnClickListener(new QrcodeClickListener(this));
        binding.vCheckBalance.setOnClickListener(new CheckBalanceClickListener(this));
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;

        // The item comes from the list last submitted to the ListAdapter, indexed by the position
        // RecyclerView passes in.
        QrcodeProduct qrcodeProduct = getCurrentList().get(position);

        // Strings are read from the application instance, not from the holder's view context.
        Application ctx = MySimApplication.instance;
        ItemEsimsBinding binding = (ItemEsimsBinding) bindingHolder.binding;
        binding.setShowCheckBalance(this.selectable);
        // The binding's selected flag is set here and read back further down to set the item
        // group's selected state.
        binding.setSelected(position == this.selectedPosition);

        TextView tvName = binding.tvName;
        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
        tvName.setText(qrcodeProduct.getOrderProductName());

        TextView tvRef = binding.tvRef;
        Intrinsics.checkNotNullExpressionValue(tvRef, "tvRef");
        String format = ctx.getString(R.string.ref_);
        Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.ref_)");

        Object[] objArr = {qrcodeProduct.getReference()};
        // The reference is substituted into the ref_ string resource; Arrays.copyOf only copies
        // the one-element argument array.
        String formattedRef = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(formattedRef, "java.lang.String.format(format, *args)");
        tvRef.setText(formattedRef);

        TextView tvExp = binding.tvExp;
        Intrinsics.checkNotNullExpressionValue(tvExp, "tvExp");
        format = ctx.getString(R.string.exp_);
        Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.exp_)");

        objArr = new Object[]{qrcodeProduct.getEndDate()};
        String formattedExp = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(formattedExp, "java.lang.String.format(format, *args)");
        tvExp.setText(formattedExp);
        // loadProductImage gets both the product id and the product's default image id.
        binding.productImage.loadProductImage(qrcodeProduct.getProductId(), qrcodeProduct.getIdDefaultImage());

        ViewGroup viewGroup = binding.itemGroup;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "itemGroup");
        // Expired products are shown faded
        viewGroup.setAlpha(isAvailable(qrcodeProduct) ? 1F : 0.4F);
        Intrinsics.checkNotNullExpressionValue(viewGroup, "itemGroup");
        viewGroup.setSelected(binding.selected);
        FrameLayout frameLayout = binding.vQrcode;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "vQrcode");
        // The bound product is carried as a view tag because holders are reused and their
        // listeners know only the adapter; the tag is overwritten on each bind.
        frameLayout.setTag(qrcodeProduct);
        frameLayout = binding.vCheckBalance;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "vCheckBalance");
        frameLayout.setTag(qrcodeProduct);
        viewGroup = binding.itemGroup;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "itemGroup");
        // The item group is tagged with the position as an Integer, while the QR-code and balance
        // views carry the product object.
        viewGroup.setTag(Integer.valueOf(position));
    }

    // An unparsable end date falls back to the current time
    public final boolean isAvailable(QrcodeProduct qrcodeProduct) {
        boolean available;
        DateUtils instance = DateUtils.instance;
        // String.valueOf turns a null end date into the text "null", which fails parsing and so
        // takes the current-time fallback.
        String endDate = String.valueOf(qrcodeProduct.getEndDate());
        Intrinsics.checkNotNullParameter(endDate, "date");
        Date date;
        try {
            // A new formatter is made on each call; parse reads a leading yyyy-MM-dd prefix,
            // ignores any trailing text, and yields midnight of that day in the default time zone.
            SimpleDateFormat dateformatter = new SimpleDateFormat("yyyy-MM-dd");
            date = dateformatter.parse(endDate);

            if (date == null) {
                date = new Date();
            }

        } catch (Exception e) {
            e.printStackTrace();
            date = new Date();
        }

        // The result comes entirely from DateUtils.isAfter, called with the DateUtils instance
        // read above, null, the parsed date and 1.
        available = DateUtils.isAfter(instance, null, date, 1);
        return available;
    }
}
