/*
 * Click handler for the alignment tab, working through fields of the shared Imageffect instance.
 * It marks the align label and fontAlignmentButton with "#E91E63", returns the other labels to
 * white and clears the other buttons' tint, then hides the panels of the other tools. Last it
 * toggles the formatAlignment panel, so the tab opens the alignment options on one tap and closes
 * them on the next.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

class FontAlignClickListener implements View.OnClickListener {
    /**
     * Editor holding every view touched here; the listener keeps no state of its own.
     */
    final Imageffect imageffect;

    FontAlignClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        // Align label takes the highlight color; the rest are reset to white so only one tab
        // appears selected.
        imageffect.alignLabel.setTextColor(Color.parseColor("#E91E63"));
        imageffect.colorLabel.setTextColor(Color.WHITE);
        imageffect.fontLabel.setTextColor(Color.WHITE);
        imageffect.sizeLabel.setTextColor(Color.WHITE);
        imageffect.shadowLabel.setTextColor(Color.WHITE);
        imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
        imageffect.opacityLabel.setTextColor(Color.WHITE);
        imageffect.lineSpacingLabel.setTextColor(Color.WHITE);
        imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        imageffect.shadowButton.setBackgroundColor(Color.TRANSPARENT);
        // A "#00ffffff" filter has zero alpha and so tints nothing, the same as Color.TRANSPARENT
        // used for other buttons.
        imageffect.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.sizeButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.sizeButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.fontChangingButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontChangingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.fontAlignmentButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontAlignmentButton.setColorFilter(Color.parseColor("#E91E63"));
        imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
        // formatAlignment is deliberately not in this list, so the toggle below sees its state
        // from before the click.
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        imageffect.fontPanel.setVisibility(View.INVISIBLE);
        imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        imageffect.colorTest.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        imageffect.filterSeek.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
        // Toggle on the panel's current state: invisible becomes visible, and visible (or any
        // other state) becomes invisible.
        if (imageffect.formatAlignment.getVisibility() == View.INVISIBLE) {
            imageffect.formatAlignment.setVisibility(View.VISIBLE);
        } else {
            imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        }
    }
}
