/*
 * Static entry points that build, load and show ads from AdMob, Facebook Audience Network and
 * StartApp, using unit and placement ids inherited from ConstantKey. The banner and native
 * builders create a fresh ad object on each call and attach a wrapper listener that passes events
 * on to the caller's listener. The interstitial and rewarded methods instead work on shared static
 * instances. Those instances must be set before use: AppController.onCreate assigns both
 * interstitials and getInstanceAMR assigns the rewarded ad; otherwise the show methods throw
 * NullPointerException.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

/**
 * The StaticFieldLeak lint warning is suppressed because Context-bound ad objects are kept in
 * static fields below.
 */
@SuppressLint("StaticFieldLeak")
public class AdsConfig extends ConstantKey {

    public static float versioncode;
    /**
     * Shared rewarded-video ad; it stays null until getInstanceAMR runs, and setAdmobRewardedVideo
     * dereferences it directly.
     */
    public static RewardedVideoAd mRewardedVideoAd;

    /**
     * Created in AppController.onCreate with the interstitial unit id and shared by every caller,
     * so an ad loaded earlier, for example by AppController.loadAM, can be shown later from any
     * screen.
     */
    public static InterstitialAd mAdmobInterstitialAd;
    /**
     * Facebook interstitial, also created in AppController.onCreate; InterstitialListenerDelegate
     * starts a new load on it after each dismissal or error.
     */
    public static com.facebook.ads.InterstitialAd mFBInterstitialAd;

    public static boolean isfirsttime = true;

    public static boolean isUpdateAvailable;

    public static int adCounter = 1, qctCount, blinkAdsCount, bannerExitCount, blinkAdsCountnew;
    public static int qctRandomCount, qctRandomCount1, qctbannerAdsCount;
    public static int fullqctAdCount = 1, instaRandomCount;
    public static int fbqctst, amqctst;


    /**
     * Obtains the SDK's rewarded-video instance for this context and starts the first load, so a
     * later setAdmobRewardedVideo call can find it ready.
     */
    public static void getInstanceAMR(Context context) {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.loadAd(adMobRewardedVideoKey, new AdRequest.Builder().build());
    }

