/*
 * Binds AboutActivity's top bar and version label from the decor view or from a given source view,
 * and nulls them on unbind.
 */
package com.garsatix.monitor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.szhaisin.heauunjm.hcuoi.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // topbar resolves through the imported R and version through com.garsatix.monitor.R. Both views
    // are required, and a missing one throws.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Guards against a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.version = null;
  }
}
