package com.garsatix.monitor.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garsatix.monitor.base.BaseActivity;

import java.util.List;

/**
 * Screens with ads: banners, feed ads and the video ad that comes before a tapped action. Whatever
 * happens to the video ad (ads off, inside the interval, load failed, closed), adCloseCallBack()
 * runs once, so the action goes on.
 */
public abstract class AdActivity extends BaseActivity {

    /** When the last video ad showed, in ms. */
    public static long lastWatchVideo = 0;
    /** When the last full-screen ad showed, in ms. */
    public static long lastShowDialog = 0;
    /** The first video ad of a launch shows whatever the interval. */
    public static boolean onlyOneVideo = true;
    /** Least time between two video ads, in ms. */
    public static long AdDelay = 60 * 1000;

    protected void showSecondPage_OneBanner(ViewGroup bannerView) {
        loadExpressAd(this, bannerView, AdConfig.getBannerCodeId(), false);
    }

    protected void showSecondPageAd_TwoBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        loadExpressAd(this, bannerView, AdConfig.getBannerCodeId(), false);
        loadExpressAd(this, bannerView2, AdConfig.getBannerCodeId(), false);
    }

    protected void showVideoAd() {
        showVideoAd(this, this::adCloseCallBack);
    }

    /** Runs after the video ad, shown or not. */
    protected void adCloseCallBack() {
    }

    /** Loads a banner (or, with feed, a feed ad) into the container; nothing shows on failure. */
    static void loadExpressAd(Activity activity, ViewGroup container, String codeId, boolean feed) {
        if (AdConfig.adDisable || container == null) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(activity), 0)
                .build();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) return;
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        };
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(activity);
        if (feed) {
            adNative.loadNativeExpressAd(adSlot, listener);
        } else {
            adNative.loadBannerExpressAd(adSlot, listener);
        }
    }

    static void showVideoAd(Activity activity, Runnable onClose) {
        if (AdConfig.adDisable
                || (!onlyOneVideo && System.currentTimeMillis() - lastWatchVideo < AdDelay)) {
            onClose.run();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        TTAdManagerHolder.get().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onClose.run();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        onlyOneVideo = false;
                        lastWatchVideo = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdClose() {
                        onClose.run();
                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }
}
