package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Tab that highlights captionText and points the shared adjustPanel slider at line spacing.
 */
class LineSpacingTabClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    LineSpacingTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        // Pink marks the selected label, and -1 is opaque white for the rest.
        this.imageffect.captionText.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.countText.setTextColor(-1);
        this.imageffect.captionText2.setTextColor(-1);
        this.imageffect.label4.setTextColor(-1);
        this.imageffect.label1.setTextColor(-1);
        this.imageffect.titleText.setTextColor(-1);
        this.imageffect.subtitleText.setTextColor(-1);
        this.imageffect.hintText.setTextColor(-1);
        this.imageffect.fontAlignButton.setColorFilter(0);
        this.imageffect.fontButton.setColorFilter(0);
        this.imageffect.changeColorButton.setColorFilter(0);
        this.imageffect.textSizeButton.setColorFilter(0);
        this.imageffect.shadowButton.setColorFilter(0);
        // 4 is View.INVISIBLE. Other panels are hidden so adjustPanel (0, VISIBLE) is the one
        // shown.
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
        this.imageffect.lineSpacingButton.setColorFilter(Color.parseColor("#E91E63"));
        this.imageffect.letterSpacingButton.setColorFilter(0);
        this.imageffect.opacityButton.setColorFilter(0);
        this.imageffect.adjustPanel.setVisibility(0);
        // The listener is swapped before setProgress so the value reaches lineSpacingSeekListener. If the
        // bar already reads 20, SeekBar sends no callback.
        this.imageffect.scaleSeek.setOnSeekBarChangeListener(this.imageffect.lineSpacingSeekListener);
        this.imageffect.scaleSeek.setProgress(20);
    }
}
