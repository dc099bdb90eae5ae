/*
 * Application subclass that only holds one static AdMob interstitial, shared by every class that
 * reads or sets it.
 */
package com.ralnorel.instantquotes;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("Registered")
public class MyApplicationClass extends Application {
    public static InterstitialAd interstitialAd_admob;	
	
}
