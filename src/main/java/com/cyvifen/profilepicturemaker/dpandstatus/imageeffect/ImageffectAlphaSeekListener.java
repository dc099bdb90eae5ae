/*
 * Maps the shared seekbar's progress to the alpha of Imageffect's alphaImage and also stores that
 * value in pendingIndex.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.widget.SeekBar;

class ImageffectAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Imageffect imageffect;

    ImageffectAlphaSeekListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromTouch) {
        // The value is inverted, so higher progress makes the image more transparent: progress 0
        // gives alpha 255, and progress 55 gives 200.
        this.imageffect.pendingIndex = 255 - progress;
        this.imageffect.alphaImage.getColorFilter();
        this.imageffect.alphaImage.setAlpha(this.imageffect.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }
}
