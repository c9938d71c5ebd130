/*
 * Drives the nature-sound pager, the home grid of sleep helpers, the music player screen and
 * MusicUtils' play rules under Robolectric. All checks go through the shared MusicUtils singleton
 * and the ShadowMediaPlayer created last. Each test hosts a fragment through the static
 * FragmentHost helpers (host, idle, next) or builds MusicActivity directly. It then clicks views
 * and advances the paused main looper, so that posted work, media callbacks and timers run. setUp
 * turns ads off, gives every media source a 5000 ms length and stops the singleton, so playback
 * from an earlier test does not carry over.
 */
package com.garsatix.monitor;

import static com.garsatix.monitor.FragmentHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsatix.monitor.activity.MusicActivity;
import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.adapter.PlayMusicAdapter;
import com.garsatix.monitor.entity.StopAudioEvent;
import com.garsatix.monitor.fragment.HomeFrament;
import com.garsatix.monitor.fragment.TabFrament;
import com.garsatix.monitor.util.MusicUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** J5 nature sounds, J8 sleep-helper grid, J9 music player, MusicUtils' rules. */
@RunWith(RobolectricTestRunner.class)
public class SoundsTest {
    /**
     * One instance is shared by every test and by the screens under test, so its folder, position
     * and playing state outlive each test; setUp stops it.
     */
    private final MusicUtils music = MusicUtils.getInstance();
    /**
     * Reassigned by the create listener to the shadow of each new MediaPlayer, so assertions
     * always look at the newest player.
     */
    private ShadowMediaPlayer player;
    private ActivityController<FragmentHost> host;

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
        // Every data source reports a 5000 ms length and a preparation delay of 0, so prepare
        // completes on the next idle and a track ends after 5 s of looper time, which musicPlayer
        // relies on.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
        // Stops any sound left playing in the singleton before the test starts.
        music.stop();
    }

    /**
     * Advances the main looper's clock by the given time and runs the tasks that fall due, which
     * is how count-downs and track ends fire here.
     */
    static void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Polls up to 100 times with 30 ms sleeps (about 3 s of real time) for work done off the main
     * thread, idling the looper between tries so its posted results run; fails if the condition is
     * still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so icons can be compared
     * with R.mipmap ids; the view must be an ImageView or the cast fails.
     */
    static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void natureSoundsPager() throws InterruptedException {
        host = host(new TabFrament());
        ViewPager pager = host.get().findViewById(R.id.pager);
        View play = host.get().findViewById(R.id.qib_play);
        assertEquals(3, pager.getAdapter().getCount());
        // The cover loads asynchronously, so the test waits until page 0 no longer shows the
        // placeholder image before reading its title.
        waitFor(() -> icon(pager.getChildAt(0).findViewById(R.id.img)) != R.mipmap.a_bg);   // the cover replaced the placeholder
        assertEquals("海浪", ((TextView) pager.getChildAt(0).findViewById(R.id.title)).getText().toString());
        pager.setCurrentItem(1, false);   // no sound before the first play
        assertFalse(music.isPlaying());

        // The first click plays the sound of the current page, so the position becomes 1, the
        // pager's item, and the button switches to the pause icon.
        play.performClick();
        idle();
        assertTrue(player.isReallyPlaying());
        assertEquals(1, music.getPosition());
        assertEquals(R.mipmap.a_icon_pause, icon(play));
        play.performClick();
        idle();
        assertFalse(music.isPlaying());
        assertEquals(R.mipmap.a_icon_play, icon(play));

        // Once a sound has been played, turning the page plays the new page's sound even though
        // playback had been paused.
        pager.setCurrentItem(2, false);
        assertTrue(music.isPlaying());
        assertEquals(2, music.getPosition());
        // Holds the current player so the test can show that the fake drag creates no new one.
        ShadowMediaPlayer playing = player;
        pager.beginFakeDrag();   // a drag that settles back on the same page goes on playing
        pager.fakeDragBy(5);
        pager.endFakeDrag();
        // One second of looper time lets the drag's settle scroll and any page callbacks finish
        // before the check.
        idleFor(Duration.ofSeconds(1));
        assertSame(playing, player);
        assertTrue(player.isReallyPlaying());
        assertEquals("nature", music.getFolder());
        // Posting StopAudioEvent on the default bus stops playback at once; no idle is needed
        // before the assertion.
        EventBus.getDefault().post(new StopAudioEvent());
        assertFalse(music.isPlaying());

        play.performClick();
        idle();
        // A 1000 ms count-down stops playback once 1000 ms of looper time pass and puts the play
        // icon back.
        music.startCountDown(1000);
        idleFor(Duration.ofMillis(1000));
        assertFalse(music.isPlaying());
        assertEquals(R.mipmap.a_icon_play, icon(play));

        play.performClick();
        idle();
        assertTrue(music.isPlaying());
        // Pausing and stopping the host stops the music.
        host.pause().stop();
        assertFalse(music.isPlaying());
    }

    /**
     * Clicks the view, then checks that the singleton holds the expected folder, position and
     * title, that the newest player really plays, and that the host started MusicActivity.
     */
    private void opensPlayer(View view, String folder, int position, String title) {
        view.performClick();
        idle();
        assertEquals(folder, music.getFolder());
        assertEquals(position, music.getPosition());
        assertEquals(title, music.getTitle());
        assertTrue(player.isReallyPlaying());
        assertEquals(MusicActivity.class.getName(), next(host.get()));
    }

    @Test
    public void sleepHelperGrid() {
        host = host(new HomeFrament());
        RecyclerView rv = host.get().findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("溪流", ((TextView) second.findViewById(R.id.tv1)).getText().toString());
        // A grid item passes its own index (1) as the track position, while the two buttons below
        // both start at position 0 of their folders.
        opensPlayer(second, "自然", 1, "自然");
        opensPlayer(host.get().findViewById(R.id.qib1), "睡眠", 0, "睡眠音乐");
        opensPlayer(host.get().findViewById(R.id.qib2), "gs", 0, "睡眠故事");
    }

    @Test
    public void musicPlayer() {
        // The singleton is primed before MusicActivity exists, so the screen reads title, folder
        // and position 1 when it is created.
        music.updateTitle("睡眠音乐");
        music.updateFolder("睡眠");
        music.updatePosition(1);
        music.play();
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        PlayMusicAdapter adapter = (PlayMusicAdapter) rv.getAdapter();
        // The adapter's checked row follows the singleton's position.
        assertEquals(1, adapter.getBaseCheckPosition());
        // Row labels number tracks from 1, so index 0 starts with "1.".
        assertEquals("1.摇篮曲", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        View play = activity.findViewById(R.id.qib_play);
        assertEquals(R.mipmap.a_icon_pause, icon(play));

        // Tapping row 2 plays that track and moves the checked row to it.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(2, music.getPosition());
        assertEquals(2, adapter.getBaseCheckPosition());
        assertTrue(player.isReallyPlaying());
        // With the 5000 ms length from setUp, this finishes track 2; the position wraps to 0, the
        // checked row follows, and the new track plays.
        idleFor(Duration.ofMillis(5000));   // the last one ends: the first follows
        assertEquals(0, music.getPosition());
        assertEquals(0, adapter.getBaseCheckPosition());
        assertTrue(player.isReallyPlaying());

        // Pausing takes effect without an idle; resuming needs an idle before the pause icon
        // shows.
        play.performClick();
        assertFalse(music.isPlaying());
        assertEquals(R.mipmap.a_icon_play, icon(play));
        play.performClick();
        idle();
        assertEquals(R.mipmap.a_icon_pause, icon(play));

        TextView countdown = activity.findViewById(R.id.tv_countdown);
        // Item 0 of the count-down dialog is the 15-minute choice. After 15 minutes of looper
        // time, playback stops, the label returns to its default text and the button shows the
        // play icon.
        countdown.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("15分钟后停止", countdown.getText().toString());
        idleFor(Duration.ofMinutes(15));
        assertFalse(music.isPlaying());
        assertEquals("定时", countdown.getText().toString());
        assertEquals(R.mipmap.a_icon_play, icon(play));
    }

    @Test
    public void playNeedsASound() {
        // play refuses an unknown folder, and also position 3 in the nature folder, whose pager
        // holds pages 0 to 2; nothing starts either way.
        music.updateFolder("none");
        music.updatePosition(0);
        assertFalse(music.play());
        music.updateFolder("nature");
        music.updatePosition(3);
        assertFalse(music.play());
        assertFalse(music.isPlaying());
    }
}
