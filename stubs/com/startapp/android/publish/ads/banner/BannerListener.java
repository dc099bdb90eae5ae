/*
 * Stand-in for the StartApp SDK (com.startapp.android.publish), which no registry here serves. It
 * is an SDK with no ad to give: an ad is never displayed and a banner never receives one.
 */
package com.startapp.android.publish.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onClick(View view);
}
