// Stand-in for zlw recorder's RecordManager (not served): the shared entry point that picks the
// output file (record_yyyyMMdd_HHmmss.wav in the chosen folder) and drives RecordHelper.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static volatile RecordManager instance;

    private final RecordConfig config = new RecordConfig();
    private final RecordHelper helper = new RecordHelper();
    private boolean showLog;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        if (instance == null) {
            synchronized (RecordManager.class) {
                if (instance == null) {
                    instance = new RecordManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, boolean showLog) {
        this.showLog = showLog;
    }

    /** WAV is the only format. */
    public void changeFormat(RecordConfig.RecordFormat format) {
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public RecordHelper.RecordState getState() {
        return helper.getState();
    }

    public void start() {
        String dir = config.getRecordDir();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(dir, "record_" + stamp + ".wav");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, "record_" + stamp + "_" + i + ".wav");
        }
        log("start " + file);
        helper.start(file, config);
    }

    public void pause() {
        log("pause");
        helper.pause();
    }

    public void resume() {
        log("resume");
        helper.resume();
    }

    public void stop() {
        log("stop");
        helper.stop();
    }

    public void setRecordStateListener(RecordStateListener listener) {
        helper.setRecordStateListener(listener);
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        helper.setRecordSoundSizeListener(listener);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        helper.setRecordResultListener(listener);
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        helper.setRecordFftDataListener(listener);
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }
}
