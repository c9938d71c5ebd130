/*
 * Wires a LuyActivity's views and click handlers from a root view, and undoes that wiring on
 * unbind. The constructor looks up each required view and casts it into the activity's fields. It
 * gives three of those views a debouncing click listener that calls onViewClicked, and keeps those
 * three views in its own fields so unbind can detach the listeners later. unbind may run only
 * once: it clears target first, so a second call throws.
 */
package com.garsatix.monitor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garsatix.monitor.R;
import com.garsatix.monitor.view.AudioView;

public class LuyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private LuyActivity target;

    /**
     * Kept only so unbind can remove the listener attached to this view; the next two fields serve
     * the same purpose for their views.
     */
    private View view7f080114;
    private View view7f080115;
    private View view7f080119;

    public LuyActivity_ViewBinding(LuyActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public LuyActivity_ViewBinding(final LuyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message names the field and method.
        // The same View object is then cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
        target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
        view7f080114 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one.
        // All three listeners call the same onViewClicked, which receives the clicked view to tell
        // them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imagedel, "field 'imagedel' and method 'onViewClicked'");
        target.imagedel = Utils.castView(view, R.id.imagedel, "field 'imagedel'", ImageView.class);
        view7f080115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topbar = Utils.findRequiredViewAsType(source, com.szhaisin.heauunjm.hcuoi.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.audioView = Utils.findRequiredViewAsType(source, R.id.audioView, "field 'audioView'", AudioView.class);
        // imgsave is bound only for its click listener; the activity has no field for it, so
        // nothing is cast.
        view = Utils.findRequiredView(source, R.id.imgsave, "method 'onViewClicked'");
        view7f080119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LuyActivity target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind fail at once instead
        // of working on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.imagedel = null;
        target.topbar = null;
        target.tv_time = null;
        target.bannerView = null;
        target.audioView = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // handlers.
        view7f080114.setOnClickListener(null);
        view7f080114 = null;
        view7f080115.setOnClickListener(null);
        view7f080115 = null;
        view7f080119.setOnClickListener(null);
        view7f080119 = null;
    }
}
