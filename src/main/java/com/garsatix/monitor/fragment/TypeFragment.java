/*
 * Shows one sound's cover and name as a pager page. getInstance stores the page index in the
 * arguments bundle. init reloads the "nature" list, picks the sound at that index and fills the
 * views two main-thread turns later.
 */
package com.garsatix.monitor.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garsatix.monitor.R;
import com.garsatix.monitor.ad.AdFragment;
import com.garsatix.monitor.entity.MusicModel;
import com.garsatix.monitor.util.MusicUtils;

import java.util.List;

public class TypeFragment extends AdFragment {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    private List<MusicModel> models;
    private MusicModel item;

    /**
     * Because pos travels in the arguments, the index survives when the system recreates the
     * fragment from saved state.
     */
    public static TypeFragment getInstance(int pos) {
        Bundle bundle = new Bundle();
        TypeFragment typeFragment = new TypeFragment();
        bundle.putInt("pos", pos);
        typeFragment.setArguments(bundle);

        return typeFragment;
    }

    private int pos = 0;

    @Override
    protected void init() {
        models = MusicUtils.loadMusicModels("nature");
        // Expects creation through getInstance, and pos must lie inside the loaded list or get
        // throws.
        pos = getArguments().getInt("pos");
        item = models.get(pos);
        initView();

    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();
    }

    private void initView() {
        // The nested post defers the image and title by two queued main-loop turns. The
        // placeholder shows until Glide delivers the cover.
        img.post(() -> img.post(() -> {
            Glide.with(mContext).load(item.getCover()).placeholder(R.mipmap.a_bg).into(img);
            title.setText(item.getName());
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }
}
