/*
 * Exercises the home screen: its buttons, the ad listeners that open the same screens, the
 * rotating promo, the update and exit dialogs, the exit on back, and the chain of banner views.
 * The static state the screen reads is reset before each test: the UpdateUtils ad fields, the
 * AdsConfig update flag and the banner count. houseAds() and offline() then change that state per
 * test. opened() reads what the last action started, an activity by its class name or a web link
 * by its data. backTrappingExit() catches System.exit with a temporary security manager, so the
 * JVM keeps running.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.VersionData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation.ViewAlbumActivity;
import com.google.gson.Gson;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Two circle ads whose links differ in kind: a package name for Red and a web link for Green.
     * The promo tests tell them apart by what a tap opens, either the store base URL plus the
     * package, or the link as given. The full-ad list, which the exit dialog reads, names packages
     * only.
     */
    private static final String ADS = "{\"advDetailCircleAds\": ["
            + "{\"appIcon\": \"red.png\", \"appName\": \"Red\", \"appLink\": \"com.example.red\"},"
            + "{\"appIcon\": \"green.png\", \"appName\": \"Green\", \"appLink\": \"https://example.com/green\"}],"
            + " \"fullAdsSubList\": [{\"appPackage\": \"com.example.red\", \"appName\": \"Red\"},"
            + " {\"appPackage\": \"com.example.green\", \"appName\": \"Green\"}]}";

    @Before
    public void storageGrantedNoHouseAdsNoUpdate() {
        // Storage permission is granted up front, so the buttons go ahead instead of asking for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        UpdateUtils.homeAdsData = null;
        UpdateUtils.fullAdData = null;
        AdsConfig.isUpdateAvailable = false;
        AdsConfig.bannerExitCount = 0;
    }

    private static void houseAds() {
        UpdateUtils.homeAdsData = new Gson().fromJson(ADS, HomeAdsData.class);
        // fullAdData is the very list inside homeAdsData, as a successful answer leaves it.
        UpdateUtils.fullAdData = UpdateUtils.homeAdsData.getFullAdsSubList();
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting no active network info makes the screen see itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static StartActivity home() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idling runs whatever startup posted to the main looper before the test looks.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Something must have been started. A view intent for a link has no component, so its data
     * string is returned instead of a class name.
     */
    private static String opened(StartActivity home) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    private static String promo(StartActivity home) {
        return ((TextView) home.findViewById(R.id.promo_button_text)).getText().toString();
    }

    @Test
    public void homeButtonsOpenPhotoEditorQuoteEditorAlbumAndStorePage() {
        StartActivity home = home();
        home.findViewById(R.id.dp).performClick();
        assertEquals(Imageffect.class.getName(), opened(home));
        // Besides opening the editor, each button records the chosen kind of screen in the static
        // StartActivity.fragmentType.
        assertEquals(StartActivity.FragmentType.Profile_Photo, StartActivity.fragmentType);
        home.findViewById(R.id.quote).performClick();
        assertEquals(com.ralnorel.instantquotes.Imageffect.class.getName(), opened(home));
        assertEquals(StartActivity.FragmentType.Quote_Status, StartActivity.fragmentType);
        home.findViewById(R.id.creation).performClick();
        assertEquals(ViewAlbumActivity.class.getName(), opened(home));
        home.findViewById(R.id.rateapp).performClick();
        assertEquals(AdsConfig.APP_BASE_URL + home.getPackageName(), opened(home));
    }

    @Test
    public void aCancelledPermissionRequestKeepsTheHomeScreen() {
        StartActivity home = home();
        // Empty permission and result arrays are what a cut-short request delivers, and the screen
        // must stay open.
        home.onRequestPermissionsResult(124, new String[0], new int[0]);
        assertFalse(home.isFinishing());
    }

    @Test
    public void aClosedInterstitialOpensTheScreenItsFailureOpens() {
        StartActivity home = home();
        // Each destination has two listeners, one that reacts to onAdClosed and one to adHidden.
        // Both must open the same screen, and the hide callbacks are given a null ad.
        new PhotoEditorAdMobListener(home).onAdClosed();
        assertEquals(Imageffect.class.getName(), opened(home));
        new PhotoEditorStartAppListener(home).adHidden(null);
        assertEquals(Imageffect.class.getName(), opened(home));
        new QuoteEditorAdMobListener(home).onAdClosed();
        assertEquals(com.ralnorel.instantquotes.Imageffect.class.getName(), opened(home));
        new QuoteEditorStartAppListener(home).adHidden(null);
        assertEquals(com.ralnorel.instantquotes.Imageffect.class.getName(), opened(home));
        new AlbumAdMobListener(home).onAdClosed();
        assertEquals(ViewAlbumActivity.class.getName(), opened(home));
        new ViewAlbumAdListener(home).adHidden(null);
        assertEquals(ViewAlbumActivity.class.getName(), opened(home));
    }

    @Test
    public void promoRotatesEveryFourSecondsAndATapOpensTheShownLink() {
        houseAds();
        StartActivity home = home();
        // Two ads rotate every four seconds: Red, then Green, then Red again. A tap opens the ad
        // in sight, Green's web link as given and Red's package as a store page.
        assertEquals("Red", promo(home));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("Green", promo(home));
        home.findViewById(R.id.llPromo).performClick();
        assertEquals("https://example.com/green", opened(home));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("Red", promo(home));
        home.findViewById(R.id.llPromo).performClick();
        assertEquals(AdsConfig.APP_BASE_URL + "com.example.red", opened(home));
    }

    @Test
    public void afterPauseAndResumeThePromoMovesOneStepAndStaysWhilePaused() {
        houseAds();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("Green", promo(controller.get()));
        // After pause and resume, four more seconds move the promo exactly one step, from Green to
        // Red. While paused, eight seconds move it not at all.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("Red", promo(controller.get()));
        controller.pause();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals("Red", promo(controller.get()));
    }

    @Test
    public void promoTapOfflineToastsAndWithoutHouseAdsOpensMoreApps() {
        StartActivity home = home();
        // Without house ads the promo area is invisible, yet a tap still opens the developer page,
        // DEV_PRE_URL plus DEV_NAME.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.rl_ads).getVisibility());
        home.findViewById(R.id.llPromo).performClick();
        assertEquals(AdsConfig.DEV_PRE_URL + AdsConfig.DEV_NAME, opened(home));
        houseAds();
        offline();
        // With house ads but offline, a tap shows the no-internet toast and starts nothing.
        home.findViewById(R.id.llPromo).performClick();
        assertEquals(home.getString(R.string.no_internet_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void updateDialogShowsOnceUpdateOpensTheStoreAndNoThanksCloses() {
        AdsConfig.isUpdateAvailable = true;
        // The shown flag is static, so it is reset here and again before the second screen, to let
        // the dialog appear each time.
        VersionData.isShownUpdateDialog = false;
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens the store page for this package and closes the dialog.
        assertEquals(AdsConfig.APP_BASE_URL + controller.get().getPackageName(), opened(controller.get()));
        assertFalse(dialog.isShowing());
        controller.pause().resume();
        // After pause and resume the latest dialog is still the first one, so resuming creates no
        // second update dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        VersionData.isShownUpdateDialog = false;
        StartActivity home = home();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backShowsTheNextHouseAdInTheExitDialog() {
        houseAds();
        StartActivity home = home();
        // Each back press shows the next full ad in the exit dialog, Red and then Green. Cancel
        // keeps the screen, a tap on the ad opens the store page of its package, and exit finishes
        // the screen.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Red", ((TextView) dialog.findViewById(R.id.txtExitAdName)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Green", ((TextView) dialog.findViewById(R.id.txtExitAdName)).getText().toString());
        dialog.findViewById(R.id.llExitAd).performClick();
        assertEquals(AdsConfig.APP_BASE_URL + "com.example.green", opened(home));

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOfflineOrWithoutHouseAdsClosesTheApp() {
        // Both without house ads, and with them but offline, back finishes the screen and exits
        // with status 0.
        assertEquals(Integer.valueOf(0), backTrappingExit(home()));
        houseAds();
        offline();
        assertEquals(Integer.valueOf(0), backTrappingExit(home()));
    }

    /** Presses back on the home screen and returns the status it exits with (null: no exit). */
    @SuppressWarnings("removal")
    private static Integer backTrappingExit(StartActivity home) {
        // A one-element array lets the anonymous manager report the status out of its method.
        Integer[] status = {null};
        // checkPermission allows every other permission, including the reset to null below.
        // checkExit records the status and throws, which stops System.exit from ending the test
        // JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            home.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            // The manager is removed even when the call fails, so later tests run without it.
            System.setSecurityManager(null);
        }
        assertTrue(home.isFinishing());
        return status[0];
    }

    @Test
    public void bannerFailuresWalkTheChainToStartAppAndOfflineTheSlotHides() {
        ViewGroup slot = home().findViewById(R.id.adView);
        ShadowLooper.idleMainLooper();
        // Online, the slot is visible and holds three banner views in order: the Google ads
        // AdView, the Facebook ads AdView and the StartApp Banner.
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(slot.getChildAt(1) instanceof com.facebook.ads.AdView);
        assertTrue(slot.getChildAt(2) instanceof Banner);

        // Offline, a new home screen hides the slot and adds no banner view.
        offline();
        slot = home().findViewById(R.id.adView);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }
}
