/*
 * Shows stored articles in three places and opens one only after a video ad. The first stored row
 * fills the large image, the rest of the first fifteen fill a horizontal list, and up to twenty
 * rows after those fill a vertical list. Every tap, including the top bar's left button, only
 * records the choice in type and pos and calls showVideoAd. When fragmentAdClose runs, it reads
 * those two fields to open the article detail or MineActivity, then resets them.
 */
package com.garsatix.monitor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garsatix.monitor.R;
import com.garsatix.monitor.activity.ArticleDetailActivity;
import com.garsatix.monitor.activity.MineActivity;
import com.garsatix.monitor.ad.AdFragment;
import com.garsatix.monitor.adapter.Zx1Adapter;
import com.garsatix.monitor.adapter.Zx2Adapter;
import com.garsatix.monitor.entity.MeiwModel;

import java.util.List;

import org.litepal.LitePal;

public class Tab4Fragment extends AdFragment {
    @BindView(com.szhaisin.heauunjm.hcuoi.R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv)
    QMUIRadiusImageView2 iv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    Zx1Adapter madapter;
    Zx2Adapter madapter1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    private int type = -1;  //０推荐文章　１消息内容　２菜单功能
    /**
     * Index into list1 when type is 0 or into list2 when type is 1; type 2 ignores it.
     */
    private int pos = -1;
    private List<MeiwModel> list1, list2;

    @Override
    protected void init() {
        topbar.setTitle("助眠攻略");
        topbar.addLeftImageButton(R.mipmap.ic_mine, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MineActivity opens only once fragmentAdClose runs; pos is not read for this
                // case.
                type = 2;
                showVideoAd();

            }
        });
        //推荐文章
        rv1.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        madapter = new Zx1Adapter();
        rv1.setAdapter(madapter);
        madapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                type = 0;
                // rv1 shows list1 from index 1, so tapping the first card (position 0) opens
                // list1.get(1).
                pos = position + 1;
                showVideoAd();

            }
        });

        //最新消息
        rv2.setLayoutManager(new LinearLayoutManager(mActivity));
        madapter1 = new Zx2Adapter();
        rv2.setAdapter(madapter1);
        madapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                type = 1;
                // rv2 shows list2 unshifted, so position 2 opens list2.get(2), the eighteenth row
                // the query returned (15 skipped, then index 2).
                pos = position;
                showVideoAd();
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                // The large image shows list1.get(0), the row that rv1 leaves out, so it opens
                // index 0 directly.
                pos = 0;
                showVideoAd();

            }
        });
        getdata();

    }

    /**
     * Expects at least one stored row, because both subList(1, size) and get(0) need list1 to have
     * an index 0.
     */
    private void getdata() {
        // Takes rows 0 to 14. list2 takes up to 20 rows from offset 15, so the two lists never
        // share a row.
        list1 = LitePal.limit(15).find(MeiwModel.class);
        // subList is a view over list1 starting at index 1, so rv1 position p maps back to list1
        // index p + 1.
        madapter.setNewInstance(list1.subList(1, list1.size()));
        list2 = LitePal.limit(20).offset(15).find(MeiwModel.class);
        madapter1.setNewInstance(list2);
        Glide.with(getContext()).load(list1.get(0).img).into(iv);

    }

    @Override
    protected void fragmentAdClose() {
        // Posting to topbar runs the switch in a later main-thread turn, where starting an
        // activity and touching views is allowed.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 0:
                        ArticleDetailActivity.showDetail(mActivity, list1.get(pos).title, list1.get(pos).content);
                        break;
                    case 1:
                        ArticleDetailActivity.showDetail(mActivity, list2.get(pos).title, list2.get(pos).content);
                        break;
                    case 2:
                        startActivity(new Intent(mActivity, MineActivity.class));
                        break;
                }
                // Reset after each use so a later close without a fresh tap matches no case and
                // opens nothing.
                type = -1;
                pos = -1;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

}
