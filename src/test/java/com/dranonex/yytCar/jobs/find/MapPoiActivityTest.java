package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    // J42 as far as the POI stand-in lets it: the map centres on the device, no station is found, so 导航 has no destination
    @Test
    public void nearbyStationsMapAndNavigation() {
        AppRun.device(39.9, 116.4);
        MapPoiActivity poi = open();
        assertEquals("附近加油站", AppRun.text(AppRun.root(poi), R.id.common_title_tv));
        AMap map = ((MapView) poi.findViewById(R.id.map)).getMap();
        AppRun.until("my location", () -> map.getMyLocation() != null);
        assertEquals(39.9, map.getCameraPosition().target.latitude, 1e-9);
        AppRun.idle();
        assertTrue(map.getMapScreenMarkers().isEmpty());
        AppRun.click(AppRun.root(poi), R.id.iv_native);
        assertEquals("导航失败，未获取到目的地位置", AppRun.toast());
        assertEquals(null, AppRun.nextStarted());
    }

    // without a device position 导航 says so
    @Test
    public void noPositionNoNavigation() {
        MapPoiActivity poi = open();
        AppRun.click(AppRun.root(poi), R.id.iv_native);
        assertEquals("导航失败，未获取到当前位置", AppRun.toast());
    }
}
