package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation.ViewAlbumActivity;

class AlbumAdMobListener extends AdListener {
    final StartActivity activity;

    AlbumAdMobListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Closing the interstitial opens the album. A load failure instead calls
        // showAlbumInterstitial with false and opens nothing here.
        this.activity.startActivity(new Intent(this.activity, ViewAlbumActivity.class));
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.activity.showAlbumInterstitial(false);
    }
}
