/*
 * StartApp version of the category route: when the ad is hidden, or is not displayed at all,
 * CategoryGridView starts for Imageffect's REQUEST_CATEGORY result. Clicks and displays do
 * nothing, so the launch waits for the ad to go away.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

class StartAppCategoryListener implements AdDisplayListener {
    final Imageffect imageffect;

    StartAppCategoryListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adHidden(Ad ad) {
        // The slide-up transition is set right after the start so that it applies to this launch.
        this.imageffect.startActivityForResult(new Intent(this.imageffect.getApplicationContext(), CategoryGridView.class), this.imageffect.REQUEST_CATEGORY);
        this.imageffect.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // If the ad is not displayed, the code goes straight to the grid with the same result code
        // and transition as adHidden.
        this.imageffect.startActivityForResult(new Intent(this.imageffect.getApplicationContext(), CategoryGridView.class), this.imageffect.REQUEST_CATEGORY);
        this.imageffect.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
    }
}
