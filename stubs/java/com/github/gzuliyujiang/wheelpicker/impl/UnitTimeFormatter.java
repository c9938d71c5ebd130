// Stand-in for AndroidPicker's UnitTimeFormatter (not served): two-digit values followed by 时/分.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

import java.util.Locale;

public class UnitTimeFormatter implements TimeFormatter {

    @Override
    public String formatHour(int hour) {
        return String.format(Locale.ROOT, "%02d时", hour);
    }

    @Override
    public String formatMinute(int minute) {
        return String.format(Locale.ROOT, "%02d分", minute);
    }
}
