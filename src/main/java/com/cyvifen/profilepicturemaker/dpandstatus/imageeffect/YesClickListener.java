/*
 * Handles a dialog's positive button. It shows Imageffect's rewarded video ad if it has loaded,
 * otherwise hands off to Imageffect.handleRewardedAdNotLoaded, and shows a toast in both cases.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.DialogInterface;
import android.widget.Toast;

class  YesClickListener implements DialogInterface.OnClickListener {
    final Imageffect imageffect;

    YesClickListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // isLoaded is checked first because show needs an ad that has finished loading.
        if (imageffect.rewardedVideoAd.isLoaded()) {
            imageffect.rewardedVideoAd.show();
        } else {
            imageffect.handleRewardedAdNotLoaded();
        }
        Toast.makeText(imageffect.getApplicationContext(), "You clicked on YES", Toast.LENGTH_SHORT).show();
    }
}
