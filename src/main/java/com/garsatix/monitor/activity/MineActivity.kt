/*
 * Builds a settings screen on top of AdActivity: the top bar gets a back button that finishes the
 * activity, and the feedback row starts FeedbackActivity through Anko. The views that init wires
 * up come from the fragment_setting_ui layout, which is also the layout getContentViewId returns.
 */
package com.garsatix.monitor.activity

import com.garsatix.monitor.R
import com.garsatix.monitor.ad.AdActivity
import kotlinx.android.synthetic.main.fragment_setting_ui.*
import org.jetbrains.anko.startActivity

/**
 * Both info rows open PrivacyActivity.showRule and differ only in the second argument: policy
 * passes ShowUserAgreement and layoutPrivacy passes ShowPolicy.
 */
class MineActivity : AdActivity() {
    override fun init() {
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
            .setOnClickListener { finish() }
        topbar.setTitle("个人中心")
        feedback.setOnClickListener {
            startActivity<FeedbackActivity>()
        }
        policy.setOnClickListener {
            PrivacyActivity.showRule(activity,PrivacyActivity.ShowUserAgreement)
        }
        layoutPrivacy.setOnClickListener {
            PrivacyActivity.showRule(activity,PrivacyActivity.ShowPolicy)
        }
    }

    /**
     * Names the layout whose synthetic views, such as topbar, feedback and policy, init uses.
     */
    override fun getContentViewId(): Int {
        return R.layout.fragment_setting_ui
    }
}
