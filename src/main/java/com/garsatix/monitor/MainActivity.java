/*
 * Main screen that pairs a bottom tab bar with four fragment pages and, unless ads are disabled,
 * shows ads. init() builds the tabs first, then the pages and adapter. Only after both exist does
 * it link the tab segment to the pager. Tabs and pages match by index: tab 0 opens TabFrament, tab
 * 1 Tab2Frament, tab 2 HomeFrament and tab 3 SettingFragment. Any pager scrolling broadcasts a
 * StopAudioEvent over EventBus.
 */
package com.garsatix.monitor;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.garsatix.monitor.ad.AdActivity;
import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.ad.AdManager;
import com.garsatix.monitor.base.BaseFragment;
import com.garsatix.monitor.entity.StopAudioEvent;
import com.garsatix.monitor.fragment.HomeFrament;
import com.garsatix.monitor.fragment.SettingFragment;
import com.garsatix.monitor.fragment.Tab2Frament;
import com.garsatix.monitor.fragment.TabFrament;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends AdActivity {


    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(com.quexin.pickmedialib.R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Holds the four fragment instances the adapter hands out; it is built once in initPages.
     */
    private ArrayList<BaseFragment> mPages;
    private Map<String, Boolean> dialogMap = new HashMap<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out); //淡入淡出过渡
        initTabs();
        initPages();

        showDialogAd();

    }

    private void showDialogAd() {
        // adDisable skips both the full-screen video ad and the banner.
        if (AdConfig.adDisable) return;


        // Only a vacation value of 2 loads the full-screen video ad, while the banner below is
        // shown for any value.
        if (AdConfig.vacation == 2) {
            AdManager.getInstance().setActivity(MainActivity.this)
                    .loadFullVideoAd(false);
        }

        showSecondPage_OneBanner(bannerView);

    }


    private void initTabs() {
        // One builder serves all four tabs. The bold typeface, the 11sp text size and the icon
        // settings set here carry over, and each chain below only swaps the drawables and label
        // before build().
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f).setTextSize(QMUIDisplayHelper.sp2px(this, 11),QMUIDisplayHelper.sp2px(this, 11))
                .setDynamicChangeIconColor(false);
        QMUITab tab = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setText("首页")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab tab1 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("睡觉录音")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab tab2 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("睡觉助手")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab tab3 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
                .setText("我的")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        // The order of addTab fixes each tab's index, which must line up with the page order in
        // initPages.
        tabSegment.addTab(tab);
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.notifyDataChanged();
    }

    private void initPages() {
        mPages = new ArrayList<>();
        mPages.add(new TabFrament());
        mPages.add(new Tab2Frament());
        mPages.add(new HomeFrament());
        mPages.add(new SettingFragment());
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), mPages));
        // Swiping is off, so pages change only through the tab segment.
        viewPager.setSwipeable(false);
        // Links the tabs added in initTabs to the pager by index, so it must run after both the
        // tabs and the adapter are set.
        tabSegment.setupWithViewPager(viewPager, false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // Fires on every scroll callback, so a single page switch can post several
                // StopAudioEvents, and subscribers receive repeats.
                EventBus.getDefault().post(new StopAudioEvent());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments from the given list. getItem returns the same instance for a
     * position each time, and getCount is the list size, four here.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> list;

        public PageAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
