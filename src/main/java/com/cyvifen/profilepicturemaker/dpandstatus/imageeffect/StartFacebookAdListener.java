/*
 * Reacts only to a Facebook ad error, by calling StartActivity.showBannerAd with all three flags
 * false. Load, click and impression callbacks are ignored. Unlike the native and AdMob listeners,
 * it sets none of the flags to true.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class StartFacebookAdListener implements AdListener {
    final StartActivity activity;

    StartFacebookAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad arg0) {
    }

    @Override
    public void onError(Ad arg0, AdError arg1) {
        this.activity.showBannerAd(false, false, false);
    }

    @Override
    public void onAdClicked(Ad arg0) {
    }

    @Override
    public void onLoggingImpression(Ad arg0) {
    }
}
