/*
 * Lazily builds a single shared Retrofit instance that converts JSON with Gson and resolves every
 * request against ConstantKey.SERVER_BASE_URL.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.ConstantKey;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the house-ads server, built on first use.
 */
public class ApiClient {
    private static Retrofit retrofit;

    /**
     * The method is synchronized, so concurrent first calls can't each build a client. The base
     * URL is fixed when the client is first built.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ConstantKey.SERVER_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
