/*
 * Handles the answer to the version request. It stores the server's float version in
 * AdsConfig.versioncode, then compares it with the installed versionName parsed as a float and
 * sets AdsConfig.isUpdateAvailable.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import android.content.pm.PackageManager;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.VersionData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the version the server reports and marks an update when it is newer than the installed
 * versionName. A failed request changes nothing.
 */
final class VersionCallback implements Callback<VersionData> {
    final AppController appController;

    VersionCallback(AppController appController) {
        this.appController = appController;
    }

    @Override
    public void onResponse(Call<VersionData> call, Response<VersionData> response) {
        // With no body, the method returns before touching AdsConfig, so versioncode and
        // isUpdateAvailable keep their earlier values.
        if (response.body() == null) {
            return;
        }
        // This is set before the try, so it keeps the server value even when the comparison below
        // fails.
        AdsConfig.versioncode = response.body().getVersion();
        try {
            String installed = appController.getPackageManager().getPackageInfo(appController.getPackageName(), 0).versionName;
            // For example, a server value of 1.3 against an installed "1.2" gives true. An
            // installed "1.2.3" can't be parsed, throws NumberFormatException, and leaves
            // isUpdateAvailable as it was.
            AdsConfig.isUpdateAvailable = AdsConfig.versioncode > Float.parseFloat(installed);
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<VersionData> call, Throwable t) {
    }
}
