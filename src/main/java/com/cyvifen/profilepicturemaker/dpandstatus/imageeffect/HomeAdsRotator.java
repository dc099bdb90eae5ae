/*
 * Cycles the home screen's circle promo ads by advancing StartActivity's shared promoIndex on each
 * run and showing that entry's icon and name. The runnable reposts itself on the activity's
 * handler, so the loop keeps going only while isAdScheduled stays true. Once that flag is cleared,
 * the next run does nothing and the chain stops.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

import com.bumptech.glide.Glide;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;

class HomeAdsRotator implements Runnable {
    final StartActivity activity;

    HomeAdsRotator(StartActivity startActivity) {
        this.activity = startActivity;
    }

    // Shows the next circle ad and reschedules itself every 4 seconds.
    @Override
    public void run() {
        if (this.activity.isAdScheduled) {
            this.activity.promoIndex = this.activity.promoIndex + 1;
            // The index wraps to 0 when it reaches the list size, so with 3 ads it goes 1, 2, 0,
            // 1. With no list, or an empty one, it is also reset to 0.
            if (UpdateUtils.homeAdsData.getAdvDetailCircleAds() == null || UpdateUtils.homeAdsData.getAdvDetailCircleAds().size() == 0) {
                this.activity.promoIndex = 0;
            } else if (this.activity.promoIndex == UpdateUtils.homeAdsData.getAdvDetailCircleAds().size()) {
                this.activity.promoIndex = 0;
            }
            if (UpdateUtils.homeAdsData.getAdvDetailCircleAds() == null || UpdateUtils.homeAdsData.getAdvDetailCircleAds().size() == 0) {
                // INVISIBLE keeps the ad area's space.
                this.activity.adsLayout.setVisibility(View.INVISIBLE);
            } else {
                // Errors from loading the icon or setting the name are printed and swallowed, so
                // the reschedule below still runs.
                try {
                    this.activity.promoLayout.setVisibility(View.VISIBLE);
                    this.activity.promoAdImageView.setVisibility(View.VISIBLE);
                    this.activity.adsLayout.setVisibility(View.VISIBLE);
                    Glide.with(this.activity.getApplicationContext()).load("http://promo.example/" + ((HomeAdsData.AdsSubData) UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(this.activity.promoIndex)).getAppIcon()).into(this.activity.promoImageView);
                    this.activity.promoTextView.setText(((HomeAdsData.AdsSubData) UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(this.activity.promoIndex)).getAppName());
                } catch (OutOfMemoryError err) {
                    err.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This runs whether or not ads exist, so an empty list keeps being checked every 4
            // seconds. Each run reads UpdateUtils.homeAdsData again, so ads that arrive later get
            // shown.
            this.activity.handler.postDelayed(this, 4000);
        }
    }
}
