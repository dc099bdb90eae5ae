package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Applies format four, then gives only boldButton the dark highlight so exactly one format button
 * looks selected.
 */
class BoldClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    BoldClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        this.imageffect.apply_format(view);
        this.imageffect.rightButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.boldButton.setBackgroundColor(Color.parseColor("#414a4c"));
        this.imageffect.underlineButton.setBackgroundColor(Color.TRANSPARENT);
    }
}
