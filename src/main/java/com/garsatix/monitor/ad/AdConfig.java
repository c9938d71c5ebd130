package com.garsatix.monitor.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsatix.monitor.App;
import com.garsatix.monitor.R;

/**
 * Ad settings. The slot codes that LauncherActivity fetches are stored, so a later launch finds
 * them; the app id reads "1" until the server gave one. The flags hold for the current run.
 */
public class AdConfig {

    /** A placeholder: the project has no Umeng app key. */
    public static final String UmengId = "umeng-app-key-placeholder";

    /** Turns every ad off for this run. */
    public static boolean adDisable = false;
    /** Ad display mode from the server (adMode overrides it). */
    public static int vacation = 0;
    public static boolean isShowSplashAd = false;

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("AdConfig", Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getAdAppId() {
        return prefs().getString("appId", "1");
    }

    public static void setAdAppId(String appId) {
        put("appId", appId);
    }

    public static String getSplashCodeId() {
        return prefs().getString("splash", "");
    }

    public static void setSplashCodeId(String code) {
        put("splash", code);
    }

    public static String getVideoCodeId() {
        return prefs().getString("video", "");
    }

    public static void setVideoCodeId(String code) {
        put("video", code);
    }

    public static String getDialogCodeId() {
        return prefs().getString("dialog", "");
    }

    public static void setDialogCodeId(String code) {
        put("dialog", code);
    }

    public static String getBannerCodeId() {
        return prefs().getString("banner", "");
    }

    public static void setBannerCodeId(String code) {
        put("banner", code);
    }

    public static String getFeedCodeId() {
        return prefs().getString("feed", "");
    }

    public static void setFeedCodeId(String code) {
        put("feed", code);
    }

    /** The huawei channel, whose store may have the splash ad switched off. */
    public static boolean isHuawei() {
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }
}
