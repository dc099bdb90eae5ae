/*
 * Declares the Retrofit calls that ApiClient's instance turns into HTTP GET requests, with
 * Gson-parsed HomeAdsData or VersionData results.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.VersionData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * The house-ads server's calls; both answers sit under api/public/{package}/.
 */
public interface ApiInterface {
    @GET("api/public/{package}/HomeAds")
    Call<HomeAdsData> getHomeAdsData(@Path("package") String packageName);

    @GET
    Call<VersionData> getVersionDataFromServer(@Url String url);
}
