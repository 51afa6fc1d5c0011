/*
 * Third screen of the eSIM download flow. Tapping download asks the system's EuiccManager to
 * download the profile for the activation code in the arguments, and the result comes back as a
 * broadcast to resultReceiver. The receiver is registered in onViewCreated and unregistered in
 * onDestroyView. One action string links the download PendingIntent, the IntentFilter and the
 * resolution callback. Based on the result code, the receiver starts the system's resolution
 * screen, shows an error dialog whose confirm button posts to an activity-scoped
 * ActivityViewModel, or shows a success dialog that navigates to the QR code screen.
 */
package com.jaltavo.ew.mysim.android.ui.esims;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import base.ActivityViewModel;
import base.BaseFragment;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;

import app.ui.binding.TutorialBaseBinding;

import app.dialog.CommonDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.esim.DownloadESimStep3FragmentArgs;

import app.util.ValueHolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DownloadESimStep3Fragment extends BaseFragment<TutorialBaseBinding> {

    public int layoutId = R.layout.fragment_download_esim_step3;

    /**
     * Scoped to the host activity through the two providers below, so other fragments of that
     * activity get the same instance; getValue() needs the fragment to be attached.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this));

    /**
     * Used for the download PendingIntent, for the receiver's IntentFilter and for the resolution
     * callback, so changing one use without the others means results are not delivered.
     */
    public final String downloadAction = "download_subscription";
    /**
     * From API 31 a PendingIntent must declare its mutability; it is mutable here so the system
     * can add the result extras to the broadcast. With request code 0, FLAG_UPDATE_CURRENT lets a
     * new request replace the extras of an earlier matching PendingIntent.
     */
    public final int pendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
    /**
     * Handles the download result broadcast; getResultCode() holds the EuiccManager outcome that
     * the system sets on the broadcast.
     */
    public final BroadcastReceiver resultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {
                Integer detailCode = null;
                Integer operationCode = null;
                Integer errorCode = null;
                String smdxSubjectCode = null;
                String smdxReasonCode = null;

                // When the intent is null every diagnostic stays null; otherwise a missing int
                // extra reads as 0 and a missing string extra reads as null.
                detailCode = intent != null ? intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0) : null;
                operationCode = intent != null ? intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, 0) : null;
                errorCode = intent != null ? intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, 0) : null;
                smdxSubjectCode = intent != null ? intent.getStringExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE) : null;
                smdxReasonCode = intent != null ? intent.getStringExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE) : null;
                EuiccManager systemService = context.getSystemService(EuiccManager.class);

                // A resolvable error passes the received intent to the system's resolution
                // activity, together with a new PendingIntent on the same action and package,
                // which this receiver also catches.
                if (systemService != null && getResultCode() == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                    systemService.startResolutionActivity(requireActivity(),
                            0,
                            intent,
                            PendingIntent.getBroadcast(requireContext(), 0, new Intent(downloadAction).setPackage(requireContext().getPackageName()), pendingIntentFlags));
                } else if (getResultCode() == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR) {
                    Button btnDownload = getBinding().btnDownload;

                    // Re-enabled only on this path so the user can retry; after a success it stays
                    // disabled.
                    btnDownload.setEnabled(true);

                    // Puts every code into one text for both the log and the non-fatal report,
                    // printed as read, so absent extras show as null or 0.
                    String message = "resultCode = " + getResultCode() + "\n"
                            + ", detailCode = " + detailCode + "\n"
                            + ", operationCode = " + operationCode + "\n"
                            + ", errorCode = " + errorCode + "\n"
                            + ", smdxSubjectCode = " + smdxSubjectCode + "\n"
                            + ", smdxReasonCode = " + smdxReasonCode;
                    Log.e(getClass().getName(), message);

                    // Report the failure as a non-fatal exception
                    FirebaseCrashlytics.getInstance().recordException(new RuntimeException(message));

                    Object[] formatArgs = new Object[0];
                    String string = MySimApplication.instance.getString(R.string.eSIM_download_failed_Please_contact_us,
                            new Object[]{formatArgs});

                    CommonDialogFragment dialog = new CommonDialogFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("titleText", null);
                    // The error dialog differs from the success one only in using type 3 and in
                    // showing a cancel button.
                    arguments.putInt("type", 3);
                    arguments.putString("content", string);
                    arguments.putBoolean("showCancelButton", true);
                    arguments.putBoolean("cancelable", false);
                    arguments.putString("confirmBtnText", null);
                    arguments.putString("cancelBtnText", null);
                    dialog.setArguments(arguments);
                    // Confirming posts TRUE, wrapped in a ValueHolder, to downloadResult on the
                    // activity-scoped view model, where any observer in the same activity sees it;
                    // nothing here is set for cancel.
                    dialog.setListener(new CommonDialogFragment.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            ((ActivityViewModel) viewModel.getValue()).downloadResult.setValue(new ValueHolder<>(Boolean.TRUE));
                        }
                    });
                    // Shown through the child fragment manager, which ties the dialog to this
                    // fragment.
                    dialog.show(getChildFragmentManager(), "");
                } else {
                    // Every other result code, success included, reaches this branch and shows the
                    // success dialog.
                    Object[] formatArgs = new Object[0];
                    String string = MySimApplication.instance.getString(R.string.success,
                            new Object[]{formatArgs});

                    CommonDialogFragment dialog = new CommonDialogFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("titleText", null);
                    arguments.putInt("type", 2);
                    arguments.putString("content", string);
                    arguments.putBoolean("showCancelButton", false);
                    arguments.putBoolean("cancelable", false);
                    arguments.putString("confirmBtnText", null);
                    arguments.putString("cancelBtnText", null);
                    dialog.setArguments(arguments);
                    dialog.setListener(new CommonDialogFragment.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            // Confirming leaves the flow for the QR code screen, passing an empty
                            // bundle.
                            NavHostFragment.findNavController(DownloadESimStep3Fragment.this).navigate(R.id.action_DownloadESimStep3Fragment_toQrcodeFragment,
                                    new Bundle(),
                                    null);
                        }
                    });
                    dialog.show(getChildFragmentManager(), "");
                }
            } catch (Throwable throwable) {
                // Any throwable from the branches above is rethrown unchanged, checked ones
                // included, so a failure surfaces from the receiver instead of being lost.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so each view lifetime registers the
        // receiver once and unregisters it once.
        requireContext().unregisterReceiver(resultReceiver);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Read only when the download button is tapped, to get the activation code.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DownloadESimStep3FragmentArgs.class), new ArgumentsProvider(this));


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // From API 33 a receiver registered at runtime states whether other apps may send to it;
        // this one is not exported, and the callback intents are also restricted to this app's
        // package.
        if (Build.VERSION.SDK_INT >= 33) {
            requireContext().registerReceiver(resultReceiver, new IntentFilter(downloadAction), Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(resultReceiver, new IntentFilter(downloadAction));
        }

        getBinding().ivGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NavController controller = NavHostFragment.findNavController(DownloadESimStep3Fragment.this);
                Bundle bundle = new Bundle();
                // The GIF screen receives the drawable resource to show under the key "drawable".
                bundle.putInt("drawable", R.drawable.ic_esim_teaching);
                controller.navigate(R.id.action_DownloadESimStep3Fragment_toGifFragment, bundle, null);
            }
        });

        getBinding().btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EuiccManager systemService = requireContext().getSystemService(EuiccManager.class);

                // Builds the subscription directly from the activation code passed on from step
                // two.
                DownloadableSubscription subscription = DownloadableSubscription.forActivationCode(((DownloadESimStep3FragmentArgs) navArgs.getValue()).code);

                Intent intent = new Intent(downloadAction);
                intent.setPackage(requireContext().getPackageName());

                // Passing true asks the system to switch to the new profile once it is downloaded;
                // the outcome reaches resultReceiver through the broadcast PendingIntent.
                systemService.downloadSubscription(subscription,
                        true,
                        PendingIntent.getBroadcast(requireContext(), 0, intent,
                                pendingIntentFlags));

                Button btnDownload = getBinding().btnDownload;
                // Stays disabled until a result arrives, which blocks repeat download requests
                // while one is pending.
                btnDownload.setEnabled(false);
            }
        });
    }


    /**
     * Returns the activity's ViewModelStore; requireActivity throws if the fragment is not
     * attached when viewModel is first read.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {

        private final Fragment fragment;

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            return viewModelStore;
        }

        ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

    }


    /**
     * Uses the activity's default factory, matching the activity-owned store above.
     */
    private static final class ViewModelFactoryProvider extends Lambda implements Function0 {

        private final Fragment fragment;

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory viewModelFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            return viewModelFactory;
        }

        ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

    }


    /**
     * Same bundle supplier as in the earlier steps: missing arguments raise IllegalStateException.
     */
    private static final class ArgumentsProvider extends Lambda implements Function0 {

        private final Fragment fragment;

        @Override
        public final Object invoke() {
            Bundle r = fragment.getArguments();
            if (r == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return r;
        }

        ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

    }


}
