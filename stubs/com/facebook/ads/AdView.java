/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves. It is an
 * SDK with no ad to give: every load ends in the failure callback of the listener then set.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        NoFill.report(this, adListener);
    }

    public void destroy() {
    }
}
