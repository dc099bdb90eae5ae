/*
 * Stores Profile_Photo in StartActivity's static fragmentType, then asks the activity to show its
 * photo editor interstitial. The type is set first so that it is already in place when the ad flow
 * runs.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class ProfilePhotoClickListener implements View.OnClickListener {
    final StartActivity activity;

    ProfilePhotoClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        StartActivity.fragmentType = StartActivity.FragmentType.Profile_Photo;
        activity.showPhotoEditorInterstitial(true);

    }
}
