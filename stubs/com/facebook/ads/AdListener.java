/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves. It is an
 * SDK with no ad to give: every load ends in the failure callback of the listener then set.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
