package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Opens or closes the sticker rows panel with a slide animation, and hides the other panels either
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
        // The check compares with INVISIBLE exactly, so a GONE panel takes the else branch and
        // stays hidden while sliding down.
        if (Imageffect.stickerRowsPanel.getVisibility() == View.INVISIBLE) {
            Imageffect.stickerRowsPanel.startAnimation(AnimationUtils.loadAnimation(this.imageffect.appContext, R.anim.slide_up));
            Imageffect.stickerRowsPanel.setVisibility(View.VISIBLE);
        } else {
            Imageffect.stickerRowsPanel.setVisibility(View.INVISIBLE);
            Imageffect.stickerRowsPanel.startAnimation(AnimationUtils.loadAnimation(this.imageffect.appContext, R.anim.slide_down));
        }
        // Every other panel is hidden afterwards, so from this group at most the sticker rows panel
        // remains visible.
        Imageffect.filterSeek.setVisibility(View.INVISIBLE);
        Imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
        Imageffect.modifyTextScroll.setVisibility(View.INVISIBLE);
        Imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.fontPanel.setVisibility(View.INVISIBLE);
        Imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        Imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        Imageffect.colorTest.setVisibility(View.INVISIBLE);
        Imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        Imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        Imageffect.backImageScroll.setVisibility(View.INVISIBLE);
        Imageffect.newFrameScroll.setVisibility(View.INVISIBLE);
        Imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        Imageffect.filterSeek.setVisibility(View.INVISIBLE);
        Imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
    }
}
