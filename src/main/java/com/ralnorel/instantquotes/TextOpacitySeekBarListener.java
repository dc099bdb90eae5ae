/*
 * Ties a seek bar to the opacity of the activity's current text sticker.
 */
package com.ralnorel.instantquotes;

import android.widget.SeekBar;

class TextOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener{
    final Imageffect activity;
    TextOpacitySeekBarListener(Imageffect activity) {
        this.activity=activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Inverted: progress 0 gives 150, and 50 gives 100; activeTextSticker is read on every
        // change.
        activity.activeTextSticker.setTextOpacity(150-progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
