/*
 * Wraps a caller's Audience Network AdListener so AdsConfig.setFbBanner can attach it to the
 * banner it builds; a null listener makes the first event throw.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Passes each banner event unchanged to the caller's listener.
 */
final class FbAdListenerDelegate implements AdListener {
    final AdListener listener;

    FbAdListenerDelegate(AdListener listener) {
        this.listener = listener;
    }

    public void onAdClicked(Ad ad) {
        this.listener.onAdClicked(ad);
    }

    public void onAdLoaded(Ad ad) {
        this.listener.onAdLoaded(ad);
    }

    /**
     * The error reaches the caller as given, and no reload is started here.
     */
    public void onError(Ad ad, AdError adError) {
        this.listener.onError(ad, adError);
    }

    public void onLoggingImpression(Ad ad) {
        this.listener.onLoggingImpression(ad);
    }
}
