/*
 * Wraps a caller's AdMob AdListener and relays each callback to it as received, so
 * AdsConfig.setAdmobBanner can attach it to the banner it builds. The wrapped listener must be
 * non-null, or the first event throws.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import com.google.android.gms.ads.AdListener;

/**
 * Overrides every AdListener callback to forward it, so the caller's listener sees each event the
 * standard banner reports.
 */
class AdMobListenerDelegate extends AdListener {
    final AdListener listener;

    AdMobListenerDelegate(AdListener listener) {
        this.listener = listener;
    }

    public void onAdClosed() {
        this.listener.onAdClosed();
    }

    /**
     * errorCode reaches the caller exactly as the SDK gave it; nothing here maps, checks or
     * retries it.
     */
    public void onAdFailedToLoad(int errorCode) {
        this.listener.onAdFailedToLoad(errorCode);
    }

    public void onAdImpression() {
        this.listener.onAdImpression();
    }

    public void onAdLeftApplication() {
        this.listener.onAdLeftApplication();
    }

    public void onAdOpened() {
        this.listener.onAdOpened();
    }

    public void onAdLoaded() {
        this.listener.onAdLoaded();
    }

    public void onAdClicked() {
        this.listener.onAdClicked();
    }
}
