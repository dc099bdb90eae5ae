/*
 * Click handler for the color tab of the text editor, working only through fields of the shared
 * Imageffect instance it is given. It highlights the color label and the changeColorButton in
 * "#E91E63", resets every other tab label to white and every other tab button to an unfilled
 * state, and hides the panels of the other tools. The colorTest and DifferentPatterns panels are
 * then shown or hidden as a pair, so repeated taps open and close them.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

class ColorClickListener implements View.OnClickListener {
    /**
     * Editor whose labels, buttons and panels are changed; all state lives there, so the
     * visibility of those views is what records which tab is open.
     */
    final Imageffect imageffect;

    ColorClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        // Only the color label gets the highlight; every other label goes white so a previously
        // selected tab loses its highlight.
        imageffect.alignLabel.setTextColor(Color.WHITE);
        imageffect.colorLabel.setTextColor(Color.parseColor("#E91E63"));
        imageffect.fontLabel.setTextColor(Color.WHITE);
        imageffect.sizeLabel.setTextColor(Color.WHITE);
        imageffect.shadowLabel.setTextColor(Color.WHITE);
        imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
        imageffect.opacityLabel.setTextColor(Color.WHITE);
        imageffect.lineSpacingLabel.setTextColor(Color.WHITE);
        imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        // "#00ffffff" has zero alpha, so like Color.TRANSPARENT these filters leave the icon
        // untinted; only changeColorButton gets a visible tint below.
        imageffect.shadowButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.fontAlignmentButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontAlignmentButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.sizeButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.sizeButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.fontChangingButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontChangingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.changeColorButton.setColorFilter(Color.parseColor("#E91E63"));
        imageffect.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
        // Hide the panels of the other tools so at most one tool panel is visible after the click.
        imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        imageffect.fontPanel.setVisibility(View.INVISIBLE);
        imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        imageffect.filterSeek.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
        // Both panels are shown only when both are invisible; if either is visible (say colorTest
        // visible, DifferentPatterns invisible) both are hidden, so a second tap closes the
        // palette.
        if (imageffect.colorTest.getVisibility() == View.INVISIBLE && imageffect.DifferentPatterns.getVisibility() == View.INVISIBLE) {
            imageffect.colorTest.setVisibility(View.VISIBLE);
            imageffect.DifferentPatterns.setVisibility(View.VISIBLE);
        } else {
            imageffect.colorTest.setVisibility(View.INVISIBLE);
            imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        }
    }
}
