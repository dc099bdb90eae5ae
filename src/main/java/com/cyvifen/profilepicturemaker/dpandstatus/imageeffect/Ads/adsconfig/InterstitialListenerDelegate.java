/*
 * Passes Facebook interstitial callbacks to the caller's listener and keeps the shared
 * AdsConfig.mFBInterstitialAd supplied. After a dismissal or an error it starts a fresh load, so
 * the next setFbInterstitial call has an ad to show.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class InterstitialListenerDelegate implements InterstitialAdListener {
    final InterstitialAdListener listener;

    InterstitialListenerDelegate(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void onInterstitialDisplayed(Ad ad) {
        this.listener.onInterstitialDisplayed(ad);
    }

    public void onInterstitialDismissed(Ad ad) {
        this.listener.onInterstitialDismissed(ad);
        // A shown interstitial is used up, so a new load starts right after the caller has been
        // notified.
        AdsConfig.mFBInterstitialAd.loadAd();
    }

    public void onAdClicked(Ad ad) {
        this.listener.onAdClicked(ad);
    }

    public void onAdLoaded(Ad ad) {
        this.listener.onAdLoaded(ad);
    }

    public void onError(Ad ad, AdError adError) {
        this.listener.onError(ad, adError);
        // Retries loading right after the caller has been told of the error.
        AdsConfig.mFBInterstitialAd.loadAd();
    }

    public void onLoggingImpression(Ad ad) {
        this.listener.onLoggingImpression(ad);
    }
}
