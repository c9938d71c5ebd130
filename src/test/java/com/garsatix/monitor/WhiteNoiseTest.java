/*
 * Tests the white-noise list screen and BoFangActivity, which plays a URL, shows progress and
 * total times, and can download the file. setUp serves "sound" at /rain.mp3 and 404 for any other
 * path from a local JDK server. It makes every MediaPlayer report 125 s and fail the test on calls
 * made in a wrong state. open builds the player screen for a path and keeps its controller, so
 * tearDown can pause it. The player and the download report back from other threads, so tests poll
 * with await, which idles the main looper between tries.
 */
package com.garsatix.monitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatix.monitor.activity.BoFangActivity;
import com.garsatix.monitor.activity.YplistActivity;
import com.garsatix.monitor.ad.AdActivity;
import com.garsatix.monitor.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** J19 white-noise list and J20 audio player with its download. */
@RunWith(RobolectricTestRunner.class)
public class WhiteNoiseTest {
    /**
     * Answers only /rain.mp3 with the five-byte body "sound"; every other path gets 404 with no
     * body.
     */
    private HttpServer server;
    /**
     * The MediaPlayer created last, set by the create listener.
     */
    private MediaPlayer player;
    /**
     * Set by open, paused in tearDown, and set to null by a test that takes the screen through
     * destroy itself.
     */
    private ActivityController<BoFangActivity> controller;

    @Before
    public void setUp() throws Exception {
        AdConfig.adDisable = true;
        // 125000 ms is 2 minutes 5 seconds, which the total label shows as "02:05".
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(125_000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> {
            player = mp;
            // ASSERT makes any MediaPlayer call in a wrong state fail the test instead of passing
            // silently.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "sound".getBytes();
            boolean found = ex.getRequestURI().getPath().equals("/rain.mp3");
            ex.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause(); // ends the player's progress threads
        server.stop(0);
    }

    @Test
    public void listOpensPlayerAfterAd() {
        // With ads on and no ad available, the tap still reaches the player screen once the ad
        // request fails.
        AdConfig.adDisable = false;
        AdActivity.onlyOneVideo = true;
        YplistActivity activity = Robolectric.buildActivity(YplistActivity.class).setup().get();
        idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The list has 22 items; item 4 carries the title, URL and cover image checked below.
        assertEquals(22, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoFangActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("高山流水", intent.getStringExtra("title1"));
        assertEquals("https://m3.8js.net/2016n/24/62117.mp3", intent.getStringExtra("url"));
        assertTrue(intent.getStringExtra("img").contains("u=969460378"));
    }

    @Test
    public void playerPlaysPausesAndShowsTimes() throws Exception {
        // Passing ishow=false hides the download button.
        BoFangActivity activity = open("/rain.mp3", false);
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.xiazai).getVisibility());
        // 65 s of looper time moves playback to 65 s; the label is set off the main thread, so
        // await waits for "01:05".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        TextView progress = activity.findViewById(R.id.progress);
        await(() -> progress.getText().toString().equals("01:05"));
        assertEquals("01:05", progress.getText().toString());
        assertEquals("02:05", ((TextView) activity.findViewById(R.id.total)).getText().toString());
        View button = activity.findViewById(R.id.playorpause);
        button.performClick();
        assertFalse(player.isPlaying());
        button.performClick();
        assertTrue(player.isPlaying());
        // The back button stops the player; taking the screen through destroy then leaves it in
        // END, the released state.
        activity.findViewById(R.id.topbar_right_btn).performClick();   // back stops the player, then the screen closes
        controller.pause().stop().destroy();
        controller = null;
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void playWaitsForTheSound() {
        // A preparation delay of -1 keeps prepare from finishing, so the play button cannot start
        // the sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(125_000, -1));   // still loading
        open("/rain.mp3", false).findViewById(R.id.playorpause).performClick();
        assertFalse(player.isPlaying());
    }

    @Test
    public void downloadSavesFile() throws Exception {
        // Without the ishow extra the download button shows. The file is saved in App's download
        // folder as the title plus ".mp3", here "雨.mp3".
        BoFangActivity activity = open("/rain.mp3", true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.xiazai).getVisibility());
        activity.findViewById(R.id.xiazai).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        File file = new File(((App) activity.getApplication()).getDownloadPath(), "雨.mp3");
        assertEquals("sound", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void failedDownloadToastsFailure() throws Exception {
        // The server answers 404 for this path, so the download reports failure.
        open("/missing.mp3", true).findViewById(R.id.xiazai).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calculateTimeGivesMinutesAndSeconds() {
        // The activity is only built, not set up, since calculateTime needs no lifecycle.
        BoFangActivity activity = Robolectric.buildActivity(BoFangActivity.class).get();
        // Minutes are never folded into hours: 3725 s is 62 min 5 s, shown as "62:05".
        String[] expected = {"00:00", "00:09", "00:59", "01:00", "02:05", "10:00", "62:05"};
        int[] seconds = {0, 9, 59, 60, 125, 600, 3725};
        for (int i = 0; i < seconds.length; i++) assertEquals(expected[i], activity.calculateTime(seconds[i]));
    }

    private BoFangActivity open(String path, boolean ishow) {
        // The permission is granted so the download may write to storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoFangActivity.class)
                .putExtra("title1", "雨").putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + path);
        // The extra is only added to hide the button; leaving it out keeps the download button
        // visible.
        if (!ishow) intent.putExtra("ishow", false);
        controller = Robolectric.buildActivity(BoFangActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Waits for the player's progress thread or the download's OkHttp thread to post back. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tries up to 150 times with 20 ms sleeps (about 3 s) and does not assert, so each caller
        // checks the result itself.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * Runs every main-looper task already due, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
