/*
 * Opens the category grid after an AdMob interstitial ends, whether the user closed it or it
 * failed to load, so CategoryGridView starts either way.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

class AdMobCategoryListener extends AdListener {
    final Imageffect imageffect;

    AdMobCategoryListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onAdClosed() {
        // The grid's result returns to Imageffect under REQUEST_CATEGORY. The transition is set
        // right after the start so that it applies to this launch: slide up in, no change out.
        this.imageffect.startActivityForResult(new Intent(this.imageffect.getApplicationContext(), CategoryGridView.class), this.imageffect.REQUEST_CATEGORY);
        this.imageffect.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.imageffect.startActivityForResult(new Intent(this.imageffect.getApplicationContext(), CategoryGridView.class), this.imageffect.REQUEST_CATEGORY);
        this.imageffect.overridePendingTransition(R.anim.slide_up, R.anim.no_change);
    }
}
