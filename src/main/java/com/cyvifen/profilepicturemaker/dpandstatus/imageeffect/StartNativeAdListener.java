/*
 * Passes a Facebook native ad error to StartActivity.showBannerAd with only the second flag true.
 * By contrast, the banner listener passes all false and the AdMob listener sets only the third.
 * Every other callback, including the media download, does nothing.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class StartNativeAdListener implements NativeAdListener {
    final StartActivity activity;

    StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad arg0) {
    }

    @Override
    public void onAdClicked(Ad arg0) {
    }

    @Override
    public void onLoggingImpression(Ad arg0) {
    }

    @Override
    public void onError(Ad arg0, AdError arg1) {
        this.activity.showBannerAd(false, true, false);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
