/*
 * Keeps at most one loading dialog per screen: showLoading dismisses any shown one first, and
 * onDestroy dismisses it so it never outlives the window.
 */
package com.garsatix.monitor.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the content view from getContentViewId(), binds the generated *_ViewBinding, then calls
 * init(). Back presses go through doOnBackPressed() so that screens can take them first.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init(), so subclasses can use the field there.
        activity = this;
        setContentView(getContentViewId());
        // Binding comes after setContentView and before init(), so init() can use the bound views.
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getContentViewId();

    protected abstract void init();

    public void showLoading(String msg) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a second hideLoading, as onDestroy makes, does nothing.
            loadingDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        // Subclasses that override this without calling super swallow the back press.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
