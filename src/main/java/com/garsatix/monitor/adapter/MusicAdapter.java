/*
 * Binds picked media files to rows that show name, duration and file modification time, with a
 * pause icon on at most one selected row. A click on the selected row clears the selection and
 * reports null to the listener. A click on any other row moves the selection, refreshes both rows
 * and reports that item. checkPosition is the only selection state, and -1 means none.
 */
package com.garsatix.monitor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;
import com.garsatix.monitor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MusicAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {


    /**
     * -1 matches no row position, so every row shows the play icon until a row is clicked.
     */
    private int checkPosition = -1;
    private final SimpleDateFormat mSdf = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss", Locale.CHINA);

    public MusicAdapter() {
        super(R.layout.item_music);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.duration, item.getDuration());
        // File.lastModified returns 0 for a missing file, so such a row shows the epoch time.
        helper.setText(R.id.time, mSdf.format(new Date(new File(item.getPath()).lastModified())));

        ImageView play = helper.getView(R.id.play);

        // Captured here and used by the click listener, which is set again each time the row is
        // bound, so it follows the row's current position.
        int position = getItemPosition(item);

        if (checkPosition == position) {
            play.setImageResource(R.mipmap.b_item_pause);
        } else {
            play.setImageResource(R.mipmap.b_item_play);
        }

        helper.itemView.setOnClickListener(v -> {
            int old = checkPosition;

            if (old == position) {
                // Clicking the selected row again unselects it, so only this one row needs
                // refreshing.
                checkPosition = -1;
                notifyItemChanged(position);
                if (mListener != null) mListener.updateCheck(null);
            } else {
                checkPosition = position;
                // The old row is refreshed so its icon goes back to play, and the new row then
                // shows pause.
                notifyItemChanged(old);
                notifyItemChanged(checkPosition);
                if (mListener != null) mListener.updateCheck(item);
            }
        });
    }

    /**
     * Optional; every call checks it for null first.
     */
    private Listener mListener;

    public MusicAdapter setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public interface Listener {
        void updateCheck(MediaModel item);
    }
}
