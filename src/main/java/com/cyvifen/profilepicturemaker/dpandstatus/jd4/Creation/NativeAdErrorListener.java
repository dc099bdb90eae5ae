/*
 * Watches the Facebook native banner, the first step of ViewAlbumActivity's ad fallback chain;
 * every callback but onError is left empty.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class NativeAdErrorListener implements NativeAdListener {
    final ViewAlbumActivity activity;

    NativeAdErrorListener(ViewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only fbBanner is true here, so a failed native banner falls back to the ordinary
        // Facebook banner, whose own listener carries the chain further.
        activity.loadBanner(false, true, false);
    }
}
