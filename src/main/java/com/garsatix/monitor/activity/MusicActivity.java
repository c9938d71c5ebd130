/*
 * Lists the sounds of the MusicUtils singleton's current folder and checks the one at its
 * position; tapping a row sets that position, plays it and moves the check. The play button
 * toggles between play and stop, and the countdown label offers three durations in a dialog. The
 * screen registers itself as a PlayListener so that playback going on in the singleton keeps the
 * icon, check and label in step, and it unregisters when destroyed.
 */
package com.garsatix.monitor.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garsatix.monitor.R;
import com.garsatix.monitor.ad.AdActivity;
import com.garsatix.monitor.adapter.PlayMusicAdapter;
import com.garsatix.monitor.entity.MusicModel;
import com.garsatix.monitor.util.MusicUtils;

/**
 * Player for MusicUtils' current folder: its tracks with the playing one checked, play/pause and
 * the sleep countdown.
 */
public class MusicActivity extends AdActivity implements MusicUtils.PlayListener {

    /**
     * The dialog's item index maps back into this array, so picking 30 starts a countdown of 30 *
     * 60 * 1000 = 1,800,000 ms.
     */
    private static final int[] COUNT_DOWN_MINUTES = {15, 30, 60};

    private MusicUtils musicUtils;
    private PlayMusicAdapter adapter;
    private QMUIAlphaImageButton qibPlay;
    private TextView tvCountdown;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_music;
    }

    @Override
    protected void init() {
        musicUtils = MusicUtils.getInstance();
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(musicUtils.getTitle());
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Both the list and MusicUtils.play() read the folder through loadMusicModels, sorted by
        // name, so a row's position is the same index MusicUtils plays.
        adapter = new PlayMusicAdapter(MusicUtils.loadMusicModels(musicUtils.getFolder()));
        rv.setAdapter(adapter);
        adapter.updateCheckPosition(musicUtils.getPosition());
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position must be set before play(), because play() picks the sound by the stored
            // position.
            musicUtils.updatePosition(position);
            musicUtils.play();
            adapter.updateCheckPosition(position);
            updatePlayIcon();
        });

        qibPlay = findViewById(R.id.qib_play);
        qibPlay.setOnClickListener(v -> {
            // isPlaying() is already true while a sound is still being prepared, so a tap in that
            // time stops it.
            if (musicUtils.isPlaying()) {
                musicUtils.stop();
            } else {
                musicUtils.play();
            }
            // play() prepares asynchronously, so the icon is set here and set again by onPrepared.
            updatePlayIcon();
        });

        tvCountdown = findViewById(R.id.tv_countdown);
        tvCountdown.setOnClickListener(v -> {
            String[] items = new String[COUNT_DOWN_MINUTES.length];
            for (int i = 0; i < items.length; i++) items[i] = COUNT_DOWN_MINUTES[i] + "分钟";
            new AlertDialog.Builder(this).setTitle("定时停止").setItems(items, (d, which) -> {
                musicUtils.startCountDown(COUNT_DOWN_MINUTES[which] * 60 * 1000L);
                tvCountdown.setText(items[which] + "后停止");
            }).show();
        });

        // Registered only after qibPlay, tvCountdown and adapter are set, since every callback
        // uses them.
        musicUtils.registerPlayListener(this);
        updatePlayIcon();
        showSecondPageAd_TwoBanner(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
    }

    private void updatePlayIcon() {
        qibPlay.setImageResource(musicUtils.isPlaying() ? R.mipmap.a_icon_pause : R.mipmap.a_icon_play);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        updatePlayIcon();
    }

    @Override
    public void onNext(MusicModel model) {
        // MusicUtils has already advanced its position with wrap-around, so the check follows that
        // stored index.
        adapter.updateCheckPosition(musicUtils.getPosition());
    }

    @Override
    public void onCountDownStop() {
        tvCountdown.setText("定时");
        updatePlayIcon();
    }

    @Override
    protected void onDestroy() {
        // The singleton keeps its listeners in a list; without this it would call into a destroyed
        // screen.
        musicUtils.unregisterPlayListener(this);
        super.onDestroy();
    }
}
