/*
 * Binds BoFangActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one assigns each
 * field through Utils.findRequiredViewAsType, which fails with the quoted field name when an id is
 * missing or has the wrong type. unbind nulls the same fields and works once per binding.
 */
package com.garsatix.monitor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.szhaisin.heauunjm.hcuoi.R;

public class BoFangActivity_ViewBinding implements Unbinder {
  private BoFangActivity target;

  public BoFangActivity_ViewBinding(BoFangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoFangActivity_ViewBinding(BoFangActivity target, View source) {
    this.target = target;

    // The ids come from several generated R classes, and each one must resolve in the layout that
    // was actually inflated.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.imgSong = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.img, "field 'imgSong'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.playOrPause = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.playorpause, "field 'playOrPause'", ImageButton.class);
    target.proTime = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.progress, "field 'proTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.total, "field 'totalTime'", TextView.class);
    target.xiazai = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.xiazai, "field 'xiazai'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BoFangActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imgSong = null;
    target.seekBar = null;
    target.playOrPause = null;
    target.proTime = null;
    target.totalTime = null;
    target.xiazai = null;
    target.bannerView = null;
  }
}
