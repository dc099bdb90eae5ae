package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Tab that highlights titleText and points the shared adjustPanel slider at letter spacing.
 */
class LetterSpacingTabClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    LetterSpacingTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        // Pink marks the selected label, and -1 is opaque white for the rest.
        this.imageffect.titleText.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.countText.setTextColor(-1);
        this.imageffect.captionText2.setTextColor(-1);
        this.imageffect.label4.setTextColor(-1);
        this.imageffect.label1.setTextColor(-1);
        this.imageffect.subtitleText.setTextColor(-1);
        this.imageffect.hintText.setTextColor(-1);
        this.imageffect.captionText.setTextColor(-1);
        this.imageffect.fontAlignButton.setColorFilter(0);
        this.imageffect.fontButton.setColorFilter(0);
        this.imageffect.changeColorButton.setColorFilter(0);
        this.imageffect.textSizeButton.setColorFilter(0);
        this.imageffect.shadowButton.setColorFilter(0);
        // 4 is View.INVISIBLE. Every other panel is hidden so only adjustPanel (0, VISIBLE) shows.
        this.imageffect.bottomBar.setVisibility(4);
        this.imageffect.textSizeSeekLayout.setVisibility(4);
        this.imageffect.shadowWidthSeek.setVisibility(4);
        this.imageffect.shadowColorScroll.setVisibility(4);
        this.imageffect.colorPanel2.setVisibility(4);
        this.imageffect.bottomToolbar.setVisibility(4);
        this.imageffect.textSizeSeek.setVisibility(4);
        Imageffect.stickercolorscroll.setVisibility(4);
        Imageffect.DifferentPatterns.setVisibility(4);
        this.imageffect.fontScroll.setVisibility(4);
        this.imageffect.backgroundScroll.setVisibility(4);
        this.imageffect.alphaSeekBar.setVisibility(4);
        this.imageffect.letterSpacingButton.setColorFilter(Color.parseColor("#E91E63"));
        this.imageffect.lineSpacingButton.setColorFilter(0);
        this.imageffect.opacityButton.setColorFilter(0);
        this.imageffect.adjustPanel.setVisibility(0);
        // The listener is swapped before setProgress so the value reaches letterSpacingSeekListener. If
        // the bar already reads 5, SeekBar sends no callback.
        this.imageffect.scaleSeek.setOnSeekBarChangeListener(this.imageffect.letterSpacingSeekListener);
        this.imageffect.scaleSeek.setProgress(5);
    }
}
