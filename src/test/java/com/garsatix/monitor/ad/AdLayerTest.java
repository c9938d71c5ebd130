package com.garsatix.monitor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatix.monitor.R;
import com.garsatix.monitor.activity.BoFangActivity;
import com.garsatix.monitor.activity.YplistActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22: the video ad before an action, which always goes on once. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    @Before
    public void setUp() {
        AdActivity.onlyOneVideo = true;
        AdActivity.lastWatchVideo = 0;
        AdActivity.AdDelay = 60 * 1000;
    }

    private static Intent tapFirstItem(YplistActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void videoAdEndsInTheScreensCallbackWithAdsOff() {
        // with ads on, WhiteNoiseTest takes the same tap through the failed ad load
        AdConfig.adDisable = true;
        YplistActivity activity = Robolectric.buildActivity(YplistActivity.class).setup().get();
        assertEquals(BoFangActivity.class.getName(), tapFirstItem(activity).getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void videoAdRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger closed = new AtomicInteger();

        AdConfig.adDisable = true;   // off: at once
        AdActivity.showVideoAd(activity, closed::incrementAndGet);
        assertEquals(1, closed.get());

        AdConfig.adDisable = false;   // on: after the SDK's answer (no ad here)
        AdActivity.showVideoAd(activity, closed::incrementAndGet);
        assertEquals(1, closed.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, closed.get());

        AdActivity.onlyOneVideo = false;   // inside the interval after a watched video: no ad, at once
        AdActivity.lastWatchVideo = System.currentTimeMillis();
        AdActivity.showVideoAd(activity, closed::incrementAndGet);
        assertEquals(3, closed.get());

        AdActivity.lastWatchVideo -= AdActivity.AdDelay;   // interval over: the ad is asked for again
        AdActivity.showVideoAd(activity, closed::incrementAndGet);
        assertEquals(3, closed.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, closed.get());
    }
}
