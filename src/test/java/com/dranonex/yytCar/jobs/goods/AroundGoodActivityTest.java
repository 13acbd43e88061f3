/*
 * Tests the nearby-goods screen opened from position 2 of the home grid. list() waits for the
 * first load, and product() reads a row's bean. Goods near the device position show both as rows
 * and as map markers, and a type chosen in the filter dialog reloads the list. With no position,
 * the filter's start city becomes the centre of the search. The grab button asks a guest to log in
 * and refuses goods with invoice for an owner without that ability.
 */
package com.dranonex.yytCar.jobs.goods;

import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.ME;
import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AroundGoodActivityTest {

    @Before
    public void setUp() {
        AppRun.server();
        // Clears the LoginHelper singleton's bean so a login from an earlier test does not carry
        // over.
        LoginHelper.getInstance().setUtilBean(null);
    }

    static AroundGoodActivity open(FragmentActivity start) {
        // Grid position 2 is the entry that opens the nearby-goods screen.
        shadowOf((GridView) home(start).findViewById(R.id.main_gv)).performItemClick(2);
        return AppRun.follow();
    }

    static ListView list(AroundGoodActivity a) {
        ListView lv = a.findViewById(R.id.lv_list);
        // The adapter is set only after the first load, so waiting on it avoids reading an empty
        // list.
        AppRun.until("nearby goods", () -> lv.getAdapter() != null);
        return lv;
    }

    static String product(ListView lv, int i) {
        return ((NearGoodsResponseBean.ListBean) lv.getAdapter().getItem(i)).getProduct();
    }

    @Test
    public void goodsWithinRangeOfMyPositionShowOnMapAndListThenFilterByType() {
        AppRun.user(ME, "车主", "已审核");
        Seed.goods("甲醇", "铁罐车", "不具备");
        // Moved to 30.2741, 120.1551, far from the device at 37.40, 118.60, so only 甲醇 is listed
        // and marked.
        JsonObject far = Seed.goods("液碱", "铝罐车", "不具备");
        far.addProperty("latitude", "30.274100");
        far.addProperty("longitude", "120.155100");
        AppRun.device(37.40, 118.60);
        AroundGoodActivity around = open(AppRun.loggedIn(ME));
        ListView lv = list(around);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("甲醇", product(lv, 0));
        // One marker, matching the one row.
        assertEquals(1, ((MapView) around.findViewById(R.id.map)).getMap().getMapScreenMarkers().size());

        AppRun.click(around.getWindow().getDecorView(), R.id.tv_right);
        Dialog filter = ShadowDialog.getLatestDialog();
        GridView types = filter.findViewById(R.id.gv_filter);
        // Grid item 1 is the type that matches the 铝罐车 goods; confirming leaves the far 液碱 as the
        // only row.
        types.getAdapter().getView(1, null, types).findViewById(R.id.tv_item).performClick();
        AppRun.click(filter.getWindow().getDecorView(), R.id.bt_filter_confirm);
        AppRun.until("filtered", () -> "液碱".equals(product(lv, 0)));
        assertEquals(1, lv.getAdapter().getCount());
        // A row's bt_common_publish opens the goods map with that row's bean as "extra".
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.bt_common_publish).performClick();
        AroundGoodsMapDetailsActivity map = AppRun.follow();
        assertEquals("液碱", ((NearGoodsResponseBean.ListBean) map.getIntent().getSerializableExtra("extra")).getProduct());
    }

    // with no position the filter's start city, located by the geocoder, is the centre of the search
    @Test
    public void noPositionThenStartCityCentresTheSearch() {
        AppRun.user(ME, "车主", "已审核");
        Seed.goods("甲醇", "铁罐车", "不具备");
        JsonObject tianjin = Seed.goods("液碱", "铝罐车", "不具备");
        // Coordinates in Tianjin, so centring on 天津市 lists only this goods.
        tianjin.addProperty("latitude", "39.130000");
        tianjin.addProperty("longitude", "117.200000");
        // No device position was set, so the screen reports 手机定位未授权.
        AroundGoodActivity around = open(AppRun.loggedIn(ME));
        AppRun.toast("手机定位未授权！");
        AppRun.click(around.getWindow().getDecorView(), R.id.tv_right);
        Dialog filter = ShadowDialog.getLatestDialog();
        AppRun.click(filter.getWindow().getDecorView(), R.id.tv_filter_start);
        Dialog region = ShadowDialog.getLatestDialog();
        // Turns the picker's wheels to 天津市 before confirming.
        AppRun.place(region, "天津市");
        AppRun.click(region.getWindow().getDecorView(), R.id.bt_address_confirm);
        AppRun.click(filter.getWindow().getDecorView(), R.id.bt_filter_confirm);
        ListView lv = list(around);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("液碱", product(lv, 0));
    }

    @Test
    public void grabAsksToLogInAndReturnsToTheLoginTab() {
        Seed.goods("甲醇", "铁罐车", "不具备");
        AppRun.device(37.40, 118.60);
        // Starts as a guest, so grabbing must ask for a login.
        NoLoginActivity start = HomeFragmentTest.noLogin();
        AroundGoodActivity around = open(start);
        ListView lv = list(around);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.bt_common_publish).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先进行登录", Seed.message(ask));
        ask.findViewById(R.id.bt_dialog_positive).performClick();
        // Confirming the login prompt finishes the nearby screen; going back lands on pager item
        // 1, the login tab.
        assertTrue(around.isFinishing());
        AppRun.back(start, around);
        assertEquals(1, ((ViewPager) start.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void grabNeedsInvoiceAbilityForGoodsWithInvoice() {
        AppRun.user(ME, "车主", "已审核");
        // The goods is marked 具备, and this owner lacks invoice ability, so grabbing is refused.
        Seed.goods("甲醇", "铁罐车", "具备");
        AppRun.device(37.40, 118.60);
        ListView lv = list(open(AppRun.loggedIn(ME)));
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.bt_common_publish).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您不具备开票能力，请先进行企业认证", Seed.message(ask));
    }
}
