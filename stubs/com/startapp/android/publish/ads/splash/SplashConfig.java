/*
 * Stand-in for the StartApp SDK (com.startapp.android.publish), which no registry here serves. It
 * is an SDK with no ad to give: an ad is never displayed and a banner never receives one.
 */
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    public enum Theme {
        USER_DEFINED
    }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setCustomScreen(int layoutResId) {
        return this;
    }
}
