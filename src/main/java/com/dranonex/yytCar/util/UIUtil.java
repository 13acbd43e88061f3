/*
 * Generic findViewById wrappers that cast the found view to whatever type the caller assigns it
 * to, so a wrong type fails with ClassCastException at that assignment.
 */
package com.dranonex.yytCar.util;

import android.app.Activity;
import android.view.View;

public class UIUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
