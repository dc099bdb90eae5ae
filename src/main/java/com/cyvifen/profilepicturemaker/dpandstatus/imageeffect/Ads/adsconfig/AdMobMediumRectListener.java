package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards every event of the medium-rectangle ad to the caller's listener.
 */
final class AdMobMediumRectListener extends AdMobListenerDelegate {
    AdMobMediumRectListener(AdListener listener) {
        super(listener);
    }
}
