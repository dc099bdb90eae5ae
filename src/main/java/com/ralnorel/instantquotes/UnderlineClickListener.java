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
        // When isDirty is set, this button removes the underline from activeTextSticker instead of
        // applying the format, so activeTextSticker must be non-null then.
        if (!this.imageffect.isDirty) {
            this.imageffect.apply_format(view);
        } else if (this.imageffect.isDirty) {
            this.imageffect.activeTextSticker.removeUnderline();
        }
        this.imageffect.redoButton.setBackgroundColor(0);
        this.imageffect.leftAlignButton.setBackgroundColor(0);
        this.imageffect.actionButton.setBackgroundColor(0);
        this.imageffect.applyButton.setBackgroundColor(0);
        // pasteButton gets the highlight in both cases.
        this.imageffect.pasteButton.setBackgroundColor(Color.parseColor("#414a4c"));
    }
}
