/*
 * Forwards seek bar progress to the line spacing of the owner's current text view.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.widget.SeekBar;

/**
 * Custom listener for dealing with changing the line spacing of multi-line text.
 */
class LineSpacingListener implements SeekBar.OnSeekBarChangeListener {
    final Imageffect owner;

    LineSpacingListener(Imageffect owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division: progress 45 gives 2, and any progress below 20 gives 0.
        owner.currentTextView.setLinespacing(progress/20);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
