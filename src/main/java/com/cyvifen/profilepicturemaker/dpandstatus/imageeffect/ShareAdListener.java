package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/** Custom listener for loading the share activity after the ad has been shown. */
class ShareAdListener extends AdListener {
  final Imageffect owner;

  ShareAdListener(Imageffect owner) {
    this.owner = owner;
  }

  /**
   * Closing the ad and failing to load both lead to the share screen under request code 2.
   * savedImageUri must be non-null by then.
   */
  @Override
  public void onAdClosed() {
    Intent intent = new Intent(owner, Share_Activity.class);
    intent.putExtra("imageToShare-uri", owner.savedImageUri.toString());
    owner.startActivityForResult(intent, 2);
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    // Ad failed to load, just launch the share activity directly without the ad.
    Intent intent = new Intent(owner, Share_Activity.class);
    intent.putExtra("imageToShare-uri", owner.savedImageUri.toString());
    owner.startActivityForResult(intent, 2);
  }
}
