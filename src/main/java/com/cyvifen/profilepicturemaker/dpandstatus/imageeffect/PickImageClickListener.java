/*
 * Asks the system to pick an image from the external media store and routes the answer back to
 * Imageffect under its requestPickImage code.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PickImageClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    PickImageClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        // The request code lets Imageffect's result handling tell this pick apart from other
        // activities it starts.
        this.imageffect.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Imageffect.requestPickImage);
    }
}
