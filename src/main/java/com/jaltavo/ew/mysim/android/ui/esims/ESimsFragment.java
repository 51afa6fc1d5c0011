/*
 * Shows the user's eSIM list and lets them open an entry, check its balance or remove it.
 * onViewCreated wires the views, registers observers on the EsimViewModel's resources, then sets
 * loginTrigger; each success feeds the next step: user data, then QR codes, whose order ids go to
 * orderIdTrigger, then order details, whose product ids go to productIdsTrigger, then the products
 * submitted to the adapter. The view model's loggedIn flag serves as edit mode: it drives row
 * selection, the activity-scoped bottomEnabled flag and which row the remove button acts on.
 * Removal, data usage and balance actions go through dialogs or triggers.
 */
package com.jaltavo.ew.mysim.android.ui.esims;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import base.ActivityViewModel;
import base.BaseFragment;
import app.ui.binding.QrcodeListBinding;
import app.di.ESimsView;
import app.dialog.CommonDialogFragment;
import app.esim.EsimListAdapter;
import app.esim.EsimViewModel;
import app.session.ResourceObservers;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.GetSimCardDataResponse;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.vo.OrderDetail;
import com.jaltavo.ew.mysim.android.vo.Qrcode;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.StatusKt;
import com.jaltavo.ew.mysim.android.vo.User;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class ESimsFragment extends BaseFragment<QrcodeListBinding> implements ESimsView {

    public static final int zeroIndex = 0;

    /**
     * Must be assigned before the first getViewModel call; the factory lambda in the constructor
     * throws an uninitialized-property exception while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to this fragment's own ViewModelStore, so it lives with the fragment rather than the
     * activity.
     */
    public final Lazy<EsimViewModel> viewModel;

    /**
     * Scoped to the host activity's store and factory, so other fragments of that activity see the
     * same instance, including bottomEnabled.
     */
    public final Lazy<ActivityViewModel> activityViewModel;

    public final EsimListAdapter adapter;

    public int layoutId;

    public ESimsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Neither view model is created here; createViewModelLazy defers creation to the first
        // getValue, after which the Lazy keeps returning that instance.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(EsimViewModel.class),
                new OwnerViewModelStoreProvider(fragmentProvider),
                () -> {
                    ViewModelProvider.Factory factory = viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    }
                    return factory;
                });
        activityViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ActivityViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new ActivityViewModelFactoryProvider(this));
        // Kotlin function types need a return value, so each callback delegates to its click
        // handler and returns Unit.INSTANCE.
        adapter = new EsimListAdapter(product -> {
            onItemClickAction(product);
            return Unit.INSTANCE;
        }, product -> {
            onBalanceClickAction(product);
            return Unit.INSTANCE;
        }, () -> {
            onAddClickAction();
            return Unit.INSTANCE;
        });
        layoutId = R.layout.fragment_esims;
    }

    @Override
    public boolean isProgressDismissible() {
        return false;
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final EsimViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen leaves edit mode, which through the loggedIn observer also
        // clears any row selection.
        getViewModel().setLoggedIn(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Gives the layout's data-binding expressions access to the view model.
        getBinding().setViewModel(getViewModel());

        getBinding().recyclerView.setAdapter(adapter);
        // With no item animator, the full rebinds that notifyDataSetChanged causes on edit-mode
        // changes show no animations.
        getBinding().recyclerView.setItemAnimator(null);

        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh spinner is hidden at once instead of staying up until the reload
            // finishes.
            getBinding().swipeRefreshLayout.setRefreshing(false);
            // Leaves edit mode before asking the view model to load again from the user id.
            getViewModel().setLoggedIn(false);
            getViewModel().triggerUserIdLoad();
        });

        getBinding().tvMessage.setOnClickListener(v ->
                startActivity(new Intent(requireActivity(), LoginActivity.class)));

        // Toggles edit mode; a missing value counts as "not editing"
        getBinding().tvAction.setOnClickListener(v ->
                getViewModel().setLoggedIn(Boolean.FALSE.equals(getViewModel().loggedIn.getValue())));

        // Removes the selected row after confirmation. The confirm handler reads
        // adapter.selectedPosition, so a valid row must be selected when the user confirms, or get
        // throws IndexOutOfBoundsException.
        getBinding().btnRemove.setOnClickListener(v -> {
            String title = MySimApplication.instance.getString(
                    R.string.are_you_sure_to_remove_this_esim, new Object[]{new Object[0]});
            String content = MySimApplication.instance.getString(
                    R.string.if_you_remove_this_eSim_you_will_not_be_able_to_display_it_again,
                    new Object[]{new Object[0]});
            CommonDialogFragment dialog = new CommonDialogFragment();
            Bundle args = new Bundle();
            args.putString("titleText", title);
            args.putInt("type", 1);
            args.putString("content", content);
            args.putBoolean("showCancelButton", true);
            args.putBoolean("cancelable", false);
            args.putString("confirmBtnText", null);
            args.putString("cancelBtnText", null);
            dialog.setArguments(args);
            dialog.setListener(new CommonDialogFragment.DialogCallback() {
                @Override
                public void onConfirm() {
                    EsimViewModel esimViewModel = getViewModel();
                    QrcodeProduct product = adapter.getCurrentList().get(adapter.selectedPosition);
                    Resource<User> userResource = esimViewModel.userData.getValue();
                    User user;
                    String userId;
                    if (userResource != null && (user = userResource.getData()) != null) {
                        userId = user.getId();
                    } else {
                        userId = null;
                    }
                    // Builds the removal request from the selected product; with no user loaded,
                    // String.valueOf turns the null id into the text "null". A successful
                    // qrcodeResult later removes that same row from the list.
                    esimViewModel.qrcodeTrigger.setValue(new Qrcode(
                            String.valueOf(product.getQrcodeId()),
                            product.getOrderId(),
                            product.getOrderDetail(),
                            product.getReference(),
                            String.valueOf(userId),
                            "7",
                            product.getIccid(),
                            product.getSmdp(),
                            product.getCode(),
                            product.getEndDate(),
                            product.getNetwork(),
                            product.getBalance()));
                }
            });
            dialog.show(getChildFragmentManager(), "");
        });

        // A null value counts as not editing. Leaving edit mode clears the selection, and every
        // row is rebound because each one depends on adapter.selectable.
        getViewModel().loggedIn.observe(getViewLifecycleOwner(), value -> {
            boolean editing = Boolean.TRUE.equals(value);
            activityViewModel.getValue().bottomEnabled.setValue(editing);
            if (!editing) {
                adapter.selectedPosition = -1;
            }
            adapter.selectable = editing;
            adapter.notifyDataSetChanged();
        });

        // On success the content is shown; with no user the login message is switched off. With a
        // user it is switched on, and QR codes are loaded only if none are held yet, so a repeated
        // user emission does not reload a non-empty list.
        ResourceObservers.observeResource(getViewModel().userData, getViewLifecycleOwner(), resource -> {
            if (StatusKt.isSuccess(resource.getStatus())) {
                showContent(resource);
                if (resource.getData() == null) {
                    getViewModel().updateLoginMessage(false);
                } else {
                    getViewModel().updateLoginMessage(true);
                    Resource<List<Qrcode>> qrcodesResource = getViewModel().qrcodesData.getValue();
                    List<Qrcode> qrcodes = null;
                    if (qrcodesResource != null) {
                        qrcodes = qrcodesResource.getData();
                    }
                    if (qrcodes == null || qrcodes.isEmpty()) {
                        getViewModel().triggerUserIdLoad();
                    }
                }
            }
        });

        ResourceObservers.observeResource(getViewModel().qrcodesData, getViewLifecycleOwner(), resource -> {
            // The list is visible for any status but ERROR; further down, a successful but empty
            // result hides it too.
            setListVisible(resource.getStatus() != Status.ERROR);
            showListContent(resource);
            if (StatusKt.isSuccess(resource.getStatus())) {
                EsimViewModel esimViewModel = getViewModel();
                boolean content = true;
                Resource<List<Qrcode>> qrcodesResource = esimViewModel.qrcodesData.getValue();
                List<Qrcode> qrcodes;
                // A missing resource or null data is treated as an empty list.
                if (qrcodesResource == null || (qrcodes = qrcodesResource.getData()) == null) {
                    qrcodes = new ArrayList<>();
                }
                if (qrcodes.isEmpty()) {
                    esimViewModel.loginMessage.setValue(
                            MySimApplication.instance.getString(R.string.no_esims));
                    content = false;
                } else {
                    // Each order id is followed by '|', so ids 12 and 34 give "12|34|", with a
                    // trailing separator.
                    String idOrders = "";
                    for (Qrcode item : qrcodes) {
                        idOrders = idOrders + item.getIdOrder() + '|';
                    }
                    // Hands the joined ids to the view model as the trigger for the next step.
                    esimViewModel.orderIdTrigger.setValue(idOrders);
                }
                if (!content) {
                    setListVisible(false);
                }
            }
        });

        // On success, copies the adapter's list with toMutableList, removes the selected row from
        // the copy and submits it as a new list, then clears the selection and leaves edit mode.
        // selectedPosition must still point at the removed row when this runs.
        ResourceObservers.observeResource(getViewModel().qrcodeResult, getViewLifecycleOwner(), resource -> {
            showContent(resource);
            if (StatusKt.isSuccess(resource.getStatus())) {
                List<QrcodeProduct> currentList = adapter.getCurrentList();
                List<QrcodeProduct> products = CollectionsKt.toMutableList(currentList);
                int removePosition = adapter.selectedPosition;
                // remove(int) removes by index, not by object.
                products.remove(removePosition);
                adapter.submitList(products, null);
                adapter.selectedPosition = -1;
                getViewModel().setLoggedIn(false);
            }
        });

        ResourceObservers.observeResource(getViewModel().orderDetailsData, getViewLifecycleOwner(), resource -> {
            setListVisible(resource.getStatus() != Status.ERROR);
            showListContent(resource);
            if (StatusKt.isSuccess(resource.getStatus())) {
                EsimViewModel esimViewModel = getViewModel();
                boolean content = true;
                Resource<List<OrderDetail>> orderDetailsResource = esimViewModel.orderDetailsData.getValue();
                List<OrderDetail> orderDetails;
                // As with the QR codes, a missing resource or null data counts as an empty list.
                if (orderDetailsResource == null || (orderDetails = orderDetailsResource.getData()) == null) {
                    orderDetails = new ArrayList<>();
                }
                if (orderDetails.isEmpty()) {
                    esimViewModel.loginMessage.setValue(
                            MySimApplication.instance.getString(R.string.no_esims));
                    content = false;
                } else {
                    // A TreeSet drops duplicates and sorts the ids as strings: product ids 10, 9
                    // and 10 give ["10", "9"].
                    TreeSet<String> productIds = new TreeSet<>();
                    for (OrderDetail item : orderDetails) {
                        productIds.add(String.valueOf(item.getProductId()));
                    }
                    esimViewModel.productIdsTrigger.setValue(new ArrayList<>(productIds));
                }
                if (!content) {
                    setListVisible(false);
                }
            }
        });

        // Last step: a successful product list replaces the adapter's contents.
        ResourceObservers.observeResource(getViewModel().productsData, getViewLifecycleOwner(), resource -> {
            showContent(resource);
            if (StatusKt.isSuccess(resource.getStatus())) {
                adapter.submitList((List<QrcodeProduct>) resource.getData());
            }
        });

        // Shows the data used in a dialog once the response has data; totalBytes arrives as text,
        // and null counts as zero.
        ResourceObservers.observeResource(getViewModel().simCardData, getViewLifecycleOwner(), resource -> {
            showContent(resource);
            if (StatusKt.isSuccess(resource.getStatus()) && resource.getData() != null) {
                String totalBytesText = ((GetSimCardDataResponse) resource.getData()).getTotalBytes();
                BigDecimal totalBytes = new BigDecimal(totalBytesText == null ? "0" : totalBytesText);
                // Bytes are divided by 10^9 and truncated to three decimals: "1234567890" gives
                // 1.234 and zero gives 0.000. Because the divisor is a power of ten, the division
                // always terminates.
                BigDecimal fixer = new BigDecimal(1000000000);
                String title = MySimApplication.instance.getString(
                        R.string.data_usage, new Object[]{new Object[0]});
                String content = String.format(
                        getString(R.string.your_have_used_gb),
                        totalBytes.divide(fixer).setScale(3, RoundingMode.DOWN).toPlainString());
                CommonDialogFragment dialog = new CommonDialogFragment();
                Bundle args = new Bundle();
                args.putString("titleText", title);
                args.putInt("type", 2);
                args.putString("content", content);
                args.putBoolean("showCancelButton", false);
                args.putBoolean("cancelable", false);
                args.putString("confirmBtnText", null);
                args.putString("cancelBtnText", null);
                dialog.setArguments(args);
                // Confirming this dialog resets urlTrigger through ConfirmDialogResetListener.
                dialog.setListener(new ConfirmDialogResetListener(ESimsFragment.this));
                dialog.show(getChildFragmentManager(), "");
            }
        });
        // Starts loading only after all the observers above are registered.
        getViewModel().loginTrigger.setValue(Boolean.TRUE);
    }

    /**
     * Opens the QR code screen for a row, passing the product id and QR code id converted to
     * strings.
     */
    private void onItemClickAction(QrcodeProduct product) {
        String productId = String.valueOf(product.getProductId());
        String qrcodeId = String.valueOf(product.getQrcodeId());
        NavController controller = NavHostFragment.findNavController(this);
        Bundle args = new Bundle();
        args.putString("productId", productId);
        args.putString("qrcodeId", qrcodeId);
        controller.navigate(R.id.action_ESimsFragment_to_QrcodeFragment, args, null);
    }

    /**
     * A balance that starts with "http" (case-sensitive) is treated as a lookup URL; anything else
     * is dialled as a phone number. Any exception is caught and only printed, so a failed lookup
     * or dial leaves the screen as it was.
     */
    private void onBalanceClickAction(QrcodeProduct product) {
        try {
            String balance = product.getBalance();
            if (balance != null && StringsKt.startsWith(balance, "http", false)) {
                // The balance is a URL; the ICCID goes in place of "?"
                String url = product.getBalance().toString();
                String iccid = String.valueOf(product.getIccid());
                // Every "?" in the URL is replaced, not only the first.
                getViewModel().urlTrigger.setValue(StringsKt.replace(url, "?", iccid, false));
            } else {
                // ACTION_DIAL only opens the dialer with the number filled in. If the fragment is
                // detached, nothing is started.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + product.getBalance()));
                Activity activity = getActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a one-button notice that the eSIM has expired; no listener is set, so confirming
     * triggers no action here.
     */
    private void onAddClickAction() {
        String content = MySimApplication.instance.getString(
                R.string.your_esim_has_expired, new Object[]{new Object[0]});
        CommonDialogFragment dialog = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString("titleText", null);
        args.putInt("type", 3);
        args.putString("content", content);
        args.putBoolean("showCancelButton", false);
        args.putBoolean("cancelable", false);
        args.putString("confirmBtnText", null);
        args.putString("cancelBtnText", null);
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "");
    }
}
