// Stand-in for AndroidPicker's TimeFormatter (not served): turns hour/minute/second values into text.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
