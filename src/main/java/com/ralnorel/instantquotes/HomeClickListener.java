/*
 * Click handler that returns from the share screen. It starts StartActivity from the stored
 * Share_Activity, then finishes that activity so it closes behind the new one.
 */
package com.ralnorel.instantquotes;

import android.content.Intent;
import android.view.View;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.StartActivity;

class HomeClickListener implements View.OnClickListener {

    final Share_Activity activity;

    HomeClickListener(Share_Activity activity) {
        this.activity = activity;

    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, StartActivity.class);
        activity.startActivity(intent);
        activity.finish();

     }
}
