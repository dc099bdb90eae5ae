package com.ralnorel.instantquotes;

import android.content.DialogInterface;

/**
 * YES of the remove-watermark dialog: shows the rewarded ad if it is loaded, else loads it, and
 * onRewardedVideoAdLoaded shows it once it arrives.
 */
class YesAdListener implements DialogInterface.OnClickListener {
    final Imageffect imageffect;

    YesAdListener(Imageffect imageffect) {
        this.imageffect = imageffect;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (imageffect.rewardedAd.isLoaded()) {
            imageffect.rewardedAd.show();
        } else {
            imageffect.loadRewardedAd();
        }
    }
}
