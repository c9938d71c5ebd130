// Stand-in for AndroidPicker's TimePicker (not served): shows Android's own TimePickerDialog
// (24-hour view) and reports the chosen hour and minute (second 0).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.TimePickerDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class TimePicker {
    private final Activity activity;
    private final TimeWheelLayout wheelLayout = new TimeWheelLayout();
    private OnTimePickedListener onTimePickedListener;

    public TimePicker(Activity activity) {
        this.activity = activity;
    }

    public TimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.onTimePickedListener = listener;
    }

    public void show() {
        TimeEntity value = wheelLayout.getDefaultValue();
        TimePickerDialog dialog = new TimePickerDialog(activity, (view, hourOfDay, minute) -> {
            if (onTimePickedListener != null) {
                onTimePickedListener.onTimePicked(hourOfDay, minute, 0);
            }
        }, value.getHour(), value.getMinute(), true);
        TimeFormatter f = wheelLayout.getTimeFormatter();
        // The formatter here only shapes the dialog title, since Android's TimePickerDialog draws
        // its own fields, whereas AndroidPicker uses it for the wheel items.
        dialog.setTitle(f.formatHour(value.getHour()) + f.formatMinute(value.getMinute()));
        dialog.show();
    }
}
