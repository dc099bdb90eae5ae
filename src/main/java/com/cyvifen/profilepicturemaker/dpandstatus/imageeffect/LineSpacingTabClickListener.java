/*
 * Switches the text toolbar to line spacing. It marks that tab, clears the other tabs' markings,
 * hides the other panels and shows the shared seekbar bound to lineSeekListener. It follows the
 * same steps as the letter-spacing tab, and differs only in its listener, its starting value and
 * the panels it hides.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

class LineSpacingTabClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    LineSpacingTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        // lineSpacingLabel and the line-spacing icon are marked pink. The other labels are reset
        // to white, and the other icons untinted.
        this.imageffect.lineSpacingLabel.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.colorLabel.setTextColor(Color.WHITE);
        this.imageffect.fontLabel.setTextColor(Color.WHITE);
        this.imageffect.sizeLabel.setTextColor(Color.WHITE);
        this.imageffect.alignLabel.setTextColor(Color.WHITE);
        this.imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
        this.imageffect.opacityLabel.setTextColor(Color.WHITE);
        this.imageffect.shadowLabel.setTextColor(Color.WHITE);
        this.imageffect.fontAlignmentButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.fontChangingButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.changeColorButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.sizeButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.shadowButton.setColorFilter(Color.TRANSPARENT);
        // INVISIBLE hides the other panels but keeps their space, and only textSeekbarLayout is
        // shown.
        Imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        Imageffect.colorTest.setVisibility(View.INVISIBLE);
        Imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        // Unlike the letter-spacing and opacity tabs, this one does not hide fontPanel, so an open
        // font panel stays visible. newFrameScroll, modifyTextScroll, backImageScroll and
        // stickerRowsPanel are also left as they were.
        Imageffect.colorTest.setVisibility(View.INVISIBLE);
        Imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        Imageffect.filterSeek.setVisibility(View.INVISIBLE);
        this.imageffect.lineSpacingButton.setColorFilter(Color.parseColor("#E91E63"));
        this.imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
        Imageffect.textSeekbarLayout.setVisibility(View.VISIBLE);
        // The listener is rebound before setProgress(20) so that the value reaches
        // lineSeekListener and not whatever listener a previous tab left on the shared bar. If the
        // bar is already at 20, no change callback fires.
        this.imageffect.textCommonSeekbar.setOnSeekBarChangeListener(this.imageffect.lineSeekListener);
        this.imageffect.textCommonSeekbar.setProgress(20);
    }
}
