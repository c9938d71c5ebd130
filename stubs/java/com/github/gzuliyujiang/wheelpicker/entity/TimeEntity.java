// Stand-in for AndroidPicker's TimeEntity (not served): an hour and minute value.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class TimeEntity {
    private final int hour;
    private final int minute;

    public TimeEntity(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /** The current local time of day. */
    public static TimeEntity now() {
        Calendar c = Calendar.getInstance();
        return new TimeEntity(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
