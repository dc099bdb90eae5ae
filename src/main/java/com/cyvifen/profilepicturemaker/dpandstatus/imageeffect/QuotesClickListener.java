/*
 * Click handler for the quotes button, working through fields of the shared Imageffect instance.
 * It shows the modifyTextScroll bar, hides the sticker, background, frame and text-tool panels,
 * then hands over to the editor to show an ad followed by the category screen and finally asks for
 * memory to be freed.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class QuotesClickListener implements View.OnClickListener {
    final Imageffect imageffect;

    QuotesClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(View v) {
        // Unlike the tab listeners this always shows the bar rather than toggling it.
        imageffect.modifyTextScroll.setVisibility(View.VISIBLE);
        imageffect.stickercolorscroll.setVisibility(View.INVISIBLE);
        imageffect.backImageScroll.setVisibility(View.INVISIBLE);
        imageffect.newFrameScroll.setVisibility(View.INVISIBLE);
        imageffect.shadowSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.shadowSeekBar.setVisibility(View.INVISIBLE);
        imageffect.fontPanel.setVisibility(View.INVISIBLE);
        imageffect.shadowColorTest.setVisibility(View.INVISIBLE);
        imageffect.colorTest.setVisibility(View.INVISIBLE);
        imageffect.textSizeSeekBar.setVisibility(View.INVISIBLE);
        imageffect.DifferentPatterns.setVisibility(View.INVISIBLE);
        imageffect.formatAlignment.setVisibility(View.INVISIBLE);
        imageffect.backgroundScroller.setVisibility(View.INVISIBLE);
        imageffect.filterSeek.setVisibility(View.INVISIBLE);
        // stickerRowsPanel, backImageScroll and newFrameScroll are also hidden here, clearing
        // panels the tab listeners leave alone.
        imageffect.stickerRowsPanel.setVisibility(View.INVISIBLE);
        imageffect.textSeekbarLayout.setVisibility(View.INVISIBLE);
        imageffect.sticker1ColorScroll.setVisibility(View.INVISIBLE);
        // Runs after the panels are hidden, so the editor is in a neutral state while the ad and
        // category screen appear.
        imageffect.showAdThenCategory();
        Imageffect.freeMemory();
    }
}
