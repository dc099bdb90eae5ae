/*
 * Toggles the frameScroll strip with a slide animation on each tap and hides the other tool
 * panels, so frameScroll is the only one of them that can be left showing. Imageffect.freeMemory
 * runs first on every tap, before any visibility change.
 */
package com.ralnorel.instantquotes;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

class QuickStickersClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    QuickStickersClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        this.imageffect.freeMemory();
        // Only INVISIBLE counts as hidden here. A frameScroll set to GONE would take the else
        // branch and be hidden again rather than shown.
        if (this.imageffect.frameScroll.getVisibility() == View.INVISIBLE) {
            this.imageffect.frameScroll.startAnimation(AnimationUtils.loadAnimation(this.imageffect.context, R.anim.slide_up));
            this.imageffect.frameScroll.setVisibility(View.VISIBLE);
        } else {
            // Hiding sets INVISIBLE before starting slide-down, the reverse of the show order
            // above, where the animation starts before VISIBLE.
            this.imageffect.frameScroll.setVisibility(View.INVISIBLE);
            this.imageffect.frameScroll.startAnimation(AnimationUtils.loadAnimation(this.imageffect.context, R.anim.slide_down));
        }
        // These panels are hidden whichever way frameScroll toggled. They include textToolsScroll
        // and the static stickercolorscroll and DifferentPatterns held on Imageffect.
        this.imageffect.alphaSeekBar.setVisibility(View.INVISIBLE);
        this.imageffect.backgroundScroll2.setVisibility(View.INVISIBLE);
        this.imageffect.textToolsScroll.setVisibility(View.INVISIBLE);
        this.imageffect.bottomBar.setVisibility(View.INVISIBLE);
        this.imageffect.textSizeSeekLayout.setVisibility(View.INVISIBLE);
        this.imageffect.shadowWidthSeek.setVisibility(View.INVISIBLE);
        this.imageffect.fontScroll.setVisibility(View.INVISIBLE);
        this.imageffect.bottomToolbar.setVisibility(View.INVISIBLE);
        this.imageffect.shadowColorScroll.setVisibility(View.INVISIBLE);
        this.imageffect.colorPanel2.setVisibility(View.INVISIBLE);
        this.imageffect.textSizeSeek.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        this.imageffect.backImageScroll.setVisibility(View.INVISIBLE);
        this.imageffect.backgroundScroll.setVisibility(View.INVISIBLE);
        this.imageffect.alphaSeekBar.setVisibility(View.INVISIBLE);
        this.imageffect.adjustPanel.setVisibility(View.INVISIBLE);
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
    }
}
