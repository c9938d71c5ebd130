/*
 * Binds SimplePlayer's top bar, video player and banner container from a root view, throwing with
 * the field's name if an id is missing or has the wrong type. unbind nulls those three fields, and
 * it clears target first so that a second call throws IllegalStateException.
 */
package com.garsatix.monitor.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.szhaisin.heauunjm.hcuoi.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
    private SimplePlayer target;

    public SimplePlayer_ViewBinding(SimplePlayer target) {
        // Searching the decor view requires setContentView to have run, or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        // The banner container is cast to ViewGroup to match the activity's field, which is later
        // passed to the banner ad helper.
        target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SimplePlayer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.videoPlayer = null;
        target.bannerView = null;
    }
}
