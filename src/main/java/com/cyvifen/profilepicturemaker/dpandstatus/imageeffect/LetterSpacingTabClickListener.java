package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

class LetterSpacingTabClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    LetterSpacingTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        // letterSpacingLabel and the letter-spacing icon are marked pink. -1 resets the other
        // labels to white, and colour 0 untints the other icons.
        this.imageffect.letterSpacingLabel.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.colorLabel.setTextColor(-1);
        this.imageffect.fontLabel.setTextColor(-1);
        this.imageffect.sizeLabel.setTextColor(-1);
        this.imageffect.alignLabel.setTextColor(-1);
        this.imageffect.opacityLabel.setTextColor(-1);
        this.imageffect.shadowLabel.setTextColor(-1);
        this.imageffect.lineSpacingLabel.setTextColor(-1);
        this.imageffect.fontAlignmentButton.setColorFilter(0);
        this.imageffect.fontChangingButton.setColorFilter(0);
        this.imageffect.changeColorButton.setColorFilter(0);
        this.imageffect.sizeButton.setColorFilter(0);
        this.imageffect.shadowButton.setColorFilter(0);
        // INVISIBLE hides the other panels while keeping their space, and only
        // textSeekbarLayout is shown.
        Imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        Imageffect.colorTest.setVisibility(View.INVISIBLE);
        Imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        Imageffect.fontPanel.setVisibility(View.INVISIBLE);
        Imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        Imageffect.filterSeek.setVisibility(View.INVISIBLE);
        this.imageffect.letterSpacingButton.setColorFilter(Color.parseColor("#E91E63"));
        this.imageffect.lineSpacingButton.setColorFilter(0);
        this.imageffect.opacityButton.setColorFilter(0);
        Imageffect.textSeekbarLayout.setVisibility(View.VISIBLE);
        // The seekbar is rebound before setProgress so that the value reaches spacingSeekListener,
        // where 5 / 20 gives spacing 0. No callback fires if the progress is already 5.
        this.imageffect.textCommonSeekbar.setOnSeekBarChangeListener(this.imageffect.spacingSeekListener);
        this.imageffect.textCommonSeekbar.setProgress(5);
    }
}
