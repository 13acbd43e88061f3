package com.dranonex.yytCar.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.SplashActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.RuntimeEnvironment;

import okhttp3.Dispatcher;

/** Small helpers for the account screens' tests. */
final class Ui {
    private Ui() {
    }

    /** Starts the app with nothing remembered and opens NoLoginActivity's login tab (LoginFragment). */
    static NoLoginActivity loginTab() {
        prefs().edit().putBoolean("guide", false).commit();
        AppRun.launch(SplashActivity.class);
        NoLoginActivity a = AppRun.follow();
        AppRun.click(a.getWindow().getDecorView(), R.id.main_mine);
        return a;
    }

    static String text(View root, int id) {
        View v = root.findViewById(id);
        return (v instanceof TextView ? (TextView) v : edit(v)).getText().toString();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    }

    /** Types into the field with this id: an EditText or the EditText inside the app's input rows. */
    static void type(View root, int id, String text) {
        edit(root.findViewById(id)).setText(text);
    }

    static EditText edit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            if (c instanceof EditText || c instanceof ViewGroup && edit(c) != null) {
                return edit(c);
            }
        }
        return null;
    }

    /** After a refused input: no request left running, the check's toast still showing, no screen opened. */
    static void sentNothing(String toast) {
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        AppRun.until("the network to settle", () -> d.runningCallsCount() + d.queuedCallsCount() == 0);
        AppRun.idle();
        assertEquals(toast, AppRun.toast());
        assertNull(AppRun.nextStarted());
    }
}
