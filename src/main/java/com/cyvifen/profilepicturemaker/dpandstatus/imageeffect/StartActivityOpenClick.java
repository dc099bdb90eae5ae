package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class StartActivityOpenClick implements View.OnClickListener {
    final StartActivity activity;

    StartActivityOpenClick(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click only starts the primary interstitial path, passing true.
        this.activity.showInterstitialAdPrimary(true);
    }
}
