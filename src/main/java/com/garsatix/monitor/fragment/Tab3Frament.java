/*
 * Shows every stored ShuimModel row from LitePal in a list, with two top-bar buttons that open
 * MineActivity or ShuimActivity after a video ad. Each button sets type to 0 or 1 and calls
 * showVideoAd. fragmentAdClose then starts the matching activity on the top bar's message queue
 * and resets type. The list is read in full in init and again on every onResume.
 */
package com.garsatix.monitor.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garsatix.monitor.R;
import com.garsatix.monitor.activity.MineActivity;
import com.garsatix.monitor.activity.ShuimActivity;
import com.garsatix.monitor.ad.AdFragment;
import com.garsatix.monitor.adapter.Tab3Adapter;
import com.garsatix.monitor.entity.ShuimModel;

import java.util.List;

import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {

    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    Tab3Adapter madapter;

    private int type = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void init() {
        topbar.setTitle("睡觉记录");
        // Both top-bar buttons are created in code, so the view binding sets no listeners for
        // them.
        topbar.addLeftImageButton(R.mipmap.ic_mine, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                showVideoAd();
            }
        });
        topbar.addRightImageButton(R.mipmap.tab3_add, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                showVideoAd();
            }
        });


        madapter = new Tab3Adapter();
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(madapter);
        List<ShuimModel> shuimModels = LitePal.findAll(ShuimModel.class);
        madapter.setNewInstance(shuimModels);
        madapter.setEmptyView(R.layout.empty);
        // setUseEmpty makes the adapter show the empty layout when there are no rows.
        madapter.setUseEmpty(true);

    }

    @Override
    protected void fragmentAdClose() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // There is no early return for -1: an unmatched type starts nothing and is simply
                // reset.
                switch (type) {
                    case 0:
                        startActivity(new Intent(mActivity, MineActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(mActivity, ShuimActivity.class));
                        break;
                }
                type = -1;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs madapter already created by init; a fresh findAll replaces the list, so rows saved
        // while away appear on return.
        List<ShuimModel> shuimModels = LitePal.findAll(ShuimModel.class);
        madapter.setNewInstance(shuimModels);
    }
}
