package com.ralnorel.instantquotes;

import android.content.DialogInterface;

/**
 * NO of the remove-watermark dialog: only closes it.
 */
class NoAdListener implements DialogInterface.OnClickListener {

    NoAdListener(Imageffect imageffect) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
