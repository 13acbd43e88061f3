package com.dranonex.yytCar.jobs.find;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.MainMenuBean;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/** Steps the tests of this area share: menu items, list rows, dialogs. */
final class Ui {
    private Ui() {
    }

    /** Taps the home grid's menu item with this label (as the user does) and starts what it opens. */
    static <T extends Activity> T menu(Activity main, String label) {
        AdapterView<?> gv = main.findViewById(R.id.main_gv);
        for (int i = 0; i < gv.getCount(); i++) {
            if (((MainMenuBean) gv.getItemAtPosition(i)).getName().equals(label)) {
                gv.performItemClick(gv.getAdapter().getView(i, null, gv), i, i);
                return AppRun.follow();
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /** Waits until the list shows n rows (any, if n is 0) and returns row i as laid out. */
    static View row(ListView lv, int n, int i) {
        AppRun.until(n + " rows", () -> lv.getAdapter() != null && (n == 0 ? lv.getAdapter().getCount() > i : lv.getAdapter().getCount() == n));
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 720, 4000);
        return lv.getChildAt(i);
    }

    /** The device's position (GPS, permission granted), as the location stand-in reads it. */
    static void device(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Taps list row i as the user does. */
    static void tap(ListView lv, int n, int i) {
        lv.performItemClick(row(lv, n, i), i, i);
        AppRun.idle();
    }

    /** The view of the activity's fragment of this class. */
    static View frag(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** A record in a table of the backend stand-in, from "key value" pairs. */
    static JsonObject seed(String table, String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return Store.add(table, o);
    }

    /** Clicks a button in the latest dialog. */
    static void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        AppRun.idle();
    }

    /** Types an amount into the latest JobDialog and confirms it (earlier toasts are cleared). */
    static void salary(String amount) {
        ShadowToast.reset();
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.message)).setText(amount);
        dialogClick(R.id.positiveButton);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
