/*
 * Runs the splash screen. On launch it fetches ad settings from the server with RxHttp, writes
 * them into static fields of AdConfig and AdActivity, and then hands over to showMain. showMain
 * waits 500 ms. If ads are enabled, it starts Umeng and the ad SDK, then either loads a splash ad
 * into mSplashContainer or opens MainActivity. A failed ad load, a failed render and a closed ad
 * all end in goToMainActivity, which starts MainActivity and finishes this screen. Both request
 * methods retry on failure through the shared loadCount field.
 */
package com.garsatix.monitor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.garsatix.monitor.MainActivity;
import com.garsatix.monitor.R;
import com.garsatix.monitor.ad.AdActivity;
import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.ad.TTAdManagerHolder;
import com.garsatix.monitor.ad.UIUtils;
import com.garsatix.monitor.base.BaseActivity;
import com.garsatix.monitor.entity.AdConfigModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 描述:闪屏页
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Container that receives the rendered splash ad view. It is bound by
     * LauncherActivity_ViewBinding and made visible only when an ad has rendered.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Limit in milliseconds handed to the ad SDK together with the splash AdSlot, so the SDK is
     * given 3.5 seconds to load the ad.
     */
    private static final int AD_TIME_OUT = 3500;
    /**
     * Attempt counter for the config requests. It starts at 1 and a failure retries while it is at
     * most 2, so at most three requests run. Failures at 1 and 2 raise it to 2 and 3 and retry;
     * the third failure sees 3 and goes to showMain.
     */
    private int loadCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 隐藏标题栏和状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both window calls come before super.onCreate because requestWindowFeature has to run
        // before any content is added to the window.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {

        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task is being brought back. This copy
        // closes at once instead of rerunning the ad flow and starting MainActivity a second time.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) !=0) {
            finish();
            return;
        }
        // These statics live as long as the process, so they are cleared each time the launch flow
        // runs.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;    //激励广告间隔时间重置为0
        AdActivity.onlyOneVideo = true;   //激励视频每次启动任然有效
        // An app id other than "1" together with a non-empty splash code id means usable config is
        // already in AdConfig. Any other combination, including an empty splash id, takes the
        // fixed-key request.
        if (!"1".equals(AdConfig.getAdAppId()) && !TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            initAdConfig();  //已有广告配置，按应用 id 请求配置，然后显示主页
        } else {

            queryAdMethod();   //还没有广告配置，先去请求广告配置
        }

    }

    /**
     * 初始化 Umeng
     */
    private void initUmeng() {
        // Umeng is started only from showMain's ads-enabled branch. It uses the channel string
        // resource and an empty push secret.
        UMConfigure.init(this, AdConfig.UmengId,
                getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void finish() {
        // Passing 0,0 after super.finish drops the exit animation, both on the hand-off to
        // MainActivity and on the early finish in init.
        super.finish();
        overridePendingTransition(0,0);
    }

    /**
     * Must run on the main thread: new Handler() binds to the calling thread's Looper, and the
     * request observers deliver here through RxLife.toMain. An empty splash code id turns ads off
     * whatever the server returned.
     */
    private void showMain(){
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())){
            AdConfig.adDisable=true;
        }
        new Handler().postDelayed(() -> {    //根据 AdDisable的值，判断是跳转闪屏广告页面，还是主页面

            //如果广告播放，就加载广告  如果广告不播放就直接跳转主页
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i("广告TAG","开始初始化");
                // When the SDK is already initialised in this process, the init step is skipped
                // and the splash decision runs immediately.
                if (TTAdSdk.isInitSuccess()) {
                    Log.i("广告TAG","初始化成功1");
                    if (AdConfig.isShowSplashAd) {
                        loadSplashAd();
                    } else {
                        goToMainActivity();
                    }
                } else {
                    // The callback may be delivered on any thread. The branches that open
                    // MainActivity therefore go through runOnUiThread before starting an activity.
                    TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            Log.i("广告TAG","初始化成功");
                            //初始化成功！ 如果配置了广告
                            if (AdConfig.isShowSplashAd){
                                loadSplashAd();
                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        goToMainActivity();
                                    }
                                });
                            }

                        }

                        @Override
                        public void fail(int code, String msg) {
                                Log.i("广告TAG","初始化失败");
                                // A failed SDK init records in AdConfig that ads are off before
                                // moving on to the main screen.
                                AdConfig.adDisable=true;
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    goToMainActivity();
                                }
                            });

                        }
                    });
                }
            } else { //如果广告关闭，就直接进入主页面
                goToMainActivity();
            }
        }, 500);
    }



    /**
     * Requests the ad configuration with a fixed key. On a 200 response with data, it stores the
     * app id and each placement code id from the obj map, then applies the display rules. Every
     * outcome except a retry ends in showMain.
     */
    private void queryAdMethod(){

        RxHttp.postForm("api/queryConfigByKey")
                .add("key", "com.szhaisin.heauunjm.hcuoi")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        int code = adConfigModel.getCode();
                        if (code == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {

                                // Each id comes from its own key in obj, and a missing key stores
                                // null. An empty or null splash id later makes showMain set
                                // adDisable.
                                AdConfig.setAdAppId(obj.get("appName"));
                                AdConfig.setSplashCodeId(obj.get("huawei"));
                                AdConfig.setVideoCodeId(obj.get("vivo"));
                                AdConfig.setDialogCodeId(obj.get("xiaomi"));

                                AdConfig.setBannerCodeId(obj.get("oppo"));
                                AdConfig.setFeedCodeId(obj.get("three"));
                                //适应老版本广告是否开启
                                if (adConfigModel.getCloseAd()==1){
                                    AdConfig.adDisable=true;
                                }
                                //广告显示模式
                                AdConfig.vacation=adConfigModel.getVacation();
                                //新版本的模式开启或关闭
                                String adMode = obj.get("adMode");
                                // adMode overrides the server's vacation value when it is "1" to
                                // "5"; any other value, including null, keeps getVacation(). For
                                // example, adMode "3" gives vacation 3, which also feeds the
                                // splash rule below.
                                if ("1".equals(adMode)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.vacation = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.vacation = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.vacation = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.vacation = 5;
                                }
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        // adDelay is given in minutes and stored in milliseconds,
                                        // so "5" becomes 5 * 60 * 1000 = 300000. A non-numeric
                                        // value is logged and AdDelay keeps its previous value.
                                        AdActivity.AdDelay = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String zol=obj.get("zol");
                                // The splash ad is shown unless zol is non-empty or vacation is 3,
                                // and even then it is turned off only when AdConfig.isHuawei() is
                                // true. For example, zol empty, vacation 3 and isHuawei() true
                                // give false; the same with isHuawei() false gives true.
                                if (TextUtils.isEmpty(zol)&&AdConfig.vacation!=3){  //如果配置开启了闪屏页
                                    AdConfig.isShowSplashAd=true;
                                }else { //如果配置关闭了闪屏页
                                    if (!AdConfig.isHuawei()){  //不是华为的关闭了，就显示开屏
                                        AdConfig.isShowSplashAd=true;
                                    }else {  //是华为的，闪屏屏蔽了，
                                        AdConfig.isShowSplashAd=false;
                                    }
                                }

                            }else {
                                // Without obj, adDisable is assigned outright from closeAd, so a 0
                                // here turns ads back on.
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }

                        } else {
                            //接口返回的值不是200，按 closeAd 决定是否关闭广告
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A retry calls this method again, which builds a fresh request and
                        // observer.
                        if (loadCount > 2) {  //多次请求失败后直接进入
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });



    }

    /**
     * Same flow as queryAdMethod, but keyed by the app id already in AdConfig, and it leaves every
     * code id unchanged. The extra status and channel check below can only switch ads off.
     */
    private void initAdConfig() {
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        int code = adConfigModel.getCode();
                        if (code == 200) {//请求应用配置信息的成功
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                //status 为 0 且当前渠道配置为 1.1 时关闭广告
                                if ("0".equals(obj.get("status"))&& "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                }
                                if (adConfigModel.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                }
                                // vacation, adMode, adDelay and zol are handled exactly as in
                                // queryAdMethod, so a change to any of these rules has to be made
                                // in both methods.
                                AdConfig.vacation = adConfigModel.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.vacation = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.vacation = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.vacation = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.vacation = 5;
                                }
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdActivity.AdDelay = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String zol=obj.get("zol");
                                if (TextUtils.isEmpty(zol)&&AdConfig.vacation!=3){  //如果配置开启了闪屏页
                                    AdConfig.isShowSplashAd=true;
                                }else { //如果配置关闭了闪屏页
                                    if (!AdConfig.isHuawei()){  //不是华为的关闭了，就显示开屏
                                        AdConfig.isShowSplashAd=true;
                                    }else {  //是华为的，闪屏屏蔽了，
                                        AdConfig.isShowSplashAd=false;
                                    }
                                }

                            } else {
                                //没有配置数据，按 closeAd 决定是否关闭广告
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }

                        } else {
                            //接口返回的值不是200，按 closeAd 决定是否关闭广告
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // After three failed requests, the screen moves on with whatever AdConfig
                        // already held.
                        if (loadCount > 2) {  //多次请求失败后直接进入
                            showMain();
                        } else {
                            loadCount++;
                            initAdConfig();
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
    /**
     * Builds an AdSlot from the splash code id and the full screen size: in dp for the express
     * view and in pixels for the image. It then asks the SDK for a splash ad within AD_TIME_OUT.
     * onSplashLoadSuccess does nothing, because display waits for the render callback.
     */
    final void loadSplashAd(){
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int w = UIUtils.getScreenWidthInPx(this);
        int h = UIUtils.getScreenHeight(this);
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        // The pixel height is converted with px2dip so both express dimensions are passed in the
        // same unit.
        float expressViewHeight = UIUtils.px2dip(this, h);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(w,h)
                .build();
        TTAdManagerHolder.get().createAdNative(this)
                .loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashLoadSuccess() {

                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError error) {
                        goToMainActivity();
                    }
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd ad) {
                        //获取SplashView
                        if (ad == null) {
                            return;
                        }
                        // The container becomes visible only here. After the ad view is placed,
                        // the listener makes closing the ad the step that moves on to
                        // MainActivity.
                        mSplashContainer.setVisibility(View.VISIBLE);
                        ad.showSplashView(mSplashContainer);
                        //设置SplashView的交互监听器
                        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd ad) {
                                Log.d("广告TAG", "onAdShow");
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd ad) {
                                Log.d("广告TAG", "onAdClicked");
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                                goToMainActivity();
                            }

                        });

                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                        goToMainActivity();
                    }



                }, AD_TIME_OUT);


    }

    /**
     * Starts MainActivity, clears any ad view from the container, then finishes through the
     * overridden finish, so no transition animation plays.
     */
    final void goToMainActivity() {
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Layout used for this screen; it must contain splash_container, since the generated binding
     * fails when that view is missing.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }
}
