/*
 * Shows short toasts from a context, from a view's context or from a worker thread, plus a centred
 * variant and a search-error message.
 */
package com.dranonex.yytCar.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    // 以控件所在的界面提示
    public static void showToast(View view, String msg) {
        showToast(view.getContext(), msg);
    }

    // 子线程中调用：切到主线程提示
    public static void showUIToast(final Context context, final String msg) {
        // A Toast needs a thread with a Looper, so the call is posted to the main looper and
        // worker threads can use it.
        new Handler(Looper.getMainLooper()).post(() -> showToast(context, msg));
    }

    public static void showCenterToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    // 高德搜索失败的错误码
    public static void showerror(Context context, int code) {
        // The code is appended as it is, so 1802 shows 搜索失败，错误码：1802.
        showToast(context, "搜索失败，错误码：" + code);
    }
}
