/*
 * Handles a dialog's negative button in Imageffect; it only shows a short toast and changes no
 * state.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.DialogInterface;
import android.widget.Toast;

class NoClickListener implements DialogInterface.OnClickListener {
    final Imageffect imageffect;

    NoClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Toast.makeText(imageffect.getApplicationContext(), "You clicked on NO", Toast.LENGTH_SHORT).show();
        }

}
