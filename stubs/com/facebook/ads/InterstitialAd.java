/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves. It is an
 * SDK with no ad to give: every load ends in the failure callback of the listener then set.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        NoFill.report(this, adListener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is loaded: returns false, as the SDK does, and nothing is displayed. */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
