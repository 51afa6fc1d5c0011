/*
 * Runs a PayPal checkout in a WebView and chains its server steps through result observers
 * registered in onViewCreated. The token request posted there starts the chain: a token success
 * sets a Bearer authorization and a CAPTURE order request, the order's links load the approval
 * page and keep the self and capture URLs, and the redirect caught by PaypalWebViewClient leads to
 * a self check, a capture, placing the order and submitting it. Payment results live in a
 * fragment-scoped PaymentViewModel; total, order and voucher live in an activity-scoped
 * CheckoutViewModel. Errors after the redirect show a retry button that reruns the first failed
 * step.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.session.ResourceObservers;
import app.session.SessionStore;
import app.ui.binding.WebBaseBinding;
import app.checkout2.CheckoutViewModel;
import app.di.ESimsView;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.CartRule;
import com.jaltavo.ew.mysim.android.api.GetPaypalSelfResponse;
import com.jaltavo.ew.mysim.android.api.PostOrderResponse;
import com.jaltavo.ew.mysim.android.api.PostPaypalCaptureResponse;
import com.jaltavo.ew.mysim.android.api.PostPaypalOrderRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalOrderResponse;
import com.jaltavo.ew.mysim.android.api.PostPaypalTokenRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalTokenResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import payment.PaymentViewModel;

import base.BaseFragment;

import kotlin.Lazy;

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

/**
 * getBinding() exposes a WebBaseBinding whose button serves as the retry control and whose webView
 * shows the PayPal pages.
 */
