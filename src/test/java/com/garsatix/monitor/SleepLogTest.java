/*
 * Covers manual sleep entry, the sleep records list and the rules behind them. pick opens a
 * field's TimePickerDialog, sets the time and confirms. entry fills both times on a new
 * ShuimActivity and presses save. save writes a ShuimModel through LitePal directly, with the span
 * as a minute string. The tests check that a span crossing midnight is saved as 450 minutes with
 * today's date, and that a zero span toasts, closes and saves nothing. They also check forward
 * counting across midnight, the list's empty and filled texts, the two top-bar buttons, and the
 * icon chosen for each duration band.
 */
package com.garsatix.monitor;

import static com.garsatix.monitor.FragmentHost.idle;
import static com.garsatix.monitor.FragmentHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatix.monitor.activity.MineActivity;
import com.garsatix.monitor.activity.ShuimActivity;
import com.garsatix.monitor.ad.AdActivity;
import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.entity.ShuimModel;
import com.garsatix.monitor.fragment.Tab3Frament;
import com.garsatix.monitor.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J15 sleep entry, J16 sleep records, and their rules (spans, duration bands). */
@RunWith(RobolectricTestRunner.class)
public class SleepLogTest {

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
    }

    private static void pick(Activity a, int id, int hour, int minute) {
        a.findViewById(id).performClick();
        // The click is expected to have shown a TimePickerDialog as the latest dialog; the cast
        // fails otherwise.
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static ShuimActivity entry(int h1, int m1, int h2, int m2) {
        ShuimActivity a = Robolectric.buildActivity(ShuimActivity.class).setup().get();
        pick(a, R.id.starttime, h1, m1);
        pick(a, R.id.endtime, h2, m2);
        a.findViewById(R.id.topbar_right_btn).performClick();
        idle();
        return a;
    }

    private static void save(String start, String end, String minutes) {
        ShuimModel m = new ShuimModel();
        m.starttime = start;
        m.endtime = end;
        m.sumtime = minutes;
        m.save();
    }

    @Test
    public void entrySavesSpanAndZeroSpanToasts() {
        ShuimActivity a = entry(23, 30, 7, 0);
        assertTrue(a.isFinishing());
        ShuimModel r = LitePal.findAll(ShuimModel.class).get(0);
        // 23:30 to 07:00 crosses midnight: 30 minutes to midnight plus 420 after gives 450. The
        // date is today's, in yyyy-MM-dd.
        assertEquals("23:30 07:00 450 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                r.starttime + " " + r.endtime + " " + r.sumtime + " " + r.time);

        ShuimActivity b = entry(7, 5, 7, 5);
        assertEquals("07:05", ((TextView) b.findViewById(R.id.starttime)).getText().toString());
        // A span of zero minutes shows this toast, the screen still closes, and the record count
        // stays at 1.
        assertEquals("时间跨度不能小于等于0分钟", ShadowToast.getTextOfLatestToast());
        assertTrue(b.isFinishing());
        assertEquals(1, LitePal.findAll(ShuimModel.class).size());
    }

    @Test
    public void spansCountForwardAcrossMidnight() {
        // An end earlier than the start counts forward into the next day, so 23:59 to 00:00 is 1
        // minute. 07:00 to 23:30 is 16.5 hours, or 990 minutes.
        assertEquals(1, DateUtils.getTwoHour("23:59", "00:00"));
        assertEquals(990, DateUtils.getTwoHour("07:00", "23:30"));
    }

    @Test
    public void recordsListRefreshesOnResumeAndButtonsOpenScreensAfterAd() {
        // Ads stay on here so that the two buttons go through AdActivity, limited by onlyOneVideo,
        // before their screens open.
        AdConfig.adDisable = false;
        AdActivity.onlyOneVideo = true;
        ActivityController<FragmentHost> c = FragmentHost.host(new Tab3Frament());
        RecyclerView list = c.get().findViewById(R.id.list);
        assertTrue(texts(list).contains("暂无数据"));

        save("23:30", "07:00", "450");
        c.pause().resume();
        idle();
        // 450 minutes is shown as 7 hours 30 minutes, after the pause and resume reload the list.
        assertEquals("23:30| ~ |07:00|睡眠时长7小时30分钟|", texts(list));

        c.get().findViewById(R.id.qmui_topbar_item_left_back).performClick();
        idle();
        assertEquals(MineActivity.class.getName(), FragmentHost.next(c.get()));
        c.get().findViewById(R.id.topbar_right_btn).performClick();
        idle();
        assertEquals(ShuimActivity.class.getName(), FragmentHost.next(c.get()));
    }

    @Test
    public void durationBandsPickIcons() {
        // Rows sit on both sides of 360 and 480 minutes: below 360 picks tab3_kl, 360 to 479 picks
        // tab3_xl, and 480 picks tab3_l.
        save("0:00", "5:59", "359");
        save("0:00", "6:00", "360");
        save("0:00", "7:59", "479");
        save("0:00", "8:00", "480");
        RecyclerView list = FragmentHost.host(new Tab3Frament()).get().findViewById(R.id.list);
        int[] icons = {R.mipmap.tab3_kl, R.mipmap.tab3_xl, R.mipmap.tab3_xl, R.mipmap.tab3_l};
        for (int i = 0; i < icons.length; i++) {
            // Rows are read in save order, so position i is the i-th saved record.
            ImageView iv = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv3);
            assertEquals("row " + i, icons[i], shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
    }
}
