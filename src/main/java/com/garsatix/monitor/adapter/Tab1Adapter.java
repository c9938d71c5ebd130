/*
 * Shows YpModel images with Glide in a layout chosen by the caller, with a placeholder shown while
 * each image loads.
 */
package com.garsatix.monitor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsatix.monitor.R;
import com.garsatix.monitor.entity.YpModel;

import java.util.List;

public class Tab1Adapter extends BaseQuickAdapter<YpModel, BaseViewHolder> {
    private int pos = 0;
    private int check = 0;

    public Tab1Adapter(int layoutResId, List<YpModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YpModel item) {
        // ic_qs is shown until item.image loads.
        Glide.with(getContext())
                .load(item.image)
                .placeholder(R.mipmap.ic_qs)
                .into((ImageView) holder.getView(R.id.iv));
    }
}
