package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

class UnderlineClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    UnderlineClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        // When isUnderlined is set, this button removes the underline from activeTextSticker instead of
        // applying the format, so activeTextSticker must be non-null then.
        if (!this.imageffect.isUnderlined) {
            this.imageffect.apply_format(view);
        } else if (this.imageffect.isUnderlined) {
            this.imageffect.activeTextSticker.removeUnderline();
        }
        this.imageffect.rightButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.boldButton.setBackgroundColor(Color.TRANSPARENT);
        // underlineButton gets the highlight in both cases.
        this.imageffect.underlineButton.setBackgroundColor(Color.parseColor("#414a4c"));
    }
}
