/*
 * Shows MeiwModel items as an image with its title, loaded into the item_tab41 layout.
 */
package com.garsatix.monitor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsatix.monitor.R;
import com.garsatix.monitor.entity.MeiwModel;

public class Zx1Adapter extends BaseQuickAdapter<MeiwModel, BaseViewHolder> {
    public Zx1Adapter() {
        super(R.layout.item_tab41);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeiwModel item) {
        // ic_qs shows until item.img loads.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_qs)
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv, item.title);
    }
}
