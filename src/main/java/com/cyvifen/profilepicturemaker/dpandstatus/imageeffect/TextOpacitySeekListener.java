/*
 * Sets the current text view's text alpha to 150 minus the seek bar progress: progress 0 gives 150
 * and progress 50 gives 100. Start and stop touch events do nothing.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.widget.SeekBar;

class TextOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Imageffect imageffect;

    TextOpacitySeekListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.imageffect.currentTextView.setTextAlpha(150 - progress);
    }
}
