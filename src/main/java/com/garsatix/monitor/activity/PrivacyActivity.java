/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that showRule sets. init enables JavaScript and installs a client that calls two page functions
 * after each load. It then sets the title and asks the server for the page address. A success code
 * loads the returned path under the API base URL; any other code or a request error loads the
 * matching HTML file bundled in assets. A loading indicator shown before the request is hidden on
 * error or on completion.
 */
package com.garsatix.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.garsatix.monitor.base.BaseActivity;
import com.garsatix.monitor.entity.ChannelIdConfig;
import com.garsatix.monitor.entity.PolicyInfoModel;
import com.garsatix.monitor.util.RxHttpManager;
import com.szhaisin.heauunjm.hcuoi.R;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    @BindView(com.garsatix.monitor.R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Values of the "type" extra; init treats any value other than ShowPolicy as the user
     * agreement.
     */
    public final static int ShowPolicy = 0;
    public final static int ShowUserAgreement = 1;

    /**
     * Callers pass ShowPolicy or ShowUserAgreement, which init reads back under the same "type"
     * key.
     */
    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.garsatix.monitor.R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        // A missing extra defaults to the privacy policy.
        int type = getIntent().getIntExtra("type", ShowPolicy);
        // JavaScript is enabled so the setCompany and textModify calls in onPageFinished can run
        // in the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, including the bundled fallback files. It passes
                // the company name and app name from string resources into the page, and the
                // callbacks ignore the returned values.
                webView.evaluateJavascript("setCompany('"+getString(com.garsatix.monitor.R.string.companyname)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
                webView.evaluateJavascript("textModify('"+getString(com.garsatix.monitor.R.string.app_name)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }
        });
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicyInfo();
        } else {
            topBar.setTitle("用户协议");
            getUserRule();
        }
        // The back button only closes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    /**
     * Differs from getPolicyInfo only in the umengid value sent and in the bundled file used as
     * fallback.
     */
    private void getUserRule() {
        showLoading("加载中...");
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the WebView calls in the callbacks run on the UI thread.
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "com.szhaisin.heauunjm.hcuoi.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(PrivacyActivity.this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        // SUCCESSCODE requires getObj() to be present. Any other code loads the
                        // bundled agreement.
                        if (policyInfoModel.getCode() == PolicyInfoModel.SUCCESSCODE) {
                            // The page path is appended directly to baseUrl() with no separator
                            // added, so the two must join into a valid address as they are.
                            webView.loadUrl(RxHttpManager.baseUrl() + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        // An error ends the stream without onComplete, so the loading indicator
                        // must be hidden here as well as in onComplete.
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // On success the indicator is hidden here, after onNext has started the
                        // page load.
                        hideLoading();
                    }
                });
    }

    private void getPolicyInfo() {
        showLoading("加载中...");
        // Same form as getUserRule except for the umengid value; its fallback is the bundled
        // privacy_policy.html.
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "com.szhaisin.heauunjm.hcuoi")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(PrivacyActivity.this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        // Any code other than SUCCESSCODE loads the bundled policy.
                        if (policyInfoModel.getCode() == PolicyInfoModel.SUCCESSCODE) {
                            webView.loadUrl(RxHttpManager.baseUrl() + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        // As in getUserRule, the indicator is hidden here because onComplete does
                        // not follow an error.
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

}
