/*
 * Robolectric tests for three full-screen ad screens that read their entry from the static list
 * UpdateUtils.fullAdData, with AdsConfig.qctRandomCount picking the entry. Each test sets both
 * statics itself, so the tests do not depend on their run order. The tests check the name and the
 * split description shown, that close and icon taps finish the screen with the result code it was
 * given, and the store link an icon tap opens.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {
    /**
     * Two entries: Red has a two-sentence description and Green has one sentence without a period,
     * so both description layouts get covered.
     */
    private static final String ADS = "{\"fullAdsSubList\": ["
            + "{\"appPackage\": \"com.example.red\", \"appIcon\": \"\", \"appName\": \"Red\", \"appBanner\": \"\","
            + " \"appRating\": \"4.5\", \"appDownload\": \"10K+\", \"appDescription\": \"Fast. Simple.\"},"
            + "{\"appPackage\": \"com.example.green\", \"appIcon\": \"\", \"appName\": \"Green\", \"appBanner\": \"\","
            + " \"appRating\": \"4.1\", \"appDownload\": \"5K+\", \"appDescription\": \"One line\"}]}";

    private Activity start(Class<? extends Activity> screen) {
        // The screen is expected to hand this result code 7 back when it finishes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("resultCode", 7);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScreenShowsTheNextEntryAndCloseReturnsTheResultCode() {
        UpdateUtils.fullAdData = new Gson().fromJson(ADS, HomeAdsData.class).getFullAdsSubList();
        // Starting at 0, the expected names Red, Green, Red show the position moving one entry per
        // screen and wrapping after the second.
        AdsConfig.qctRandomCount = 0;
        Class<?>[] screens = {FullScreenAdBasic.class, FullScreenAdGradient.class, FullScreenAdRoundRect.class};
        String[] names = {"Red", "Green", "Red"};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<? extends Activity>) screens[i]);
            assertEquals(names[i], text(activity, R.id.txtAppName));
            if (i == 0) {
                // The description is split at its period, so "Fast. Simple." becomes "Fast" and "
                // Simple", which keeps the leading space.
                assertEquals("Fast", text(activity, R.id.txtDescription1));
                assertEquals(" Simple", text(activity, R.id.txtDescription2));
            }
            activity.findViewById(R.id.btnClose).performClick();
            assertEquals(7, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
        }
        // After three screens the position is back on Green, whose description has no period, so
        // the first line is GONE.
        Activity oneSentence = start(FullScreenAdBasic.class);
        assertEquals(View.GONE, oneSentence.findViewById(R.id.txtDescription1).getVisibility());
        assertEquals("One line", text(oneSentence, R.id.txtDescription2));
    }

    @Test
    public void tapOpensTheStorePageOfThePackage() {
        UpdateUtils.fullAdData = new Gson().fromJson(ADS, HomeAdsData.class).getFullAdsSubList();
        // A count of 1 selects Green.
        AdsConfig.qctRandomCount = 1;
        Activity activity = start(FullScreenAdRoundRect.class);
        activity.findViewById(R.id.imgAppIcon).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is AdsConfig.APP_BASE_URL followed by the entry's package name.
        assertEquals(AdsConfig.APP_BASE_URL + "com.example.green", store.getDataString());
        assertEquals(7, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
