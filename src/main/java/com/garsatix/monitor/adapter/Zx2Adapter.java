/*
 * Shows MeiwModel items in item_tab42 with image, title and the miaoshu text.
 */
package com.garsatix.monitor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsatix.monitor.R;
import com.garsatix.monitor.entity.MeiwModel;

public class Zx2Adapter extends BaseQuickAdapter<MeiwModel, BaseViewHolder> {
    public Zx2Adapter() {
        super(R.layout.item_tab42);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeiwModel item) {
        // ic_qs shows until item.img loads; the text fields are set right away.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_qs)
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv, item.title);
        helper.setText(R.id.tv2, item.miaoshu);
    }
}
