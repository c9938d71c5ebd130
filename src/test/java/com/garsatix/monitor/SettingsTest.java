/*
 * Covers the settings fragment, the feedback, about and personal-centre screens. Ads are switched
 * off before each test, and ButterKnife's static click gate is forced open by reflection so that a
 * click is not dropped. FragmentHost.channel is reset after each test. The settings test flips the
 * personalised-ads switch both ways, checking its icon, the stored state, the JSON sent to TTAdSdk
 * and the toast. The channel test checks which channel values show the switch. Rows are checked
 * through the class name and "type" extra of the activity each one starts.
 */
package com.garsatix.monitor;

import static com.garsatix.monitor.FragmentHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.garsatix.monitor.activity.AboutActivity;
import com.garsatix.monitor.activity.FeedbackActivity;
import com.garsatix.monitor.activity.MineActivity;
import com.garsatix.monitor.activity.PrivacyActivity;
import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.ad.TTAdManagerHolder;
import com.garsatix.monitor.fragment.SettingFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J10 settings (and its channel rule), J11 feedback, J13 about, J14 personal centre. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        AdConfig.adDisable = true;
        // ButterKnife ignores clicks until its re-enable post runs (lost if a test ends without idle).
        Field on = DebouncingOnClickListener.class.getDeclaredField("enabled");
        on.setAccessible(true);
        on.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        // channel is static on FragmentHost, so leaving it set would change R.string.channel for
        // later tests.
        FragmentHost.channel = null;
    }

    private static int icon(Activity a) {
        // Reads the resource id that the switch's current drawable was created from, which
        // identifies the open or closed icon.
        return shadowOf(((ImageView) a.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    private static void opens(Activity a, int row, Class<?> screen, int type) {
        a.findViewById(row).performClick();
        idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        // Class name and type extra are joined into one string, so a single assert checks both.
        // For example, a missing extra gives the FeedbackActivity name followed by -1.
        assertEquals(screen.getName() + type, i.getComponent().getClassName() + i.getIntExtra("type", -1));
    }

    @Test
    public void settingSwitchFlipsStateAndRowsOpenScreens() {
        // Stores the switch as closed before the fragment reads it, so the first icon is the
        // closed one.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADNotice", 0).edit().putBoolean("isOpen", false).commit();
        Activity a = FragmentHost.host(new SettingFragment()).get();
        assertEquals(R.mipmap.icon_set_notice_close, icon(a));

        a.findViewById(R.id.qib_user_notice).performClick();
        idle();
        assertEquals(R.mipmap.icon_set_notice_open, icon(a));
        assertTrue(TTAdManagerHolder.getNoticeState());
        // Switching on sends personal_ads_type 1; switching off below sends 0.
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", TTAdSdk.getAdConfig().getData());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.qib_user_notice).performClick();
        idle();
        assertEquals(R.mipmap.icon_set_notice_close, icon(a));
        assertFalse(TTAdManagerHolder.getNoticeState());
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getAdConfig().getData());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        opens(a, R.id.feedback, FeedbackActivity.class, -1);
        opens(a, R.id.policy, PrivacyActivity.class, 1);
        opens(a, R.id.layoutPrivacy, PrivacyActivity.class, 0);
    }

    @Test
    public void switchShowsOnlyOnVivoXiaomiBaidu() {
        // null leaves the real R.string.channel in place; the other three replace it through
        // FragmentHost.
        String[] channels = {null, "xiaomi", "baidu", "huawei"};
        int[] shown = {View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE};
        for (int i = 0; i < channels.length; i++) {
            FragmentHost.channel = channels[i];
            Activity a = FragmentHost.host(new SettingFragment()).get();
            assertEquals(channels[i], shown[i], a.findViewById(R.id.qib_user_notice).getVisibility());
            // Nothing stores isOpen in this test, so the switch starts open for every channel.
            assertEquals(R.mipmap.icon_set_notice_open, icon(a));
        }
    }

    @Test
    public void feedbackNeedsSomeText() {
        int[] fields = {R.id.etContent, R.id.etContent1, R.id.etContent2};
        Activity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Fields that hold only spaces count as empty, so the first submit is refused and the
        // screen stays open.
        for (int f : fields) ((EditText) a.findViewById(f)).setText("  ");
        a.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // A fresh activity for each field shows that text in any one of the three fields is enough
        // to submit and close.
        for (int f : fields) {
            a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            ((EditText) a.findViewById(f)).setText("睡不好");
            a.findViewById(R.id.btnSubmit).performClick();
            idle();
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void aboutShowsTitleAndVersion() {
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals("V1.1", ((TextView) a.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void mineRowsOpenScreensAndBackCloses() {
        Activity a = Robolectric.buildActivity(MineActivity.class).setup().get();
        opens(a, R.id.feedback, FeedbackActivity.class, -1);
        opens(a, R.id.policy, PrivacyActivity.class, 1);
        opens(a, R.id.layoutPrivacy, PrivacyActivity.class, 0);
        // The top bar's back button finishes the screen.
        a.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(a.isFinishing());
    }
}
