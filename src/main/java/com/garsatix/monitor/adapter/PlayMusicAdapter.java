/*
 * Lists MusicModel items with numbered names. It inherits check tracking from
 * BaseCheckPositionAdapter but does not draw the check in convert.
 */
package com.garsatix.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsatix.monitor.R;
import com.garsatix.monitor.entity.MusicModel;

import java.util.List;

public class PlayMusicAdapter extends BaseCheckPositionAdapter<MusicModel, BaseViewHolder> {
    public PlayMusicAdapter(List<MusicModel> list) {
        super(R.layout.item_play_music, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicModel item) {
        // Numbering is 1-based from the item's index: the item at position 0 shows as "1.Name".
        helper.setText(R.id.tv_item, (getItemPosition(item) + 1) + "." + item.getName());
    }
}
