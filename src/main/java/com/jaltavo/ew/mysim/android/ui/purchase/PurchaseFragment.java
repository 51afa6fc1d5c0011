/*
 * Shows a product's image, description, price and chosen options, and starts checkout from the
 * purchase button. It uses the activity-scoped CheckoutViewModel through ActivityStoreProvider and
 * ActivityFactoryProvider, so state that PurchaseActivity writes, such as productId, is visible
 * here when that activity is the host. Product updates fill the image and descriptions and set
 * combinationId. Successful combination updates set the price, call updateTotals and copy option
 * names into the view model. The purchase button goes to address selection when credentials are
 * saved and to login otherwise.
 */
package com.jaltavo.ew.mysim.android.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.GetCombinationsResponse;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.vo.Combination;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.ProductOptionValue;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import base.BaseFragment;

import app.format.CountryFormatter;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.ui.binding.ProductDetailBaseBinding;

import app.di.ESimsView;

import app.session.ResourceObservers;
import app.session.SessionStore;

import app.checkout2.CheckoutViewModel;

import extensions.FragmentUtilsKt;

import androidx.navigation.fragment.NavHostFragment;

public final class PurchaseFragment extends BaseFragment<ProductDetailBaseBinding> implements ESimsView {

    /**
     * If the host's store already holds a CheckoutViewModel under the default key, as it does
     * after PurchaseActivity.onCreate, that instance is returned and the default factory builds
     * nothing.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
            new ActivityStoreProvider(this),
            new ActivityFactoryProvider(this)
    );
    public int layoutId = R.layout.fragment_purchase;

    @Override
    public int getLayoutId() { return layoutId; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());

        getViewModel().product.observe(
                getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // A Resource whose data is null leaves the views unchanged.
                Product product = (Product)((Resource)obj).getData();
                if (product != null) {
                    getBinding().ivProduct.loadProductImage(product.getId(), product.getIdDefaultImage());
                    TextView binding = getBinding().tvDescriptionLabel;
                    // replaceHeadings shifts the headings before parsing, and a null or blank
                    // description becomes empty text.
                    binding.setText(
                            Html.fromHtml(
                                    PurchaseFragment.this.replaceHeadings(product.getDescriptionShort()),
                                    0
                            )
                    );
                    TextView binding1 = getBinding().tvDescription;
                    binding1.setText(
                            Html.fromHtml(
                                    PurchaseFragment.this.replaceHeadings(product.getDescription()),
                                    0
                            )
                    );
                    CheckoutViewModel viewModel = getViewModel();
                    // The default combination id is stored in combinationId as text.
                    String valueOf = String.valueOf(product.getIdDefaultCombination());
                    viewModel.combinationId.setValue(valueOf);
                }
            }
        });
        ResourceObservers.observeResource(
                getViewModel().combinations,
                getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        Resource it = (Resource) o;
                        // handleResource runs for every status; the price and option updates below
                        // run only on success.
                        BaseFragment.handleResource(PurchaseFragment.this, it, false, 2, null);
                        if (StatusKt.isSuccess(it.getStatus())) {
                            TextView tvPrice = PurchaseFragment.this.getBinding().tvPrice;
                            // The unit price is read and formatted before updateTotals runs.
                            tvPrice.setText(CountryFormatter.format(PurchaseFragment.this.getViewModel().getUnitPrice()));
                            PurchaseFragment.this.getViewModel().updateTotals();
                            CheckoutViewModel checkoutViewModel = PurchaseFragment.this.getViewModel();
                            // Only the first response in the list is examined; a null or empty
                            // value anywhere along the chain skips the option copy.
                            Resource<List<GetCombinationsResponse>> data = checkoutViewModel.combinations.getValue();
                            if (data != null) {
                                List<GetCombinationsResponse> vos = data.getData();
                                if (vos != null && !vos.isEmpty()) {
                                    GetCombinationsResponse vo = vos.get(0);
                                    if (vo != null) {
                                        Combination combinationVO = vo.getCombination();
                                        if (combinationVO != null) {
                                            Combination.Associations associations = combinationVO.getAssociations();
                                            if (associations != null) {
                                                ArrayList<ProductOptionValue> poList = associations.getProductOptionValueList();
                                                if (poList != null) {
                                                    // Options with id 1 are skipped. A name that
                                                    // contains the text day, matched case-sensitively,
                                                    // goes to selectedAddress, and any other name goes
                                                    // to displayName; later options overwrite earlier
                                                    // ones. Example: options (2, 7 days) and (3, Europe)
                                                    // give selectedAddress 7 days and displayName
                                                    // Europe.
                                                    for (ProductOptionValue productOpt : poList) {
                                                        if (Objects.equals(productOpt.getId(), "1")) {
                                                            continue;
                                                        }
                                                        (StringsKt.contains(productOpt.getName(), "day", false)
                                                                ? checkoutViewModel.selectedAddress
                                                                : checkoutViewModel.displayName)
                                                                .setValue(productOpt.getName());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
        );
        getBinding()
                .btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View obj) {
                // Credentials are checked on every click, so signing in elsewhere takes effect
                // without rebuilding the view.
                if (SessionStore.hasSavedCredentials(
                        FragmentUtilsKt.getPreferences(PurchaseFragment.this.requireActivity()))) {
                    NavController navController = NavHostFragment.findNavController(PurchaseFragment.this);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("canSelect", true);
                    navController.navigate(R.id.action_PurchaseFragment_to_SelectAddressForPaymentFragment, bundle, null);
                } else {
                    // Login is started as a plain activity and no result is awaited, so the
                    // purchase continues only when the button is tapped again.
                    PurchaseFragment.this.startActivity(new Intent(PurchaseFragment.this.requireActivity(), LoginActivity.class));
                }

            }
        });
    }

    /**
     * Resolves the shared view model on first use; later calls return the same instance.
     */
    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel)viewModel.getValue();
    }

    // Shifts HTML headings down three levels (h1 -> h4, h2 -> h5, h3 -> h6).
    private final String replaceHeadings(String it) {
        String result;
        // Null input, or blank input, yields an empty string.
        if (it != null && !StringsKt.isBlank(it)) {
            // Each tag is replaced by an exact literal match, so only lowercase tags without
            // attributes change. For example, <h1>A</h1><h3 id=x>B</h3> becomes <h4>A</h4><h3
            // id=x>B</h3>. Because h4 to h6 are never replaced, the order of the six passes does
            // not change the result.
            Pattern pattern = Pattern.compile("<h3>");
            String replaced = pattern.matcher(it).replaceAll("<h6>");
            pattern = Pattern.compile("</h3>");
            replaced = pattern.matcher(replaced).replaceAll("</h6>");
            pattern = Pattern.compile("<h2>");
            replaced = pattern.matcher(replaced).replaceAll("<h5>");
            pattern = Pattern.compile("</h2>");
            replaced = pattern.matcher(replaced).replaceAll("</h5>");
            pattern = Pattern.compile("<h1>");
            replaced = pattern.matcher(replaced).replaceAll("<h4>");
            pattern = Pattern.compile("</h1>");
            result = pattern.matcher(replaced).replaceAll("</h4>");
        } else {
            result = "";
        }

        return result;
    }


}
