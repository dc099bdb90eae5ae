/*
 * Checks how the splash screen fills the static UpdateUtils.homeAdsData and fullAdData, either
 * from a cached JSON file or from answers handed straight to a HomeAdsCallback. It also checks
 * that the splash opens StartActivity four seconds after start, or when a SplashAdListener's
 * onAdClosed runs. The answers are built with retrofit's Response factories, so no request is
 * made.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.FileUtil;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * One circle ad and one full ad for the same package. The same text serves as the cache file
     * and, parsed through Gson, as a server answer.
     */
    private static final String ADS = "{\"advDetailCircleAds\": [{\"appIcon\": \"red.png\", \"appName\": \"Red\", \"appLink\": \"com.example.red\"}],"
            + " \"fullAdsSubList\": [{\"appPackage\": \"com.example.red\", \"appName\": \"Red\"}]}";
    private SplashActivity splash;

    /** An offline splash, so that no fetch runs beside the callbacks the tests hand answers to. */
    @Before
    public void offlineSplash() {
        // Both fields are static and outlive an activity, so they are cleared before each test.
        // With no active network, the splash takes its offline path.
        UpdateUtils.homeAdsData = null;
        UpdateUtils.fullAdData = null;
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void offlineStartReadsTheCacheAndOpensHomeAfterFourSeconds() {
        // The cache is written first and then a second splash is built, since the cache is read
        // during a start.
        FileUtil.saveFileToSdCard(FileUtil.getHomeAdFile(splash), ADS);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Red", UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(0).getAppName());
        assertEquals("com.example.red", UpdateUtils.fullAdData.get(0).getAppPackage());

        // 3900 ms starts nothing, and 100 ms more, 4000 ms in all, opens the home screen.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Closing the splash ad also opens the home screen.
        new SplashAdListener(splash).onAdClosed();
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void houseAdsAnswerIsCachedAndNoBodyOrAFailureReadsTheCache() {
        HomeAdsCallback callback = new HomeAdsCallback(splash);
        HomeAdsData answer = new Gson().fromJson(ADS, HomeAdsData.class);
        // A successful answer is kept as the same object, and fullAdData becomes that answer's own
        // sub-list.
        callback.onResponse(null, Response.success(answer));
        assertSame(answer, UpdateUtils.homeAdsData);
        assertSame(answer.getFullAdsSubList(), UpdateUtils.fullAdData);

        UpdateUtils.homeAdsData = null;
        UpdateUtils.fullAdData = null;
        // With both fields cleared, a failure must refill them from the file that the successful
        // answer wrote.
        callback.onFailure(null, new java.io.IOException("offline"));
        assertEquals("com.example.red", UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(0).getAppLink());
        assertEquals("Red", UpdateUtils.fullAdData.get(0).getAppName());

        UpdateUtils.homeAdsData = null;
        // A 500 answer carries no parsed body, so it too falls back to the cache.
        callback.onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals("Red", UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(0).getAppName());
    }

    @Test
    public void anEmptyFullAdListOrAMissingCacheKeepsTheFormerAds() {
        List<HomeAdsData.FullAdsSubData> former = new Gson().fromJson(ADS, HomeAdsData.class).getFullAdsSubList();
        UpdateUtils.fullAdData = former;
        // An answer whose full-ad list is empty must leave the former list in place.
        new HomeAdsCallback(splash).onResponse(null, Response.success(new Gson().fromJson("{\"fullAdsSubList\": []}", HomeAdsData.class)));
        assertSame(former, UpdateUtils.fullAdData);

        HomeAdsData kept = UpdateUtils.homeAdsData;
        // The delete must succeed, so a cache file exists at this point. Without it, loading from
        // file keeps whatever homeAdsData already held.
        assertTrue(FileUtil.getHomeAdFile(splash).delete());
        splash.loadHomeAdsFromFile();
        assertSame(kept, UpdateUtils.homeAdsData);
    }
}
