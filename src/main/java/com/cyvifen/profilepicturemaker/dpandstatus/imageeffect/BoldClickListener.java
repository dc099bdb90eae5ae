package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

class BoldClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    BoldClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View V) {
        this.imageffect.apply_format(V);
        // This follows the right-align tab, but the bold button gets the dark fill and the
        // other four buttons are left transparent.
        this.imageffect.rightAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.boldButton.setBackgroundColor(Color.parseColor("#414a4c"));
        this.imageffect.underlineButton.setBackgroundColor(Color.TRANSPARENT);
    }
}
