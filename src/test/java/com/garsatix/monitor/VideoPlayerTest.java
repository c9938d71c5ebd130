/*
 * Opens SimplePlayer through its static playVideo helper from a plain host Activity and checks the
 * NiceVideoPlayer inside. The player is playing and shows the given title. Clicking the
 * full-screen control enters full screen, the first back press only leaves it, and the second
 * finishes the screen.
 */
package com.garsatix.monitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.garsatix.monitor.activity.SimplePlayer;
import com.garsatix.monitor.ad.AdConfig;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** J21: SimplePlayer.playVideo plays the path under its title; back leaves full screen, then closes. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    @Test
    public void playsWithTitleAndBackLeavesFullScreenFirst() {
        AdConfig.adDisable = true;
        // Every source reports a 60 s length with no preparation delay, so the video is playing
        // after one idle.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // playVideo only starts an intent from the host; the activity is then built from that
        // intent.
        SimplePlayer.playVideo(host, "海边日落", "/sdcard/Movies/sea.mp4");
        SimplePlayer activity = Robolectric.buildActivity(SimplePlayer.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NiceVideoPlayer player = activity.findViewById(R.id.video_player);
        assertTrue(player.isPlaying());
        assertFalse(find(player, "海边日落").isEmpty());

        // The control labelled "全屏" switches the player to full screen.
        find(player, "全屏").get(0).performClick();
        assertTrue(player.isFullScreen());
        activity.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Collects every view under root whose text matches; the list is empty when none does.
     */
    private static ArrayList<View> find(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
