/*
 * Plays one audio track named by the launching intent's extras and lets the user download it. init
 * sets up the top bar and listeners, then playOrPause builds a MediaPlayer and prepares it
 * asynchronously. When preparation finishes, playback starts and a MyThread copies the player
 * position into the seek bar, whose change listener refreshes the elapsed and total time labels.
 * The play button, onPause and the background thread share the isPause, isPrepared and isThreadRun
 * flags, and onDestroy releases the player.
 */
package com.garsatix.monitor.activity;

import android.Manifest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;
import com.garsatix.monitor.ad.AdActivity;
import com.garsatix.monitor.util.DownloadListener;
import com.garsatix.monitor.util.MyPermissionsUtils;

import you.xi.ba.util.DownloadUtil;

public class BoFangActivity extends AdActivity {
    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.garsatix.monitor.R.id.img)
    ImageView imgSong;
    @BindView(com.garsatix.monitor.R.id.seekbar)
    SeekBar seekBar;
    @BindView(com.garsatix.monitor.R.id.playorpause)
    ImageButton playOrPause;
    @BindView(com.garsatix.monitor.R.id.progress)
    TextView proTime;
    @BindView(com.garsatix.monitor.R.id.total)
    TextView totalTime;
    @BindView(com.garsatix.monitor.R.id.xiazai)
    TextView xiazai;
    private int setPosition;
    private int downloadPosition;
    /**
     * True only after the user paused through the play button; onPause leaves it unchanged.
     */
    private boolean isPause = false;
    private MediaPlayer player;
    /**
     * Loop condition for MyThread: onPause clears it to end polling, and it is set again whenever
     * playback starts.
     */
    private boolean isThreadRun = false;
    /**
     * Becomes true in onPrepared and never reverts; the play button will not start the player
     * before then.
     */
    private boolean isPrepared = false;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getContentViewId() {
        return com.garsatix.monitor.R.layout.bofang;
    }

    @Override
    protected void init() {
        topBar.setTitle("铃声");
        topBar.addLeftImageButton(com.garsatix.monitor.R.mipmap.back_white_icon, com.garsatix.monitor.R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                player.stop();
            }
        });
        setListener();

        //初始化
        playOrPause();
        // The intent must carry extras, since getExtras is dereferenced directly; a missing
        // "ishow" flag counts as true and keeps the download link visible.
        boolean ishow = getIntent().getExtras().getBoolean("ishow", true);
        if (!ishow){
            xiazai.setVisibility(View.GONE);
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress values are milliseconds, but the labels read the player directly and
                // convert to whole seconds, so a position of 125400 ms shows as 02:05.
                int time = player.getDuration() / 1000;
                int currentDuration = player.getCurrentPosition();
                proTime.setText(calculateTime(currentDuration / 1000));
                totalTime.setText(calculateTime(time));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download starts only once the storage permission is granted; the address and
                // file name come from the same "url" and "title1" extras used for playback.
                MyPermissionsUtils.requestPermissionsTurn(activity, new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        Bundle bundle = getIntent().getExtras();
                        String title1 = bundle.getString("title1");
                        String url = bundle.getString("url");

                        // Both outcomes hide the loading indicator and show a short toast; the
                        // success callback ignores the destination path it receives.
                        DownloadUtil.Companion.downloadFile(activity, url, title1, new DownloadListener() {
                            @Override
                            public void success(String destAddr) {
                                Log.d("123", "destAddr");
                                hideLoading();
                                Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void fail() {
                                Log.d("123", "fail");
                                hideLoading();
                                Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

            }
        });
        showSecondPageAd_TwoBanner(bannerView, findViewById(com.szhaisin.heauunjm.hcuoi.R.id.bannerView2));

    }



    private void setListener() {
        OnClickListener onClickListener = new OnClickListener();
        playOrPause.setOnClickListener(onClickListener);
    }

    /**
     * Reads the cover, title and stream address from the extras, shows the cover with Glide and
     * prepares a fresh player. prepareAsync returns at once, so the loading indicator stays up
     * until onPrepared or the error listener hides it.
     */
    private void playOrPause() {

        Bundle bundle = getIntent().getExtras();
        String coverimg = bundle.getString("img");
        String title1 = bundle.getString("title1");
        String url = bundle.getString("url");

        topBar.setTitle(title1);
        Glide.with(activity).load(coverimg).into(imgSong);


        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            player.reset();
            player.setDataSource(BoFangActivity.this, Uri.parse(url));
            player.prepareAsync();
            showLoading("");
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    hideLoading();
                    isPrepared = true;
                    player.start();
                    playOrPause.setImageResource(com.garsatix.monitor.R.mipmap.zhanting);

                    int time = player.getDuration();
                    // The seek bar range is the duration in milliseconds, so MyThread can write
                    // positions straight in, and its loop ends when the position reaches this
                    // value.
                    seekBar.setMax(time);
                    isThreadRun = true;
                    new MyThread().start();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not go on to the
            // completion callback; isPrepared stays false, which leaves the play button inert.
            player.setOnErrorListener((mp, what, extra) -> {
                hideLoading();
                return true;
            });
            player.setLooping(false);
        } catch (Exception e) {
            // If setDataSource or prepareAsync throws, showLoading has not run yet and the player
            // stays unprepared.
            e.printStackTrace();
        }
    }


    /**
     * Formats whole seconds as zero-padded mm:ss: 125 gives "02:05", 615 gives "10:15" and 7 gives
     * "00:07". Minutes are not limited to two digits, so 6000 gives "100:00".
     */
    public String calculateTime(int time) {
        int min;
        int sec;
        if (time >= 60){
            min = time / 60;
            sec = time % 60;

            if (min >= 0 && min < 10){
                if (sec >= 0 && sec < 10){
                    return "0" + min + ":" + "0" + sec;
                }else {
                    return "0" + min + ":" + sec;
                }
            }else {
                if (sec >= 0 && sec < 10){
                    return min + ":" + "0" + sec;
                }else {
                    return min + ":" + sec;
                }
            }
        }else if (time < 60){
            sec = time;
            if (sec >= 0 && sec < 10){
                return "00" + ":" + "0" + sec;
            }else {
                return "00" + ":" + sec;
            }
        }
        return null;
    }



    private class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view.getId() == com.garsatix.monitor.R.id.playorpause) {
                // Pauses only when the player is really playing and not already paused. Any other
                // press resumes, once the player is prepared; before that, or after a load error,
                // there is nothing to start.
                if (player.isPlaying() && !isPause) {
                    player.pause();
                    isPause = true;
                    playOrPause.setImageResource(com.garsatix.monitor.R.mipmap.bofang);
                } else if (isPrepared) {
                    player.start();
                    isPause = false;
                    // The progress thread restarts too; the seek bar max was set in onPrepared.
                    isThreadRun = true;
                    new MyThread().start();
                    playOrPause.setImageResource(com.garsatix.monitor.R.mipmap.zhanting);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause: ");
        if (player != null) {
            // The icon switches to play even if nothing was playing; because isPause is untouched,
            // one press after returning resumes through the isPrepared branch.
            playOrPause.setImageResource(com.garsatix.monitor.R.mipmap.bofang);
            // A player that is stopped or still preparing cannot pause.
            if (player.isPlaying()) player.pause();
        }

        // Clearing the flag ends the running MyThread loop; it restarts only when the button
        // resumes playback.
        isThreadRun = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) player.release();
    }

        /**
         * Repeatedly copies the player position into the seek bar from a background thread until
         * isThreadRun is cleared or the progress reaches the max set in onPrepared. Each press
         * that resumes playback starts a new instance.
         */
        class MyThread extends Thread {
            @Override
            public void run() {
                super.run();
                while (isThreadRun && seekBar.getProgress() < seekBar.getMax()) {
                    int current = player.getCurrentPosition();
                    seekBar.setProgress(current);
                }
            }
        }


}
