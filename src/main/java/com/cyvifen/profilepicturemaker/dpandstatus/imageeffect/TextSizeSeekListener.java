/*
 * Each move of the text size bar stores its progress on the owner and applies it to
 * currentTextView, which must already be set.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.widget.SeekBar;

/**
 * The progress is the text size of the current text, in sp.
 */
class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Imageffect imageffect;

    TextSizeSeekListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is kept on the owner as well as applied.
        imageffect.textSizeValue = progress;
        imageffect.currentTextView.setTextSize(imageffect.textSizeValue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
