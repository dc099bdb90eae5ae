package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class CreationsClickListener implements View.OnClickListener {
    final StartActivity activity;

    CreationsClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click only starts the album interstitial path, passing true.
        this.activity.showAlbumInterstitial(true);
    }
}
