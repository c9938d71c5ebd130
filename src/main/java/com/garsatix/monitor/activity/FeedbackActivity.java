/*
 * A feedback screen with three text fields and a submit button. init sets the title, adds a back
 * button that finishes the activity and passes the two banner containers to
 * showSecondPageAd_TwoBanner. The binding class routes submit clicks to onViewClick. Submitting
 * only checks that at least one field holds non-blank text, then confirms with a toast and closes.
 */
package com.garsatix.monitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;
import com.garsatix.monitor.ad.AdActivity;

public class FeedbackActivity extends AdActivity {
    @BindView(com.garsatix.monitor.R.id.etContent)
    EditText etContent;
    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(com.garsatix.monitor.R.id.etContent1)
    EditText etContent1;
    @BindView(com.garsatix.monitor.R.id.etContent2)
    EditText etContent2;


    @Override
    protected int getContentViewId() {
        return com.garsatix.monitor.R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(com.garsatix.monitor.R.mipmap.back_white_icon, com.garsatix.monitor.R.id.topbar_right_btn).setOnClickListener(v -> finish());
        showSecondPageAd_TwoBanner(bannerView, findViewById(com.szhaisin.heauunjm.hcuoi.R.id.bannerView2));
    }

    @OnClick({com.garsatix.monitor.R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == com.garsatix.monitor.R.id.btnSubmit) {
            String content1 = etContent1.getText().toString();
            String content = etContent.getText().toString();
            String content2 = etContent2.getText().toString();
            // Whitespace-only input counts as empty: with spaces in every field the screen stays
            // open with a warning toast, while text in any one field is enough to finish.
            if (content1.trim().isEmpty()&&content.trim().isEmpty()&&content2.trim().isEmpty()){
                Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }
}
