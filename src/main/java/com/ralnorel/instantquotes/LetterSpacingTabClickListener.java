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
        this.imageffect.boldButton.setColorFilter(0);
        this.imageffect.changeColorButton.setColorFilter(0);
        this.imageffect.layerButton.setColorFilter(0);
        this.imageffect.shadowButton.setColorFilter(0);
        // 4 is View.INVISIBLE. Every other panel is hidden so only adjustPanel (0, VISIBLE) shows.
        this.imageffect.bottomBar.setVisibility(4);
        this.imageffect.colorPanel.setVisibility(4);
        this.imageffect.alphaSeek.setVisibility(4);
        this.imageffect.borderScroll.setVisibility(4);
        this.imageffect.colorPanel2.setVisibility(4);
        this.imageffect.bottomToolbar.setVisibility(4);
        this.imageffect.rotationSeek.setVisibility(4);
        Imageffect.stickercolorscroll.setVisibility(4);
        Imageffect.DifferentPattrens.setVisibility(4);
        this.imageffect.effectScroll.setVisibility(4);
        this.imageffect.backgroundScroll.setVisibility(4);
        this.imageffect.alphaSeekBar.setVisibility(4);
        this.imageffect.copyButton.setColorFilter(Color.parseColor("#E91E63"));
        this.imageffect.imagePickerButton.setColorFilter(0);
        this.imageffect.alignButton.setColorFilter(0);
        this.imageffect.adjustPanel.setVisibility(0);
        // The listener is swapped before setProgress so the value reaches stickerSeekListener. If
        // the bar already reads 5, SeekBar sends no callback.
        this.imageffect.scaleSeek.setOnSeekBarChangeListener(this.imageffect.stickerSeekListener);
        this.imageffect.scaleSeek.setProgress(5);
    }
}
