/*
 * Sets up RxHttp once per process: a shared OkHttp client with 10-second connect and read
 * timeouts, and the default domain from baseUrl(). init must run before any request that relies on
 * that domain.
 */
package com.garsatix.monitor.util;

import android.app.Application;

import com.garsatix.monitor.entity.ApiConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.param.RxHttp;

public class RxHttpManager {

    /** The API's base URL: the system property monitor.baseUrl, when set (a local server), else ApiConfig.baseUrl. */
    public static String baseUrl() {
        return System.getProperty("monitor.baseUrl", ApiConfig.baseUrl);
    }

    public static void init(Application context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttpPlugins.init(client);
        // The base URL is read once here, so setting the property later does not change the
        // requests.
        RxHttp.setDefaultDomain(baseUrl());
    }
}
