package com.garsatix.monitor.util;

import android.app.Application;

import com.garsatix.monitor.entity.ApiConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.param.RxHttp;

public class RxHttpManager {

    /** The system property monitor.baseUrl, when set, points the API elsewhere (a local server). */
    public static void init(Application context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttpPlugins.init(client);
        RxHttp.setDefaultDomain(System.getProperty("monitor.baseUrl", ApiConfig.baseUrl));
    }
}
