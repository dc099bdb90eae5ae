package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;

import java.util.List;

/**
 * The house-ads data of this run, as the server or the cached file gave it.
 */
public class UpdateUtils {
    public static HomeAdsData homeAdsData;
    public static List<HomeAdsData.FullAdsSubData> fullAdData;
}
