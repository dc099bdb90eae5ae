package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Closing the AdMob interstitial opens the photo editor; a failed load tries the StartApp one.
 */
class PhotoEditorAdMobListener extends AdListener {
    final StartActivity activity;

    PhotoEditorAdMobListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, Imageffect.class));
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.activity.showPhotoEditorInterstitial(false);
    }
}
