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
        // This follows the right-align tab, but the bold button gets the dark fill. Colour 0
        // leaves the other four buttons transparent.
        this.imageffect.rightAlignButton.setBackgroundColor(0);
        this.imageffect.leftAlignButton.setBackgroundColor(0);
        this.imageffect.centerAlignButton.setBackgroundColor(0);
        this.imageffect.boldButton.setBackgroundColor(Color.parseColor("#414a4c"));
        this.imageffect.underlineButton.setBackgroundColor(0);
    }
}
