/*
 * Wraps a RewardedVideoAdListener in an adapter of its own type, so that rewarded-video events
 * pass through this class before reaching the caller's handler. Each of the eight callbacks calls
 * the method of the same name on the wrapped listener with the same argument. The class keeps no
 * state beyond that one reference and adds no logic.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Forwards each rewarded-video event unchanged to the caller's listener.
 */
final class AdMobRewardedListener implements RewardedVideoAdListener {
    /**
     * The wrapped listener, set once at construction. If it is null, every callback throws a
     * NullPointerException.
     */
    final RewardedVideoAdListener listener;

    AdMobRewardedListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void onRewarded(RewardItem reward) {
        this.listener.onRewarded(reward);
    }

    public void onRewardedVideoAdLeftApplication() {
        this.listener.onRewardedVideoAdLeftApplication();
    }

    public void onRewardedVideoAdClosed() {
        this.listener.onRewardedVideoAdClosed();
    }

    /**
     * The error code goes through as received. There is no mapping or retry here.
     */
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        this.listener.onRewardedVideoAdFailedToLoad(errorCode);
    }

    public void onRewardedVideoAdLoaded() {
        this.listener.onRewardedVideoAdLoaded();
    }

    public void onRewardedVideoAdOpened() {
        this.listener.onRewardedVideoAdOpened();
    }

    public void onRewardedVideoStarted() {
        this.listener.onRewardedVideoStarted();
    }

    public void onRewardedVideoCompleted() {
        this.listener.onRewardedVideoCompleted();
    }
}
