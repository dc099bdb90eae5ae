/*
 * Builds and shows an AlertDialog with up to three buttons and forwards each click to one
 * listener. Every public overload funnels into showDialog, passing "" for labels it lacks, which
 * leaves that button out, and false for cancelable unless one is given. The listener and dialog
 * live in fields that the button handlers read only when pressed, so they always refer to
 * whichever dialog this helper showed last.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogHelper {
    /**
     * Assigned after create(), and dismissed by every button handler.
     */
    private AlertDialog dialog;
    private final Context context;
    private AlertDialogListener listener;

    public interface AlertDialogListener {
        void onNegativeClick();

        void onNeutralClick();

        void onPositiveClick();
    }

    public AlertDialogHelper(Context context) {
        this.context = context;
    }

    private void showDialog(String title, String message, String positiveLabel, String negativeLabel, String neutralLabel, boolean cancelable, AlertDialogListener alertDialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        // Stored before the buttons are built because the handlers read the field, not the
        // parameter.
        this.listener = alertDialogListener;
        // TextUtils.isEmpty treats null and "" alike, so either one omits the title, message or
        // button.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (!TextUtils.isEmpty(positiveLabel)) {
            builder.setPositiveButton(positiveLabel, (dialogInterface, which) -> {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                listener.onPositiveClick();
                dialog.dismiss();
            });
        }
        if (!TextUtils.isEmpty(neutralLabel)) {
            builder.setNeutralButton(neutralLabel, (dialogInterface, which) -> {
                listener.onNeutralClick();
                dialog.dismiss();
            });
        }
        if (!TextUtils.isEmpty(negativeLabel)) {
            builder.setNegativeButton(negativeLabel, (dialogInterface, which) -> {
                listener.onNegativeClick();
                dialog.dismiss();
            });
        }
        // With false, the back key cannot close the dialog, so only its buttons can.
        builder.setCancelable(cancelable);
        // A failure in create or show is only printed, so the caller is not told that no dialog
        // appeared.
        try {
            this.dialog = builder.create();
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The overloads differ only in which labels and which cancelable flag they pass on.
     */
    public void showAlertDialog(String title, String message, String positiveLabel, AlertDialogListener alertDialogListener) {
        showDialog(title, message, positiveLabel, "", "", false, alertDialogListener);
    }

    public void showAlertDialog(String title, String message, String positiveLabel, String negativeLabel, AlertDialogListener alertDialogListener) {
        showDialog(title, message, positiveLabel, negativeLabel, "", false, alertDialogListener);
    }

    public void showAlertDialog(String title, String message, String positiveLabel, String negativeLabel, String neutralLabel, AlertDialogListener alertDialogListener) {
        showDialog(title, message, positiveLabel, negativeLabel, neutralLabel, false, alertDialogListener);
    }

    public void showAlertDialog(String title, String message, String positiveLabel, boolean cancelable, AlertDialogListener alertDialogListener) {
        showDialog(title, message, positiveLabel, "", "", cancelable, alertDialogListener);
    }

    public void showAlertDialog(String title, String message, String positiveLabel, String negativeLabel, boolean cancelable, AlertDialogListener alertDialogListener) {
        showDialog(title, message, positiveLabel, negativeLabel, "", cancelable, alertDialogListener);
    }
}
