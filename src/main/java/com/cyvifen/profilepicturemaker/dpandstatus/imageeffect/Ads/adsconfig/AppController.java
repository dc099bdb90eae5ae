/*
 * Application subclass that sets up ad networks, push notifications and a version check once per
 * process start. onCreate initialises the Facebook, AdMob and StartApp SDKs and creates the two
 * shared interstitials in AdsConfig. It then registers OneSignal handlers and, if
 * ConnectivityChangeReceiver reports a connection, requests the version record from the server.
 * loadFB and loadAM are static helpers that start an interstitial load only when none is ready;
 * they depend on onCreate having run first.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.receiver.ConnectivityChangeReceiver;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.ApiClient;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.ApiInterface;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public class AppController extends MultiDexApplication {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static AppController instance;

    public static String folderName = "";


    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Skips the request when an ad is already loaded, so a ready interstitial is not replaced.
     */
    public static void loadFB() {
        if (!AdsConfig.mFBInterstitialAd.isAdLoaded()) {
            AdsConfig.mFBInterstitialAd.loadAd();
        }
    }

    /**
     * Same guard for the AdMob interstitial; the request is built with a test device id added.
     */
    public static void loadAM() {
        if (!AdsConfig.mAdmobInterstitialAd.isLoaded()) {
            AdsConfig.mAdmobInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("1111").build());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files are
        // available to the SDK setup that follows.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any setup, so getInstance is non-null from this point on.
        instance = this;

        AudienceNetworkAds.initialize(this);
        // AdMob takes its publisher id from string resources rather than from ConstantKey.
        MobileAds.initialize(this, getResources().getString(R.string.admob_pub_key));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        StartAppSDK.init(this, ConstantKey.startAppApplicationId, false);

        // Both interstitials are created here but not loaded; loading starts only from loadFB,
        // loadAM or the AdsConfig show paths.
        AdsConfig.mFBInterstitialAd = new InterstitialAd(this, ConstantKey.fB_INTERSTITIAL_KEY);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        AdsConfig.mAdmobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        AdsConfig.mAdmobInterstitialAd.setAdUnitId(ConstantKey.adMobInterstitialKey);

        // Notifications that arrive while the app is in the foreground are shown as regular
        // notifications; opening any of them clears all OneSignal notifications from the tray.
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new ReceivedNotificationHandler())
                .setNotificationOpenedHandler(new OpenedNotificationHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .init();

        // The version check happens only at startup, and only if a connection exists at that
        // moment.
        checkConnectivity();

    }

    private void checkConnectivity() {
        boolean isConnected = ConnectivityChangeReceiver.isConnected();
        if (isConnected) {
            fetchVersion();
        }
    }

    /**
     * Builds the address as SERVER_BASE_URL followed by api/public/, the package name and
     * /Version. The call runs asynchronously, and VersionCallback handles the reply.
     */
    private void fetchVersion() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getVersionDataFromServer(ConstantKey.SERVER_BASE_URL + "api/public/" + getPackageName() + "/Version")
                .enqueue(new VersionCallback(this));
    }

    /**
     * Does nothing when a notification is received.
     */
    private class ReceivedNotificationHandler implements OneSignal.NotificationReceivedHandler {
        @Override
        public void notificationReceived(OSNotification notification) {
        }
    }

    private class OpenedNotificationHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OneSignal.clearOneSignalNotifications();
        }
    }

}
