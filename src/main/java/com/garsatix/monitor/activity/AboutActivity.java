/*
 * About screen with a titled top bar, a back button that closes the activity, and a fixed version
 * label.
 */
package com.garsatix.monitor.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garsatix.monitor.base.BaseActivity;
import com.szhaisin.heauunjm.hcuoi.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    /**
     * Here R is imported from another package, while version and the icons resolve through
     * com.garsatix.monitor.R.
     */
    @BindView(com.garsatix.monitor.R.id.version)
    TextView version;

    @Override
    protected int getContentViewId() {
        return com.garsatix.monitor.R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(com.garsatix.monitor.R.mipmap.back_white_icon, com.garsatix.monitor.R.id.topbar_right_btn)
                .setOnClickListener(view -> finish());

        // Hardcoded text; the app's real version name is not read.
        version.setText("V1.1");
    }
}