public final class PaypalFragment extends BaseFragment<WebBaseBinding> implements ESimsView {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Must be assigned before the payment view model is first read, because
     * ViewModelFactoryProducer throws an uninitialized-property exception while it is null. The
     * checkout view model does not use it and takes the activity's default factory.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Created on first getValue and then cached. The store comes from this fragment through
     * FragmentOwnerProvider, so the payment state is cleared along with the fragment, and the
     * factory comes from viewModelFactory.
     */
    public final Lazy paymentViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new OwnerViewModelStoreProvider(new FragmentOwnerProvider(this)), new ViewModelFactoryProducer());
    /**
     * Uses the activity's store and default factory, so the checkout state (total price, order
     * response, voucher, cart rule update) can be shared with other screens of the same activity
     * and outlives this fragment.
     */
    public final Lazy paypalViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
                                                new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));

    /**
     * Set by PaypalWebViewClient to the app-scheme URL that PayPal redirected to, then passed with
     * selfUrl to checkResultUrl, both on the first check and on retry.
     */
    public String redirectUrl = "";
    /**
     * The self and capture hrefs taken from the order response links. Both stay empty until an
     * order result carrying those links arrives, and a null href is stored as the text "null".
     */
    public String selfUrl = "";
    public String captureUrl = "";
    public int layoutId = R.layout.fragment_paypal;

    // Hands the injected factory to the payment view model lazy.
    final class ViewModelFactoryProducer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // The field is read on each invocation, so the lazy gets whatever factory is assigned
            // at the moment the payment view model is first requested.
            ViewModelProvider.Factory factory = PaypalFragment.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            return factory;
        }

        public ViewModelFactoryProducer() {
            super(0);
        }
    }

    /**
     * Both getters force their lazy on the first call; each cast matches the class given to
     * createViewModelLazy.
     */
    public final PaymentViewModel getPaymentViewModel() {
        return (PaymentViewModel) this.paymentViewModel.getValue();
    }

    public final CheckoutViewModel getPaypalViewModel() {
        return (CheckoutViewModel) this.paypalViewModel.getValue();
    }

    /**
     * Because the checkout view model outlives this fragment, its order request is cleared every
     * time the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        getPaypalViewModel().clearOrderRequest();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Wires the retry button, configures the web view, registers one observer per step result
        // against the view lifecycle, and only then posts the token request that starts the flow.
        Intrinsics.checkNotNullParameter(view, "view");
        ((WebBaseBinding) getBinding()).button.setOnClickListener(new View.OnClickListener() {
            // Retries the step that failed last.
            @Override
            public final void onClick(View view) {
                // Checks the self, capture, order and submitted-order results in that order and
                // reruns only the first one whose status is an error. For example, if the self
                // check succeeded and capture failed, it re-requests capture with captureUrl and
                // the current total. The button is hidden afterwards whichever branch ran, even
                // when nothing was in error.
                Resource<GetPaypalSelfResponse> selfResource = getPaymentViewModel().selfResult.getValue();
                Status selfStatus;
                if (selfResource != null && (selfStatus = selfResource.getStatus()) != null && StatusKt.isError(selfStatus)) {
                    getPaymentViewModel().checkResultUrl(redirectUrl, selfUrl);
                } else {
                    Resource<PostPaypalCaptureResponse> captureResource = getPaymentViewModel().captureResult.getValue();
                    Status captureStatus;
                    if (captureResource != null && (captureStatus = captureResource.getStatus()) != null && StatusKt.isError(captureStatus)) {
                        getPaymentViewModel().requestCapture(captureUrl, String.valueOf(getPaypalViewModel().totalPrice.getValue()));
                    } else {
                        Resource<PostOrderResponse> orderResource = getPaypalViewModel().orderResponse.getValue();
                        Status orderStatus;
                        if (orderResource != null && (orderStatus = orderResource.getStatus()) != null && StatusKt.isError(orderStatus)) {
                            // Re-places the order for the user id read from the activity's
                            // preferences, using the same flags as the call made after a completed
                            // capture.
                            getPaypalViewModel().placeOrder(SessionStore.getUserId(extensions.FragmentUtilsKt.getPreferences(requireActivity()), null, 1), true, false);
                        } else {
                            // The submitted-order retry rebuilds its arguments from the current
                            // checkout order response, in the same way as the order response
                            // observer.
                            Resource<PostPaypalCaptureResponse> d = getPaymentViewModel().mysimOrderResult.getValue();
                            if (d != null) {
                                Status mysimStatus = d.getStatus();
                                if (mysimStatus != null && StatusKt.isError(mysimStatus)) {
                                    PaymentViewModel paymentViewModel = getPaymentViewModel();
                                    Resource<PostOrderResponse> d2 = getPaypalViewModel().orderResponse.getValue();
                                    PostOrderResponse data;
                                    PostOrderResponse.Order order;
                                    // A missing response, data, order or id becomes the text
                                    // "null" through String.valueOf; the same holds for the cart
                                    // id and the total below.
                                    String orderIdText = String.valueOf((d2 == null || (data = d2.getData()) == null || (order = data.getOrder()) == null) ? null : order.getId());
                                    Resource<PostOrderResponse> d3 = getPaypalViewModel().orderResponse.getValue();
                                    String cartId = null;
                                    if (d3 != null) {
                                        PostOrderResponse data2 = d3.getData();
                                        if (data2 != null) {
                                            PostOrderResponse.Order order2 = data2.getOrder();
                                            if (order2 != null) {
                                                cartId = order2.getIdCart();
                                            }
                                        }
                                    }
                                    cartId = String.valueOf(cartId);
                                    String totalPrice = String.valueOf(getPaypalViewModel().totalPrice.getValue());

                                    paymentViewModel.submitMysimOrder(orderIdText, cartId, totalPrice);
                                }
                            }
                        }
                    }
                }
                Button button = ((WebBaseBinding) getBinding()).button;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnRetry");
                button.setVisibility(View.GONE);
            }
        });
        WebView webView = ((WebBaseBinding) getBinding()).webView;
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "settings");
        // JavaScript and DOM storage are enabled for the PayPal pages shown in this view.
        // PaypalWebViewClient then tracks page loads and catches the app-scheme redirect.
        webSettings.setJavaScriptEnabled(true);
        WebSettings webSettings2 = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings2, "settings");
        webSettings2.setDomStorageEnabled(true);
        webView.setWebViewClient(new PaypalWebViewClient(webView, this));
        LiveData liveData = (LiveData) getPaymentViewModel().tokenResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ResourceObservers.observeResource(liveData, viewLifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object wrap) {
                Resource resource = (Resource) wrap;
                // Loading stays on for every status except ERROR, since a success immediately
                // starts the next request; the observers below repeat this pattern.
                showLoading(resource.getStatus() != Status.ERROR);
                handleResource(resource, true);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    PaymentViewModel paymentViewModel = getPaymentViewModel();
                    String amount = String.valueOf(getPaypalViewModel().totalPrice.getValue());
                    Objects.requireNonNull(paymentViewModel);
                    Intrinsics.checkNotNullParameter(amount, "amount");
                    // Builds the authorization as "Bearer " plus the access token, so token abc
                    // gives "Bearer abc"; a missing token gives "Bearer null".
                    StringBuilder builder = new StringBuilder("Bearer ");
                    Resource<PostPaypalTokenResponse> d = paymentViewModel.tokenResult.getValue();
                    PostPaypalTokenResponse data = null;
                    if (d != null) {
                        data = d.getData();
                    }
                    builder.append(String.valueOf(data == null ? null : data.getAccessToken()));
                    paymentViewModel.authorization = builder.toString();
                    // The order asks for intent CAPTURE with a single purchase unit in EUR, whose
                    // amount is the checkout total converted to text by String.valueOf, plus a
                    // default application context.
                    paymentViewModel.orderRequest.setValue(new PostPaypalOrderRequest("CAPTURE", CollectionsKt.listOf(new PostPaypalOrderRequest
                            .PurchaseUnit(new PostPaypalOrderRequest.Amount("EUR", amount))), new PostPaypalOrderRequest.ApplicationContext()));
                }
            }
        });
        LiveData liveData2 = (LiveData) getPaymentViewModel().orderResult;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        ResourceObservers.observeResource(liveData2, viewLifecycleOwner2, new Observer() {
            @Override
            public void onChanged(Object wrap) {
                List<PostPaypalOrderResponse.Link> linkList = null;
                Resource resource = (Resource) wrap;
                showLoading(resource.getStatus() != Status.ERROR);
                handleResource(resource, true);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    PostPaypalOrderResponse data = (PostPaypalOrderResponse) resource.getData();
                    if (data != null) {
                        linkList = data.getLinkList();
                    }
                    // A success with no data or with an empty link list is reported as an
                    // unexpected error instead of being processed.
                    if ((linkList == null || linkList.isEmpty()) ? true : false) {
                        showResourceError$default(PaypalFragment.this, new Resource<>(Status.ERROR, "", getString(R.string.unexpected_error)), false, 2, null);
                    } else {
                        // Open the approval page and keep the self and capture links for later steps.
                        for (PostPaypalOrderResponse.Link link : linkList) {
                            // Links are matched by exact rel. The capture and self hrefs overwrite
                            // the stored URLs, so with duplicate links the last one wins; approve
                            // loads its href into the web view; a null or any other rel is
                            // skipped.
                            String rel = link.getRel();
                            if (rel != null) {
                                int hashCode = rel.hashCode();
                                if (hashCode != -793050291) {
                                    if (hashCode != 3526476) {
                                        if (hashCode == 552585030 && rel.equals("capture")) {
                                            captureUrl = String.valueOf(link.getHref());
                                        }
                                    } else if (rel.equals("self")) {
                                        selfUrl = String.valueOf(link.getHref());
                                    }
                                } else if (rel.equals("approve")) {
                                    getBinding().webView.loadUrl(String.valueOf(link.getHref()));
                                }
                            }
                        }
                    }
                }
            }
        });
        LiveData liveData3 = (LiveData) getPaymentViewModel().selfResult;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        ResourceObservers.observeResource(liveData3, viewLifecycleOwner3, new Observer() {
            @Override
            public void onChanged(Object wrap) {
                Resource resource = (Resource) wrap;
                showLoading(resource.getStatus() != Status.ERROR);
                handleResource$default(PaypalFragment.this, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    GetPaypalSelfResponse data = (GetPaypalSelfResponse) resource.getData();
                    // Only a successful self result with status APPROVED moves on to capture,
                    // using the stored captureUrl and the current total. A success with any other
                    // status falls through to the retry button, as an error does; other statuses
                    // just return.
                    if (Intrinsics.areEqual(data == null ? null : data.getStatus(), "APPROVED")) {
                        getPaymentViewModel().requestCapture(captureUrl, String.valueOf(getPaypalViewModel().totalPrice.getValue()));
                        return;
                    }
                } else if (!StatusKt.isError(resource.getStatus())) {
                    return;
                }
                showRetryButton(PaypalFragment.this);
            }
        });
        LiveData liveData4 = (LiveData) getPaymentViewModel().captureResult;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        ResourceObservers.observeResource(liveData4, viewLifecycleOwner4, new Observer() {
            @Override
            public void onChanged(Object wrap) {
                Resource resource = (Resource) wrap;
                showLoading(resource.getStatus() != Status.ERROR);
                handleResource$default(PaypalFragment.this, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    PostPaypalCaptureResponse data = (PostPaypalCaptureResponse) resource.getData();
                    String str2 = null;
                    if (data != null) {
                        str2 = data.getStatus();
                    }
                    // Only a capture reporting COMPLETED places the order through the checkout
                    // view model. Any other successful status, or an error, shows the retry
                    // button, and other statuses return early.
                    if (Intrinsics.areEqual(str2, "COMPLETED")) {
                        getPaypalViewModel().placeOrder(SessionStore.getUserId(extensions.FragmentUtilsKt.getPreferences(requireActivity()), null, 1), true, false);
                        return;
                    }
                } else if (!StatusKt.isError(resource.getStatus())) {
                    return;
                }
                showRetryButton(PaypalFragment.this);
            }
        });
        LiveData liveData5 = (LiveData) getPaypalViewModel().orderResponse;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
        ResourceObservers.observeResource(liveData5, viewLifecycleOwner5, new Observer() {
            @Override
            public void onChanged(Object wrap) {
                Resource resource = (Resource) wrap;
                // A success without data is ignored; every other status, and a success that
                // carries data, is handled.
                if (!StatusKt.isSuccess(resource.getStatus()) || resource.getData() != null) {
                    // Until this fragment's payment view model holds a self result, an order
                    // response on the shared checkout model is not acted on, and the order request
                    // is cleared instead. Without this check, an order response seen before the
                    // PayPal redirect was checked would be submitted.
                    if (getPaymentViewModel().selfResult.getValue() == null) {
                        getPaypalViewModel().clearOrderRequest();
                    } else {
                        showLoading(resource.getStatus() != Status.ERROR);
                        handleResource$default(PaypalFragment.this, resource, false, 2, null);
                        if (StatusKt.isSuccess(resource.getStatus())) {
                            PaymentViewModel paymentViewModel = getPaymentViewModel();
                            PostOrderResponse data = (PostOrderResponse) resource.getData();
                            PostOrderResponse.Order order;
                            // Passes the order id, cart id and checkout total to submitMysimOrder;
                            // the retry button rebuilds the same three values when that submission
                            // fails.
                            String orderIdText = String.valueOf((data == null || (order = data.getOrder()) == null) ? null : order.getId());
                            PostOrderResponse data2 = (PostOrderResponse) resource.getData();
                            String cartId = null;
                            if (data2 != null) {
                                PostOrderResponse.Order order4 = data2.getOrder();
                                if (order4 != null) {
                                    cartId = order4.getIdCart();
                                }
                            }
                            cartId = String.valueOf(cartId);
                            String totalPrice = String.valueOf(getPaypalViewModel().totalPrice.getValue());

                            paymentViewModel.submitMysimOrder(orderIdText, cartId, totalPrice);
                        } else if (StatusKt.isError(resource.getStatus())) {
                            showRetryButton(PaypalFragment.this);
                        }
                    }
                }
            }
        });
        LiveData liveData6 = (LiveData) getPaymentViewModel().mysimOrderResult;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
        ResourceObservers.observeResource(liveData6, viewLifecycleOwner6, new Observer() {
            @Override
            public void onChanged(Object wrap) {
                Resource resource2 = (Resource) wrap;
                showLoading(resource2.getStatus() != Status.ERROR);
                handleResource$default(PaypalFragment.this, resource2, false, 2, null);
                if (StatusKt.isSuccess(resource2.getStatus())) {
                    PaypalSuccessAction cb = new PaypalSuccessAction(PaypalFragment.this);

                    Resource<CartRule> voucherResource = getPaypalViewModel().voucher.getValue();
                    // When the checkout holds voucher data, attachOrderId is called and navigation
                    // waits for the cartRuleUpdate observer below. Without a voucher,
                    // PaypalSuccessAction navigates at once.
                    if ((voucherResource != null ? voucherResource.getData() : null) != null) {
                        getPaypalViewModel().attachOrderId();
                    } else {
                        cb.invoke();
                    }
                } else if (StatusKt.isError(resource2.getStatus())) {
                    showRetryButton(PaypalFragment.this);
                }
            }
        });
        LiveData liveData7 = (LiveData) getPaypalViewModel().cartRuleUpdate;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "viewLifecycleOwner");
        ResourceObservers.observeResource(liveData7, viewLifecycleOwner7, new Observer() {
            @Override
            public void onChanged(Object wrap) {
                Resource resource = (Resource) wrap;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // Every cart rule update goes through showResourceError; only a success navigates
                // to the payment successful screen, which ends the voucher path.
                showResourceError$default(PaypalFragment.this, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    NavHostFragment.findNavController(PaypalFragment.this).navigate(R.id.action_PaypalFragment_to_PaymentSuccessfulFragment,
                            null, null);
                }
            }
        });
        // Posted last, after every observer above is registered, so the token result that begins
        // the chain is handled.
        getPaymentViewModel().tokenRequest.setValue(new PostPaypalTokenRequest());
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Used by the failing branches: it turns loading off and reveals the retry button, which the
     * click listener hides again after rerunning a step.
     */
    public static final void showRetryButton(PaypalFragment fragment) {
        fragment.showLoading(false);
        Button it2 = ((WebBaseBinding) fragment.getBinding()).button;
        Intrinsics.checkNotNullExpressionValue(it2, "binding.btnRetry");
        it2.setVisibility(View.VISIBLE);
    }

}
