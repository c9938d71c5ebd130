/*
 * Shows a three-column grid of tracks from one folder above a feed ad, and turns each tap into a
 * pending action that waits for a video ad. A grid tap or either button stores a code in type (and
 * the tapped index in pos), then calls showVideoAd. When the base class calls fragmentAdClose, the
 * stored code picks the title, folder and start position handed to the MusicUtils singleton;
 * playback then starts and MusicActivity opens. type goes back to -1 afterwards, so each ad close
 * runs at most one action.
 */
package com.garsatix.monitor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.garsatix.monitor.R;
import com.garsatix.monitor.activity.MusicActivity;
import com.garsatix.monitor.ad.AdFragment;
import com.garsatix.monitor.adapter.MxAdapter;
import com.garsatix.monitor.decoration.GridSpaceItemDecoration;
import com.garsatix.monitor.entity.MusicModel;
import com.garsatix.monitor.util.MusicUtils;

import java.util.List;

public class HomeFrament extends AdFragment {

    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;

    private MxAdapter adapter1;

    private List<MusicModel> data;
    /**
     * type is the pending action: -1 none, 0 grid item, 1 and 2 the two buttons; pos is read only
     * for code 0.
     */
    private int type = -1, pos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {
        showFeedAd(fl);

        data = MusicUtils.loadMusicModels("自然");
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 15),
                QMUIDisplayHelper.dp2px(mContext, 12)));
        adapter1 = new MxAdapter();
        rv.setAdapter(adapter1);
        adapter1.setNewInstance(data);

        // The click only records the choice; nothing plays until the ad closes.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            type = 0;
            pos = position;
            showVideoAd();
        });
    }


    @OnClick({R.id.qib1, R.id.qib2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                // qib1 maps to code 2 and qib2 to code 1, so button order and code order are
                // crossed.
                type = 2;
                break;
            case R.id.qib2:
                type = 1;
                break;
        }

        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        // The action is posted to the list's message queue rather than run directly inside the ad
        // callback.
        rv.post(() -> {
            if (type == -1)
                return;
            MusicUtils instance = MusicUtils.getInstance();
            switch (type) {
                case 0:
                    instance.updateTitle("自然");
                    instance.updateFolder("自然");
                    // pos is the grid's adapter position, so it indexes the same folder that init
                    // loaded.
                    instance.updatePosition(pos);
                    instance.play();
                    startActivity(new Intent(mActivity, MusicActivity.class));
                    break;
                case 1:
                    instance.updateTitle("睡眠故事");
                    instance.updateFolder("gs");
                    instance.updatePosition(0);
                    instance.play();
                    startActivity(new Intent(mActivity, MusicActivity.class));
                    break;
                case 2:
                    instance.updateTitle("睡眠音乐");
                    instance.updateFolder("睡眠");
                    instance.updatePosition(0);
                    instance.play();
                    startActivity(new Intent(mActivity, MusicActivity.class));
                    break;
            }
            type = -1;
        });
    }
}
