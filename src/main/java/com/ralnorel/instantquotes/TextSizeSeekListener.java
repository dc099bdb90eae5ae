/*
 * Drives the text size of activeTextSticker, which must be non-null, from a seek bar. Each
 * progress change is stored in selectedFontSize and applied at once. On release, the bar is set
 * back to the stored size.
 */
package com.ralnorel.instantquotes;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Imageffect imageEffect;

    TextSizeSeekListener(Imageffect imageEffect) {
        this.imageEffect = imageEffect;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        imageEffect.selectedFontSize=progress;
        System.out.println(progress);
        imageEffect.activeTextSticker.setTextSize(imageEffect.selectedFontSize);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.setProgress(imageEffect.selectedFontSize);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
}