    /**
     * Returns the banner view before loading finishes; the caller adds it to a layout and learns
     * the outcome through adListener, wrapped in AdMobListenerDelegate.
     */
    public static AdView setAdmobBanner(Context context, AdListener adListener) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adMobBannerKey);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.setAdListener(new AdMobListenerDelegate(adListener));
        adView.loadAd(adRequest);
        return adView;
    }

    /**
     * Same flow as setAdmobBanner but at the 300x250 medium-rectangle size, reusing the standard
     * banner unit id and a different listener wrapper.
     */
    public static AdView setAdmobBanner_Medium_Rectangle(Context context, AdListener adListener) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adMobBannerKey);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdMobMediumRectListener(adListener));
        adView.loadAd(adRequest);
        return adView;
    }

    /**
     * Shows the shared interstitial only if it has already loaded. Otherwise it starts a load for
     * next time and reports failure to the caller at once, so the caller continues without waiting
     * for an ad.
     */
    public static void setAdmobInterstitial(AdListener adListener) {
        if (mAdmobInterstitialAd.isLoaded()) {
            // The listener is set again on each show so callbacks reach the current caller rather
            // than an earlier one.
            mAdmobInterstitialAd.setAdListener(new AdMobInterstitialListener(adListener));
            mAdmobInterstitialAd.show();
        } else {
            mAdmobInterstitialAd.loadAd(new AdRequest.Builder().build());
            adListener.onAdFailedToLoad(1);
        }
    }

    /**
     * Shows the rewarded ad when ready; otherwise it starts a new load with the rewarded unit id
     * and reports failure to the caller immediately.
     */
    public static void setAdmobRewardedVideo(RewardedVideoAdListener adListener) {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        } else {
            mRewardedVideoAd.loadAd(adMobRewardedVideoKey, new AdRequest.Builder().build());
            adListener.onRewardedVideoAdFailedToLoad(1);
        }
        mRewardedVideoAd.setRewardedVideoAdListener(new AdMobRewardedListener(adListener));
    }


    /**
     * Creates a 50dp-high Facebook banner, starts loading and returns the view at once; the
     * caller's listener is wrapped in FbAdListenerDelegate.
     */
    public static com.facebook.ads.AdView setFbBanner(Context context, com.facebook.ads.AdListener adListener) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, fB_BANNER_KEY, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new FbAdListenerDelegate(adListener));
        adView.loadAd();
        return adView;
    }

    /**
     * Unlike the other builders this is an instance method, because the wrapper listener receives
     * this AdsConfig, so callers need an AdsConfig object.
     */
    public com.facebook.ads.AdView setFbMediumRectBanner(Context context, com.facebook.ads.AdListener adListener) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, fB_MEDIUM_RECTANGLE_KEY, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        adView.setAdListener(new FbMediumRectListener(this, adListener));
        adView.loadAd();
        return adView;
    }


    /**
     * Attaches the delegate that reloads after dismissal or error, then shows; unlike the AdMob
     * path, no loaded check is made here first.
     */
    public static void setFbInterstitial(InterstitialAdListener adListener) {
        mFBInterstitialAd.setAdListener(new InterstitialListenerDelegate(adListener));
        mFBInterstitialAd.show();
    }

    /**
     * Starts loading a Facebook native ad; when it arrives, NativeAdViewListener inflates the ad
     * layout into container and only then makes container visible.
     */
    public static void setFbNative(Context context, ViewGroup container, NativeAdListener adListener) {
        NativeAd nativeAd = new NativeAd(context, fB_NATIVE_KEY);
        nativeAd.setAdListener(new NativeAdViewListener(adListener, nativeAd, context, container));
        nativeAd.loadAd();
    }

    /**
     * Same flow for the smaller native banner format, handled by NativeBannerViewListener with its
     * own layout.
     */
    public static void setFbNativeBanner(Context context, ViewGroup container, NativeAdListener adListener) {
        NativeBannerAd nativeAd = new NativeBannerAd(context, fB_NATIVE_BANNER_KEY);
        nativeAd.setAdListener(new NativeBannerViewListener(adListener, nativeAd, context, container));
        nativeAd.loadAd();
    }

    /**
     * The banner gets a listener that ignores every callback, so the caller is not told about
     * loads, failures or clicks.
     */
    public static Banner setStartAppBanner(Activity activity) {
        return new Banner(activity, new EmptyBannerListener());
    }

    /**
     * Shows the StartApp splash with the USER_DEFINED theme, using the app's own activity_splash
     * layout as the custom screen.
     */
    public static void setStartAppSplashScreen(Activity activity, Bundle savedInstanceState) {
        StartAppAd.showSplash(activity, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.USER_DEFINED)
                        .setCustomScreen(R.layout.activity_splash));
    }


    /**
     * Creates a new StartAppAd on each call, loads it in the requested mode and calls showAd right
     * after loadAd. Any mode other than AUTOMATIC, OFFERWALL and VIDEO falls back to FULLPAGE.
     */
    public static void setStartAppInterstitialAds(Activity activity, StartAppAd.AdMode adMode, AdDisplayListener adDisplayListener) {
        StartAppAd startAppAd = new StartAppAd(activity);
        AdDisplayListenerDelegate listener = new AdDisplayListenerDelegate(adDisplayListener);
        switch (adMode) {
            case AUTOMATIC:
                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                startAppAd.showAd(listener);
                break;
            case OFFERWALL:
                startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
                startAppAd.showAd(listener);
                break;
            case VIDEO:
                startAppAd.loadAd(StartAppAd.AdMode.VIDEO);
                startAppAd.showAd(listener);
                break;
            default:
                startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE);
                startAppAd.showAd(listener);
                break;
        }
    }
}
