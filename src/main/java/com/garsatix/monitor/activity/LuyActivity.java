/*
 * Records audio to WAV files through the RecordManager instance. One button starts, pauses and
 * resumes recording; delete, save and leaving the screen stop it. FFT data from the recorder feeds
 * AudioView, while WeakHandler ticks once a second to advance RECORD_LENGTH and the time label.
 * When the recorder delivers the finished file, issave decides its fate. Kept files go to
 * MediaUtils.refreshSystemMedia and a RefreshEvent is posted, then the screen closes after 500 ms;
 * otherwise the file is deleted and the screen closes at once.
 */
package com.garsatix.monitor.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaUtils;
import com.garsatix.monitor.App;
import com.garsatix.monitor.R;
import com.garsatix.monitor.ad.AdActivity;
import com.garsatix.monitor.entity.RefreshEvent;
import com.garsatix.monitor.util.DateUtils;
import com.garsatix.monitor.util.MyPermissionsUtils;
import com.garsatix.monitor.view.AudioView;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class LuyActivity extends AdActivity {


    private static final String TAG = "LuyActivity";
    private static final String[] STYLE_DATA = {
            "STYLE_ALL",
            "STYLE_NOTHING",
            "STYLE_WAVE",
            "STYLE_HOLLOW_LUMP",
    };


    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imagedel)
    ImageView imagedel;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.audioView)
    AudioView audioView;
    @BindView(com.quexin.pickmedialib.R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Decides what the result listener does with the next file. Delete sets it false, while save
     * and every onResume set it true, so a stop caused by onStop keeps the recording.
     */
    private boolean issave = true;
    private WeakHandler mHandler;
    /**
     * isStart and isPause together give the recorder state: both false is idle, isStart alone is
     * recording, isPause alone is paused.
     */
    private boolean isStart = false;
    private boolean isPause = false;
    /**
     * Elapsed recording time in milliseconds. WeakHandler raises it in steps of 1000 and doStop
     * resets it to 0.
     */
    private int RECORD_LENGTH;
    final RecordManager recordManager = RecordManager.getInstance();


    @Override
    protected void init() {
        initAudioView();
        initRecord();

        topbar.setTitle("录音");
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // mHandler is created here and used by doStop and doPlay, so neither may run before init.
        mHandler = new WeakHandler(this);

        showSecondPageAd_TwoBanner(bannerView,findViewById(com.szhaisin.heauunjm.hcuoi.R.id.bannerView2));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are set again on every resume so that this activity's callbacks are the ones
        // registered on the recorder instance. issave is reset so that a plain stop keeps the
        // file.
        initRecordEvent();
        issave = true;


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops recording, and with issave true the result listener keeps the
        // file.
        doStop();

    }

    private void initAudioView() {
        new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, STYLE_DATA)
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    private void initRecord() {
        // The recorder is initialised with the application context, then switched to WAV output in
        // the app's audio folder; the trailing slash ends the directory path.
        recordManager.init(App.getContext(), false);

        recordManager.changeFormat(RecordConfig.RecordFormat.WAV);
        recordManager.changeRecordDir(App.getContext().getAudioPath() + "/");


        initRecordEvent();
    }

    private void initRecordEvent() {
        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                switch (state) {
                    case PAUSE:

                        break;
                    case IDLE:

                        break;
                    case RECORDING:

                        break;
                    case STOP:

                        break;
                    case FINISH:

                        break;
                    default:

                        break;
                }
            }

            @Override
            public void onError(String error) {

            }
        });

        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {
            }
        });

        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                if (issave) {
                    MediaUtils.refreshSystemMedia(activity, result.getAbsolutePath());
                    EventBus.getDefault().post(new RefreshEvent());
                    topbar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);

                } else {
                    result.delete();
                    finish();
                }

            }
        });
        recordManager.setRecordFftDataListener(new RecordFftDataListener() {
            @Override
            public void onFftData(byte[] data) {
                // Each FFT frame is passed straight to AudioView, which draws the wave.
                audioView.setWaveData(data);
            }
        });

    }


    @OnClick({R.id.imageView, R.id.imagedel, R.id.imgsave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView:    //开始或暂停录音
                // Recording needs both permissions, so doPlay runs only from the granted callback.
                MyPermissionsUtils.requestPermissionsTurn(activity, new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        doPlay();
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");

                break;
            case R.id.imagedel:  //删除录音
                issave = false;
                doStop();

                break;
            case R.id.imgsave:  // 保存录音
                issave = true;
                doStop();
                break;
        }

    }

    /**
     * Returns the state flags to idle from any state, so the next tap on the record button calls
     * start rather than resume.
     */
    private void doStop() {
        recordManager.stop();
        isPause = false;
        isStart = false;
        // The pending tick is cancelled, and the timer restarts from zero on the next recording.
        mHandler.removeCallbacksAndMessages(null);
        RECORD_LENGTH = 0;
    }

    private void doPlay() {
        // Toggles by state: recording pauses and freezes the timer, keeping RECORD_LENGTH; paused
        // resumes and idle starts. When recording begins, a tick is sent without delay, so the
        // count reaches 1000 at once and then grows by 1000 each second.
        if (isStart) {
            recordManager.pause();
            isPause = true;
            mHandler.removeCallbacksAndMessages(null);

            isStart = false;
        } else {
            if (isPause) {
                recordManager.resume();
                mHandler.sendEmptyMessage(1);
            } else {
                recordManager.start();
                mHandler.sendEmptyMessage(1);
            }
            isStart = true;
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_luy;
    }


    /**
     * Holds the activity and its time label weakly, so pending ticks do not keep a closed screen
     * alive; ticks for a collected activity are ignored.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<LuyActivity> mActivity;
        private WeakReference<TextView> tvRecordTime;


        /**
         * The time label is looked up by id here, so the handler must be created after the layout
         * is in place.
         */
        public WeakHandler(LuyActivity activity) {
            mActivity = new WeakReference<>(activity);
            tvRecordTime = new WeakReference<>(activity.findViewById(R.id.tv_time));

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LuyActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Each tick adds 1000 and schedules the next one a second later, so the chain
                    // runs until removeCallbacksAndMessages clears it. For example, three ticks
                    // leave RECORD_LENGTH at 3000 and the label shows DateUtils.getMSTime(3000).
                    activity.RECORD_LENGTH += 1000;
                    tvRecordTime.get().setText(DateUtils.getMSTime(activity.RECORD_LENGTH));

                    sendEmptyMessageDelayed(1, 1000);
                    break;
                default:
                    break;
            }
        }
    }


}
