/*
 * Keeps the open activities in one static list so that finishAll can close them together.
 */
package com.dranonex.yytCar.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开的页面，退出程序时全部关闭
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Iterates over a copy, so a removeActivity call made while finishing cannot change the
        // list during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared afterwards in case some activities did not remove themselves.
        activities.clear();
    }
}
