package com.ralnorel.instantquotes;

import android.content.DialogInterface;

/**
 * OK of the invalid-background dialog: only closes it.
 */
class InvalidBackgroundOkListener implements DialogInterface.OnClickListener {

    InvalidBackgroundOkListener(Imageffect imageffect) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
