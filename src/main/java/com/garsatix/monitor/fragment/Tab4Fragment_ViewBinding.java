/*
 * Connects Tab4Fragment's six view fields to views found by id under the layout root, and clears
 * them again on unbind. The constructor either assigns every field or fails, because each lookup
 * is a required one. A binder may be unbound only once.
 */
package com.garsatix.monitor.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.szhaisin.heauunjm.hcuoi.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and it
    // quotes the field name in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.iv, "field 'iv'", QMUIRadiusImageView2.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.tv1, "field 'tv1'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.tv2, "field 'tv2'", TextView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Tab4Fragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops references to the views. The adapters and lists held by the
    // fragment are left as they are.
    target.topbar = null;
    target.iv = null;
    target.tv1 = null;
    target.rv1 = null;
    target.tv2 = null;
    target.rv2 = null;
  }
}
