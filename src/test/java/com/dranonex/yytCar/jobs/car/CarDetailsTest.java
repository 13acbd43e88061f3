/*
 * Robolectric tests of the car details screen and the journey replay map. Tests seed a car tied to
 * T-Box id T1, plus trip totals and track points. They then open details from the car list and
 * check the place text, the stats message, the speed chart, the call prompt, and the replay map's
 * markers and camera. Figures the screens load after opening are awaited with AppRun.until rather
 * than read at once. point stamps each sample relative to the current clock, so the journey window
 * test depends on the age of the points, not on fixed times.
 */
package com.dranonex.yytCar.jobs.car;

import static com.dranonex.yytCar.AppRun.root;
import static com.dranonex.yytCar.jobs.car.CarRun.car;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.OWNER;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.list;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.openFromMine;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.JourneyMapActivity;
import com.dranonex.yytCar.view.activity.RadarActivity;
import com.dranonex.yytCar.view.activity.car.CarDetailsActivity;
import com.dranonex.yytCar.view.activity.car.ManageCarActivity;
import com.google.gson.JsonObject;

import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CarDetailsTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    // T-Box 上报的一个轨迹点（微度），secondsAgo 秒前
    static void point(String lat, String lon, String speed, long secondsAgo) {
        // ttime is in epoch seconds. With secondsAgo 600 it is the current second minus 600, ten
        // minutes back. The coordinates are passed through as strings in the microdegree form
        // noted above, so 39912345 is 39.912345.
        AppRun.seed("tboxpoint", "tboxid", "T1", "Latitude", lat, "Longitude", lon, "Speed", speed,
                "ttime", String.valueOf(System.currentTimeMillis() / 1000 - secondsAgo));
    }

    static CarDetailsActivity open() {
        // Opens the car list as a reviewed owner and taps the first row's content to reach the
        // details screen.
        ManageCarActivity a = openFromMine("已审核");
        row(list(a, 1), 0).findViewById(R.id.content).performClick();
        return AppRun.follow();
    }

    // a car's details show its place, today's figures and the speed chart; the place opens the car on the map;
    // history replays the track on the map
    @Test
    public void detailsShowStatsChartAndReplay() {
        car(OWNER, "京A12345", "铁罐车", "T1");
        // Trip totals for T1, which the stats message reports later: 2 hard brakes, score 3, 1
        // sharp turn.
        AppRun.seed("tboxtravel", "tboxid", "T1", "suddenbrake", "2", "drivescore", "3", "suddenturn", "1");
        // The two points are ten minutes and one minute old. The newer one, at speed 80, is the
        // latest sample, and the test expects it as both the instant speed and the chart's last
        // value.
        point("39912345", "116412345", "60", 600);
        point("39962345", "116462345", "80", 60);
        View r = row(list(openFromMine("已审核"), 1), 0);
        // The list row shows the same place text that the details screen shows below.
        assertEquals("北京市朝阳区", ((TextView) r.findViewById(R.id.tv_car_manage_bottom_left)).getText().toString());
        r.findViewById(R.id.content).performClick();
        CarDetailsActivity d = AppRun.follow();
        assertEquals("北京市朝阳区", CarRun.right(root(d), R.id.cti_car_details_position));
        AppRun.click(root(d), R.id.cti_car_details_position);
        RadarActivity radar = AppRun.follow();
        // The radar map opened from the place row shows exactly one marker.
        assertEquals(1, ((MapView) radar.findViewById(R.id.map)).getMap().getMapScreenMarkers().size());
        TextView msg = d.findViewById(R.id.tv_car_details_message);
        // The stats arrive after the screen opens, so the test waits for one figure before
        // checking the others.
        AppRun.until("stats", () -> msg.getText().toString().contains("急刹车次数：2"));
        assertTrue(msg.getText().toString().contains("即时速度(km/h)：80"));
        assertTrue(msg.getText().toString().contains("驾驶得分：3"));
        AppRun.until("chart", () -> d.findViewById(R.id.chart).getVisibility() == View.VISIBLE);
        List<PointValue> speeds = ((LineChartView) d.findViewById(R.id.chart)).getLineChartData().getLines().get(0).getValues();
        // The chart stores its values as floats, hence the 1e-3 tolerance.
        assertEquals(80, speeds.get(speeds.size() - 1).getY(), 1e-3);
        AppRun.click(root(d), R.id.cti_car_details_history);
        JourneyMapActivity j = AppRun.follow();
        assertEquals("T1", j.getIntent().getStringExtra("tboxid"));
        AMap map = ((MapView) j.findViewById(R.id.map)).getMap();
        // The replay draws after the map opens, so the test waits for its single marker. The
        // camera check accepts 39.94 ± 0.05, which covers both points (39.912 and 39.962).
        AppRun.until("replay", () -> map.getMapScreenMarkers().size() == 1);
        assertEquals(39.94, map.getCameraPosition().target.latitude, 0.05);
    }

    // no T-Box data and no phone: the screen says so and opens nothing
    @Test
    public void noTrackNoPhone() {
        JsonObject c = car(OWNER, "京A12345", "铁罐车", "T1");
        // No track points are seeded for T1 in this test, and sctel is set empty on the seeded
        // record.
        c.addProperty("sctel", "");
        CarDetailsActivity d = open();
        // toast with an expected text is used for a toast that appears on its own at open. The
        // no-argument toast() returns the latest toast for assertEquals.
        AppRun.toast("未查询到历史轨迹");
        assertEquals("暂无随车电话", CarRun.right(root(d), R.id.cti_car_details_tel));
        AppRun.click(root(d), R.id.cti_car_details_history);
        assertEquals("未查询到历史轨迹", AppRun.toast());
        AppRun.click(root(d), R.id.cti_car_details_tel);
        assertEquals("暂无随车电话", AppRun.toast());
        AppRun.click(root(d), R.id.cti_car_details_notification);
        assertEquals("暂无车辆通知", AppRun.toast());
        // None of the three taps started another activity.
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void phoneTapOffersACall() {
        car(OWNER, "京A12345", "铁罐车", "T1");
        CarDetailsActivity d = open();
        AppRun.click(root(d), R.id.cti_car_details_tel);
        // The phone row opens a list dialog; choosing item 0 starts the dial.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent dial = AppRun.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the fixed phone that CarRun.car seeds.
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    // the replay's window: a track two days old shows only under 近三天
    @Test
    public void journeyWindowFollowsTheChosenDays() {
        // Both points are about two days old, 172800 and 172200 seconds. The default window shows
        // no track, and only the 近三天 choice takes them in.
        point("39912345", "116412345", "60", 2 * 86400);
        point("39962345", "116462345", "80", 2 * 86400 - 600);
        JourneyMapActivity j = AppRun.launch(JourneyMapActivity.class,
                new Intent().setClassName("com.dranonex.yytCar", JourneyMapActivity.class.getName()).putExtra("tboxid", "T1"));
        AppRun.toast("未查询到历史轨迹");
        AMap map = ((MapView) j.findViewById(R.id.map)).getMap();
        assertEquals(0, map.getMapScreenMarkers().size());
        ((RadioButton) j.findViewById(R.id.rb_last_three)).setChecked(true);
        AppRun.until("replay", () -> map.getMapScreenMarkers().size() == 1);
    }
}
