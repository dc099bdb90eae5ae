package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/** StartApp counterpart of ShareAdListener: the share screen opens once the ad is gone. */
class ShareStartAppListener implements AdDisplayListener {
  final Imageffect owner;

  ShareStartAppListener(Imageffect owner) {
    this.owner = owner;
  }

  /**
   * Hidden and not-displayed both open the share screen under request code 2 with the saved Uri.
   */
  @Override
  public void adHidden(Ad ad) {
    Intent intent = new Intent(owner, Share_Activity.class);
    intent.putExtra("imageToShare-uri", owner.savedImageUri.toString());
    owner.startActivityForResult(intent, 2);
  }

  @Override
  public void adDisplayed(Ad ad) {
  }

  @Override
  public void adClicked(Ad ad) {
  }

  @Override
  public void adNotDisplayed(Ad ad) {
    adHidden(ad);
  }
}
