package com.ralnorel.instantquotes;

import android.widget.SeekBar;

/**
 * Feeds the slider's progress into the line spacing of Imageffect's activeTextSticker.
 */
class LineSpacingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Imageffect imageffect;

    LineSpacingSeekBarListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // i / 20 is integer division, so spacing moves in whole steps: progress 0 to 19 gives 0,
        // 20 to 39 gives 1, 45 gives 2. activeTextSticker must be non-null.
        this.imageffect.activeTextSticker.setLineSpacing(i / 20);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
