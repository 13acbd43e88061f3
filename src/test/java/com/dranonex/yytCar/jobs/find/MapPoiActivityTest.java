/*
 * Checks the nearby-station map against POI rows fed to the stub server and a faked device
 * position. setUp starts the server and creates a verified driver. open() logs that driver in,
 * taps the oil entry and follows into MapPoiActivity.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MapPoiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapPoiActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000002", "司机押运员", "已审核");
    }

    private MapPoiActivity open() {
        AppRun.click(AppRun.root(AppRun.loggedIn("13800000002")), R.id.cti_oil);
        return AppRun.follow();
    }

    // the map centres on the device and marks the stations of the POI data within 5 km; with none tapped 导航 has no destination
    @Test
    public void nearbyStationsMapAndNavigation() {
        // Each row is tab-separated, and the assertions below read its last two fields as
        // longitude and latitude. With the device at 39.9, 116.4, 远站 lies 0.2° of longitude east,
        // about 17 km and so outside 5 km. 超市 is not a 加油站. That leaves 甲站 and 乙站 as the two
        // expected markers, in that order.
        AppRun.pois("甲站\t加油站\t北京市\t北京市\t东城区\t\t010-1\t116.41\t39.91", "乙站\t加油站\t北京市\t北京市\t西城区\t\t\t116.39\t39.89",
                "远站\t加油站\t北京市\t北京市\t朝阳区\t\t\t116.60\t39.90", "超市\t购物\t北京市\t北京市\t东城区\t\t\t116.40\t39.905");
        AppRun.device(39.9, 116.4);
        MapPoiActivity poi = open();
        assertEquals("附近加油站", AppRun.text(AppRun.root(poi), R.id.common_title_tv));
        AMap map = ((MapView) poi.findViewById(R.id.map)).getMap();
        // The device location and the markers arrive asynchronously, so both are polled with
        // AppRun.until rather than read at once.
        AppRun.until("my location", () -> map.getMyLocation() != null);
        AppRun.until("stations", () -> map.getMapScreenMarkers().size() == 2);
        assertEquals(39.91, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(116.39, map.getMapScreenMarkers().get(1).getPosition().longitude, 1e-9);
        AppRun.click(AppRun.root(poi), R.id.iv_native);
        assertEquals("导航失败，未获取到目的地位置", AppRun.toast());
        assertEquals(null, AppRun.nextStarted());
    }

    // without a device position 导航 says so
    @Test
    public void noPositionNoNavigation() {
        // AppRun.device is not called in this test, so the map has no device position when 导航 is
        // tapped.
        MapPoiActivity poi = open();
        AppRun.click(AppRun.root(poi), R.id.iv_native);
        assertEquals("导航失败，未获取到当前位置", AppRun.toast());
    }
}
