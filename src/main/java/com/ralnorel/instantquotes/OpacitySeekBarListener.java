/*
 * Maps slider progress inversely onto the background view's alpha and stores the value in
 * Imageffect.backgroundAlpha.
 */
package com.ralnorel.instantquotes;

import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Imageffect imageffect;

    OpacitySeekBarListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Higher progress means more transparent: progress 0 gives 255 and progress 55 gives 200.
        // The value stays within 0 to 255 only while the bar's max is at most 255.
        this.imageffect.backgroundAlpha = 255 - i;
        this.imageffect.backgroundView.getColorFilter();
        this.imageffect.backgroundView.setAlpha(this.imageffect.backgroundAlpha);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
