/*
 * Adapts a StartApp display listener by passing each of its four callbacks straight to the wrapped
 * listener: hidden, displayed, clicked and not displayed. AdsConfig.setStartAppInterstitialAds
 * builds one per call and hands it to showAd.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

final class AdDisplayListenerDelegate implements AdDisplayListener {
    final AdDisplayListener delegate;

    AdDisplayListenerDelegate(AdDisplayListener delegate) {
        this.delegate = delegate;
    }

    public void adHidden(Ad ad) {
        this.delegate.adHidden(ad);
    }

    public void adDisplayed(Ad ad) {
        this.delegate.adDisplayed(ad);
    }

    public void adClicked(Ad ad) {
        this.delegate.adClicked(ad);
    }

    public void adNotDisplayed(Ad ad) {
        this.delegate.adNotDisplayed(ad);
    }
}
