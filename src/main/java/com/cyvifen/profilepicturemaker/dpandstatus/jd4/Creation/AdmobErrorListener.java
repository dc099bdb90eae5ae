/*
 * Relays an AdMob banner load failure to ViewAlbumActivity.loadBanner with every flag false, which
 * takes that method's last fallback, the StartApp banner.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import com.google.android.gms.ads.AdListener;

class AdmobErrorListener extends AdListener {
    final ViewAlbumActivity activity;

    AdmobErrorListener(ViewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.loadBanner(false, false, false);
    }
}
