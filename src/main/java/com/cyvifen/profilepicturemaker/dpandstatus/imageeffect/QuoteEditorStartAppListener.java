/*
 * Starts the quote editor activity named in adHidden when the StartApp ad is hidden or could not
 * be displayed, so that screen opens either way. The display and click callbacks are left empty,
 * so a shown or clicked ad starts nothing until it is hidden.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class QuoteEditorStartAppListener implements AdDisplayListener {
    final StartActivity activity;

    QuoteEditorStartAppListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        // This Imageffect is the one in com.ralnorel.instantquotes, not the class in this
        // package.
        this.activity.startActivity(new Intent(this.activity, com.ralnorel.instantquotes.Imageffect.class));
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        this.activity.startActivity(new Intent(this.activity, com.ralnorel.instantquotes.Imageffect.class));
    }
}
