package com.garsatix.monitor.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.garsatix.monitor.App;
import com.garsatix.monitor.entity.MusicModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the sounds shipped in an asset folder: one player for the app, its current title, folder
 * and position, the next sound on completion, and the sleep countdown.
 */
public class MusicUtils {

    public interface PlayListener {
        default void onPrepared(MediaPlayer mp) {
        }

        void onNext(MusicModel model);

        default void cancelCollection(MusicModel model) {
        }

        default void onCountDownStop() {
        }
    }

    private static MusicUtils instance;

    private final List<PlayListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countDownEnd = this::countDownStop;
    private MediaPlayer player;
    private boolean playing;
    private String playingPath;
    private String title;
    private String folder;
    private int position;

    public static synchronized MusicUtils getInstance() {
        if (instance == null) instance = new MusicUtils();
        return instance;
    }

    /** The sounds (.wav) of an asset folder, by name, each with the .png of the same name as cover. */
    public static List<MusicModel> loadMusicModels(String folder) {
        List<MusicModel> models = new ArrayList<>();
        try {
            String[] files = App.getContext().getAssets().list(folder);
            Arrays.sort(files);
            for (String file : files) {
                if (!file.endsWith(".wav")) continue;
                String name = file.substring(0, file.length() - 4);
                models.add(new MusicModel(name, folder + "/" + file,
                        "file:///android_asset/" + folder + "/" + name + ".png"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return models;
    }

    public void registerPlayListener(PlayListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterPlayListener(PlayListener listener) {
        listeners.remove(listener);
    }

    public void updateTitle(String title) {
        this.title = title;
    }

    public void updateFolder(String folder) {
        this.folder = folder;
    }

    public void updatePosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getFolder() {
        return folder;
    }

    public int getPosition() {
        return position;
    }

    /** Plays the sound at the position of the folder (going on if it plays); false when there is none. */
    public boolean play() {
        List<MusicModel> models = loadMusicModels(folder);
        if (position < 0 || position >= models.size()) return false;
        String path = models.get(position).getPath();
        if (playing && path.equals(playingPath)) return true;
        stop();
        try (AssetFileDescriptor afd = App.getContext().getAssets().openFd(path)) {
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setOnPreparedListener(mp -> {
                mp.start();
                for (PlayListener l : new ArrayList<>(listeners)) l.onPrepared(mp);
            });
            player.setOnCompletionListener(mp -> next());
            player.prepareAsync();
            playing = true;
            playingPath = path;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            stop();
            return false;
        }
    }

    /** After the last sound of the folder comes the first. */
    private void next() {
        stop();
        List<MusicModel> models = loadMusicModels(folder);
        position = (position + 1) % models.size();
        if (play()) {
            for (PlayListener l : new ArrayList<>(listeners)) l.onNext(models.get(position));
        }
    }

    public void stop() {
        playing = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** True from play() until stop(), also while the sound is being prepared. */
    public boolean isPlaying() {
        return playing;
    }

    /** Stops playback after the given time; a new countdown replaces the old one. */
    public void startCountDown(long millis) {
        handler.removeCallbacks(countDownEnd);
        handler.postDelayed(countDownEnd, millis);
    }

    private void countDownStop() {
        stop();
        for (PlayListener l : new ArrayList<>(listeners)) l.onCountDownStop();
    }
}
