/*
 * Stand-in for the StartApp SDK (com.startapp.android.publish), which no registry here serves. It
 * is an SDK with no ad to give: an ad is never displayed and a banner never receives one.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
