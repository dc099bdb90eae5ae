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
        // opacityLabel turns pink to mark this panel, and the other labels are set to opaque
        // white.
        this.imageffect.opacityLabel.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.colorLabel.setTextColor(Color.WHITE);
        this.imageffect.fontLabel.setTextColor(Color.WHITE);
        this.imageffect.sizeLabel.setTextColor(Color.WHITE);
        this.imageffect.alignLabel.setTextColor(Color.WHITE);
        this.imageffect.shadowLabel.setTextColor(Color.WHITE);
        this.imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
        this.imageffect.lineSpacingLabel.setTextColor(Color.WHITE);
        // These icons show untinted. opacityButton is tinted pink
        // further down.
        this.imageffect.fontAlignmentButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.fontChangingButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.changeColorButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.sizeButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.shadowButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
        // INVISIBLE keeps these panels' layout space while only
        // textSeekbarLayout shows.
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
