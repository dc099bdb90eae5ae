/*
 * Stand-in for the AdMob SDK (com.google.android.gms.ads, the pre-20 API this app calls), which no
 * registry here serves. It is an SDK with no ad to give: every load ends in the failure callback.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
