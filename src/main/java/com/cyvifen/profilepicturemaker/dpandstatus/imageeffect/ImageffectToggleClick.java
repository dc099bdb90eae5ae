package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Opens or closes the font tools panel with a slide animation, and hides the other panels either
 * way.
 */
class ImageffectToggleClick implements View.OnClickListener {
    final Imageffect imageffect;

    ImageffectToggleClick(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View view) {
        Imageffect.freeMemory();
        // The check compares with 4 (INVISIBLE) exactly, so a GONE panel takes the else branch and
        // stays hidden while sliding down.
        if (Imageffect.fontToolsPanel.getVisibility() == 4) {
            Imageffect.fontToolsPanel.startAnimation(AnimationUtils.loadAnimation(this.imageffect.appContext, R.anim.slide_up));
            Imageffect.fontToolsPanel.setVisibility(0);
        } else {
            Imageffect.fontToolsPanel.setVisibility(4);
            Imageffect.fontToolsPanel.startAnimation(AnimationUtils.loadAnimation(this.imageffect.appContext, R.anim.slide_down));
        }
        // Every other panel is hidden afterwards, so from this group at most the font panel
        // remains visible.
        Imageffect.filterSeek.setVisibility(4);
        Imageffect.sticker1ColorScroll.setVisibility(4);
        Imageffect.modifyTextScroll.setVisibility(4);
        Imageffect.imageToolsLayout.setVisibility(4);
        Imageffect.bottomLayout.setVisibility(4);
        Imageffect.alphaSeekBar.setVisibility(4);
        Imageffect.effectToolsPanel.setVisibility(4);
        Imageffect.formatAlignment.setVisibility(4);
        Imageffect.shadowColorTest.setVisibility(4);
        Imageffect.colorTest.setVisibility(4);
        Imageffect.shadowSeekBar.setVisibility(4);
        Imageffect.DifferentPattrens.setVisibility(4);
        Imageffect.backImageScroll.setVisibility(4);
        Imageffect.newFrameScroll.setVisibility(4);
        Imageffect.backgroundScroller.setVisibility(4);
        Imageffect.filterSeek.setVisibility(4);
        Imageffect.textSeekbarLayout.setVisibility(4);
        Imageffect.stickercolorscroll.setVisibility(4);
    }
}
