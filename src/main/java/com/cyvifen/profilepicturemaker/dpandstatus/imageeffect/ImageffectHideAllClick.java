/*
 * Frees memory, collapses Imageffect's static editing panels, then toggles the frame scroll,
 * background scroller and filter seekbar as one group. It touches only static fields of
 * Imageffect, so it needs no instance, but those views must be assigned before any click arrives.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class ImageffectHideAllClick implements View.OnClickListener {
    ImageffectHideAllClick() {
    }

    @Override
    public void onClick(View v) {
        Imageffect.freeMemory();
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
        Imageffect.stickerRowsPanel.setVisibility(View.INVISIBLE);
        Imageffect.backImageScroll.setVisibility(View.INVISIBLE);
        Imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
        Imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        // The group is shown again if any one of its three views is INVISIBLE, and hidden only
        // when none is. A GONE view does not count as INVISIBLE, so if all three are VISIBLE or
        // GONE, all become INVISIBLE.
        if (Imageffect.newFrameScroll.getVisibility() == View.INVISIBLE || Imageffect.backgroundScroller.getVisibility() == View.INVISIBLE || Imageffect.filterSeek.getVisibility() == View.INVISIBLE) {
            Imageffect.newFrameScroll.setVisibility(View.VISIBLE);
            Imageffect.backgroundScroller.setVisibility(View.VISIBLE);
            Imageffect.filterSeek.setVisibility(View.VISIBLE);
        } else {
            Imageffect.newFrameScroll.setVisibility(View.INVISIBLE);
            Imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
            Imageffect.filterSeek.setVisibility(View.INVISIBLE);
        }
        // stickercolorscroll is hidden last, whichever way the group went.
        Imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
    }
}
