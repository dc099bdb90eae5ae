/*
 * Click handler for FinalImageSaveActivityNew that opens StartActivity with a plain explicit
 * intent carrying no extras or flags; the current activity is not finished here.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.content.Intent;
import android.view.View;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.StartActivity;

class StartActivityClickListener implements View.OnClickListener {
    final FinalImageSaveActivityNew activity;

    StartActivityClickListener(FinalImageSaveActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, StartActivity.class);
        activity.startActivity(intent);
    }
}
