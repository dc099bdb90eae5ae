/*
 * A StartApp banner listener whose three callbacks do nothing; AdsConfig.setStartAppBanner uses it
 * so that banner events are ignored.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;

final class EmptyBannerListener implements BannerListener {
    EmptyBannerListener() {
    }

    public void onReceiveAd(View view) {
    }

    public void onFailedToReceiveAd(View view) {
    }

    public void onClick(View view) {
    }
}
