/*
 * Holds one AlertDialogHelper listener and no other state; each of the three button callbacks
 * calls straight through with no added logic, so a null delegate throws on the first click.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

/**
 * Forwards every AlertDialogListener callback to the wrapped listener.
 */
final class AlertListenerDelegate implements AlertDialogHelper.AlertDialogListener {
    final AlertDialogHelper.AlertDialogListener delegate;

    AlertListenerDelegate(AlertDialogHelper.AlertDialogListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onNegativeClick() {
        delegate.onNegativeClick();
    }

    @Override
    public void onNeutralClick() {
        delegate.onNeutralClick();
    }

    @Override
    public void onPositiveClick() {
        delegate.onPositiveClick();
    }
}
