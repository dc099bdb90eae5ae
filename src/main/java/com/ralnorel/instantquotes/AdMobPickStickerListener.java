/*
 * Launches PickSticker for result code 3 when an AdMob ad closes or fails to load, so the sticker
 * picker opens whether or not the ad showed.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AdMobPickStickerListener extends AdListener {
    final Imageffect imageffect;

    AdMobPickStickerListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onAdClosed() {
        this.imageffect.startActivityForResult(new Intent(this.imageffect, PickSticker.class), 3);
    }

    /**
     * A load failure takes the same path as a close.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        this.imageffect.startActivityForResult(new Intent(this.imageffect, PickSticker.class), 3);
    }
}
