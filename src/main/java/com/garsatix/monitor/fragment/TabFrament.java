/*
 * Plays nature sounds through the shared MusicUtils instance, with one swipeable TypeFragment page
 * per loaded sound and a single play/pause button. A tap on the button sets isFirst and shows a
 * video ad, and when fragmentAdClose runs, playback is toggled. When the pager settles on a page,
 * MusicUtils is pointed at that sound, and once isFirst is set the sound starts. Playback stops in
 * onStop and on a StopAudioEvent. The button icon is updated from what play() and stop() did.
 */
package com.garsatix.monitor.fragment;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.garsatix.monitor.R;
import com.garsatix.monitor.ad.AdFragment;
import com.garsatix.monitor.base.BaseFragment;
import com.garsatix.monitor.entity.MusicModel;
import com.garsatix.monitor.entity.StopAudioEvent;
import com.garsatix.monitor.util.MusicUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabFrament extends AdFragment implements MusicUtils.PlayListener {
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.qib_play)
    QMUIAlphaImageButton qibPlay;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    @BindView(R.id.fl)
    FrameLayout fl;
    private ArrayList<BaseFragment> mPages;
    private MusicUtils mMusicUtils;
    /**
     * The sounds loaded for "nature"; its size sets how many pages the pager gets.
     */
    List<MusicModel> models;
    /**
     * Set on the first play tap and never cleared; from then on every page the pager settles on
     * starts playback.
     */
    private boolean isFirst;

    @Override
    protected void init() {
        showFeedAd(fl);
        models = MusicUtils.loadMusicModels("nature");
        initPages();
        mMusicUtils = MusicUtils.getInstance();
        // Registering as listener is what lets onCountDownStop below reset the button icon.
        mMusicUtils.registerPlayListener(this);
        mMusicUtils.updateTitle("nature");
        mMusicUtils.updateFolder("nature");

    }

    private void initPages() {
        mPages = new ArrayList<>();
        // Page i gets index i. TypeFragment loads the same "nature" list and shows models.get(i),
        // so page and sound stay aligned while both loads return the same order.
        for (int i = 0; i <= models.size() - 1; i++) {
            mPages.add(TypeFragment.getInstance(i));
        }
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pager.setAdapter(new PagerAdapter(getChildFragmentManager(), mPages));
        pager.setSwipeable(true);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly during a drag, with position as the leftmost visible page;
                // ivHand shows only while that is page 0.
                if (position != 0) {
                    ivHand.setVisibility(View.GONE);
                } else {
                    ivHand.setVisibility(View.VISIBLE);
                }
                // The rest waits until that page is settled, so a drag plays no page it passes.
                if (positionOffset != 0) return;
                mMusicUtils.updateTitle("nature");
                mMusicUtils.updateFolder("nature");
                // Example: settling on page 3 points MusicUtils at sound 3. Before the first play
                // tap isFirst is false, so nothing plays and the play icon is shown.
                mMusicUtils.updatePosition(position);
                Log.d("89757", "onPageScrolled: "+isFirst);
                // Short-circuit: play() is not called until isFirst is set, and the pause icon
                // appears only when play() reports success.
                if (isFirst && mMusicUtils.play()) {
                    qibPlay.setImageResource(R.mipmap.a_icon_pause);
                } else {
                    qibPlay.setImageResource(R.mipmap.a_icon_play);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    private class PagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragmentList;

        public PagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the prebuilt page, so each index always maps to the same fragment instance.
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


    }

    private void playOrPause() {
        // A playing sound is stopped. Otherwise play() is tried, and the icon changes only if it
        // returns true, so a failed start keeps the play icon.
        if (mMusicUtils.isPlaying()) {
            qibPlay.setImageResource(R.mipmap.a_icon_play);
            mMusicUtils.stop();
        } else {
            if (mMusicUtils.play()) {
                qibPlay.setImageResource(R.mipmap.a_icon_pause);
            }
        }
    }

    private void stop() {
        // Does nothing when nothing is playing, so onStop and a StopAudioEvent may both arrive
        // without effect.
        if (mMusicUtils.isPlaying()) {
            qibPlay.setImageResource(R.mipmap.a_icon_play);
            mMusicUtils.stop();
        }
    }

    @OnClick(com.szhaisin.heauunjm.hcuoi.R.id.qib_play)
    public void onClick() {
        // Set before the ad, so that every page settle after this tap also starts playback.
        isFirst = true;
        showVideoAd();

    }

    @Override
    protected void fragmentAdClose() {
        // Posting to qibPlay defers the toggle to a later main-thread turn, after the ad callback
        // returns.
        qibPlay.post(() -> playOrPause());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }


    @Override
    public void onStop() {
        super.onStop();
        stop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopEvent(StopAudioEvent event) {
        stop();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Delegates to the interface default; onNext below does nothing at all.
        MusicUtils.PlayListener.super.onPrepared(mp);
    }

    @Override
    public void onNext(MusicModel model) {

    }

    @Override
    public void cancelCollection(MusicModel model) {
        MusicUtils.PlayListener.super.cancelCollection(model);
    }

    @Override
    public void onCountDownStop() {
        // After the interface default runs, only the icon is reverted to play; the sound is not
        // stopped here.
        MusicUtils.PlayListener.super.onCountDownStop();
        qibPlay.setImageResource(R.mipmap.a_icon_play);
    }
}
