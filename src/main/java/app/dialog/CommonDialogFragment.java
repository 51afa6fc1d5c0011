/*
 * Shows a reusable confirm/cancel dialog whose content comes entirely from its arguments Bundle.
 * onCreateDialog builds a title-less window with a transparent background. onCreateView inflates
 * the data-bound layout into the binding field. onViewCreated wires the three clickable views,
 * then fills title, icon, content, button labels and cancelability from the arguments. A caller
 * supplies the arguments, may attach a DialogCallback through setListener, and calls show, which
 * adds the fragment in a transaction that tolerates state loss.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.DialogBindingBase;

import com.jaltavo.ew.mysim.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommonDialogFragment extends DialogFragment {
    /**
     * Assigned in onCreateView and null until then. Every later access reads it again and throws
     * UninitializedPropertyAccessException naming binding when it is still null.
     */
    public app.ui.binding.DialogBindingBase binding;
    /**
     * Optional receiver of button clicks. When null, the buttons only dismiss; a plain
     * DialogCallback hears confirm only, while a CancelCallback also hears cancel.
     */
    public DialogCallback listener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without attaching it to the container, because the returned root
        // is placed by the fragment machinery itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_common, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026common, container, false)");
        this.binding = (app.ui.binding.DialogBindingBase) inflated;
        // With the fragment as lifecycle owner, any LiveData bound in the layout updates only
        // while the fragment is active.
        this.binding.setLifecycleOwner(this);
        ViewDataBinding current = this.binding;
        if (current != null) {
            return current.getRoot();
        }
        // Reached only when binding is null; the call always throws, so the following throw null
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int titleRes;
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBindingBase confirmBinding = this.binding;
        if (confirmBinding != null) {
            // Confirm dismisses first and then calls onConfirm. Allowing state loss keeps a click
            // that arrives after the state was saved from throwing.
            confirmBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CommonDialogFragment.this.dismissAllowingStateLoss();
                    DialogCallback callback = CommonDialogFragment.this.listener;
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
            DialogBindingBase cancelBinding = this.binding;
            if (cancelBinding != null) {
                cancelBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        CommonDialogFragment.this.dismissAllowingStateLoss();
                        DialogCallback callback = CommonDialogFragment.this.listener;
                        // Only a CancelCallback is told about cancel; a plain DialogCallback is
                        // skipped after the dismissal.
                        if (callback != null && (callback instanceof CancelCallback)) {
                            ((CancelCallback) callback).onCancel();
                        }
                    }
                });
                DialogBindingBase closeBinding = this.binding;
                if (closeBinding != null) {
                    closeBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Unlike the two buttons, the close icon allows no state loss and
                            // notifies no listener at all.
                            CommonDialogFragment.this.dismiss();
                        }
                    });
                    // With no arguments Bundle, title, icon, content and labels keep their layout
                    // defaults, and the fragment's cancelable flag is left unchanged.
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        String titleText = arguments.getString("titleText");
                        // A null or empty titleText picks a preset title from type; any other text
                        // is shown as is and the type icon is hidden.
                        if (TextUtils.isEmpty(titleText)) {
                            DialogBindingBase titleBinding = this.binding;
                            if (titleBinding != null) {
                                TextView titleView = titleBinding.titleText;
                                Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
                                // type defaults to 1 when absent. Example: 1 gives both buttons,
                                // no icon and yes_or_no; 2 gives the thumbs-up icon with success;
                                // any other value, such as 0 or 3, falls to the alert icon with
                                // warning.
                                int type = arguments.getInt("type", 1);
                                if (type == 1) {
                                    // Type 1 always shows the cancel button, whatever
                                    // showCancelButton says.
                                    bindButtons();
                                    DialogBindingBase iconBinding = this.binding;
                                    if (iconBinding != null) {
                                        ImageView typeIcon = iconBinding.typeIcon;
                                        Intrinsics.checkNotNullExpressionValue(typeIcon, "binding.ivType");
                                        // Hidden with GONE, so the icon takes no space.
                                        typeIcon.setVisibility(View.GONE);
                                        titleRes = R.string.yes_or_no;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (type == 2) {
                                    DialogBindingBase iconBinding = this.binding;
                                    if (iconBinding != null) {
                                        ImageView typeIcon = iconBinding.typeIcon;
                                        Intrinsics.checkNotNullExpressionValue(typeIcon, "binding.ivType");
                                        typeIcon.setVisibility(View.VISIBLE);
                                        DialogBindingBase iconImageBinding = this.binding;
                                        if (iconImageBinding != null) {
                                            iconImageBinding.typeIcon.setImageResource(
                                                    R.drawable.ic_thumbs_up_svg
                                            );
                                            titleRes = R.string.success;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    DialogBindingBase iconBinding = this.binding;
                                    if (iconBinding != null) {
                                        ImageView typeIcon = iconBinding.typeIcon;
                                        Intrinsics.checkNotNullExpressionValue(typeIcon, "binding.ivType");
                                        typeIcon.setVisibility(View.VISIBLE);
                                        DialogBindingBase iconImageBinding = this.binding;
                                        if (iconImageBinding != null) {
                                            iconImageBinding.typeIcon.setImageResource(
                                                    R.drawable.ic_alert_svg
                                            );
                                            titleRes = R.string.warning;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Each of the three branches sets titleRes before this line, since
                                // every path that does not set it throws.
                                titleView.setText(getString(titleRes));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // A custom title hides the icon whatever type is, so type then affects
                            // neither icon nor title.
                            DialogBindingBase iconBinding = this.binding;
                            if (iconBinding != null) {
                                ImageView typeIcon = iconBinding.typeIcon;
                                Intrinsics.checkNotNullExpressionValue(typeIcon, "binding.ivType");
                                typeIcon.setVisibility(View.GONE);
                                DialogBindingBase titleBinding = this.binding;
                                if (titleBinding != null) {
                                    TextView titleView = titleBinding.titleText;
                                    Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
                                    titleView.setText(titleText);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        DialogBindingBase contentBinding = this.binding;
                        if (contentBinding != null) {
                            TextView contentView = contentBinding.contentText;
                            Intrinsics.checkNotNullExpressionValue(contentView, "binding.tvContent");
                            // Content is applied after either title path; a missing key yields
                            // null text.
                            contentView.setText(arguments.getString("content"));
                            // showCancelButton defaults to false; setListener with a
                            // CancelCallback sets it to true.
                            if (arguments.getBoolean("showCancelButton", false)) {
                                bindButtons();
                            }
                            // Custom labels are written after any bindButtons call, so they
                            // override its defaults. A missing or empty key keeps the label
                            // already there.
                            String confirmText = arguments.getString("confirmBtnText");
                            if (!TextUtils.isEmpty(confirmText)) {
                                DialogBindingBase confirmTextBinding = this.binding;
                                if (confirmTextBinding != null) {
                                    Button confirmButton = confirmTextBinding.confirmButton;
                                    Intrinsics.checkNotNullExpressionValue(confirmButton, "binding.btnConfirm");
                                    confirmButton.setText(confirmText);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            String cancelText = arguments.getString("cancelBtnText");
                            if (!TextUtils.isEmpty(cancelText)) {
                                DialogBindingBase cancelTextBinding = this.binding;
                                if (cancelTextBinding != null) {
                                    Button cancelButton = cancelTextBinding.cancelButton;
                                    Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancel");
                                    cancelButton.setText(cancelText);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // cancelable defaults to false, so back press and outside touch do not
                            // dismiss unless the caller sets it.
                            setCancelable(arguments.getBoolean("cancelable", false));
                            // The dialog already exists at this point, so its own cancelable flag
                            // is set to match the fragment's.
                            Dialog dialog = getDialog();
                            if (dialog != null) {
                                dialog.setCancelable(isCancelable());
                            }
                            // The close icon is made visible only for cancelable dialogs;
                            // otherwise it keeps the visibility the layout declares.
                            if (isCancelable()) {
                                DialogBindingBase closeIconBinding = this.binding;
                                if (closeIconBinding != null) {
                                    ImageView closeIcon = closeIconBinding.closeIcon;
                                    Intrinsics.checkNotNullExpressionValue(closeIcon, "binding.ivClose");
                                    closeIcon.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The fragment's theme is used, so a style chosen through setStyle applies to this dialog.
        Dialog dialog = new Dialog(requireContext(), getTheme());
        Window window = dialog.getWindow();
        if (window != null) {
            // A fully transparent window background, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // It must be requested before any content is set on the dialog, so keep it ahead of
        // content setup.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            // The fragment is added through its own transaction committed with state loss allowed,
            // so a call after the state was saved does not throw. Any IllegalStateException that
            // still escapes is printed and swallowed, and the dialog is then not shown.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the callback and returns this for chaining. To affect the buttons, call it after the
     * arguments are set and before the view is created. A CancelCallback forces showCancelButton
     * to true; a plain callback keeps the current flag, so this never turns the button off. With
     * no arguments, only the field is set.
     */
    public final CommonDialogFragment setListener(DialogCallback callback) {
        this.listener = callback;
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putBoolean(
                    "showCancelButton",
                    callback instanceof CancelCallback || arguments.getBoolean("showCancelButton", false)
            );
        }
        return this;
    }

    /**
     * Shows the cancel button and writes the default labels yes_sure and no_cancel. When getActivity()
     * returns null, both labels become null. Custom labels must be set after this call.
     */
    public final void bindButtons() {
        DialogBindingBase cancelBinding = this.binding;
        String cancelLabel = null;
        if (cancelBinding != null) {
            Button cancelButton = cancelBinding.cancelButton;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancel");
            cancelButton.setVisibility(View.VISIBLE);
            DialogBindingBase confirmBinding = this.binding;
            if (confirmBinding != null) {
                Button confirmButton = confirmBinding.confirmButton;
                Intrinsics.checkNotNullExpressionValue(confirmButton, "binding.btnConfirm");
                Activity activity = getActivity();
                confirmButton.setText(activity != null ? activity.getString(R.string.yes_sure) : null);
                DialogBindingBase cancelTextBinding = this.binding;
                if (cancelTextBinding != null) {
                    Button cancelTextButton = cancelTextBinding.cancelButton;
                    Intrinsics.checkNotNullExpressionValue(cancelTextButton, "binding.btnCancel");
                    Activity hostActivity = getActivity();
                    if (hostActivity != null) {
                        cancelLabel = hostActivity.getString(R.string.no_cancel);
                    }
                    cancelTextButton.setText(cancelLabel);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /**
     * Receives confirm clicks, the only event a plain implementation gets.
     */
    public interface DialogCallback {
        void onConfirm();
    }

    /**
     * Implementing this subtype makes setListener turn on the cancel button and lets cancel clicks
     * reach onCancel.
     */
    public interface CancelCallback extends DialogCallback {
        void onCancel();
    }
}
