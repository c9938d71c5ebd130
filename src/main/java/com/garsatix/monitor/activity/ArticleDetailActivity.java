/*
 * Article screen that takes a title and an HTML string from its launch intent, reworks the markup
 * off the main thread and shows it in a WebView with two banner ads. showDetail is the entry point
 * that packs the extras, and init reads them back under the same keys.
 */
package com.garsatix.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;
import com.garsatix.monitor.ad.AdActivity;
import com.garsatix.monitor.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {


    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.garsatix.monitor.R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    public static void showDetail(Context context, String title, String path) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.garsatix.monitor.R.layout.web_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(com.garsatix.monitor.R.mipmap.back_white_icon, com.garsatix.monitor.R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        String title = getIntent().getStringExtra("title");
        // Despite the key name, getArticle parses this value as HTML markup, not as a URL to
        // fetch.
        String path = getIntent().getStringExtra("path");

        topBar.setTitle(title);

        getArticle(path);

        showSecondPageAd_TwoBanner(bannerView, findViewById(com.szhaisin.heauunjm.hcuoi.R.id.bannerView2));
    }

    private void getArticle(String pathUrl) {
        showLoading("加载中...");
        // Parsing runs on a plain background thread. The result returns to the UI thread through
        // topBar.post, since the views may only be touched there.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document document = Jsoup.parse(pathUrl);
                Elements media = document.getElementsByTag("img");
                for (Element e : media) {
                    // Inline styles are dropped and each image is set to full width with automatic
                    // height so it fits the WebView.
                    e.removeAttr("style");
                    e.attr("width", "100%").attr("height", "auto");
                }
                Elements select = document.getElementsByClass("reply-read");
                if (select != null) {
                    select.remove();
                }
                String finalResult = document.html();
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // With a null base URL, relative links in the markup have no page address
                        // to resolve against.
                        webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();


    }
}
