/*
 * Starts Share_Activity for result code 2 when a StartApp ad is hidden or is not displayed. It
 * passes cropUri's string under the imageToShare-uri extra.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppShareListener implements AdDisplayListener {
    final Imageffect imageffect;

    StartAppShareListener(Imageffect imageffect) {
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
        Intent intent = new Intent(this.imageffect, Share_Activity.class);
        // cropUri must be non-null when either callback fires, since toString is called on it
        // directly.
        intent.putExtra("imageToShare-uri", this.imageffect.cropUri.toString());
        this.imageffect.startActivityForResult(intent, 2);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        Intent intent = new Intent(this.imageffect, Share_Activity.class);
        intent.putExtra("imageToShare-uri", this.imageffect.cropUri.toString());
        this.imageffect.startActivityForResult(intent, 2);
    }
}
