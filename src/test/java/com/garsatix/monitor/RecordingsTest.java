/*
 * Drives the recordings tab and the recorder screen under Robolectric, using files in the App's
 * real audio folder. ShadowMediaPlayer is set up so that every data source reports 60 seconds and
 * the latest player shadow is kept in a field. The test registers itself on the default EventBus
 * to count RefreshEvents. After each test it unregisters and stops the RecordManager. Synthetic
 * WAV files feed the list test, while the recorder tests advance main-looper time with seconds and
 * then read the recorder state, timer text, saved files and refresh count.
 */
package com.garsatix.monitor;

import static com.garsatix.monitor.FragmentHost.*;
import static com.garsatix.monitor.SoundsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatix.monitor.activity.LuyActivity;
import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.adapter.MusicAdapter;
import com.garsatix.monitor.entity.RefreshEvent;
import com.garsatix.monitor.fragment.Tab2Frament;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** J6 recordings list, J7 recorder, MusicAdapter's select/unselect, recording without permission. */
@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final File folder = new File(app.getAudioPath());
    /**
     * Written by the create listener and read in polling conditions; volatile, so a write from any
     * thread is seen by the reader.
     */
    private volatile ShadowMediaPlayer player;
    private int refreshed;

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
        // Every data source reports 60000 ms duration and 0 ms preparation delay to the shadow
        // player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Leaves the singleton recorder stopped, so the next test does not start from a running or
        // paused state.
        RecordManager.getInstance().stop();
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        refreshed++;
    }

    /**
     * Returns the row's item view. It throws if the row is not laid out, because the view holder
     * lookup then returns null.
     */
    private static View row(ActivityController<FragmentHost> host, int i) {
        return ((RecyclerView) host.get().findViewById(R.id.rv)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(ActivityController<FragmentHost> host, int i, int id) {
        return ((TextView) row(host, i).findViewById(id)).getText().toString();
    }

    /** One second of 16-bit mono 8 kHz silence. */
    private File wav(String name) throws Exception {
        // 44 header bytes plus 16000 data bytes. 8000 samples a second times 2 bytes for one
        // channel is 16000 bytes, one second of audio.
        ByteBuffer h = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file size minus 8, so 36 + 16000. The byte rate is 16000 and the
        // block align is 2 bytes per frame.
        h.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(16000);
        return Files.write(new File(folder, name).toPath(), h.array()).toFile();
    }

    @Test
    public void recordingsList() throws Exception {
        ActivityController<FragmentHost> host = host(new Tab2Frament());
        MusicAdapter adapter = (MusicAdapter) ((RecyclerView) host.get().findViewById(R.id.rv)).getAdapter();
        // The list loads in the background, so real time and a looper drain pass before the empty
        // view is checked.
        Thread.sleep(300);
        idle();
        assertTrue(adapter.hasEmptyView());

        File a = wav("a.wav");
        // a is dated 1700000000000 ms, while b keeps its current time, so b is newer and takes row
        // 0 and a row 1.
        a.setLastModified(1700000000000L);
        File b = wav("b.wav");
        host.pause().resume();   // back on the page: listed again
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals("a.wav", text(host, 1, R.id.title));   // newest first
        // 00:01 matches the one second of audio that wav writes, not the 60000 ms that the shadow
        // player reports.
        assertEquals("00:01", text(host, 1, R.id.duration));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss").format(new Date(a.lastModified())), text(host, 1, R.id.time));

        row(host, 1).performClick();
        idle();
        waitFor(() -> player != null && player.isReallyPlaying());
        assertEquals(DataSource.toDataSource(a.getAbsolutePath()), player.getDataSource());
        assertEquals(R.mipmap.b_item_pause, icon(row(host, 1).findViewById(R.id.play)));
        // Kept so that the next step can tell a newly created player apart from this one.
        ShadowMediaPlayer playingA = player;

        row(host, 0).performClick();   // another row: b plays instead, a's icon goes back
        idle();
        waitFor(() -> player != playingA && player.isReallyPlaying());
        assertFalse(playingA.isReallyPlaying());
        assertEquals(DataSource.toDataSource(b.getAbsolutePath()), player.getDataSource());
        assertEquals(R.mipmap.b_item_play, icon(row(host, 1).findViewById(R.id.play)));

        row(host, 0).performClick();   // the same row again: stops
        idle();
        // Stopping is given real time and another drain before the player state is checked.
        Thread.sleep(200);
        idle();
        assertFalse(player.isReallyPlaying());
        assertEquals(R.mipmap.b_item_play, icon(row(host, 0).findViewById(R.id.play)));

        host.get().findViewById(R.id.qib_add).performClick();
        idle();
        assertEquals(LuyActivity.class.getName(), next(host.get()));
    }

    /** Main-looper time in one-second steps, as the timer posts its next tick a second after each. */
    private static void seconds(int n) {
        // The first drain runs what is already posted, so seconds(0) shows the state right after a
        // click.
        idle();
        for (int i = 0; i < n; i++) idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void recorder() throws Exception {
        // Only RECORD_AUDIO is granted; the trailing comment covers the other permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);   // all-files access: allowed by default
        LuyActivity luy = Robolectric.buildActivity(LuyActivity.class).setup().get();
        View record = luy.findViewById(R.id.imageView);
        TextView timer = luy.findViewById(R.id.tv_time);
        record.performClick();
        seconds(0);
        assertEquals(RecordState.RECORDING, RecordManager.getInstance().getState());
        // The first tick shows as soon as recording starts, with 00:01 after no time advanced, and
        // two more seconds give 00:03.
        assertEquals("00:01", timer.getText().toString());
        seconds(2);
        assertEquals("00:03", timer.getText().toString());
        record.performClick();
        seconds(2);
        assertEquals(RecordState.PAUSE, RecordManager.getInstance().getState());
        // While paused, two seconds pass and the clock stays at 00:03.
        assertEquals("00:03", timer.getText().toString());
        record.performClick();
        seconds(0);
        assertEquals(RecordState.RECORDING, RecordManager.getInstance().getState());
        // Resuming adds a tick at once: 00:04 with no time advanced.
        assertEquals("00:04", timer.getText().toString());
        // Real time passes so that the recorder has written audio beyond the 44-byte header
        // checked below.
        Thread.sleep(300);

        luy.findViewById(R.id.imgsave).performClick();
        seconds(0);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".wav") && saved[0].length() > 44);
        assertEquals("RIFF", new String(Files.readAllBytes(saved[0].toPath()), 0, 4, "US-ASCII"));
        // Saving posts exactly one RefreshEvent.
        assertEquals(1, refreshed);
        seconds(1);   // closes 500 ms later
        assertTrue(luy.isFinishing());
        assertEquals("00:04", timer.getText().toString());   // the clock stopped with the recording
        ActivityController<FragmentHost> host = host(new Tab2Frament());
        MusicAdapter list = (MusicAdapter) ((RecyclerView) host.get().findViewById(R.id.rv)).getAdapter();
        waitFor(() -> list.getData().size() == 1);   // the list loads in the background
        assertEquals(saved[0].getName(), list.getData().get(0).getName());

        // A second session that is deleted adds no file and posts no refresh, so the counts stay
        // at 1.
        LuyActivity second = Robolectric.buildActivity(LuyActivity.class).setup().get();
        second.findViewById(R.id.imageView).performClick();
        seconds(0);   // ButterKnife drops a click until the looper runs
        Thread.sleep(300);
        second.findViewById(R.id.imagedel).performClick();
        seconds(0);
        assertTrue(second.isFinishing());
        assertEquals(1, folder.listFiles().length);
        assertEquals(1, refreshed);

        ActivityController<LuyActivity> third = Robolectric.buildActivity(LuyActivity.class).setup();
        third.get().findViewById(R.id.imageView).performClick();
        Thread.sleep(300);
        third.pause().stop();   // leaving keeps the recording
        seconds(0);
        // The third session is kept on leaving, which gives two files and a second refresh.
        assertEquals(2, folder.listFiles().length);
        assertEquals(2, refreshed);
    }

    @Test
    public void recordingNeedsPermission() {
        // RECORD_AUDIO is not granted here, so the click leaves the recorder IDLE, the clock at
        // 00:00 and the folder empty, even after a second of looper time.
        LuyActivity luy = Robolectric.buildActivity(LuyActivity.class).setup().get();
        luy.findViewById(R.id.imageView).performClick();
        seconds(1);
        assertEquals(RecordState.IDLE, RecordManager.getInstance().getState());
        assertEquals("00:00", ((TextView) luy.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(0, folder.listFiles().length);
    }
}
