/*
 * Passes each Facebook banner callback (click, load, error and impression) unchanged to the
 * caller's listener for medium-rectangle ads built by AdsConfig.setFbMediumRectBanner. It also
 * keeps the AdsConfig instance that created it.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FbMediumRectListener implements AdListener {
    final AdListener listener;
    final AdsConfig adsConfig;

    FbMediumRectListener(AdsConfig adsConfig, AdListener adListener) {
        this.adsConfig = adsConfig;
        this.listener = adListener;
    }

    public void onAdClicked(Ad ad) {
        this.listener.onAdClicked(ad);
    }

    public void onAdLoaded(Ad ad) {
        this.listener.onAdLoaded(ad);
    }

    public void onError(Ad ad, AdError adError) {
        this.listener.onError(ad, adError);
    }

    public void onLoggingImpression(Ad ad) {
        this.listener.onLoggingImpression(ad);
    }
}
