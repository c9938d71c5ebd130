/*
 * Adds a single checked position to a quick adapter, which subclasses read through
 * baseCheckPosition when they bind rows. Moving the check refreshes both the old row and the new
 * row.
 */
package com.garsatix.monitor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Starts at 0, so the first item counts as checked until it is changed.
     */
    protected int baseCheckPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public boolean updateCheckPosition(int checkPosition) {
        if (baseCheckPosition == checkPosition) return false;

        // Rejects positions past the last item: with 3 items, 3 returns false and 2 is accepted.
        if (checkPosition > getItemCount() - 1) return false;

        int old = baseCheckPosition;

        baseCheckPosition = checkPosition;

        // Both rows are refreshed so that subclasses can redraw the mark off one row and onto the
        // other.
        notifyItemChanged(old);
        notifyItemChanged(baseCheckPosition);

        return true;
    }

    public boolean updateCheckPositionByData(T t) {
        int checkPosition = getItemPosition(t);
        return updateCheckPosition(checkPosition);
    }

    public void updateCheckData(T t) {
        // A negative check position leaves the data untouched.
        if (baseCheckPosition >= 0) {
            setData(baseCheckPosition, t);
        }
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }
}
