/*
 * Closes the Imageffect activity it was built with by calling its finish() when the view it is
 * attached to is tapped.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    FinishClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        this.imageffect.finish();
    }
}
