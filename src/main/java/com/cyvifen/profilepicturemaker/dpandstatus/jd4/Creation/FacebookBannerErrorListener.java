/*
 * Watches the Facebook banner that ViewAlbumActivity.loadBanner puts in its ad container; the
 * click, impression and load callbacks are ignored, and only an error has an effect.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerErrorListener implements AdListener {
    final ViewAlbumActivity activity;

    FacebookBannerErrorListener(ViewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Setting only admobBanner moves the fallback chain one step on, so a failed Facebook
        // banner is replaced by an AdMob banner.
        activity.loadBanner(false, false, true);
    }
}
