/*
 * Plays one video, given by a path and title passed as extras, in a NiceVideoPlayer with a
 * TxVideoPlayerController, and shows two banner ads. The top bar's back button closes the screen.
 * The back key first leaves full-screen mode before closing, and the shared player manager is
 * released when the activity is destroyed.
 */
package com.garsatix.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;
import com.garsatix.monitor.ad.AdActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {

    @BindView(com.garsatix.monitor.R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    public static void playVideo(Context context, String title, String path) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        // The path is stored under the "rawId" key, which initVideoPlayer reads back.
        intent.putExtra("rawId", path);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.garsatix.monitor.R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        // Both extras are read as given; a missing title leaves the top bar and the controller
        // with a null title.
        topBar.setTitle(title);
        topBar.addLeftImageButton(com.garsatix.monitor.R.mipmap.back_white_icon, com.garsatix.monitor.R.id.topbar_right_btn).setOnClickListener(v -> finish());
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        // The controller is attached before start, so playback begins with the title and controls
        // in place.
        videoPlayer.setController(controller);
        videoPlayer.start();

        // bannerView2 is found with findViewById rather than bound like bannerView.
        showSecondPageAd_TwoBanner(bannerView, findViewById(com.szhaisin.heauunjm.hcuoi.R.id.bannerView2));
    }


    @Override
    protected void onDestroy() {
        // Releases the player the manager holds before the base teardown runs, so playback stops
        // when the screen closes.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In full-screen mode, back only leaves full screen; otherwise the base class handles the
        // key.
        if(videoPlayer != null && videoPlayer.isFullScreen()){
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}
