/*
 * Exercises the owner's car list, reached from the Mine tab, against a stub server whose user,
 * car, order and T-Box point rows each test seeds first. openFromMine logs the owner in with a
 * given certification status and opens the list, list waits for a given row count, and row returns
 * a laid-out row. With these, the tests check counters, the empty hint, mileage, the certification
 * gate, deletion, the lock on cars in transport, the select mode used when picking a car, and the
 * radar map.
 */
package com.dranonex.yytCar.jobs.car;

import static com.dranonex.yytCar.AppRun.root;
import static com.dranonex.yytCar.jobs.car.CarRun.car;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.ManageCarListResponse;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.RadarActivity;
import com.dranonex.yytCar.view.activity.car.CarDetailsActivity;
import com.dranonex.yytCar.view.activity.car.ManageCarActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ManageCarTest {
    /**
     * The owner's account name, also used by MineTest through a static import.
     */
    static final String OWNER = "13800000001";

    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * The user must be seeded with its certification status before logging in. The method then
     * taps the Mine tab and its my-cars entry and returns the screen that click started.
     */
    static ManageCarActivity openFromMine(String sh) {
        AppRun.user(OWNER, "车主", sh);
        MainActivity main = AppRun.loggedIn(OWNER);
        AppRun.click(root(main), R.id.main_mine);
        AppRun.click(root(main), R.id.cti_mine_my_car);
        return AppRun.follow();
    }

    static RecyclerView list(Activity a, int n) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // Waits until the adapter exists and holds exactly n cars, so rows are read only after
        // loading. The label names what was awaited.
        AppRun.until(n + " cars", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    static View row(RecyclerView rv, int i) {
        // Scrolling and idling first get the row laid out, since findViewHolderForAdapterPosition
        // returns null for a position that is not laid out.
        rv.scrollToPosition(i);
        AppRun.idle();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String count(Activity a, int id) {
        // The counters are compound views that hold their number in the tv_common_left child.
        return ((TextView) a.findViewById(id).findViewById(R.id.tv_common_left)).getText().toString();
    }

    // Mine tab → my cars: counts, rows, a row opens the car's details
    @Test
    public void mineTabListsCarsAndOpensDetails() {
        car(OWNER, "京A12345", "铁罐车", "");
        car(OWNER, "京B23456", "平板车", "");
        ManageCarActivity a = openFromMine("已审核");
        RecyclerView rv = list(a, 2);
        assertEquals("2辆", count(a, R.id.car_num));
        TextView plate = row(rv, 1).findViewById(R.id.tv_car_manage_top_left);
        assertEquals("京B23456", plate.getText().toString());
        // With no order seeded for it, the car shows as idle (空闲).
        assertEquals("空闲", ((TextView) row(rv, 1).findViewById(R.id.tv_car_manage_bottom_right)).getText().toString());
        row(rv, 1).findViewById(R.id.content).performClick();
        CarDetailsActivity details = AppRun.follow();
        assertEquals("京B23456", ((TextView) details.findViewById(R.id.common_title_tv)).getText().toString());
    }

    @Test
    public void noCarsShowsHint() {
        ManageCarActivity a = openFromMine("已审核");
        AppRun.until("the empty hint", () -> a.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals("暂未添加车辆", AppRun.toast());
        assertEquals("0辆", count(a, R.id.car_num));
    }

    // today's total mileage under 1 km (T-Box points 0.0045° apart, about 0.5 km) keeps its leading zero
    @Test
    public void totalMileageUnderOneKmHasLeadingZero() {
        car(OWNER, "京A12345", "铁罐车", "T1");
        // Point times are in seconds and set to now, so both points fall within today.
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        AppRun.seed("tboxpoint", "tboxid", "T1", "Latitude", "39900000", "Longitude", "116400000", "Speed", "30", "ttime", now);
        // Coordinates are millionths of a degree (the radar test reads 37434000 as 37.434). That
        // makes this step 4500 units, or 0.0045°, which at about 111 km per degree is 0.4995 km
        // and shows to two decimals as 0.50公里.
        AppRun.seed("tboxpoint", "tboxid", "T1", "Latitude", "39904500", "Longitude", "116400000", "Speed", "30", "ttime", now);
        ManageCarActivity a = openFromMine("已审核");
        list(a, 1);
        assertEquals("0.50公里", count(a, R.id.car_total_length));
    }

    // cert gate: an owner not yet certified is sent to enterprise certification instead of adding a car
    @Test
    public void addNeedsCertification() {
        ManageCarActivity a = openFromMine("未审核");
        AppRun.click(root(a), R.id.tv_add_bottom);
        assertEquals("请先进行认证", AppRun.toast());
        assertEquals(CertifiedCompanyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void deleteAskedThenDoneOnServer() {
        car(OWNER, "京A12345", "铁罐车", "");
        JsonObject gone = car(OWNER, "京B23456", "平板车", "");
        ManageCarActivity a = openFromMine("已审核");
        row(list(a, 2), 1).findViewById(R.id.bt_click2).performClick();
        AppRun.dialog("是否删除该车辆?").findViewById(R.id.bt_dialog_positive).performClick();
        AppRun.toast("删除成功");
        // Store.find returns null here only once the server row with that tid is gone.
        assertNull(Store.find("car", "tid", Store.s(gone, "tid")));
        assertEquals("1辆", count(a, R.id.car_num));
        list(a, 1);
    }

    @Test
    public void carInTransportCanBeNeitherEditedNorDeleted() {
        JsonObject c = car(OWNER, "京A12345", "铁罐车", "");
        // The order refers to the car by its tid, and its status 运输中 is what locks the car.
        AppRun.seed("order", "carid", Store.s(c, "tid"), "status", "运输中");
        ManageCarActivity a = openFromMine("已审核");
        View row = row(list(a, 1), 0);
        row.findViewById(R.id.bt_click1).performClick();
        assertEquals("运输中车辆无法编辑", AppRun.toast());
        row.findViewById(R.id.bt_click2).performClick();
        assertEquals("运输中车辆无法删除", AppRun.toast());
        // Neither button started a screen, and the car is still stored.
        assertNull(AppRun.nextStarted());
        assertNotNull(Store.find("car", "cph", "京A12345"));
    }

    // select mode (goods of type 铁罐车): a car of another type is refused, a matching one is returned
    @Test
    public void pickerReturnsOnlyAMatchingCarType() {
        AppRun.user(OWNER, "车主", "已审核");
        AppRun.loggedIn(OWNER);
        car(OWNER, "京A12345", "铁罐车", "");
        car(OWNER, "京B23456", "平板车", "");
        // Passing the goods' car type as extra puts the screen in select mode. There the right
        // action reads 添加, and a row tap returns a car instead of opening its details.
        ManageCarActivity a = AppRun.launch(ManageCarActivity.class,
                new Intent().setClassName("com.dranonex.yytCar", ManageCarActivity.class.getName()).putExtra("extra", "铁罐车"));
        assertEquals("添加", ((TextView) a.findViewById(R.id.tv_right)).getText().toString());
        RecyclerView rv = list(a, 2);
        // Row 1 is the 平板车, which does not match the extra. Row 0 is the 铁罐车, which does.
        row(rv, 1).findViewById(R.id.content).performClick();
        assertEquals("车型不匹配", AppRun.toast());
        row(rv, 0).findViewById(R.id.content).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The chosen car comes back as a serialized ListBean under the same extra key.
        assertEquals("京A12345", ((ManageCarListResponse.ListBean) shadowOf(a).getResultIntent().getSerializableExtra("extra")).getCph());
    }

    // radar: each located car gets a marker at its position (a tap shows the panel) and the map shows my position
    @Test
    public void radarShowsCarsAndMyLocation() throws Exception {
        // The device position the radar map must report as my location.
        AppRun.device(39.91, 116.40);
        car(OWNER, "京A12345", "铁罐车", "T1");
        AppRun.seed("tboxpoint", "tboxid", "T1", "Latitude", "37434000", "Longitude", "118670000", "Speed", "60");
        ManageCarActivity a = openFromMine("已审核");
        list(a, 1);
        AppRun.click(root(a), R.id.tv_right);
        RadarActivity radar = AppRun.follow();
        MapView mv = radar.findViewById(R.id.map);
        AMap map = mv.getMap();
        AppRun.until("my location", () -> map.getMyLocation() != null);
        assertEquals(39.91, map.getMyLocation().getLatitude(), 1e-9);
        assertEquals(1, map.getMapScreenMarkers().size());
        // The marker must sit within 0.003° of the seeded 37434000 and 118670000.
        assertEquals(37.434, map.getMapScreenMarkers().get(0).getPosition().latitude, 0.003);
        assertEquals(118.67, map.getMapScreenMarkers().get(0).getPosition().longitude, 0.003);
        // a tap on the car's marker, handed to the listener the screen set (the map stand-in draws nothing to tap)
        Field tap = AMap.class.getDeclaredField("onMarkerClickListener");
        // getDeclaredField finds a private listener field in AMap, and reading it lets the test
        // deliver the marker tap directly to the listener the screen registered.
        tap.setAccessible(true);
        ((AMap.OnMarkerClickListener) tap.get(map)).onMarkerClick(map.getMapScreenMarkers().get(0));
        // The tap must reveal the car panel.
        assertEquals(View.VISIBLE, radar.findViewById(R.id.rl_around).getVisibility());
    }
}
