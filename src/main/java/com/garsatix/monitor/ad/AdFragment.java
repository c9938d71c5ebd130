package com.garsatix.monitor.ad;

import android.widget.FrameLayout;

import com.garsatix.monitor.base.BaseFragment;

/**
 * Fragments with ads: the feed ad, and the video ad whose end always runs fragmentAdClose().
 */
public abstract class AdFragment extends BaseFragment {

    protected void showFeedAd(FrameLayout container) {
        AdActivity.loadExpressAd(mActivity, container, AdConfig.getFeedCodeId(), true);
    }

    protected void showVideoAd() {
        AdActivity.showVideoAd(mActivity, this::fragmentAdClose);
    }

    /** Runs after the video ad, shown or not. */
    protected void fragmentAdClose() {
    }
}
