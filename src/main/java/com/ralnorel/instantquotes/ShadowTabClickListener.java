package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Click handler for the tab that highlights hintText. It marks that tab and shows or hides the
 * border, alpha and bottom-bar panels together as one group.
 */
class ShadowTabClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    ShadowTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        // The selected label is drawn pink. -1 is opaque white (0xFFFFFFFF) for every other label.
        this.imageffect.hintText.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.countText.setTextColor(-1);
        this.imageffect.captionText2.setTextColor(-1);
        this.imageffect.label4.setTextColor(-1);
        this.imageffect.label1.setTextColor(-1);
        this.imageffect.titleText.setTextColor(-1);
        this.imageffect.subtitleText.setTextColor(-1);
        this.imageffect.captionText.setTextColor(-1);
        this.imageffect.fontButton.setBackgroundColor(0);
        // "#00ffffff" has zero alpha, so the tint leaves the icon in its own colours.
        this.imageffect.fontButton.setColorFilter(Color.parseColor("#00ffffff"));
        this.imageffect.textSizeButton.setBackgroundColor(0);
        this.imageffect.textSizeButton.setColorFilter(Color.parseColor("#00ffffff"));
        this.imageffect.changeColorButton.setBackgroundColor(0);
        this.imageffect.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
        this.imageffect.fontAlignButton.setBackgroundColor(0);
        this.imageffect.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));
        this.imageffect.shadowButton.setBackgroundColor(0);
        this.imageffect.letterSpacingButton.setColorFilter(0);
        this.imageffect.lineSpacingButton.setColorFilter(0);
        this.imageffect.opacityButton.setColorFilter(0);
        this.imageffect.shadowButton.setColorFilter(Color.parseColor("#E91E63"));
        // 4 is View.INVISIBLE. Every other panel is hidden so only this tab's group can be
        // showing.
        Imageffect.stickercolorscroll.setVisibility(4);
        this.imageffect.textSizeSeekLayout.setVisibility(4);
        this.imageffect.colorPanel2.setVisibility(4);
        this.imageffect.fontScroll.setVisibility(4);
        this.imageffect.bottomToolbar.setVisibility(4);
        this.imageffect.textSizeSeek.setVisibility(4);
        this.imageffect.adjustPanel.setVisibility(4);
        this.imageffect.backgroundScroll.setVisibility(4);
        this.imageffect.alphaSeekBar.setVisibility(4);
        Imageffect.DifferentPatterns.setVisibility(4);
        // The group is shown only when all three views are INVISIBLE. Any other mix, including a
        // GONE view, hides all three on this click.
        if (this.imageffect.shadowColorScroll.getVisibility() == 4 && this.imageffect.shadowWidthSeek.getVisibility() == 4 && this.imageffect.bottomBar.getVisibility() == 4) {
            this.imageffect.shadowColorScroll.setVisibility(0);
            this.imageffect.shadowWidthSeek.setVisibility(0);
            this.imageffect.bottomBar.setVisibility(0);
            return;
        }
        this.imageffect.shadowColorScroll.setVisibility(4);
        this.imageffect.shadowWidthSeek.setVisibility(4);
        this.imageffect.bottomBar.setVisibility(4);
    }
}
