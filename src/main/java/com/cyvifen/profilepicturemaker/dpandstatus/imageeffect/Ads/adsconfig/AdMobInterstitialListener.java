package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards every event of the interstitial ad to the caller's listener.
 */
final class AdMobInterstitialListener extends AdMobListenerDelegate {
    AdMobInterstitialListener(AdListener listener) {
        super(listener);
    }
}
