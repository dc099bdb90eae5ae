/*
 * Starts PickSticker for result code 3 when a StartApp ad is hidden or is not displayed at all.
 * Clicks and displays are ignored.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppPickStickerListener implements AdDisplayListener {
    final Imageffect imageffect;

    StartAppPickStickerListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adHidden(Ad ad) {
        this.imageffect.startActivityForResult(new Intent(this.imageffect, PickSticker.class), 3);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // A failed display opens the picker at once, just as a hidden ad does.
        this.imageffect.startActivityForResult(new Intent(this.imageffect, PickSticker.class), 3);
    }
}
