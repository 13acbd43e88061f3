package com.dranonex.yytCar.jobs.find;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the tests of this area share: list rows, fragments, dialogs. */
final class Ui {
    private Ui() {
    }

    /** Waits until the list shows n rows (any, if n is 0) and returns row i as laid out. */
    static View row(ListView lv, int n, int i) {
        AppRun.until(n + " rows", () -> lv.getAdapter() != null && (n == 0 ? lv.getAdapter().getCount() > i : lv.getAdapter().getCount() == n));
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 720, 4000);
        return lv.getChildAt(i);
    }

    /** Taps list row i as the user does. */
    static void tap(ListView lv, int n, int i) {
        lv.performItemClick(row(lv, n, i), i, i);
        AppRun.idle();
    }

    /** Clicks a button in the latest dialog. */
    static void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        AppRun.idle();
    }

    /** Turns the wheels of the latest region picker to these names (those given) and confirms. */
    static void region(String... names) {
        AppRun.place(ShadowDialog.getLatestDialog(), names);
        dialogClick(R.id.bt_address_confirm);
    }

    /** Types an amount into the latest JobDialog and confirms it (earlier toasts are cleared). */
    static void salary(String amount) {
        ShadowToast.reset();
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.message)).setText(amount);
        dialogClick(R.id.positiveButton);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
