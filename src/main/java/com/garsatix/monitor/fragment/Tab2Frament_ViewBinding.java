/*
 * Butter Knife binding for Tab2Frament that fills only the list, the add button and the ad
 * container. It attaches no listeners because init sets the add button's listener itself. unbind
 * clears the three fields and throws if run twice.
 */
package com.garsatix.monitor.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.szhaisin.heauunjm.hcuoi.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;

    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.qibAdd = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
        target.fl = Utils.findRequiredViewAsType(source, com.garsatix.monitor.R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        Tab2Frament target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.qibAdd = null;
        target.fl = null;
    }
}
