package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

/**
 * This touches only static Imageffect fields, so it keeps no activity reference and its
 * constructor takes nothing.
 */
class ImageffectHideAllClick implements View.OnClickListener {
    ImageffectHideAllClick() {
    }

    @Override
    public void onClick(View v) {
        Imageffect.freeMemory();
        // The text and effect panels are always hidden here. Only the frame, background and filter
        // controls depend on the test below.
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
        Imageffect.fontToolsPanel.setVisibility(4);
        Imageffect.backImageScroll.setVisibility(4);
        Imageffect.sticker1ColorScroll.setVisibility(4);
        Imageffect.textSeekbarLayout.setVisibility(4);
        if (Imageffect.newFrameScroll.getVisibility() == 4 || Imageffect.backgroundScroller.getVisibility() == 4 || Imageffect.filterSeek.getVisibility() == 4) {
            Imageffect.newFrameScroll.setVisibility(0);
            Imageffect.backgroundScroller.setVisibility(0);
            Imageffect.filterSeek.setVisibility(0);
        } else {
            Imageffect.newFrameScroll.setVisibility(4);
            Imageffect.backgroundScroller.setVisibility(4);
            Imageffect.filterSeek.setVisibility(4);
        }
        // stickercolorscroll is hidden last, whichever branch ran.
        Imageffect.stickercolorscroll.setVisibility(4);
    }
}
