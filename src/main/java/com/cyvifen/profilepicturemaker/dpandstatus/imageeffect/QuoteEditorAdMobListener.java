package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Closing the AdMob interstitial opens the quote editor (com.ralnorel.instantquotes.Imageffect);
 * a failed load tries the StartApp one.
 */
class QuoteEditorAdMobListener extends AdListener {
    final StartActivity activity;

    QuoteEditorAdMobListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, com.ralnorel.instantquotes.Imageffect.class));
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.activity.showQuoteEditorInterstitial(false);
    }
}
