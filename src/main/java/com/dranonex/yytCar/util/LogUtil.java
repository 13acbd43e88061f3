/*
 * Writes error-level log lines, by default under the tag "yytCar".
 */
package com.dranonex.yytCar.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "yytCar";

    public static void e(String msg) {
        // Uses the shared app tag.
        e(TAG, msg);
    }

    // msg 可能为 null（如未填的字段），按文字 "null" 输出
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
