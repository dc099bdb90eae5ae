/*
 * Application subclass whose only member is a static holder for an AdMob interstitial ad.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("Registered")
public class MyApplicationClass extends Application {
    public static InterstitialAd interstitialAd_admob;
}
