package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Applies format three, then gives only centerAlignButton the dark highlight so exactly one format
 * button looks selected.
 */
class CenterAlignClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    CenterAlignClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        this.imageffect.apply_format(view);
        this.imageffect.rightButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.centerAlignButton.setBackgroundColor(Color.parseColor("#414a4c"));
        this.imageffect.boldButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.underlineButton.setBackgroundColor(Color.TRANSPARENT);
    }
}
