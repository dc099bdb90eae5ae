package com.ralnorel.instantquotes;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

/**
 * Toggles frameScroll with a slide animation and hides every other panel, whichever way the toggle
 * goes.
 */
class QuickStickersClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    QuickStickersClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        // freeMemory runs first on every click, before any panel changes.
        this.imageffect.freeMemory();
        // Only INVISIBLE counts as hidden. A GONE frameScroll is treated as shown and gets hidden.
        if (this.imageffect.frameScroll.getVisibility() == 4) {
            Imageffect imageffect = this.imageffect;
            // When showing, the slide-up starts before the view is made visible. When hiding, the
            // order is reversed.
            imageffect.frameScroll.startAnimation(AnimationUtils.loadAnimation(imageffect.context, R.anim.slide_up));
            this.imageffect.frameScroll.setVisibility(0);
        } else {
            this.imageffect.frameScroll.setVisibility(4);
            Imageffect imageffect2 = this.imageffect;
            imageffect2.frameScroll.startAnimation(AnimationUtils.loadAnimation(imageffect2.context, R.anim.slide_down));
        }
        // This runs after either branch, so no other panel stays open beside frameScroll.
        this.imageffect.alphaSeekBar.setVisibility(4);
        this.imageffect.backgroundScroll2.setVisibility(4);
        this.imageffect.textToolsScroll.setVisibility(4);
        this.imageffect.bottomBar.setVisibility(4);
        this.imageffect.textSizeSeekLayout.setVisibility(4);
        this.imageffect.shadowWidthSeek.setVisibility(4);
        this.imageffect.fontScroll.setVisibility(4);
        this.imageffect.bottomToolbar.setVisibility(4);
        this.imageffect.shadowColorScroll.setVisibility(4);
        this.imageffect.colorPanel2.setVisibility(4);
        this.imageffect.textSizeSeek.setVisibility(4);
        Imageffect.DifferentPatterns.setVisibility(4);
        this.imageffect.backImageScroll.setVisibility(4);
        this.imageffect.backgroundScroll.setVisibility(4);
        this.imageffect.alphaSeekBar.setVisibility(4);
        this.imageffect.adjustPanel.setVisibility(4);
        Imageffect.stickercolorscroll.setVisibility(4);
    }
}
