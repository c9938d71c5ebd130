// Stand-in for AndroidPicker's TimeFormatter (not served): turns hour and minute values into text.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);
}
