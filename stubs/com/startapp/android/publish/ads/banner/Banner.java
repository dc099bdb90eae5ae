/*
 * Stand-in for the StartApp SDK (com.startapp.android.publish), which no registry here serves. It
 * is an SDK with no ad to give: an ad is never displayed and a banner never receives one.
 */
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/** An empty banner: its load, started when it is built, reports that no ad was received. */
public class Banner extends FrameLayout {
    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        post(() -> listener.onFailedToReceiveAd(this));
    }
}
