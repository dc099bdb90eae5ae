/*
 * Stand-in for AdMob's reward (see com.google.android.gms.ads.MobileAds): the stand-in grants none.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
