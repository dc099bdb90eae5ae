/*
 * Opens CategoryGridView for a result, using Imageffect's requestCategory code, when the StartApp
 * ad is hidden or could not be displayed. It uses the same slide-up transition as the AdMob path.
 * The display and click callbacks do nothing, so the category screen follows the ad whether or not
 * it appeared.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class ImageffectStartAdListener implements AdDisplayListener {
    final Imageffect imageffect;

    ImageffectStartAdListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void adHidden(Ad ad) {
        this.imageffect.startActivityForResult(new Intent(this.imageffect.getApplicationContext(), CategoryGridView.class), this.imageffect.requestCategory);
        this.imageffect.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        this.imageffect.startActivityForResult(new Intent(this.imageffect.getApplicationContext(), CategoryGridView.class), this.imageffect.requestCategory);
        this.imageffect.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
    }
}
