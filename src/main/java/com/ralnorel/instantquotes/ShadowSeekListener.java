/*
 * Seek bar handler for the shadow slider. Each progress change sets the Imageffect's shadow width,
 * then reapplies its current shadow colour and width to the active text sticker.
 */
package com.ralnorel.instantquotes;

import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Imageffect imageEffect;

    ShadowSeekListener(Imageffect imageEffect) {
        this.imageEffect = imageEffect;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Doubles the slider value: progress 10 gives a width of 20.
        imageEffect.shadowWidth = progress*2;
        System.out.println(imageEffect.shadowWidth);
        imageEffect.activeTextSticker.setShadowColor(imageEffect.shadowColor, imageEffect.shadowWidth);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
