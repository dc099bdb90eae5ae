package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/** Custom listener for handling the state of the share interstitial ad. */
class ShareInterstitialListener implements InterstitialAdListener {
  final Imageffect owner;

  ShareInterstitialListener(Imageffect owner) {
    this.owner = owner;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
  }

  /**
   * Dismissal and load error both open the share screen with request code 2, so sharing proceeds
   * with or without the ad. savedImageUri must be set before the ad is shown, because a null value
   * throws here.
   */
  @Override
  public void onInterstitialDismissed(Ad ad) {
    Intent intent = new Intent(owner, Share_Activity.class);
    intent.putExtra("imageToShare-uri", owner.savedImageUri.toString());
    owner.startActivityForResult(intent, 2);
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Ad failed to load, just launch the share activity directly without the ad.
    Intent intent = new Intent(owner, Share_Activity.class);
    intent.putExtra("imageToShare-uri", owner.savedImageUri.toString());
    owner.startActivityForResult(intent, 2);
  }

  @Override
  public void onAdLoaded(Ad ad) {
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }
}
