package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an AlertDialog from optional parts; a null or empty title, message or button label is
 * left out.
 */
public class AlertDialogHelper {
    private AlertDialog dialog;
    private final Context context;
    /**
     * One field serves all dialogs from this instance, so a later call replaces it and an earlier
     * dialog still open reports to the newer listener.
     */
    private AlertDialogListener listener;

    public interface AlertDialogListener {
        void onNegativeClick();

        void onNeutralClick();

        void onPositiveClick();
    }

    public AlertDialogHelper(Context context2) {
        this.context = context2;
    }

    /**
     * Labels come as positive, negative, then neutral; overloads without the flag always pass
     * false, so those dialogs cannot be cancelled.
     */
    private void showDialog(String str, String str2, String str3, String str4, String str5, boolean z, AlertDialogListener alertDialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        this.listener = alertDialogListener;
        if (!TextUtils.isEmpty(str)) {
            builder.setTitle(str);
        }
        if (!TextUtils.isEmpty(str2)) {
            builder.setMessage(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            builder.setPositiveButton(str3, (dialogInterface, which) -> {
                // The listener runs before dismiss, which acts on the dialog most recently stored
                // in the field.
                listener.onPositiveClick();
                dialog.dismiss();
            });
        }
        if (!TextUtils.isEmpty(str5)) {
            builder.setNeutralButton(str5, (dialogInterface, which) -> {
                listener.onNeutralClick();
                dialog.dismiss();
            });
        }
        if (!TextUtils.isEmpty(str4)) {
            builder.setNegativeButton(str4, (dialogInterface, which) -> {
                listener.onNegativeClick();
                dialog.dismiss();
            });
        }
        builder.setCancelable(z);
        try {
            this.dialog = builder.create();
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAlertDialog(String str, String str2, String str3, AlertDialogListener alertDialogListener) {
        showDialog(str, str2, str3, "", "", false, alertDialogListener);
    }

    public void showAlertDialog(String str, String str2, String str3, String str4, AlertDialogListener alertDialogListener) {
        showDialog(str, str2, str3, str4, "", false, alertDialogListener);
    }

    public void showAlertDialog(String str, String str2, String str3, String str4, String str5, AlertDialogListener alertDialogListener) {
        showDialog(str, str2, str3, str4, str5, false, alertDialogListener);
    }

    public void showAlertDialog(String str, String str2, String str3, boolean z, AlertDialogListener alertDialogListener) {
        showDialog(str, str2, str3, "", "", z, alertDialogListener);
    }

    public void showAlertDialog(String str, String str2, String str3, String str4, boolean z, AlertDialogListener alertDialogListener) {
        showDialog(str, str2, str3, str4, "", z, alertDialogListener);
    }
}
