/*
 * Models the house-ads JSON that Gson fills through the converter in ApiClient. It holds a
 * top-level object with two lists, one of small circle entries and one of full-screen entries. The
 * fields are read-only through getters, and the same structure is serialized back to JSON for the
 * cache.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model;

import java.util.List;

/**
 * The server's house ads: the circle promos of the home screen and the full-screen ads.
 */
public class HomeAdsData {
    /**
     * Gson fills these by matching JSON keys to the field names. A key missing from the response
     * leaves its list null, not empty.
     */
    private List<AdsSubData> advDetailCircleAds;
    private List<FullAdsSubData> fullAdsSubList;

    public List<AdsSubData> getAdvDetailCircleAds() {
        return advDetailCircleAds;
    }

    public List<FullAdsSubData> getFullAdsSubList() {
        return fullAdsSubList;
    }

    /**
     * Holds one circle promo: an icon, a name and a link, each kept as the raw string from the
     * server.
     */
    public static class AdsSubData {
        private String appIcon;
        private String appName;
        private String appLink;

        public String getAppIcon() {
            return appIcon;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppLink() {
            return appLink;
        }
    }

    /**
     * Holds one full-screen ad entry. Rating and download are strings too, so any numeric use has
     * to parse them and handle bad values.
     */
    public static class FullAdsSubData {
        private String appPackage;
        private String appIcon;
        private String appName;
        private String appBanner;
        private String appRating;
        private String appDownload;
        private String appDescription;

        public String getAppPackage() {
            return appPackage;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppBanner() {
            return appBanner;
        }

        public String getAppRating() {
            return appRating;
        }

        public String getAppDownload() {
            return appDownload;
        }

        public String getAppDescription() {
            return appDescription;
        }
    }
}
