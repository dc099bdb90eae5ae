package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.widget.SeekBar;

/**
 * The progress is the shadow radius of the current text, drawn with the offsets and colour that
 * applyShadowColor uses.
 */
class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Imageffect imageffect;

    ShadowSeekListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        imageffect.shadowRadius = progress;
        imageffect.currentTextView.Shadow(imageffect.shadowRadius, -2, -2, imageffect.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
