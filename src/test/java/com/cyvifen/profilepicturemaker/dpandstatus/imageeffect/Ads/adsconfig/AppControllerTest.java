/*
 * Runs under Robolectric with the Application the manifest registers and checks the state left
 * after startup. That object must be the jd4 AppController, both getInstance methods must return
 * it, both interstitial ad fields must be set, and folderName must equal the app_name string. A
 * second test calls VersionCallback.onResponse directly with Gson-built VersionData. It expects
 * versioncode to copy each answer, and isUpdateAvailable to be true after 2.5 and false after 1.0.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.VersionData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void registeredAppRunsBothStartUps() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation.AppController);
        // assertSame, not equals: the Ads package's AppController.getInstance must hand back the
        // very object Robolectric created, so the two singletons are one instance.
        assertSame(app, AppController.getInstance());
        assertSame(app, com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation.AppController.getInstance());
        assertNotNull(AdsConfig.mAdmobInterstitialAd);
        assertNotNull(AdsConfig.mFBInterstitialAd);
        assertEquals(AppController.getInstance().getString(R.string.app_name),
                com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation.AppController.folderName);
    }

    @Test
    public void versionAnswerMarksAnUpdateOnlyWhenNewer() {
        VersionCallback callback = new VersionCallback(AppController.getInstance());
        // The Call argument is null and the body is parsed from JSON, so only the response body
        // reaches the callback and no network runs.
        callback.onResponse(null, Response.success(new Gson().fromJson("{\"version\": 2.5}", VersionData.class)));
        assertEquals(2.5f, AdsConfig.versioncode, 0f);
        assertTrue(AdsConfig.isUpdateAvailable);

        // The same callback is reused, so the lower answer must set the flag back to false rather
        // than leave the value from the first answer.
        callback.onResponse(null, Response.success(new Gson().fromJson("{\"version\": 1.0}", VersionData.class)));
        assertEquals(1.0f, AdsConfig.versioncode, 0f);
        assertFalse(AdsConfig.isUpdateAvailable);
    }
}
