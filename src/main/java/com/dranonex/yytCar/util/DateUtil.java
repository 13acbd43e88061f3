/*
 * Converts Unix timestamps in seconds to and from text, using the device's default time zone.
 */
package com.dranonex.yytCar.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳（秒）与日期文字
 */
public class DateUtil {

    // 当前时间戳，单位秒
    public static String getCurrectTime() {
        // Integer division drops the milliseconds. For example, 1500 ms gives "1".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String stampToDate(String stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm:ss");
    }

    public static String stampToDateNoSecond(String stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm");
    }

    public static String stampToDateYMD(String stamp) {
        return format(stamp, "yyyy-MM-dd");
    }

    private static String format(String stamp, String pattern) {
        // The stamp is in seconds, so "90" becomes 90000 ms. A null or non-numeric stamp throws.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(stamp) * 1000));
    }
}
