/*
 * Handles taps on the line-spacing tab of the text editor. A click turns the line-spacing label
 * and icon pink and the other labels white. It hides the other tool panels, shows adjustPanel, and
 * points the shared scaleSeek at lineSpacingSeekListener before resetting the slider to 20.
 * LetterSpacingTabClickListener and OpacityTabClickListener rebind the same slider, so whichever
 * tab was clicked last owns it. All state lives in the Imageffect passed in.
 */
package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Tab that highlights lineSpacingLabel and points the shared adjustPanel slider at line spacing.
 */
class LineSpacingTabClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    LineSpacingTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        // Pink marks the selected label, and white the rest.
        this.imageffect.lineSpacingLabel.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.colorLabel.setTextColor(Color.WHITE);
        this.imageffect.fontLabel.setTextColor(Color.WHITE);
        this.imageffect.sizeLabel.setTextColor(Color.WHITE);
        this.imageffect.alignLabel.setTextColor(Color.WHITE);
        this.imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
        this.imageffect.opacityLabel.setTextColor(Color.WHITE);
        this.imageffect.shadowLabel.setTextColor(Color.WHITE);
        // A transparent colour filter clears the pink tint from the icons of the other tabs.
        this.imageffect.fontAlignButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.fontButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.changeColorButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.textSizeButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.shadowButton.setColorFilter(Color.TRANSPARENT);
        // Other panels are hidden so adjustPanel is the one shown.
        this.imageffect.bottomBar.setVisibility(View.INVISIBLE);
        this.imageffect.textSizeSeekLayout.setVisibility(View.INVISIBLE);
        this.imageffect.shadowWidthSeek.setVisibility(View.INVISIBLE);
        this.imageffect.shadowColorScroll.setVisibility(View.INVISIBLE);
        this.imageffect.colorPanel2.setVisibility(View.INVISIBLE);
        this.imageffect.bottomToolbar.setVisibility(View.INVISIBLE);
        this.imageffect.textSizeSeek.setVisibility(View.INVISIBLE);
        // These two panels are static on Imageffect, so they are reached through the class.
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        this.imageffect.fontScroll.setVisibility(View.INVISIBLE);
        this.imageffect.backgroundScroll.setVisibility(View.INVISIBLE);
        this.imageffect.alphaSeekBar.setVisibility(View.INVISIBLE);
        // The tab icon gets the same pink as its label, and the other two adjustPanel tabs lose
        // their tint.
        this.imageffect.lineSpacingButton.setColorFilter(Color.parseColor("#E91E63"));
        this.imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.adjustPanel.setVisibility(View.VISIBLE);
        // The listener is swapped before setProgress so the value reaches lineSpacingSeekListener. If the
        // bar already reads 20, SeekBar sends no callback.
        this.imageffect.scaleSeek.setOnSeekBarChangeListener(this.imageffect.lineSpacingSeekListener);
        // Each click starts the slider at 20, not at its last position, and
        // lineSpacingSeekListener decides what 20 means. When code calls setProgress, the listener
        // gets fromUser as false.
        this.imageffect.scaleSeek.setProgress(20);
    }
}
