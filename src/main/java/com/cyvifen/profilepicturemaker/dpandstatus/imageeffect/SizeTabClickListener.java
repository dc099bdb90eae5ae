/*
 * Click handler for the text size tab, working only through fields of the shared Imageffect
 * instance. It gives the size label and sizeButton the "#E91E63" highlight, sets every other label
 * to white and every other button to no tint, and hides the panels of the other tools. The text
 * size seek bar and its layout are then toggled together, so each tap opens or closes the size
 * control.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

/**
 * Highlights the size tab (label 4 and the size button) and resets the other tabs. It hides
 * the other panels and toggles the text size controls.
 */
class SizeTabClickListener implements View.OnClickListener {
    /**
     * Editor whose views are changed; visibility of those views is the only state this listener
     * relies on.
     */
    final Imageffect imageffect;

    SizeTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        // Size label is highlighted first, then every other label is set white so no earlier
        // selection stays marked.
        imageffect.sizeLabel.setTextColor(Color.parseColor("#E91E63"));
        imageffect.colorLabel.setTextColor(Color.WHITE);
        imageffect.alignLabel.setTextColor(Color.WHITE);
        imageffect.fontLabel.setTextColor(Color.WHITE);
        imageffect.shadowLabel.setTextColor(Color.WHITE);
        imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
        imageffect.opacityLabel.setTextColor(Color.WHITE);
        imageffect.lineSpacingLabel.setTextColor(Color.WHITE);
        // "#00ffffff" has zero alpha, giving the same untinted icon as Color.TRANSPARENT;
        // sizeButton alone gets a visible tint.
        imageffect.shadowButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.fontAlignmentButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontAlignmentButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.changeColorButton.setColorFilter(Color.TRANSPARENT);
        imageffect.sizeButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.sizeButton.setColorFilter(Color.parseColor("#E91E63"));
        imageffect.fontChangingButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontChangingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
        // textSizeSeekbarLayout and textSizeSeekBar are left out here so the toggle below reads
        // their state from before the click.
        imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        imageffect.colorTest.setVisibility(View.INVISIBLE);
        imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        imageffect.fontPanel.setVisibility(View.INVISIBLE);
        imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        imageffect.filterSeek.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
        // Both are shown only when both are invisible; if either one is visible (for example the
        // layout shown but the bar hidden) both are hidden.
        if (imageffect.textSizeSeekBar.getVisibility() == View.INVISIBLE && imageffect.textSizeSeekbarLayout.getVisibility() == View.INVISIBLE) {
            imageffect.textSizeSeekbarLayout.setVisibility(View.VISIBLE);
            imageffect.textSizeSeekBar.setVisibility(View.VISIBLE);
        } else {
            imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
            imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        }
    }
}
