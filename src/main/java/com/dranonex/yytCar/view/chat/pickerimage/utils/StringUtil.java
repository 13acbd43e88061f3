/*
 * A single null-or-zero-length check; whitespace-only input counts as non-empty.
 */
package com.dranonex.yytCar.view.chat.pickerimage.utils;

public class StringUtil {

    // null 或空串
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }
}
