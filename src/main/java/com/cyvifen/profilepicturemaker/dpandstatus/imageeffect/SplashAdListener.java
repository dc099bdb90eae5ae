package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Whether the interstitial is closed or fails to load, the home screen opens and the splash
 * finishes, so back does not return to it.
 */
class SplashAdListener extends AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, StartActivity.class));
        this.activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.activity.startActivity(new Intent(this.activity, StartActivity.class));
        this.activity.finish();
    }
}
