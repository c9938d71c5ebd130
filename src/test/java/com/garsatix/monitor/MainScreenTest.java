/*
 * Builds MainActivity with ads off and walks its four tabs from last to first. Each time, it
 * checks the tab title, that the pager moved to that index, and that the matching fragment class
 * is resumed and shown. A public subscriber registered on the default EventBus counts
 * StopAudioEvent posts during the walk. The test only requires at least one post and unregisters
 * the subscriber in a finally block, so a failed assertion does not leave it on the shared bus.
 */
package com.garsatix.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.entity.StopAudioEvent;
import com.garsatix.monitor.fragment.HomeFrament;
import com.garsatix.monitor.fragment.SettingFragment;
import com.garsatix.monitor.fragment.Tab2Frament;
import com.garsatix.monitor.fragment.TabFrament;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: the main screen's four tabs over four pages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    public static class Stops {
        int count;

        @Subscribe
        public void on(StopAudioEvent event) {
            count++;
        }
    }

    @Test
    public void tabsShowTheirPagesAndAPageChangeStopsAudio() {
        AdConfig.adDisable = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUITabSegment tabs = activity.findViewById(R.id.tabs);
        QMUIViewPager pager = activity.findViewById(R.id.pager);
        String[] titles = {"首页", "睡觉录音", "睡觉助手", "我的"};
        Class<?>[] pages = {TabFrament.class, Tab2Frament.class, HomeFrament.class, SettingFragment.class};
        assertEquals(4, tabs.getTabCount());
        Stops stops = new Stops();
        EventBus.getDefault().register(stops);
        try {
            // Counting down means each selectTab call moves to a different tab from the one
            // selected just before.
            for (int i = 3; i >= 0; i--) {
                assertEquals(titles[i], tabs.getTab(i).getText().toString());
                tabs.selectTab(i);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(i, pager.getCurrentItem());
                // Pages are matched by fragment class, since the manager's list order is not tied
                // to tab order.
                Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                        .filter(pages[i]::isInstance).findFirst().get();
                assertTrue(page.isResumed() && page.getView().isShown());
            }
            // More than zero is required, not four, so the exact number of stop events is left
            // open.
            assertTrue(stops.count > 0);
        } finally {
            EventBus.getDefault().unregister(stops);
        }
    }
}
