package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model;

/**
 * The server's answer to the version request.
 */
public class VersionData {
    /**
     * Set once the update dialog was shown, so it shows once a run.
     */
    public static boolean isShownUpdateDialog;

    private float version;

    public float getVersion() {
        return version;
    }
}
