/*
 * Dialog callback that, on confirm, sets the owning fragment's urlTrigger to empty text; the
 * owner's view model must already be obtainable.
 */
package com.jaltavo.ew.mysim.android.ui.esims;

import app.dialog.CommonDialogFragment;

public final class ConfirmDialogResetListener implements CommonDialogFragment.DialogCallback {
    public final ESimsFragment owner;

    @Override
    public void onConfirm() {
        owner.getViewModel().urlTrigger.setValue("");
    }

    public ConfirmDialogResetListener(ESimsFragment owner) {
        this.owner = owner;
    }
}
