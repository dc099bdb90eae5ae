/*
 * Facebook interstitial version of the share route: on an error or on dismissal, Share_Activity
 * starts for result code 2 with cropUri's string in the imageToShare-uri extra. Click, load,
 * display and impression events do nothing.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookShareListener implements InterstitialAdListener {
    final Imageffect imageffect;

    FacebookShareListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    /**
     * An error goes straight to sharing, so the share screen still opens when no ad can be shown.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Intent intent = new Intent(this.imageffect, Share_Activity.class);
        intent.putExtra("imageToShare-uri", this.imageffect.cropUri.toString());
        this.imageffect.startActivityForResult(intent, 2);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(this.imageffect, Share_Activity.class);
        intent.putExtra("imageToShare-uri", this.imageffect.cropUri.toString());
        this.imageffect.startActivityForResult(intent, 2);
    }

    /**
     * Nothing happens on display; the launch waits for onInterstitialDismissed.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
