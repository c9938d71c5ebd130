/*
 * Settings screen that shows a feed ad and a title, opens the feedback and rule pages, and toggles
 * the notice flag stored by TTAdManagerHolder. init paints the toggle icon from the stored flag
 * and shows the toggle only for three values of the channel string resource. viewClick then
 * dispatches on the clicked view's id.
 */
package com.garsatix.monitor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garsatix.monitor.R;
import com.garsatix.monitor.activity.FeedbackActivity;
import com.garsatix.monitor.activity.PrivacyActivity;
import com.garsatix.monitor.ad.AdFragment;
import com.garsatix.monitor.ad.TTAdManagerHolder;

public class SettingFragment extends AdFragment {
    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }
    
    @Override
    protected void init() {
        showFeedAd(fl);
        topBar.setTitle("我的");
        // The icon must match the stored flag because the click handler reads the flag, not the
        // icon, to decide which way to flip.
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The channel resource is compared with three fixed names; any other value hides the
        // toggle entirely, so it cannot be tapped.
        if (getString(R.string.channel).equals("vivo") || getString(R.string.channel).equals("xiaomi") || getString(R.string.channel).equals("baidu")) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }
    
    
    @OnClick({com.szhaisin.heauunjm.hcuoi.R.id.policy, com.szhaisin.heauunjm.hcuoi.R.id.feedback, R.id.qib_user_notice, com.szhaisin.heauunjm.hcuoi.R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.szhaisin.heauunjm.hcuoi.R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case com.szhaisin.heauunjm.hcuoi.R.id.policy:
                // policy and layoutPrivacy open the same activity and differ only by the showRule
                // argument, ShowUserAgreement versus ShowPolicy.
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.qib_user_notice:
                // Reads the current flag, then sets the icon, the stored flag and the toast to the
                // opposite state, so repeated taps alternate between on and off.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case com.szhaisin.heauunjm.hcuoi.R.id.layoutPrivacy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
            // Only ids listed in @OnClick are routed here, so default just ends the switch.
            default:
                break;
        }
    }
    
}
