/*
 * Opens the store details page for this app with a VIEW intent. The id comes from getPackageName
 * at run time, so the page always matches the installed package id.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final StartActivity activity;

    RateAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String uri = "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
    }
}
