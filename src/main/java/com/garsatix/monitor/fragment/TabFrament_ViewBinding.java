/*
 * Binds TabFrament's four view fields by id and routes clicks on the play button to its onClick,
 * then undoes both on unbind. The button view is kept in viewQibPlay, so unbind can still detach
 * the listener after the fragment's field is cleared.
 */
package com.garsatix.monitor.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.garsatix.monitor.R;

public class TabFrament_ViewBinding implements Unbinder {
  private TabFrament target;

  private View viewQibPlay;

  public TabFrament_ViewBinding(TabFrament target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // One lookup serves both the field and the click method, hence the combined description used
    // in error messages.
    View view = Utils.findRequiredView(source, com.szhaisin.heauunjm.hcuoi.R.id.qib_play, "field 'qibPlay' and method 'onClick'");
    target.qibPlay = Utils.castView(view, com.szhaisin.heauunjm.hcuoi.R.id.qib_play, "field 'qibPlay'", QMUIAlphaImageButton.class);
    viewQibPlay = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap requests one ad.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TabFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.ivHand = null;
    target.fl = null;
    target.qibPlay = null;

    // Detaching the listener stops the released view from calling into the fragment through this
    // binder.
    viewQibPlay.setOnClickListener(null);
    viewQibPlay = null;
  }
}
