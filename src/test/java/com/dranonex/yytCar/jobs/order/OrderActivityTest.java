/*
 * Robolectric tests for the order-management screen. Each test seeds records through Orders and
 * AppRun (car sources in the carfb table, orders in the order table) and opens OrderActivity
 * through the logged-in user's menu. It then drives rows, dialogs and buttons, and checks the UI,
 * the toasts and the Store records the backend changed. Seeding comes before Orders.open because
 * the tabs load their lists when the screen starts; emptyHaveTabReloadsOnTap shows that an order
 * added later appears only after a reload. Asynchronous results are polled with AppRun.until
 * rather than asserted at once.
 */
package com.dranonex.yytCar.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.CarPublishDetailsActivity;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.MatchActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.car.PublishCarActivity;
import com.dranonex.yytCar.view.fragment.OrderHaveFragment;
import com.dranonex.yytCar.widget.CommonTextHintItem;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    @Before
    public void setUp() {
        // Runs ahead of every test, so the backend is set up before any record is seeded or any
        // screen is opened.
        AppRun.server();
    }

    // each tab lists the owner's car sources / orders in its state
    @Test
    public void listsEachStateOnItsTab() {
        // One record per tab, so every list checked below holds exactly one row, as Orders.list
        // requires. The records are a published source, a new order at updatecs 1, an order in
        // transport, a finished order awaiting payment and an expired source.
        Orders.carSource("已发布");
        Orders.order("已下单", "1");
        // zl is overridden to 30000 here, while the 已下单 order keeps the default 30. The expected
        // texts are 30.0吨 on the in-transport tab and 30吨 on the accepted tab, so the two tabs
        // render the weight differently.
        Orders.order("运输中", "2").addProperty("zl", "30000");
        JsonObject done = Orders.order("已完成待付款", "2");
        done.addProperty("zl", "29000");
        // With sfkd 是 and kd 50, the done row shows a loss line; the tv_lost assertion expects 50
        // to appear as 0.05 吨.
        done.addProperty("sfkd", "是");
        done.addProperty("kd", "50");
        // A distinct plate lets the expired row's right-hand text be told apart; the 200 in that
        // text is carSource's default price.
        Orders.carSource("已失效").addProperty("cph", "鲁B00001");
        OrderActivity a = Orders.open();
        // Exactly one top tab is checked when the screen opens.
        assertEquals(1, AppRun.checkedTabs(AppRun.root(a)));
        // The third radio button selects pager page 2, because page indexes start at 0.
        AppRun.click(a.getWindow().getDecorView(), R.id.rb_order_top3);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        int[] lists = {R.id.rv_publish, R.id.rv_have, R.id.rv_landing, R.id.rv_done, R.id.rv_invalied};
        // Order rows join product, class, weight, car type, payment term, loss range and loss
        // price from the seeded fields (甲醇, 3类, 30, 罐车, 30, 3, 100). Car-source rows join car type
        // and gzs.
        String[] texts = {"罐车/30吨", "甲醇/3类/30吨/罐车/账期30/亏损范围3‰/亏损金额100元/吨", "甲醇/3类/30.0吨/罐车/账期30/亏损范围3‰/亏损金额100元/吨",
                "甲醇/3类/29.0吨/罐车/账期30/亏损范围3‰/亏损金额100元/吨", "罐车/30吨"};
        for (int i = 0; i < lists.length; i++) {
            // Waits until this list has exactly one laid-out row, so a tab holding any other count
            // fails here.
            RecyclerView rv = Orders.list(a, lists[i], 1);
            assertEquals(texts[i], ((TextView) rv.getChildAt(0).findViewById(R.id.tv_common_order_content)).getText().toString());
        }
        // Searching from rv_done limits the lookup to that list's row.
        assertEquals("亏吨0.05吨", ((TextView) a.findViewById(R.id.rv_done).findViewById(R.id.tv_lost)).getText().toString());
        assertEquals("鲁B00001 200元/吨", ((TextView) a.findViewById(R.id.rv_invalied).findViewById(R.id.tv_common_order_right)).getText().toString());
    }

    /**
     * Returns the first row of a list once it holds exactly one row. Unlike Orders.row, it does
     * not wait for a particular button to become visible.
     */
    static View row(OrderActivity a, int rvId) {
        return Orders.list(a, rvId, 1).getChildAt(0);
    }

    // a published car source's matches: goods on its route (same day as the app's pickers write it), not others
    @Test
    public void publishedSourceShowsMatches() {
        // Both goods below share this source's calendar day through their ctime and differ only in
        // route, so the day does not decide which one matches.
        Orders.carSource("已发布").addProperty("starttime", "1804420800"); // 2027-03-07 12:00 UTC
        // Each array holds start city, end city, start latitude, start longitude, end latitude and
        // end longitude. The first copies the car source's route exactly (36.6/117.0 to
        // 38.0/114.5); the second runs elsewhere.
        for (String[] g : new String[][]{{"济南市", "石家庄市", "36.6", "117.0", "38.0", "114.5"}, {"郑州市", "武汉市", "34.7", "113.6", "30.5", "114.3"}}) {
            AppRun.seed("goods", "username", Orders.SHIPPER, "status", "已发布", "product", "甲醇", "cartype", "罐车",
                    "zl", "20", "jg", "200", "ctime", "2027-3-7 08:00", "ccity", g[0], "dcity", g[1],
                    "latitude", g[2], "longitude", g[3], "dlatitude", g[4], "dlongitude", g[5]);
        }
        OrderActivity a = Orders.open();
        AppRun.click(row(a, R.id.rv_publish), R.id.bt_order_publish_check);
        MatchActivity m = AppRun.follow();
        TextView n = m.findViewById(R.id.tv_order_check_number);
        // The match count arrives asynchronously; 共1个匹配 means the off-route goods were left out.
        AppRun.until("matches", () -> n.getText().toString().equals("共1个匹配"));
        ListView lv = m.findViewById(R.id.lv_list);
        // getView builds the first match row straight from the adapter, with no layout pass. The
        // test expects a 100% score for the goods whose route equals the source's.
        assertTrue(((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_common_order_nick)).getText().toString().endsWith("匹配：100%"));
    }

    // cancel a published car source
    @Test
    public void cancelPublishedSource() {
        JsonObject p = Orders.carSource("已发布");
        OrderActivity a = Orders.open();
        // The success toast appears only after the confirmation dialog's positive button is
        // pressed.
        AppRun.click(row(a, R.id.rv_publish), R.id.bt_order_publish_cancel);
        Orders.confirmDialog();
        AppRun.toast("取消成功");
        // p is the stored record itself, so the backend's status change can be read straight from
        // it.
        assertEquals("已失效", Store.s(p, "status"));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_publish)).getAdapter().getItemCount());
    }

    // the server refuses to cancel (already expired): its message shows, the row stays
    @Test
    public void cancelRefusedKeepsRow() {
        JsonObject p = Orders.carSource("已发布");
        OrderActivity a = Orders.open();
        // The row is taken while the source is still published. Changing the stored status
        // afterwards means only the backend's cancel check sees the source as expired, while the
        // screen still lists it.
        View r = row(a, R.id.rv_publish);
        p.addProperty("status", "已失效");
        AppRun.click(r, R.id.bt_order_publish_cancel);
        Orders.confirmDialog();
        AppRun.toast("该车源已失效");
        // After the refusal the adapter keeps its single item.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_publish)).getAdapter().getItemCount());
    }

    // details of a published car source, share (no WeChat on this device)
    @Test
    public void publishedSourceDetailsAndShare() {
        Orders.carSource("已发布");
        OrderActivity a = Orders.open();
        AppRun.click(row(a, R.id.rv_publish), R.id.rl);
        CarPublishDetailsActivity d = AppRun.follow();
        // The start position joins province, city, district and street from the seeded source.
        assertEquals("山东省济南市历下区A路", ((TextView) d.findViewById(R.id.tv_around_details_start_position)).getText().toString());
        // Plate, gzs as maximum load and price per tonne, all from carSource's defaults.
        assertEquals("车牌：鲁A12345/最大载重：30吨/价格：200元/吨", ((TextView) d.findViewById(R.id.tv_car_message)).getText().toString());
        AppRun.click(d.getWindow().getDecorView(), R.id.tv_right);
        // The share dialog's tv_wx option ends in the install-first toast, because that messaging
        // app is not on the test device.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx).performClick();
        AppRun.toast("请先安装微信");
    }

    // re-publish opens the publish screen filled from the source
    @Test
    public void republishFillsPublishScreen() {
        Orders.carSource("已发布");
        OrderActivity a = Orders.open();
        AppRun.click(row(a, R.id.rv_publish), R.id.bt_order_publish_find);
        PublishCarActivity p = AppRun.follow();
        // The field with id cti_publish_car_type holds the plate as its left text.
        assertEquals("鲁A12345", ((CommonTextHintItem) p.findViewById(R.id.cti_publish_car_type)).getLeftText());
        assertEquals("山东省济南市历下区A路", ((CommonTextHintItem) p.findViewById(R.id.cti_publish_car_start)).getLeftText());
    }

    // delete an expired car source
    @Test
    public void deleteExpiredSource() {
        JsonObject p = Orders.carSource("已失效");
        OrderActivity a = Orders.open();
        AppRun.click(row(a, R.id.rv_invalied), R.id.bt_order_invalied_cancel);
        Orders.confirmDialog();
        AppRun.toast("删除成功");
        // Deletion removes the record from the carfb table, so a lookup by its tid finds nothing.
        assertNull(Store.find("carfb", "tid", Store.s(p, "tid")));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_invalied)).getAdapter().getItemCount());
    }

    // the server no longer has the source: 删除失败, the row stays
    @Test
    public void deleteFailsWhenServerRefuses() {
        JsonObject p = Orders.carSource("已失效");
        OrderActivity a = Orders.open();
        // The row is taken first and the record is then removed from Store. The backend delete
        // therefore fails while the list still shows the row.
        View r = row(a, R.id.rv_invalied);
        Store.remove("carfb", p);
        AppRun.click(r, R.id.bt_order_invalied_cancel);
        Orders.confirmDialog();
        AppRun.toast("删除失败");
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_invalied)).getAdapter().getItemCount());
    }

    // re-publish an expired source
    @Test
    public void republishExpiredSource() {
        Orders.carSource("已失效");
        OrderActivity a = Orders.open();
        AppRun.click(row(a, R.id.rv_invalied), R.id.bt_order_invalied_republish);
        PublishCarActivity p = AppRun.follow();
        assertEquals("鲁A12345", ((CommonTextHintItem) p.findViewById(R.id.cti_publish_car_type)).getLeftText());
    }

    // a driver sees no car-source tabs and starts on 已接单 with the orders he drives
    @Test
    public void driverSeesOnlyOrderTabs() {
        // The order is assigned to the driver through sjusername; updatecs 2 puts it past the
        // waybill confirmation.
        Orders.order("已下单", "2").addProperty("sjusername", "13800000002");
        OrderActivity a = Orders.open("13800000002", "司机押运员", "已审核");
        // rl1 and rl5, the car-source tabs, are hidden for this role.
        assertEquals(View.GONE, a.findViewById(R.id.rl1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl5).getVisibility());
        // The pager starts on page 1, the accepted-orders tab, instead of page 0.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        assertEquals(1, AppRun.checkedTabs(AppRun.root(a)));
        // Acts as the assertion: it fails unless the driver's order shows as the single row.
        Orders.list(a, R.id.rv_have, 1);
    }

    // the 已接单 tab is empty at first; an order arrives and tapping "暂无订单，点击刷新" lists it
    @Test
    public void emptyHaveTabReloadsOnTap() {
        OrderActivity a = Orders.open();
        AppRun.click(a.getWindow().getDecorView(), R.id.rb_order_top2);
        View have = AppRun.frag(a, OrderHaveFragment.class);
        // refreshLayout going GONE marks the empty state, in which tv_error offers the reload.
        AppRun.until("empty have tab", () -> have.findViewById(R.id.refreshLayout).getVisibility() == View.GONE);
        // This order is added after the first load, so only the tap on tv_error can bring it in.
        Orders.order("已下单", "1");
        AppRun.click(have, R.id.tv_error);
        Orders.list(a, R.id.rv_have, 1);
    }

    // publishing from the order screen needs certification
    @Test
    public void publishNeedsCertification() {
        OrderActivity a = Orders.open(Orders.OWNER, "车主", "未审核");
        // For an unverified owner, the publish action shows a toast and starts the certification
        // screen instead of publishing.
        AppRun.click(a.getWindow().getDecorView(), R.id.tv_right);
        assertEquals("请先进行认证", AppRun.toast());
        assertEquals(CertifiedCompanyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
