/*
 * Shows a full-screen video ad from the dialog slot over an activity set beforehand, as in
 * getInstance().setActivity(a).loadFullVideoAd(true). The singleton holds that activity only
 * weakly, so a finished screen can still be collected and a call after it is gone does nothing.
 * The interval is shared with AdActivity through lastShowDialog and AdDelay.
 */
package com.garsatix.monitor.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

/**
 * Full-screen video ad (the "dialog" slot) over the given activity.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();
    /**
     * Starts empty, so loadFullVideoAd before any setActivity returns at once.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static AdManager getInstance() {
        return instance;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    /**
     * With keepInterval, nothing loads within AdActivity.AdDelay of the last full-screen ad.
     */
    public void loadFullVideoAd(boolean keepInterval) {
        Activity a = activity.get();
        if (a == null || AdConfig.adDisable) return;
        // With AdDelay at 60000 and the last full-screen ad 30 s ago, nothing loads.
        if (keepInterval && System.currentTimeMillis() - AdActivity.lastShowDialog < AdActivity.AdDelay) return;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getDialogCodeId()).build();
        TTAdManagerHolder.get().createAdNative(a).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // A failed load shows nothing and leaves lastShowDialog unchanged.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The load is asynchronous, so the activity may be finishing by the time the ad
                // arrives.
                if (a.isFinishing()) return;
                AdActivity.lastShowDialog = System.currentTimeMillis();
                ad.showFullScreenVideoAd(a);
            }
        });
    }
}
