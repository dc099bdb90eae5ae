/*
 * Makes the shadow tab the selected one and toggles its group of three panels: shadowColorScroll,
 * shadowWidthSeek and bottomBar. Labels and icon tints are reset first, then the unrelated panels
 * are hidden, and only then is the group's own visibility read to choose between opening and
 * closing it. Other handlers, such as the opacity tab and the quick-stickers toggle, set these
 * same three panels INVISIBLE, which leaves them in the state that lets a later tap here open the
 * group.
 */
package com.ralnorel.instantquotes;

import android.graphics.Color;
import android.view.View;

/**
 * Click handler for the tab that highlights shadowLabel. It marks that tab and shows or hides the
 * border, alpha and bottom-bar panels together as one group.
 */
class ShadowTabClickListener implements View.OnClickListener {
    /**
     * Activity whose views and state fields this listener reads and changes; the listener keeps no
     * state of its own.
     */
    final Imageffect imageffect;

    ShadowTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        // The selected label is drawn pink, every other label white.
        this.imageffect.shadowLabel.setTextColor(Color.parseColor("#E91E63"));
        this.imageffect.colorLabel.setTextColor(Color.WHITE);
        this.imageffect.fontLabel.setTextColor(Color.WHITE);
        this.imageffect.sizeLabel.setTextColor(Color.WHITE);
        this.imageffect.alignLabel.setTextColor(Color.WHITE);
        this.imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
        this.imageffect.opacityLabel.setTextColor(Color.WHITE);
        this.imageffect.lineSpacingLabel.setTextColor(Color.WHITE);
        // Each of these icons loses its background and gets a fully transparent tint (#00ffffff
        // has zero alpha), which replaces any earlier pink tint. The spacing and opacity icons get
        // only the tint reset.
        this.imageffect.fontButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.fontButton.setColorFilter(Color.parseColor("#00ffffff"));
        this.imageffect.textSizeButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.textSizeButton.setColorFilter(Color.parseColor("#00ffffff"));
        this.imageffect.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
        this.imageffect.fontAlignButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));
        this.imageffect.shadowButton.setBackgroundColor(Color.TRANSPARENT);
        this.imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
        this.imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
        // shadowButton takes the same pink as shadowLabel, marking this tab as selected.
        this.imageffect.shadowButton.setColorFilter(Color.parseColor("#E91E63"));
        // Every other panel is hidden so only this tab's group can be showing.
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        this.imageffect.textSizeSeekLayout.setVisibility(View.INVISIBLE);
        this.imageffect.colorPanel2.setVisibility(View.INVISIBLE);
        this.imageffect.fontScroll.setVisibility(View.INVISIBLE);
        this.imageffect.bottomToolbar.setVisibility(View.INVISIBLE);
        this.imageffect.textSizeSeek.setVisibility(View.INVISIBLE);
        this.imageffect.adjustPanel.setVisibility(View.INVISIBLE);
        this.imageffect.backgroundScroll.setVisibility(View.INVISIBLE);
        this.imageffect.alphaSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        // The group opens only when all three parts are INVISIBLE. If any part is VISIBLE or GONE,
        // the path below hides all three; for example, a visible shadowColorScroll with the other
        // two invisible makes the tap close the group.
        if (this.imageffect.shadowColorScroll.getVisibility() == View.INVISIBLE && this.imageffect.shadowWidthSeek.getVisibility() == View.INVISIBLE && this.imageffect.bottomBar.getVisibility() == View.INVISIBLE) {
            this.imageffect.shadowColorScroll.setVisibility(View.VISIBLE);
            this.imageffect.shadowWidthSeek.setVisibility(View.VISIBLE);
            this.imageffect.bottomBar.setVisibility(View.VISIBLE);
            // Returning skips the hiding steps below, so a tap that opens the group does not close
            // it again.
            return;
        }
        // Closing path: all three parts are set INVISIBLE together, so the next tap meets the
        // all-invisible case and reopens them.
        this.imageffect.shadowColorScroll.setVisibility(View.INVISIBLE);
        this.imageffect.shadowWidthSeek.setVisibility(View.INVISIBLE);
        this.imageffect.bottomBar.setVisibility(View.INVISIBLE);
    }
}
