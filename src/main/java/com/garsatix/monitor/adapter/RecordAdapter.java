/*
 * Binds recorded media files to rows that show the name, the duration text and the file's
 * last-modified time.
 */
package com.garsatix.monitor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;
import com.garsatix.monitor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    /**
     * Uses a single space between date and time, unlike the two spaces in MusicAdapter's pattern.
     */
    private final SimpleDateFormat mSdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        // File.lastModified returns 0 for a missing path, so such a row shows the epoch time.
        helper.setText(R.id.time, mSdf.format(new Date(new File(item.getPath()).lastModified())));
        helper.setText(R.id.tvname, item.getName());
        helper.setText(R.id.tvtime, item.getDuration());
    }
}
