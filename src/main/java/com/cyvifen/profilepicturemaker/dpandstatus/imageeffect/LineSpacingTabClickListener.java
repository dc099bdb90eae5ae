package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

class LineSpacingTabClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    LineSpacingTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        // lineSpacingLabel and the line-spacing icon are marked pink. -1 resets the other labels to
        // white, and colour 0 untints the other icons.
        this.imageffect.lineSpacingLabel.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.colorLabel.setTextColor(-1);
        this.imageffect.fontLabel.setTextColor(-1);
        this.imageffect.sizeLabel.setTextColor(-1);
        this.imageffect.alignLabel.setTextColor(-1);
        this.imageffect.letterSpacingLabel.setTextColor(-1);
        this.imageffect.opacityLabel.setTextColor(-1);
        this.imageffect.shadowLabel.setTextColor(-1);
        this.imageffect.fontAlignmentButton.setColorFilter(0);
        this.imageffect.fontChangingButton.setColorFilter(0);
        this.imageffect.changeColorButton.setColorFilter(0);
        this.imageffect.sizeButton.setColorFilter(0);
        this.imageffect.shadowButton.setColorFilter(0);
        // INVISIBLE hides the other panels but keeps their space, and only textSeekbarLayout is
        // shown.
        Imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        Imageffect.colorTest.setVisibility(View.INVISIBLE);
        Imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        Imageffect.colorTest.setVisibility(View.INVISIBLE);
        Imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        Imageffect.filterSeek.setVisibility(View.INVISIBLE);
        this.imageffect.lineSpacingButton.setColorFilter(Color.parseColor("#E91E63"));
        this.imageffect.letterSpacingButton.setColorFilter(0);
        this.imageffect.opacityButton.setColorFilter(0);
        Imageffect.textSeekbarLayout.setVisibility(View.VISIBLE);
        // The seekbar is rebound before setProgress so that 20 reaches lineSeekListener rather
        // than whatever listener a previous panel left. An unchanged progress fires no callback.
        this.imageffect.textCommonSeekbar.setOnSeekBarChangeListener(this.imageffect.lineSeekListener);
        this.imageffect.textCommonSeekbar.setProgress(20);
    }
}
