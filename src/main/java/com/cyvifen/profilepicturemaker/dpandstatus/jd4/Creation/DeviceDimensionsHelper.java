package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.content.Context;

/**
 * The display's size in pixels, from the context's display metrics.
 */
public class DeviceDimensionsHelper {
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
