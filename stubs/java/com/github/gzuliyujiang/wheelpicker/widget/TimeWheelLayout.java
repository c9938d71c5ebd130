// Stand-in for AndroidPicker's TimeWheelLayout (not served): holds the picker settings
// (formatter, default value) that TimePicker hands to Android's TimePickerDialog.
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter;

public class TimeWheelLayout {
    private TimeFormatter timeFormatter = new UnitTimeFormatter();
    private TimeEntity defaultValue;

    /** The dialog always uses the 24-hour view. */
    public void setTimeMode(int timeMode) {
    }

    public void setTimeFormatter(TimeFormatter timeFormatter) {
        if (timeFormatter != null) {
            this.timeFormatter = timeFormatter;
        }
    }

    public TimeFormatter getTimeFormatter() {
        return timeFormatter;
    }

    public void setDefaultValue(TimeEntity defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The default value, or the current time when none was set. */
    public TimeEntity getDefaultValue() {
        return defaultValue != null ? defaultValue : TimeEntity.now();
    }
}
