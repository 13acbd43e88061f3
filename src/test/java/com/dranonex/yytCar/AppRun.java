package com.dranonex.yytCar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dranonex.yytCar.bean.MainMenuBean;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.SplashActivity;
import com.dranonex.yytCar.widget.wheel.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;
import stubs.server.Store;

/** Runs the app as Android would: the backend stand-in, activities started from intents, the main looper. */
public final class AppRun {
    private AppRun() {
    }

    /**
     * Starts the backend stand-in (once per run) with empty state. What earlier tests left running is ended first:
     * their requests, the replies they post, the activities and toasts those start, their event subscribers, their POI file.
     */
    public static void server() {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        calls.cancelAll();
        until("earlier requests to end", () -> calls.runningCallsCount() == 0);
        idle();
        while (nextStarted() != null) {
            idle();
        }
        ShadowToast.reset();
        System.clearProperty("amap.pois");
        BackendServer.start();
        BackendServer.reset();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A user the platform already knows (in the backend stand-in's store), password "123456":
     * type 车主 / 司机押运员 / 货主, sh 已审核 / 未审核 / 审核中.
     */
    public static JsonObject user(String phone, String type, String sh) {
        return seed("user", "username", phone, "password", "123456", "type", type, "atype", "个人",
                "sh", sh, "ws", "已完善", "tel", phone, "name", "张三", "invoice", "不具备", "company", "",
                "amount", "0", "yyd", "0", "ydz", "0");
    }

    /** A record in a table of the backend stand-in, from "key value" pairs. */
    public static JsonObject seed(String table, String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return Store.add(table, o);
    }

    /** The device's position (GPS, permission granted), as the location stand-in reads it. */
    public static void device(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private static final AtomicBoolean failNext = new AtomicBoolean();

    /** The app's next request fails as a dropped connection does: its callback's onError runs. */
    public static void failNextRequest() {
        try {
            Field f = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
            f.setAccessible(true);
            OkHttpClient c = (OkHttpClient) f.get(OkHttpUtils.getInstance());
            if (c.interceptors().isEmpty()) {
                f.set(OkHttpUtils.getInstance(), c.newBuilder().addInterceptor(chain -> {
                    if (failNext.getAndSet(false)) throw new IOException("connection dropped");
                    return chain.proceed(chain.request());
                }).build());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        failNext.set(true);
    }

    /** The POI file the AMap POI search reads, one POI a line (title, type, province, city, district, address, tel, lon, lat). */
    public static void pois(String... lines) {
        try {
            Path file = Files.createTempFile("pois", ".txt");
            Files.write(file, Arrays.asList(lines), StandardCharsets.UTF_8);
            file.toFile().deleteOnExit();
            System.setProperty("amap.pois", file.toString());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the app with that user's remembered login, as the app does on a later start: ends on MainActivity. */
    public static MainActivity loggedIn(String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putBoolean("guide", false).putString("login_phone", phone).putString("login_username", phone)
                .putString("login_psw", "123456").putBoolean("rember_psw", true).commit();
        launch(SplashActivity.class);
        return follow();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** Runs the main looper until it is quiet. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (network replies arrive on it) until cond holds; fails after 10 s. */
    public static void until(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity started from the app (by any activity or context), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and starts it as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() {
        final Intent[] it = new Intent[1];
        until("an activity to start", () -> (it[0] = nextStarted()) != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(it[0].getComponent().getClassName());
            return launch(cls, it[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The page the screen's WebView loaded from the app's assets (file:///android_asset/...), read as the WebView reads it. */
    public static String assetPage(Activity a) throws IOException {
        String url = shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
        try (InputStream in = a.getAssets().open(url.replace("file:///android_asset/", ""))) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) {
        until("toast " + text, () -> text.equals(toast()));
    }

    /** Hands the result of a finished child screen back to the screen that started it, as Android does. */
    public static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** How many tabs (checked buttons with a title) are shown highlighted under v. */
    public static int checkedTabs(View v) {
        int n = 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += checkedTabs(((ViewGroup) v).getChildAt(i));
        return v instanceof CompoundButton && ((CompoundButton) v).isChecked() && v.isShown() && ((CompoundButton) v).getText().length() > 0 ? n + 1 : n;
    }

    /** The view of the activity's fragment of exactly this class. */
    public static View frag(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == cls) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps the home grid's menu item with this label (as the user does) and starts what it opens. */
    public static <T extends Activity> T menu(Activity main, String label) {
        AdapterView<?> gv = main.findViewById(R.id.main_gv);
        for (int i = 0; i < gv.getCount(); i++) {
            if (((MainMenuBean) gv.getItemAtPosition(i)).getName().equals(label)) {
                gv.performItemClick(gv.getAdapter().getView(i, null, gv), i, i);
                return follow();
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /** Turns the address picker's wheels (AddressChooseDialog) to these names: province, city[, district], as res/raw/address.json lists them. */
    public static void place(Dialog d, String... names) {
        JsonArray level = new JsonParser().parse(new InputStreamReader(
                RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.address), StandardCharsets.UTF_8)).getAsJsonArray();
        int[] wheels = {R.id.wv_province, R.id.wv_city, R.id.wv_district};
        for (int n = 0; n < names.length; n++) {
            for (int i = 0; i < level.size(); i++) {
                JsonElement e = level.get(i);
                if (names[n].equals(e.isJsonObject() ? e.getAsJsonObject().get("name").getAsString() : e.getAsString())) {
                    ((WheelView) d.findViewById(wheels[n])).setCurrentItem(i);
                    level = n < 2 ? e.getAsJsonObject().getAsJsonArray(n == 0 ? "city" : "area") : null;
                    break;
                }
            }
        }
    }

    /** Waits for one of the app's prompt dialogs (CustomDialog / CustomEnforceDialog) with this message and returns it. */
    public static Dialog dialog(String message) {
        until("dialog " + message, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(R.id.tv_dialog_message);
            return m != null && d.isShowing() && message.equals(m.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }
}
