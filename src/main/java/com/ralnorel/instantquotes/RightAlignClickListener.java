package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Applies format one, then gives only rightButton the dark highlight so exactly one of the five
 * format buttons looks selected.
 */
class RightAlignClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    RightAlignClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        this.imageffect.apply_format(view);
        this.imageffect.rightButton.setBackgroundColor(Color.parseColor("#414a4c"));
        this.imageffect.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.boldButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.underlineButton.setBackgroundColor(Color.TRANSPARENT);
    }
}
