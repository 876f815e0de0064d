package com.tools.libs.main.scc.ad.common;

/**
 * The ad refresh interval in seconds, read through Integer.valueOf under each name the screens
 * use for it.
 */
public class AdConfig {
    private static final String REFRESH_SECONDS = "30";

    public static String getRefreshIntervalSeconds() {
        return REFRESH_SECONDS;
    }

    public static String getBannerRefreshSeconds() {
        return REFRESH_SECONDS;
    }

    public static String getAdRefreshSeconds() {
        return REFRESH_SECONDS;
    }

    public static String getAdIntervalSeconds() {
        return REFRESH_SECONDS;
    }
}
