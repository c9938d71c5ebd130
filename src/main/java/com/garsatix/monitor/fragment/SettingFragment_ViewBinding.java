/*
 * Butter Knife binding for SettingFragment that resolves the title bar, the notice toggle and the
 * ad container into the fragment's fields. Taps on four views are routed to viewClick, each
 * through a debouncing listener. unbind nulls the three fields, detaches all four listeners, and
 * may run only once per binding.
 */
package com.garsatix.monitor.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.szhaisin.heauunjm.hcuoi.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * Each clickable view is kept so that unbind can remove its listener later.
     */
    private View qibUserNoticeView;
    private View feedbackView;
    private View policyView;
    private View layoutPrivacyView;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The notice toggle is both a field and a click source, so it is looked up once untyped
        // and then cast, and the same view receives the listener.
        View view1 = Utils.findRequiredView(source, com.garsatix.monitor.R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        // castView throws if the view is not an ImageView, naming the field in the message.
        target.qib_user_notice = Utils.castView(view1, com.garsatix.monitor.R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        qibUserNoticeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });

        target.fl = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.fl, "field 'fl'", FrameLayout.class);

        // feedback, policy and layoutPrivacy are click targets only, so no fragment field is set
        // for them.
        View viewfeedback = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        feedbackView = viewfeedback;
        viewfeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });

        View viewpolicy = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        policyView = viewpolicy;
        viewpolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });

        View viewlayoutPrivacy = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        layoutPrivacyView = viewlayoutPrivacy;
        viewlayoutPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // Calling unbind a second time throws here before anything is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.qib_user_notice = null;
        target.fl = null;

        // Removing the listeners drops the fragment reference that each listener captured.
        qibUserNoticeView.setOnClickListener(null);
        qibUserNoticeView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        policyView.setOnClickListener(null);
        policyView = null;
        layoutPrivacyView.setOnClickListener(null);
        layoutPrivacyView = null;
    }
}
