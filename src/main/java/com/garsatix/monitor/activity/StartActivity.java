/*
 * Entry screen that shows the privacy prompt through PrivacyDialog. It opens LauncherActivity when
 * the prompt is accepted or when no prompt is shown, and finishes itself in every case.
 */
package com.garsatix.monitor.activity;

import android.content.Intent;

import com.garsatix.monitor.R;
import com.garsatix.monitor.base.BaseActivity;
import com.garsatix.monitor.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected void init() {
        boolean show = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                StartActivity.this.finish();
            }
        });
        // showPrivacy returning false means no dialog appeared, so the launcher opens at once;
        // declining the dialog only finishes this screen.
        if (!show){
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }
}
