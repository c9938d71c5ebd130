package com.garsatix.monitor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Milliseconds as mm:ss, e.g. 65000 gives "01:05". */
    public static String getMSTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A picked "hour:minute" such as "7:5" as the shown time "07:05"; other text as given. */
    public static String gettimetm(String time) {
        try {
            Date date = new SimpleDateFormat("H:m", Locale.CHINA).parse(time);
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * Minutes from start to end ("HH:mm"). An end before the start lies on the next day, as a
     * night's sleep does: 23:30 to 07:00 gives 450. Text that is no time gives 0.
     */
    public static int getTwoHour(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("H:m", Locale.CHINA);
            long minutes = (format.parse(end).getTime() - format.parse(start).getTime()) / 60000;
            return (int) (minutes < 0 ? minutes + 24 * 60 : minutes);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A span in minutes as text: "450" gives "7小时30分钟", "40" gives "40分钟". */
    public static String getTwoHour(String sumtime) {
        int minutes = Integer.parseInt(sumtime);
        if (minutes < 60) return minutes + "分钟";
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /** Today as yyyy-MM-dd. */
    public static String getStringDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
