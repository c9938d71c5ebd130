/*
 * Butter Knife view binding for HomeFrament: the constructor looks up the grid and the ad
 * container and makes both buttons forward taps to onClick, and unbind reverses all of it.
 */
package com.garsatix.monitor.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.szhaisin.heauunjm.hcuoi.R;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    private View qib1View;
    private View qib2View;

    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.fl = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.fl, "field 'fl'", FrameLayout.class);

        View viewqib1 = Utils.findRequiredView(source, com.garsatix.monitor.R.id.qib1, "method 'onClick'");
        qib1View = viewqib1;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onClick.
        viewqib1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View viewqib2 = Utils.findRequiredView(source, com.garsatix.monitor.R.id.qib2, "method 'onClick'");
        qib2View = viewqib2;
        viewqib2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        // A second unbind fails here instead of clearing references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.fl = null;

        // Clearing the listeners drops the fragment reference each anonymous listener captured.
        qib1View.setOnClickListener(null);
        qib1View = null;
        qib2View.setOnClickListener(null);
        qib2View = null;
    }
}
