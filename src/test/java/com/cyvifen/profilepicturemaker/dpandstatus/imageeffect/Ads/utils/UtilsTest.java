/*
 * Checks the store-link helpers on a bare Robolectric activity. selectRateUs puts APP_BASE_URL in
 * front of a package name but passes a full https link through unchanged, and selectMoreApps opens
 * DEV_PRE_URL followed by DEV_NAME.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.ConstantKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void storeLinksOpenPackagesLinksAndTheDeveloperPage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RequestUtils.selectRateUs(activity, "com.example.red");
        // getNextStartedActivity removes the intent it returns, so each assertion reads only the
        // one started by the call just before it.
        assertEquals(ConstantKey.APP_BASE_URL + "com.example.red", shadowOf(activity).getNextStartedActivity().getDataString());
        RequestUtils.selectRateUs(activity, "https://example.com/app");
        assertEquals("https://example.com/app", shadowOf(activity).getNextStartedActivity().getDataString());
        RequestUtils.selectMoreApps(activity);
        assertEquals(ConstantKey.DEV_PRE_URL + ConstantKey.DEV_NAME, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
