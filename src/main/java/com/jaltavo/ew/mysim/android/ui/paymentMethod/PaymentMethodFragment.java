/*
 * Runs the checkout payment-choice screen. It shows the product, lets the user enter and apply a
 * voucher, loads tax rules, and routes payment to card, PayPal or direct order placement. Almost
 * everything goes through a CheckoutViewModel shared with the host activity: click handlers write
 * request values into it, and observers registered in onViewCreated react to its responses by
 * recomputing totals, showing messages or navigating. A payment choice posts the cart through
 * submitCart, whose PaymentObserver handles cartResponse. handlePayment consumes an active
 * voucher, then branches on a zero total, the usePaypal flag or the credit card route.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.checkout2.CheckoutViewModel;
import app.session.ResourceObservers;
import app.session.SessionStore;
import app.ui.binding.DetailBindingBase;
import app.util.DateUtils;
import app.util.TextChangedWatcher;


import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.CartRule;
import com.jaltavo.ew.mysim.android.api.GetTaxRulesRequest;
import com.jaltavo.ew.mysim.android.api.PostCartRequest;
import com.jaltavo.ew.mysim.android.view.LinkTextView;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import base.BaseFragment;

import kotlin.Lazy;
import kotlin.Unit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import payment.PaymentMethodFragmentArgs;
import payment.PaymentObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import extensions.FragmentUtilsKt;

public final class PaymentMethodFragment extends BaseFragment<DetailBindingBase> {

    /**
     * Created on the first getValue with the activity's store and factory. Its state therefore
     * outlives this fragment's view and is shared with the activity's other fragments; product,
     * for example, is read here but never set here.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), new PaymentMethodFragment$OwnerStore(this), new PaymentMethodFragment$OwnerFactory(this));

    /**
     * Parsed from the fragment's arguments on first use. addressId and countryId are the only
     * fields this class reads.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<PaymentMethodFragmentArgs>(Reflection.getOrCreateKotlinClass(PaymentMethodFragmentArgs.class), new PaymentMethodFragment$ArgsProvider(this));

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public int layoutId = R.layout.fragment_payment_method;

    /**
     * summaryCard sets this to false and footerCard sets it to true, each just before submitCart.
     * backButton submits without touching it, so it keeps the last choice, which is false before
     * any click. Only handlePayment reads it.
     */
    public boolean usePaypal;

    /**
     * The first call builds the args through ArgsProvider, which throws IllegalStateException when
     * the fragment has no arguments.
     */
    public final PaymentMethodFragmentArgs getArgs() {
        return (PaymentMethodFragmentArgs) this.navArgs.getValue();
    }

    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel) this.viewModel.getValue();
    }

    /**
     * Takes one of two paths. With an active voucher and a non-null callback, it registers a
     * voucherResponse observer and runs the callback. Otherwise it disables the buttons and then
     * places the order directly when totalIsZero is TRUE, opens PayPal when usePaypal is set, or
     * opens the credit card screen. A null callback always goes straight to the second path, which
     * is how the observer's re-entry reaches payment.
     */
    public final void handlePayment(Function0<Unit> callback) {
        Resource<CartRule> voucherResource = getViewModel().voucher.getValue();
        CartRule cartRule;
        String active;
        if (voucherResource != null && (cartRule = voucherResource.getData()) != null) {
            active = cartRule.getActive();
        } else {
            active = null;
        }
        // Objects.equals lets a missing voucher, missing data or a null flag count as inactive.
        // For example, active "0" and no voucher at all both skip the voucher step.
        boolean voucherIsActive = Objects.equals(active, "1");
        if (voucherIsActive && callback != null) {
            // Once the voucher has been consumed, continue without a callback
            ResourceObservers.observeResource(getViewModel().voucherResponse, getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object obj) {
                    Resource it = (Resource) obj;
                    showResourceMessage$default(PaymentMethodFragment.this, it, false, 2, null);
                    // Every voucherResponse change is shown to the user, but only a success
                    // re-enters handlePayment. The observer stays for the view lifecycle, so each
                    // pass through this branch adds another one.
                    if (StatusKt.isSuccess(it.getStatus())) {
                        PaymentMethodFragment.this.handlePayment(null);
                    }
                }
            });
            // The callback runs after registration, so the observer is already in place if the
            // callback leads to a voucherResponse.
            callback.invoke();
        } else {
            // In this class only the taxRuleCount observer (on a zero count) and the orderResponse
            // observer call setButtonsEnabled(true) again.
            setButtonsEnabled(false);
            // Only Boolean.TRUE counts here; null or FALSE fall through to the provider choice.
            if (Objects.equals(getViewModel().totalIsZero.getValue(), Boolean.TRUE)) {
                CheckoutViewModel vm = getViewModel();
                vm.placeOrder(SessionStore.getUserId(FragmentUtilsKt.getPreferences(requireActivity()), null, 1), false, true);
            } else if (usePaypal) {
                NavController navController = NavHostFragment.findNavController(this);
                // Unlike the card route, the PayPal route passes no bundle.
                navController.navigate(R.id.action_PaymentMethodFragment_to_PaypalFragment, (Bundle) null, null);
            } else {
                // The amount sent to the card screen is the text currently shown in tvTotal, not a
                // number from the view model. It therefore carries whatever formatting that view
                // displays.
                TextView amountView = ((DetailBindingBase) getBinding()).tvTotal;
                String amount = amountView.getText().toString();
                // The "addressId" entry is filled from args.addressId.
                String addressId = getArgs().addressId;
                NavController navController = NavHostFragment.findNavController(this);
                Bundle bundle = new Bundle();
                bundle.putString("amount", amount);
                bundle.putString("addressId", addressId);
                navController.navigate(R.id.action_PaymentMethodFragment_to_CreditCardFragment, bundle, null);
            }
        }
    }

    /**
     * Each call registers another PaymentObserver on cartResponse for the view lifecycle. Nothing
     * is posted when the product resource or its data is null. The cart row carries the
     * combination the purchase screen priced.
     */
    public static final void submitCart(PaymentMethodFragment fragment) {
        ResourceObservers.observeResource(fragment.getViewModel().cartResponse, fragment.getViewLifecycleOwner(), new PaymentObserver<>(fragment));
        CheckoutViewModel vm = fragment.getViewModel();
        String userId = SessionStore.getUserId(FragmentUtilsKt.getPreferences(fragment.requireActivity()), null, 1);
        String addressId = fragment.getArgs().addressId;
        Resource productResource = vm.product.getValue();
        // The voucher code sent is the applied cart rule's id, not the text typed into tieVoucher.
        if (productResource != null) {  Product product = (Product)productResource.getData(); if (product != null) {  Resource voucherResource = vm.voucher.getValue(); CartRule cartRule; String voucherCode = (voucherResource == null || (cartRule = (CartRule)voucherResource.getData()) == null) ? null : cartRule.getId();
                // An empty string, not null, marks "no voucher" in the request.
                if (voucherCode == null) voucherCode = "";
                // Only the first entry of combinations is used, and it is read without null
                // checks. combinations must already hold data with at least one item, or this line
                // throws. addressId fills two request fields and the cart row. quantity is sent in
                // string form, so 2 becomes "2".
                vm.cartRequest.setValue(new PostCartRequest(userId, addressId, addressId, "1", "2", voucherCode, new PostCartRequest.Associations(new PostCartRequest.CartRows(new PostCartRequest.CartRow(String.valueOf(product.getId()), String.valueOf(vm.combinations.getValue().getData().get(0).getCombination().getId()), addressId, String.valueOf(vm.quantity.getValue()))))));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        // cartRequest is cleared before anything is observed, because the activity-scoped view
        // model may still hold a request from an earlier visit to this screen.
        getViewModel().cartRequest.setValue(null);Resource productResource = getViewModel().product.getValue();
        // When product or its data is null, nothing below runs: no listeners, observers or tax
        // lookup are set up.
        if (productResource != null) {  Product product = (Product)productResource.getData(); if (product != null) {  String termsText = getString(R.string.link_term_of_sales);
                ((DetailBindingBase) getBinding()).linkText.highlightLinks(new ArrayList<String>() { {add(termsText);}}, R.color.font_blue, true);((DetailBindingBase) getBinding()).linkText.setOnTextLinkClickListener(new LinkTextView.OnTextLinkClickListener() {
                    @Override
                    public void onLinkClick(LinkTextView linkTextView, String str, String url) {
                        // Only a click whose url equals the terms-of-sale string opens
                        // TermFragment; any other link click is ignored.
                        if (Objects.equals(termsText, url)) {
                            NavController navController = NavHostFragment.findNavController(PaymentMethodFragment.this);
                            navController.navigate(R.id.action_PaymentMethodFragment_to_TermFragment, (Bundle) null, null);
                        }
                    }
                });((DetailBindingBase) getBinding()).tvName.setText(product.getName());((DetailBindingBase) getBinding()).tieVoucher.addTextChangedListener(new TextChangedWatcher(new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        String s = (String) p1;
                        // Every edit is stored in voucherMessage, which enables extraCard. The
                        // voucher is looked up only when extraCard is clicked.
                        PaymentMethodFragment.this.getViewModel().voucherMessage.setValue(s);
                        return Unit.INSTANCE;
                    }
                }));((DetailBindingBase) getBinding()).extraCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        CheckoutViewModel vm = PaymentMethodFragment.this.getViewModel();
                        AppCompatEditText tieView = ((DetailBindingBase) PaymentMethodFragment.this.getBinding()).tieVoucher;
                        // String.valueOf turns a null editor text into "null" and an empty field
                        // into "". Either value is written to voucherCode unchanged.
                        String voucherCode = String.valueOf(tieView.getText());
                        vm.voucherCode.setValue(voucherCode);
                    }
                });((DetailBindingBase) getBinding()).logoImage.setOnClickListener(new View.OnClickListener() {
                    // Empties the voucher field and calls reset, the same call used below whenever
                    // a voucher is rejected.
                    @Override
                    public final void onClick(View it) {((DetailBindingBase) PaymentMethodFragment.this.getBinding()).tieVoucher.setText("");PaymentMethodFragment.this.getViewModel().reset();
                    }
                });((DetailBindingBase) getBinding()).summaryCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {PaymentMethodFragment.this.usePaypal = false;PaymentMethodFragment.submitCart(PaymentMethodFragment.this);
                    }
                });((DetailBindingBase) getBinding()).footerCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {PaymentMethodFragment.this.usePaypal = true;PaymentMethodFragment.submitCart(PaymentMethodFragment.this);
                    }
                });((DetailBindingBase) getBinding()).backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) { PaymentMethodFragment.submitCart(PaymentMethodFragment.this);
                    }
                });ResourceObservers.observeResource(getViewModel().voucher, getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        Resource it = (Resource)obj;

                        if (it != null) {PaymentMethodFragment.this.handleResource(it, false);
                            if (StatusKt.isSuccess(it.getStatus())) {
                                PaymentMethodFragment fragment = PaymentMethodFragment.this;
                                int id;
                                // Any active value other than "0", including null, counts as
                                // usable. "0" ends in voucher_already_used, and missing data ends
                                // in voucher_does_not_exist; both call reset first.
                                if (it.getData() != null) {  CartRule voucher = (CartRule)it.getData(); boolean validVoucher = !Objects.equals(voucher.getActive(), "0");  if (validVoucher) {   //checkDateFrom
                                    DateUtils dates = DateUtils.instance;
                                    String dateFrom = voucher.getDateFrom();
                                    // Null dates become "" before parsing, so parseDate never
                                    // receives null.
                                    if (dateFrom == null) dateFrom = "";
                                    // dateTo is checked only when isAfter fails for the start
                                    // date. Otherwise the voucher is applied without checking its
                                    // end date.
                                    if (!DateUtils.isAfter(dates, null, dates.parseDate(dateFrom), 1)) {
                                        //check date to
                                        String dateTo = voucher.getDateTo();
                                        if (dateTo == null) dateTo = "";
                                        Date endDate = dates.parseDate(dateTo);
                                        // The voucher is rejected only when its end date is
                                        // earlier than now. The message is formatted with the
                                        // original getDateFrom and getDateTo values, not the
                                        // replaced empty strings.
                                        if (endDate.before(new Date())) {  PaymentMethodFragment.this.getViewModel().reset();
                                            String string = fragment.getString(R.string.voucher_is_valid_for, voucher.getDateFrom(), voucher.getDateTo());
                                            fragment.showMessage(string);
                                            return;
                                        }
                                    }
                                    // Both the fixed amount and the percent are passed on, and the
                                    // view model decides how they combine. voucherApplied is set
                                    // to TRUE before updateVoucherAmount and updateTotals, so
                                    // totals are recomputed with the flag already set.
                                    BigDecimal newTotal = new BigDecimal(voucher.getReductionAmount());
                                    BigDecimal newPercent = new BigDecimal(voucher.getReductionPercent());
                                    PaymentMethodFragment.this.getViewModel().voucherApplied.setValue(Boolean.TRUE);
                                    PaymentMethodFragment.this.getViewModel().updateVoucherAmount(newTotal, newPercent);
                                    PaymentMethodFragment.this.getViewModel().updateTotals();
                                    return;
                                }
                                    // Reached when active is exactly "0".
                                    PaymentMethodFragment.this.getViewModel().reset(); id = R.string.voucher_already_used;
                                } else {  PaymentMethodFragment.this.getViewModel().reset(); id = R.string.voucher_does_not_exist;
                                }
                                // Both rejection cases share this message display; the string id
                                // picks the text.
                                String string = fragment.requireContext().getString(id);
                                fragment.showMessage(string);
                            }
                        }
                    }
                });ResourceObservers.observeResource(getViewModel().taxRuleCount, getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        Resource it = (Resource)obj; PaymentMethodFragment.this.handleResource(it, true);
                        if (StatusKt.isSuccess(it.getStatus())) {
                            Integer n = (Integer)it.getData();
                            // A count of 0 enables the buttons and recomputes totals without a
                            // tax lookup. Any other result writes the count itself into
                            // taxCountryId.
                            if (n != null && n == 0) {  PaymentMethodFragment.this.setButtonsEnabled(true); PaymentMethodFragment.this.getViewModel().updateTotals(); } else {  Resource<Integer> count = getViewModel().taxRuleCount.getValue(); getViewModel().taxCountryId.setValue(count != null ? count.getData() : null);
                            }
                        }
                    }
                });ResourceObservers.observeResource(getViewModel().tax, getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        Resource it = (Resource)obj; PaymentMethodFragment.this.handleResource(it, true);
                        if (StatusKt.isSuccess(it.getStatus())) {
                            // Each successful tax result recomputes totals. Unlike a zero rule
                            // count, it does not re-enable the buttons.
                            PaymentMethodFragment.this.getViewModel().updateTotals();
                        }
                    }
                });ResourceObservers.observeResource(getViewModel().orderResponse, getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        Resource it = (Resource)obj;

                        // A success with null data is ignored entirely. Any other update enables
                        // the buttons for every status except ERROR and shows its state. On
                        // success it also calls attachOrderId.
                        if (!StatusKt.isSuccess(it.getStatus()) || it.getData() != null) {  setButtonsEnabled(it.getStatus() != Status.ERROR); showResourceState$default(PaymentMethodFragment.this, it, false, 2, null); if (StatusKt.isSuccess(it.getStatus())) {   getViewModel().attachOrderId();
                            }
                        }
                    }
                });ResourceObservers.observeResource(getViewModel().cartRuleUpdate, getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        Resource it = (Resource)obj;

                        if (it != null) {showResourceMessage$default(PaymentMethodFragment.this, it, false, 2, null);
                            // A successful cartRuleUpdate is the only path in this class to
                            // PaymentSuccessfulFragment.
                            if (StatusKt.isSuccess(it.getStatus())) {
                                NavController navController = NavHostFragment.findNavController(PaymentMethodFragment.this);
                                navController.navigate(R.id.action_PaymentMethodFragment_to_PaymentSuccessfulFragment, (Bundle) null, null);
                            } else if (StatusKt.isError(it.getStatus())) { getViewModel().cartRuleRequest.setValue(null); getViewModel().clearOrderRequest();
                            }
                        }
                    }
                });
                // The tax rules request is set last, after every observer above is registered.
                String countryId = getArgs().countryId;
                Resource<Product> taxProductResource = getViewModel().product.getValue();
                Product taxProduct;
                String idTaxRulesGroup;
                // A product without idTaxRulesGroup sends an empty group id rather than null.
                // countryId comes from the navigation args.
                if (taxProductResource == null || (taxProduct = taxProductResource.getData()) == null
                        || (idTaxRulesGroup = taxProduct.getIdTaxRulesGroup()) == null) {
                    idTaxRulesGroup = "";
                }
                getViewModel().taxRulesRequest.setValue(new GetTaxRulesRequest(countryId, idTaxRulesGroup));
            }
        }

    }
}
