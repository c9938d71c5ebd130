/*
 * Shows each MusicModel as a row with its name and a cover image that Glide loads into a rounded
 * image view.
 */
package com.garsatix.monitor.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.garsatix.monitor.R;
import com.garsatix.monitor.entity.MusicModel;

public class MxAdapter extends BaseQuickAdapter<MusicModel, BaseViewHolder> {
    public MxAdapter() {
        super(R.layout.item_mx);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicModel item) {
        helper.setText(R.id.tv1, item.getName());
        // The cast requires R.id.iv in item_mx to be a QMUIRadiusImageView2, or binding throws
        // ClassCastException.
        Glide.with(getContext())
                .load(item.getCover())
                .into((QMUIRadiusImageView2) helper.getView(R.id.iv));
    }
}
