/*
 * Handles only the AdMob banner's load failure by calling StartActivity.showBannerAd with false,
 * false, true. A successful load needs no action here.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import com.google.android.gms.ads.AdListener;

class StartAdMobFailListener extends AdListener {
    final StartActivity activity;

    StartAdMobFailListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.activity.showBannerAd(false, false, true);
    }
}
