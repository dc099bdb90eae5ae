/*
 * Toggles underline on the selected text according to Imageffect's underlined flag, and always
 * highlights the underline button.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

class UnderlineClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    UnderlineClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View V) {
        // When the text is not underlined, apply_format handles the clicked view. When it is, the
        // underline is removed from the text directly. This listener only reads the flag and never
        // writes it.
        if (!this.imageffect.underlined) {
            this.imageffect.apply_format(V);
        } else if (this.imageffect.underlined) {
            this.imageffect.currentTextView.removeUnderline();
        }
        // The underline button gets the dark fill in both branches, even after the underline is
        // removed.
        this.imageffect.rightAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.boldButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.underlineButton.setBackgroundColor(Color.parseColor("#414a4c"));
    }
}
