/*
 * Sets the letter spacing of the selected text view from the shared text seekbar.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.widget.SeekBar;

class ImageffectSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Imageffect imageffect;

    ImageffectSpacingSeekListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromTouch) {
        // Integer division truncates before the call, so progress 0 to 19 gives 0 and 20 to 39
        // gives 1. The letter-spacing tab's starting progress of 5 therefore gives 0.
        this.imageffect.currentTextView.setletterspacing(progress / 20);
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }
}
