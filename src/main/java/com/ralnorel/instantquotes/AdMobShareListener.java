/*
 * Starts Share_Activity for result code 2 after an AdMob ad closes or fails to load. It passes
 * Imageffect's cropUri, as a string, under the imageToShare-uri extra.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AdMobShareListener extends AdListener {
    final Imageffect imageffect;

    AdMobShareListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.imageffect, Share_Activity.class);
        // cropUri must be non-null by the time either callback fires, since toString is called on
        // it directly.
        intent.putExtra("imageToShare-uri", this.imageffect.cropUri.toString());
        this.imageffect.startActivityForResult(intent, 2);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Intent intent = new Intent(this.imageffect, Share_Activity.class);
        intent.putExtra("imageToShare-uri", this.imageffect.cropUri.toString());
        this.imageffect.startActivityForResult(intent, 2);
    }
}
