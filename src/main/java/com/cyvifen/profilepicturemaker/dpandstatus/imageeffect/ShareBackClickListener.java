package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;
import android.view.View;

/**
 * Goes back to the home screen and closes the share screen.
 */
class ShareBackClickListener implements View.OnClickListener {
    final Share_Activity activity;

    ShareBackClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
    }
}
