/*
 * Opens CategoryGridView for a result, using Imageffect's requestCategory code, once the
 * interstitial closes or fails to load. The category screen slides up over an unchanged editor.
 * Both callbacks do the same thing, so the category screen opens whether or not an ad was shown.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ImageffectAdMobListener extends AdListener {
    final Imageffect imageffect;

    ImageffectAdMobListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onAdClosed() {
        this.imageffect.startActivityForResult(new Intent(this.imageffect.getApplicationContext(), CategoryGridView.class), this.imageffect.requestCategory);
        this.imageffect.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.imageffect.startActivityForResult(new Intent(this.imageffect.getApplicationContext(), CategoryGridView.class), this.imageffect.requestCategory);
        this.imageffect.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
    }
}
