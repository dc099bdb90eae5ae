package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.ConstantKey;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void homeAdsCacheReadsBackAsWritten() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String json = "{\"advDetailCircleAds\": [{\"appIcon\": \"a.png\", \"appName\": \"Red\", \"appLink\": \"com.example.red\"}],"
                + " \"fullAdsSubList\": [{\"appPackage\": \"com.example.red\", \"appName\": \"Red\", \"appRating\": \"4.5\"}]}";
        FileUtil.saveFileToSdCard(FileUtil.getHomeAdFile(context), json);

        HomeAdsData data = new Gson().fromJson(
                new String(Files.readAllBytes(FileUtil.getHomeAdFile(context).toPath()), StandardCharsets.UTF_8), HomeAdsData.class);
        assertEquals("com.example.red", data.getAdvDetailCircleAds().get(0).getAppLink());
        assertEquals("a.png", data.getAdvDetailCircleAds().get(0).getAppIcon());
        assertEquals("4.5", data.getFullAdsSubList().get(0).getAppRating());
    }

    @Test
    public void storeLinksOpenPackagesLinksAndTheDeveloperPage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RequestUtils.selectRateUs(activity, "com.example.red");
        assertEquals(ConstantKey.APP_BASE_URL + "com.example.red", shadowOf(activity).getNextStartedActivity().getDataString());
        RequestUtils.selectRateUs(activity, "https://example.com/app");
        assertEquals("https://example.com/app", shadowOf(activity).getNextStartedActivity().getDataString());
        RequestUtils.selectMoreApps(activity);
        assertEquals(ConstantKey.DEV_PRE_URL + ConstantKey.DEV_NAME, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
