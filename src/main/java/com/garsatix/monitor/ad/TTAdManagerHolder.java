/*
 * Initializes the ad SDK once per process and keeps a personalised-ads switch in
 * SharedPreferences. init goes through doInit, which builds a config from AdConfig and the stored
 * switch; later calls skip the SDK init and only report success to the callback. updateNotice
 * saves a new switch value and then pushes a config that carries only the data payload to the
 * running SDK. getData turns the boolean into the one-element JSON array that both config paths
 * use.
 */
package com.garsatix.monitor.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.garsatix.monitor.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class TTAdManagerHolder {

    /**
     * Set right after the init request is issued, not when the SDK callback fires.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.InitCallback initCallback) {
        doInit(initCallback);
    }


    private static void doInit(TTAdSdk.InitCallback init) {
        if (!sInit) {
            TTAdSdk.init(App.getContext(), buildConfig(), init);
            sInit = true;
        } else {
            // Later calls never reach the SDK, so a callback passed here gets success() at once on
            // the calling thread.
            if (init != null) init.success();
        }
    }

    //穿山甲配置
    private static TTAdConfig buildConfig() {
        // When vacation is 2, the config leaves out directDownloadNetworkType(); any other value
        // builds the second config, which calls it with no arguments.
        if (AdConfig.vacation == 2) {
            return new TTAdConfig.Builder()
                    .appId(AdConfig.getAdAppId())
                    .data(TTAdManagerHolder.getData(TTAdManagerHolder.getNoticeState()))
                    .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .debug(false)
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .supportMultiProcess(false)
                    .build();
        }
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .directDownloadNetworkType()
                .data(TTAdManagerHolder.getData(TTAdManagerHolder.getNoticeState()))
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    //动态开关广告管理
    public static void updateNotice(boolean state) {
        // The flag is saved before the SDK update, so a later buildConfig, through getNoticeState,
        // reads the same value.
        App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .edit().putBoolean("isOpen", state).apply();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(TTAdManagerHolder.getData(state))
                .build());
    }

    //广告开关
    public static boolean getNoticeState() {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // Defaults to true when nothing has been saved, so the payload sends "1" until
        // updateNotice(false) runs.
        return sharedPreferences.getBoolean("isOpen", true);
    }

    private static String getData(boolean state) {
        JSONArray dataArray = new JSONArray();
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("name", "personal_ads_type");
            // Example: true gives [{"name":"personal_ads_type","value":"1"}] and false gives the
            // same with "0".
            dataObj.put("value", state ? "1" : "0");
            dataArray.put(dataObj);
        } catch (Exception e) {
            e.printStackTrace();
            // If building the JSON throws, the config builder gets an empty string instead.
            return "";
        }
        return dataArray.toString();
    }

}
