/*
 * Stores Quote_Status in StartActivity's static fragmentType before asking the activity to show
 * the quote editor interstitial, so the type is already set when the ad flow continues.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.view.View;

class QuoteStatusClickListener implements View.OnClickListener {
    final StartActivity activity;

    QuoteStatusClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StartActivity.fragmentType = StartActivity.FragmentType.Quote_Status;
        activity.showQuoteEditorInterstitial(true);

    }
}
