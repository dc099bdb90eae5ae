/*
 * Opens PickSticker for a result with request code 3 when the interstitial closes or fails to
 * load, so the picker opens either way. The result returns to Imageffect under code 3.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ImageffectPickStickerListener extends AdListener {
    final Imageffect imageffect;

    ImageffectPickStickerListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onAdClosed() {
        this.imageffect.startActivityForResult(new Intent(this.imageffect, PickSticker.class), 3);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.imageffect.startActivityForResult(new Intent(this.imageffect, PickSticker.class), 3);
    }
}
