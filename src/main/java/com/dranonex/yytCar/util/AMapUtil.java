/*
 * Treats null, empty and whitespace-only strings as empty.
 */
package com.dranonex.yytCar.util;

public class AMapUtil {

    public static boolean IsEmptyOrNullString(String s) {
        return s == null || s.trim().length() == 0;
    }
}
