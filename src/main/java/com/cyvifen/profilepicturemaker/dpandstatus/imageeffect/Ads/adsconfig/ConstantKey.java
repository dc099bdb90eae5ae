/*
 * Holds the server base address, ad network ids and store link prefixes as static constants. The
 * class is abstract and is extended by AdsConfig, so that class can use these names without
 * qualification.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

public abstract class ConstantKey {

    // Base url.
    public static final String SERVER_BASE_URL = "http://api.example/";

    // Please Enter Your App Ids, Application ids and Unit ids as well.
    public static final String adMobBannerKey = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String adMobInterstitialKey = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String adMobRewardedVideoKey = "1111111";

    public static final String fB_MEDIUM_RECTANGLE_KEY = "YOUR_FB_MEDIUM_RECTANGLE_PLACEMENT_ID";
    public static final String fB_INTERSTITIAL_KEY = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String fB_BANNER_KEY = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static final String fB_NATIVE_BANNER_KEY = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static final String fB_NATIVE_KEY = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static final String startAppApplicationId = "YOUR_STARTAPP_APPLICATION_ID";
    public static final String startAppAccountId = "YOUR_STARTAPP_ACCOUNT_ID";

    /**
     * Store link prefixes: a full link is formed by appending a package name or a developer name,
     * such as DEV_NAME.
     */
    public static final String APP_BASE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String DEV_PRE_URL = "https://play.google.com/store/apps/developer?id=";
    /**
     * Not final, unlike the other values, so it can be reassigned at run time.
     */
    public static String DEV_NAME = "Example Studio";

}
