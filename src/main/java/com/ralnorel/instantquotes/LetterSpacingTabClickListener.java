/*
 * Handles taps on the letter-spacing tab of the text editor. A click turns the letter-spacing
 * label and icon pink and the other labels white. It hides the other tool panels, shows
 * adjustPanel, and points scaleSeek at letterSpacingSeekListener before resetting the slider to 5.
 * LineSpacingTabClickListener and OpacityTabClickListener point the same slider at their own
 * listeners. All state lives in the Imageffect passed in, so the handler keeps nothing between
 * clicks.
 */
package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Tab that highlights letterSpacingLabel and points the shared adjustPanel slider at letter spacing.
 */
class LetterSpacingTabClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    LetterSpacingTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        // Pink marks the selected label, and white the rest.
        this.imageffect.letterSpacingLabel.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.colorLabel.setTextColor(Color.WHITE);
        this.imageffect.fontLabel.setTextColor(Color.WHITE);
        this.imageffect.sizeLabel.setTextColor(Color.WHITE);
        this.imageffect.alignLabel.setTextColor(Color.WHITE);
        this.imageffect.opacityLabel.setTextColor(Color.WHITE);
        this.imageffect.shadowLabel.setTextColor(Color.WHITE);
        this.imageffect.lineSpacingLabel.setTextColor(Color.WHITE);
        // A transparent colour filter clears the pink tint from the icons of the other tabs.
        this.imageffect.fontAlignButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.fontButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.changeColorButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.textSizeButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.shadowButton.setColorFilter(Color.TRANSPARENT);
        // Every other panel is hidden so only adjustPanel shows.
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
        this.imageffect.letterSpacingButton.setColorFilter(Color.parseColor("#E91E63"));
        this.imageffect.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.adjustPanel.setVisibility(View.VISIBLE);
        // The listener is swapped before setProgress so the value reaches letterSpacingSeekListener. If
        // the bar already reads 5, SeekBar sends no callback.
        this.imageffect.scaleSeek.setOnSeekBarChangeListener(this.imageffect.letterSpacingSeekListener);
        // Each click starts the slider at 5, not at its last position, and
        // letterSpacingSeekListener decides what 5 means. When code calls setProgress, the
        // listener gets fromUser as false.
        this.imageffect.scaleSeek.setProgress(5);
    }
}
