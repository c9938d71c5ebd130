/*
 * Lists local audio files above a feed ad, and after a video ad closes either plays a tapped file
 * or opens LuyActivity. init makes the list and the add button store a pending action in clickPos
 * before calling showVideoAd, and fragmentAdClose consumes that action on the list's message
 * queue. Files load only when a storage permission is already granted, and load again on each
 * onResume. Playback stops on pause or when a StopAudioEvent is delivered on the main thread.
 */
package com.garsatix.monitor.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;
import com.garsatix.monitor.App;
import com.garsatix.monitor.R;
import com.garsatix.monitor.activity.LuyActivity;
import com.garsatix.monitor.ad.AdFragment;
import com.garsatix.monitor.adapter.MusicAdapter;
import com.garsatix.monitor.entity.StopAudioEvent;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab2Frament extends AdFragment {

    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.fl)
    FrameLayout fl;

    private MusicAdapter musicAdapter;
    private MediaPlayer mediaPlayer;

    private MediaModel item;
    /**
     * clickPos is the pending action: -1 none, 0 play the remembered item, 1 open LuyActivity.
     */
    private int type = -1, clickPos = -1;

    public Tab2Frament() {
        // A player exists from construction, so stopAudio has something to release before the
        // first playback.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }
    @Override
    protected void init() {
        showFeedAd(fl);
        musicAdapter = new MusicAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(musicAdapter);

        musicAdapter.setListener(item -> {
            clickPos = 0;
            this.item = item;
            showVideoAd();
        });

        musicAdapter.setEmptyView(R.layout.empty_view);

        qibAdd.setOnClickListener(view -> {
            clickPos = 1;
            showVideoAd();
        });

        loadAudio();
    }

    private void loadAudio() {
        // Either permission is enough; if neither is granted, nothing is loaded or requested and
        // the list keeps its current contents.
        if (XXPermissions.isGranted(requireActivity(), "android.permission.MANAGE_EXTERNAL_STORAGE") || XXPermissions.isGranted(requireActivity(),
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The loaded list arrives through the callback and replaces the adapter's whole data
            // set.
            MediaUtils.loadAudios(mActivity, App.getContext().getAudioPath(), list -> musicAdapter.setNewInstance(list));
        }
    }

    @Override
    protected void fragmentAdClose() {
        rv.post(() -> {
            if (clickPos == -1)
                return;
            switch (clickPos) {
                case 0:
                    // With no remembered item, the action only stops current playback.
                    if (item != null) {
                        stopAudio();
                        // The loading indicator is hidden later, by the prepared callback or by
                        // the IOException path when the data source cannot be set.
                        showLoading("正在加载");
                        playAudio(item.getPath());
                    } else {
                        stopAudio();
                    }
                    break;
                case 1:
                    startActivity(new Intent(mActivity, LuyActivity.class));
                    break;
            }
            clickPos = -1;
        });
    }

    private void playAudio(String srcFilePath) {
        // The old player is stopped and a new one built off the main thread; prepareAsync returns
        // at once, and onPrepared starts playback later.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                stopAudio();
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(srcFilePath);//指定音频文件的路径
                    mediaPlayer.prepareAsync();//让MediaPlayer进入到准备状态
                } catch (IOException e) {
                    e.printStackTrace();
                    rv.post(() -> hideLoading());
                }
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                        hideLoading();
                    }
                });
            }
        };
        thread.start();
    }

    /**
     * Stops only if playing, then always releases. A released player throws IllegalStateException,
     * which is ignored: fragmentAdClose calls this and then playAudio calls it again on the same
     * released player, and the second call must not crash.
     */
    private void stopAudio() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();//释放资源
            }
        } catch (IllegalStateException e) {
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any sound that is playing.
        stopAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up files added while the fragment was not showing.
        loadAudio();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopEvent(StopAudioEvent event) {
        stopAudio();
    }
}
