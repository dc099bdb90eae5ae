/*
 * Implements StartApp's display callbacks for the interstitial shown before the photo editor. When
 * the ad ends, it starts Imageffect from the StartActivity passed in.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * The photo editor opens whether the StartApp ad is closed or never shown.
 */
class PhotoEditorStartAppListener implements AdDisplayListener {
    final StartActivity activity;

    PhotoEditorStartAppListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        this.activity.startActivity(new Intent(this.activity, Imageffect.class));
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        this.activity.startActivity(new Intent(this.activity, Imageffect.class));
    }
}
