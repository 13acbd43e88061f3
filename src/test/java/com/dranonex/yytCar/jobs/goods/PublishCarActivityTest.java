/*
 * Robolectric tests for publishing a car source. PublishCarActivity opens from the first home menu
 * entry, or from the republish button on the expired page of the order list. Filling it takes
 * several steps: a date from the date dialog, a start from saved addresses, an end from the map
 * screen, a car from ManageCarActivity, a price and a validity. Confirming writes a carfb record
 * with status 已发布, which published reads back. Other tests check that republishing keeps the old
 * end address, that a rejected or incomplete form stays open, and that logged-out and uncertified
 * users are sent away.
 */
package com.dranonex.yytCar.jobs.goods;

import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.ME;
import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.view.activity.AddressListActivity;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.car.AddressMapActivity;
import com.dranonex.yytCar.view.activity.car.PublishCarActivity;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PublishCarActivityTest {
    /**
     * Set by owner; holds the tid and driver that the published record must reference.
     */
    private JsonObject car;

    @Before
    public void setUp() {
        AppRun.server();
        LoginHelper.getInstance().setUtilBean(null);
    }

    /**
     * Seeds ME with the given approval state, then one car and driver owned by ME.
     */
    void owner(String sh) {
        AppRun.user(ME, "车主", sh);
        car = Seed.car(ME, "鲁E12345", "铁罐车");
    }

    static PublishCarActivity open(FragmentActivity start) {
        // Menu item 0, which HomeFragmentTest shows is 发布车源.
        shadowOf((GridView) home(start).findViewById(R.id.main_gv)).performItemClick(0);
        return AppRun.follow();
    }

    /**
     * Reads the left-hand text of a form row, where the chosen value is displayed.
     */
    static String left(PublishCarActivity p, int id) {
        return ((TextView) p.findViewById(id).findViewById(R.id.tv_common_left)).getText().toString();
    }

    static void pickToday(PublishCarActivity p) {
        AppRun.click(AppRun.root(p), R.id.cti_publish_car_time);
        // Confirms the date dialog without changing it, so today's date is expected.
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.bt_date_confirm);
    }

    /**
     * Spinner position 1 is expected to end up as validtime "3" in the stored record.
     */
    static void pickValidity(PublishCarActivity p) {
        ((Spinner) p.findViewById(R.id.cs_car_yxq).findViewById(R.id.spinner)).setSelection(1);
        AppRun.idle();
    }

    static List<JsonObject> published() {
        return Store.where("carfb", "status", "已发布");
    }

    /**
     * Builds year-month-day with no zero padding; MONTH is zero-based, so a Calendar month of 5
     * gives "6".
     */
    static String today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void ownerPublishesACarSourceFromSavedStartMapEndAndOwnCar() {
        owner("已审核");
        // The seeded goods lets publishing report one matching goods, see the matches dialog
        // awaited below.
        Seed.goods("甲醇", "铁罐车", "不具备");
        // A saved-address list for ME, kept as JSON in the config preferences, whose single entry
        // becomes the start.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("address_" + ME,
                "[{\"province\":\"山东省\",\"city\":\"东营市\",\"area\":\"东营区\",\"address\":\"港口路1号\",\"latitude\":\"37.4345\",\"longitude\":\"118.6747\"}]").commit();
        // This device position is where the map screen puts the end address, checked later as
        // dlatitude "38.3044".
        AppRun.device(38.3044, 116.8387);
        PublishCarActivity p = open(AppRun.loggedIn(ME));
        pickToday(p);
        assertEquals(today(), left(p, R.id.cti_publish_car_time));

        AppRun.click(AppRun.root(p), R.id.cti_publish_car_start);
        AddressListActivity saved = AppRun.follow();
        Seed.item(AppRun.root(saved), 0).performClick();
        AppRun.back(p, saved);
        assertEquals("山东省东营市东营区港口路1号", left(p, R.id.cti_publish_car_start));

        AppRun.click(AppRun.root(p), R.id.iv_end_add_pos);
        AddressMapActivity map = AppRun.follow();
        AppRun.click(AppRun.root(map), R.id.cti_map_region);
        Dialog region = ShadowDialog.getLatestDialog();
        AppRun.place(region, "河北省", "沧州市", "运河区");
        AppRun.click(region.getWindow().getDecorView(), R.id.bt_address_confirm);
        AppRun.type(AppRun.root(map), R.id.et_map_address, "化工园2号");
        AppRun.click(AppRun.root(map), R.id.tv_right);
        AppRun.back(p, map);
        assertEquals("河北省沧州市运河区化工园2号", left(p, R.id.cti_publish_car_end));

        Seed.pickCar(p, R.id.cti_publish_car_type);
        assertEquals("鲁E12345", left(p, R.id.cti_publish_car_type));
        assertEquals("王五", left(p, R.id.cti_publish_driver_type));

        AppRun.type(p.findViewById(R.id.cei_publish_car_money), R.id.et_common_right, "300");
        pickValidity(p);
        AppRun.click(AppRun.root(p), R.id.bt_publish_car_confirm);
        // The success dialog appears after an asynchronous reply, so the test waits for its
        // message rather than reading it at once.
        AppRun.until("matches reported", () -> Seed.message(ShadowDialog.getLatestDialog()).equals("发布成功，已为您匹配到1条货源"));
        Dialog matched = ShadowDialog.getLatestDialog();
        AppRun.click(matched.getWindow().getDecorView(), R.id.bt_dialog_positive);
        assertTrue(p.isFinishing());
        JsonObject fb = published().get(0);
        assertEquals(Store.s(car, "tid"), Store.s(fb, "carid"));
        assertEquals("港口路1号", Store.s(fb, "caddress"));
        assertEquals("化工园2号", Store.s(fb, "daddress"));
        assertEquals("38.3044", Store.s(fb, "dlatitude"));
        assertEquals("300", Store.s(fb, "price"));
        // The "3" chosen through pickValidity.
        assertEquals("3", Store.s(fb, "validtime"));
        // The driver comes from the picked car, not from separate input.
        assertEquals(Store.s(car, "driver"), Store.s(fb, "driver"));
    }

    /** An expired car source of the owner, re-published from the order list's 已失效 page. */
    PublishCarActivity republish() {
        owner("已审核");
        AppRun.seed("carfb", "username", ME, "carid", Store.s(car, "tid"), "cph", "鲁E12345", "cartype", "铁罐车", "price", "300", "bz", "",
                "cprovince", "山东省", "ccity", "东营市", "carea", "东营区", "caddress", "A路", "address", "A路", "latitude", "37.4345", "longitude", "118.6747",
                "dprovince", "河北省", "dcity", "沧州市", "darea", "运河区", "daddress", "B路", "dlatitude", "38.3044", "dlongitude", "116.8387",
                "driver", Store.s(car, "driver"), "sjname", "王五", "yyuser", "", "yyyname", "", "status", "已失效", "validtime", "3");
        shadowOf((GridView) home(AppRun.loggedIn(ME)).findViewById(R.id.main_gv)).performItemClick(1);
        OrderActivity orders = AppRun.follow();
        AppRun.click(AppRun.root(orders), R.id.rb_order_top5);
        RecyclerView invalid = orders.findViewById(R.id.rv_invalied);
        AppRun.until("expired sources", () -> invalid.getAdapter() != null);
        Seed.item(invalid, 0).findViewById(R.id.bt_order_invalied_republish).performClick();
        PublishCarActivity p = AppRun.follow();
        pickToday(p);
        pickValidity(p);
        return p;
    }

    @Test
    public void republishingKeepsTheOldEndAddress() {
        PublishCarActivity p = republish();
        // The end row is prefilled from the expired record's dprovince, dcity, darea and daddress.
        assertEquals("河北省沧州市运河区B路", left(p, R.id.cti_publish_car_end));
        AppRun.click(AppRun.root(p), R.id.bt_publish_car_confirm);
        AppRun.toast("发布成功");
        assertTrue(p.isFinishing());
        assertEquals("B路", Store.s(published().get(0), "daddress"));
    }

    @Test
    public void refusedPublicationKeepsTheFormOpen() {
        PublishCarActivity p = republish();
        // The car disappears after the form was filled, so the refusal comes from the server side
        // and no carfb is published.
        Store.remove("car", car);
        AppRun.click(AppRun.root(p), R.id.bt_publish_car_confirm);
        AppRun.toast("请选择车辆");
        assertFalse(p.isFinishing());
        assertTrue(published().isEmpty());
    }

    @Test
    public void priceRowShowsItsLabel() {
        owner("已审核");
        assertEquals("运输价格（元/吨）", left(open(AppRun.loggedIn(ME)), R.id.cei_publish_car_money));
    }

    @Test
    public void emptyLoadingTimeOrStartIsRefused() {
        owner("已审核");
        PublishCarActivity p = open(AppRun.loggedIn(ME));
        AppRun.click(AppRun.root(p), R.id.bt_publish_car_confirm);
        // The time is checked before the start address: an empty form reports the time first.
        assertEquals("装车时间不能为空", AppRun.toast());
        pickToday(p);
        AppRun.click(AppRun.root(p), R.id.bt_publish_car_confirm);
        assertEquals("出发地址不能为空", AppRun.toast());
        // Lets any request still pending finish before checking that no carfb record was written.
        AppRun.idle();
        assertTrue(Store.all("carfb").isEmpty());
    }

    @Test
    public void loggedOutPublisherIsSentToTheLoginTab() {
        NoLoginActivity start = HomeFragmentTest.noLogin();
        PublishCarActivity p = open(start);
        // A logged-out user is stopped as soon as the first form row is tapped.
        AppRun.click(AppRun.root(p), R.id.cti_publish_car_time);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先进行登录", Seed.message(ask));
        AppRun.click(ask.getWindow().getDecorView(), R.id.bt_dialog_positive);
        assertTrue(p.isFinishing());
        AppRun.back(start, p);
        assertEquals(1, ((ViewPager) start.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void uncertifiedPublisherIsSentToCertification() {
        owner("未审核");
        PublishCarActivity p = open(AppRun.loggedIn(ME));
        AppRun.click(AppRun.root(p), R.id.cti_publish_car_time);
        assertEquals("请先进行认证", AppRun.toast());
        // The certification screen is started right after the toast.
        assertEquals(CertifiedCompanyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
