package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import com.google.gson.Gson;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.FileUtil;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's house ads replace UpdateUtils.homeAdsData and are cached as JSON for offline starts.
 * No body, or a failed request, falls back to that cache.
 */
class HomeAdsCallback implements Callback<HomeAdsData> {
    final SplashActivity activity;

    HomeAdsCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HomeAdsData> call, Response<HomeAdsData> response) {
        if (response.body() == null) {
            this.activity.loadHomeAdsFromFile();
            return;
        }
        UpdateUtils.homeAdsData = response.body();
        FileUtil.saveFileToSdCard(FileUtil.getHomeAdFile(this.activity), new Gson().toJson(response.body()));
        this.activity.cacheFullAdsList();
    }

    @Override
    public void onFailure(Call<HomeAdsData> call, Throwable t) {
        this.activity.loadHomeAdsFromFile();
    }
}
