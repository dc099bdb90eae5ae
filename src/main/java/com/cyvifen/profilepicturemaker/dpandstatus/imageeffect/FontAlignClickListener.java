package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

/**
 * Highlights the alignment tab by setting label 1 and the alignment button to pink and resetting
 * the other labels and buttons. It then hides the other panels and toggles the alignment panel.
 */
class FontAlignClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    FontAlignClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        imageffect.textLabel1.setTextColor(Color.parseColor("#E91E63"));
        imageffect.textLabel2.setTextColor(Color.WHITE);
        imageffect.textLabel3.setTextColor(Color.WHITE);
        imageffect.textLabel4.setTextColor(Color.WHITE);
        imageffect.textLabel5.setTextColor(Color.WHITE);
        imageffect.textLabel6.setTextColor(Color.WHITE);
        imageffect.textLabel7.setTextColor(Color.WHITE);
        imageffect.textLabel8.setTextColor(Color.WHITE);
        imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        imageffect.shadowButton.setBackgroundColor(Color.TRANSPARENT);
        // A tint with zero alpha leaves the icon unchanged under the default SRC_ATOP mode, so
        // this clears the highlight.
        imageffect.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.opacityButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.opacityButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.fontChangingButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontChangingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.fontAlignmentButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontAlignmentButton.setColorFilter(Color.parseColor("#E91E63"));
        imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.colorButton.setColorFilter(Color.TRANSPARENT);
        imageffect.deleteButton.setColorFilter(Color.TRANSPARENT);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.imageToolsLayout.setVisibility(View.INVISIBLE);
        imageffect.bottomLayout.setVisibility(View.INVISIBLE);
        imageffect.alphaSeekBar.setVisibility(View.INVISIBLE);
        imageffect.effectToolsPanel.setVisibility(View.INVISIBLE);
        imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        imageffect.colorTest.setVisibility(View.INVISIBLE);
        imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        imageffect.DifferentPattrens.setVisibility(View.INVISIBLE);
        imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        imageffect.filterSeek.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
        // A GONE panel takes the else branch and becomes INVISIBLE rather than shown.
        if (imageffect.formatAlignment.getVisibility() == View.INVISIBLE) {
            imageffect.formatAlignment.setVisibility(View.VISIBLE);
        } else {
            imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        }
    }
}
