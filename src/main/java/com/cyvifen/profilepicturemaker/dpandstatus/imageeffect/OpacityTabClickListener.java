package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

class OpacityTabClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    OpacityTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        // opacityLabel turns pink to mark this panel, and -1 sets the other labels to opaque
        // white.
        this.imageffect.opacityLabel.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.colorLabel.setTextColor(-1);
        this.imageffect.fontLabel.setTextColor(-1);
        this.imageffect.sizeLabel.setTextColor(-1);
        this.imageffect.alignLabel.setTextColor(-1);
        this.imageffect.shadowLabel.setTextColor(-1);
        this.imageffect.letterSpacingLabel.setTextColor(-1);
        this.imageffect.lineSpacingLabel.setTextColor(-1);
        // Colour 0 is transparent, so these icons show untinted. opacityButton is tinted pink
        // further down.
        this.imageffect.fontAlignmentButton.setColorFilter(0);
        this.imageffect.fontChangingButton.setColorFilter(0);
        this.imageffect.changeColorButton.setColorFilter(0);
        this.imageffect.sizeButton.setColorFilter(0);
        this.imageffect.shadowButton.setColorFilter(0);
        this.imageffect.letterSpacingButton.setColorFilter(0);
        this.imageffect.lineSpacingButton.setColorFilter(0);
        // INVISIBLE keeps these panels' layout space while only textSeekbarLayout shows.
        Imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        Imageffect.colorTest.setVisibility(View.INVISIBLE);
        Imageffect.fontPanel.setVisibility(View.INVISIBLE);
        Imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        Imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        Imageffect.filterSeek.setVisibility(View.INVISIBLE);
        this.imageffect.opacityButton.setColorFilter(Color.parseColor("#E91E63"));
        Imageffect.textSeekbarLayout.setVisibility(View.VISIBLE);
        // The shared seekbar is rebound before setProgress so that the value reaches
        // opacitySeekListener. If the progress already equals 5, no callback fires.
        this.imageffect.textCommonSeekbar.setOnSeekBarChangeListener(this.imageffect.opacitySeekListener);
        this.imageffect.textCommonSeekbar.setProgress(5);
    }
}
