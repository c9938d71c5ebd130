/*
 * Butter Knife binding for Tab3Frament that assigns the list and the top bar. It attaches no click
 * listeners because the top-bar buttons are added in init. unbind clears both fields and throws if
 * called a second time.
 */
package com.garsatix.monitor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garsatix.monitor.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;


    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, com.szhaisin.heauunjm.hcuoi.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        Tab3Frament target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.topbar = null;
    }
}
