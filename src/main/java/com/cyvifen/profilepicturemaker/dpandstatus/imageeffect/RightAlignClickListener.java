package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

/**
 * Highlights the right-align button after apply_format runs with the clicked view. The other four
 * format buttons lose their fill.
 */
class RightAlignClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    RightAlignClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View V) {
        this.imageffect.apply_format(V);
        this.imageffect.rightAlignButton.setBackgroundColor(Color.parseColor("#414a4c"));
        this.imageffect.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.boldButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.underlineButton.setBackgroundColor(Color.TRANSPARENT);
    }
}
