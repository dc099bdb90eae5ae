package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.ConstantKey;

/**
 * Opens store pages in whatever app handles them.
 */
public class RequestUtils {

    /**
     * A link is opened as given; anything else is taken as a package name and opens its store page.
     */
    public static void selectRateUs(Activity activity, String packageOrLink) {
        String url = packageOrLink.startsWith("http") ? packageOrLink : ConstantKey.APP_BASE_URL + packageOrLink;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void selectMoreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConstantKey.DEV_PRE_URL + ConstantKey.DEV_NAME)));
    }
}
