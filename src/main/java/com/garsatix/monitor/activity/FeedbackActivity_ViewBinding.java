/*
 * Binds FeedbackActivity's fields and its submit button, and undoes both. The constructor looks up
 * each required view, then wires btnSubmit through a DebouncingOnClickListener that forwards to
 * onViewClick. unbind clears the fields and detaches that listener, and it may be called only
 * once.
 */
package com.garsatix.monitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garsatix.monitor.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Holds the submit button after binding, so unbind can remove its click listener and drop the
   * reference.
   */
  private View view7f08006b;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, com.szhaisin.heauunjm.hcuoi.R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'etContent1'", EditText.class);
    target.etContent2 = Utils.findRequiredViewAsType(source, R.id.etContent2, "field 'etContent2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
    view7f08006b = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so quick repeated taps reach
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.topBar = null;
    target.bannerView = null;
    target.etContent1 = null;
    target.etContent2 = null;

    // The listener captures the activity, so it is removed from the button before the reference is
    // dropped.
    view7f08006b.setOnClickListener(null);
    view7f08006b = null;
  }
}
