/*
 * Shows sleep records with start time, end time, a duration label and an icon picked by total
 * hours slept.
 */
package com.garsatix.monitor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsatix.monitor.R;
import com.garsatix.monitor.entity.ShuimModel;
import com.garsatix.monitor.util.DateUtils;

public class Tab3Adapter extends BaseQuickAdapter<ShuimModel, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.item_tab3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuimModel item) {
        helper.setText(R.id.tv1, item.starttime);
        helper.setText(R.id.tv2, item.endtime);
        helper.setText(R.id.tv3, "睡眠时长" + DateUtils.getTwoHour(item.sumtime));

        // sumtime is read as whole minutes and divided by 60 with integer division: "479" gives 7
        // and the middle icon, "480" gives 8 and the last. A non-numeric value throws
        // NumberFormatException.
        int hour = Integer.parseInt(item.sumtime) / 60;
        if (hour < 6) {
            helper.setImageResource(R.id.iv3, R.mipmap.tab3_kl);
        } else if (hour < 8) {
            helper.setImageResource(R.id.iv3, R.mipmap.tab3_xl);
        } else {
            helper.setImageResource(R.id.iv3, R.mipmap.tab3_l);
        }
    }
}
