/*
 * Two static dialog builders. confirmGetDataDialog inflates its own layout with Yes and No
 * buttons, and showNoDataDialog hands a one-button dialog to AlertDialogHelper.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation.AlertDialogHelper.AlertDialogListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public class DialogHelper {
    public static void confirmGetDataDialog(Activity activity, String title, AlertDialogListener alertDialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with a null root, so the layout's own root layout params are not applied.
        View view = activity.getLayoutInflater().inflate(R.layout.confirm_get_data, null);
        builder.setTitle(title);
        builder.setView(view);
        builder.setPositiveButton("Yes", (dialog, which) -> {
            // Here the dialog is dismissed before the listener runs, the reverse of
            // AlertDialogHelper's order; onNeutralClick is never called.
            dialog.dismiss();
            alertDialogListener.onPositiveClick();
        });
        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
            alertDialogListener.onNegativeClick();
        });
        // The builder's default cancelable setting applies, so the back key can close the dialog
        // without calling either listener method.
        builder.create().show();
    }

    public static void showNoDataDialog(Context context, String prefix, AlertDialogListener alertDialogListener) {
        // The caller's prefix starts both title and message; the dialog is cancelable and has only
        // an "Ok" button.
        new AlertDialogHelper(context).showAlertDialog(prefix + context.getResources().getString(R.string.no_data_title), prefix + context.getResources().getString(R.string.no_data_msg), "Ok", true, new AlertListenerDelegate(alertDialogListener));
    }
}
