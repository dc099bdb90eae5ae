package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

/**
 * Highlights the color tab (label 2 and the change-color button) and resets the other tabs. It
 * hides the other panels and toggles the color picker and pattern list together.
 */
class ColorClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    ColorClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        imageffect.textLabel1.setTextColor(Color.WHITE);
        imageffect.textLabel2.setTextColor(Color.parseColor("#E91E63"));
        imageffect.textLabel3.setTextColor(Color.WHITE);
        imageffect.textLabel4.setTextColor(Color.WHITE);
        imageffect.textLabel5.setTextColor(Color.WHITE);
        imageffect.textLabel6.setTextColor(Color.WHITE);
        imageffect.textLabel7.setTextColor(Color.WHITE);
        imageffect.textLabel8.setTextColor(Color.WHITE);
        imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        imageffect.shadowButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.fontAlignmentButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontAlignmentButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.opacityButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.opacityButton.setColorFilter(Color.parseColor("#00ffffff"));
        imageffect.fontChangingButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.fontChangingButton.setColorFilter(Color.TRANSPARENT);
        // Pink marks this tab as the active one. Every other button is given a fully transparent
        // tint.
        imageffect.changeColorButton.setColorFilter(Color.parseColor("#E91E63"));
        imageffect.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
        imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.colorButton.setColorFilter(Color.TRANSPARENT);
        imageffect.deleteButton.setColorFilter(Color.TRANSPARENT);
        imageffect.imageToolsLayout.setVisibility(View.INVISIBLE);
        imageffect.bottomLayout.setVisibility(View.INVISIBLE);
        imageffect.alphaSeekBar.setVisibility(View.INVISIBLE);
        imageffect.effectToolsPanel.setVisibility(View.INVISIBLE);
        imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        imageffect.filterSeek.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
        // Both panels must be INVISIBLE to open. If either one is visible or GONE, both are
        // hidden, which keeps them in step.
        if (imageffect.colorTest.getVisibility() == View.INVISIBLE && imageffect.DifferentPattrens.getVisibility() == View.INVISIBLE) {
            imageffect.colorTest.setVisibility(View.VISIBLE);
            imageffect.DifferentPattrens.setVisibility(View.VISIBLE);
        } else {
            imageffect.colorTest.setVisibility(View.INVISIBLE);
            imageffect.DifferentPattrens.setVisibility(View.INVISIBLE);
        }
    }
}
