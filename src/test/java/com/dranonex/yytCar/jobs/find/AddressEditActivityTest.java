/*
 * Follows the publish-car flow into the address editor: pick a district, type a street, and check
 * the found places and the returned address. The stub POI search is given one place, and the test
 * checks the list row's sub-place grid, the coordinates returned, and the text written back into
 * the publish screen's start row.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.SubPoiAdapter;
import com.dranonex.yytCar.bean.AddressResponseBean;
import com.dranonex.yytCar.view.activity.car.AddressEditActivity;
import com.dranonex.yytCar.view.activity.car.PublishCarActivity;
import com.dranonex.yytCar.widget.LimitClearEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

    // 发布车源 → 装车地址 ＋, a picked district plus street text: the places found for the text are listed, each
    // row with its sub-places; 确定 returns the typed address at the geocoder's point of the district
    @Test
    public void districtAndStreetMakeTheStart() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        // This POI's own point (117.2, 39.12) differs from the coordinates checked below.
        AppRun.pois("南京路加油站\t加油站\t天津市\t天津市\t和平区\t南京路1号\t\t117.2\t39.12");
        PublishCarActivity p = AppRun.menu(AppRun.loggedIn("13800000001"), "发布车源");
        AppRun.click(AppRun.root(p), R.id.iv_start_add);
        AddressEditActivity a = AppRun.follow();
        AppRun.click(AppRun.root(a), R.id.cti_address_choose);
        Ui.region("天津市", "天津市", "和平区");
        ((LimitClearEditText) a.findViewById(R.id.lcet_address)).setText("南京路");
        GridView grid = Ui.row(a.findViewById(R.id.lv_adderss), 1, 0).findViewById(R.id.listview_item_gridview);
        assertTrue(grid.getAdapter() instanceof SubPoiAdapter);
        AppRun.click(AppRun.root(a), R.id.tv_right);
        assertTrue(a.isFinishing());
        AddressResponseBean.ListBean bean = (AddressResponseBean.ListBean) shadowOf(a).getResultIntent().getSerializableExtra("extra");
        // The returned point is not the POI's 39.12, 117.2, so the listed place does not set the
        // result.
        assertEquals("39.118327", bean.getLatitude());
        assertEquals("117.195907", bean.getLongitude());
        AppRun.back(p, a);
        // The province and city are both 天津市, yet the start row shows it only once before the
        // district and street.
        assertEquals("天津市和平区南京路", AppRun.text(p.findViewById(R.id.cti_publish_car_start), R.id.tv_common_left));
    }
}
