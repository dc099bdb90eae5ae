/*
 * On each tap, the handler repaints the tab bar and panels held on the shared Imageffect owner so
 * the shadow tab is the only one marked. The shadow label and button get the pink accent, every
 * other label turns white, and the other buttons lose their tint. It then hides the other tools'
 * panels. Finally it opens or closes the shadow colours, seek bar and layout as one group. The
 * listener keeps no state of its own, so the views' current visibility decides what a tap does.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.graphics.Color;
import android.view.View;

/**
 * Highlights the shadow tab (label 5 and the shadow button) and resets the other tabs. It hides
 * the other panels and toggles the shadow colours, the shadow seek bar and its layout together.
 */
class ShadowTabClickListener implements View.OnClickListener {
    /**
     * The activity whose views this listener reads and changes.
     */
    final Imageffect imageffect;

    ShadowTabClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        imageffect.shadowLabel.setTextColor(Color.parseColor("#E91E63"));
        imageffect.alignLabel.setTextColor(Color.WHITE);
        imageffect.colorLabel.setTextColor(Color.WHITE);
        imageffect.fontLabel.setTextColor(Color.WHITE);
        imageffect.sizeLabel.setTextColor(Color.WHITE);
        imageffect.letterSpacingLabel.setTextColor(Color.WHITE);
        imageffect.opacityLabel.setTextColor(Color.WHITE);
        imageffect.lineSpacingLabel.setTextColor(Color.WHITE);
        // A transparent colour filter clears any earlier pink tint, so after this run only
        // shadowButton carries the accent.
        imageffect.fontAlignmentButton.setColorFilter(Color.TRANSPARENT);
        imageffect.changeColorButton.setColorFilter(Color.TRANSPARENT);
        imageffect.sizeButton.setColorFilter(Color.TRANSPARENT);
        imageffect.fontChangingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.letterSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.lineSpacingButton.setColorFilter(Color.TRANSPARENT);
        imageffect.opacityButton.setColorFilter(Color.TRANSPARENT);
        imageffect.shadowButton.setColorFilter(Color.parseColor("#E91E63"));
        // The three shadow controls are left off this hide list because their current state drives
        // the toggle below.
        imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.fontPanel.setVisibility(View.INVISIBLE);
        imageffect.colorTest.setVisibility(View.INVISIBLE);
        imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        imageffect.filterSeek.setVisibility(View.INVISIBLE);
        imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
        // All three must be INVISIBLE to open. If any one is VISIBLE or GONE, the else branch sets
        // all three INVISIBLE. For example, with the seek bar GONE and the other two INVISIBLE,
        // this tap hides all three and the next tap opens them, so the group ends each tap in one
        // shared state.
        if (imageffect.shadowColorTest.getVisibility() == View.INVISIBLE && imageffect.shadowSeekBar.getVisibility() == View.INVISIBLE && imageffect.shadowSeekbarLayout.getVisibility() == View.INVISIBLE) {
            imageffect.shadowColorTest.setVisibility(View.VISIBLE);
            imageffect.shadowSeekBar.setVisibility(View.VISIBLE);
            imageffect.shadowSeekbarLayout.setVisibility(View.VISIBLE);
        } else {
            imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
            imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
            imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        }
    }
}
