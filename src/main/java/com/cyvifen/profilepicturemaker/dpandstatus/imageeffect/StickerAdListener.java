/*
 * Opens the sticker picker for the owner once a display ad is done, whether the ad was hidden or
 * never shown.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/** Custom listener for handling when an ad is shown over the activity. */
class StickerAdListener implements AdDisplayListener {
  final Imageffect owner;

  StickerAdListener(Imageffect owner) {
    this.owner = owner;
  }

  @Override
  public void adHidden(Ad ad) {
    // Request code 3 tags the picker's result when it returns to the owner.
    owner.startActivityForResult(new Intent(owner, PickSticker.class), 3);
  }

  @Override
  public void adDisplayed(Ad ad) {
  }

  @Override
  public void adClicked(Ad ad) {
  }

  @Override
  public void adNotDisplayed(Ad ad) {
    // This is the same launch as adHidden, so a failed ad does not block sticker picking.
    owner.startActivityForResult(new Intent(owner, PickSticker.class), 3);
  }
}
