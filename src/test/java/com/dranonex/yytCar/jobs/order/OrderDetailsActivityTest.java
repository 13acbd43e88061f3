/*
 * Tests of the order details screen, reached either by tapping an order row or by launching it
 * directly. open builds the Intent by converting a seeded order's JSON into the app's list bean
 * with Gson, so the screen receives what the order list would pass. shown reduces the four action
 * buttons to one string of visible labels, so each order state is checked in a single assertion.
 * Toasts, started intents and stored follow records show the effects of the taps.
 */
package com.dranonex.yytCar.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.view.activity.NaviActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.OrderDetailsActivity;
import com.dranonex.yytCar.view.activity.car.PoundActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    /**
     * shown reads the buttons in this order, so expected strings list the labels in the same
     * order.
     */
    private static final int[] BUTTONS = {R.id.bt_order_shipping, R.id.bt_order_arrived, R.id.bt_order_comment, R.id.bt_order_appeal};

    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * Gson copies the seeded fields onto OrderListResponseBean.ListBean by name; the screen is
     * launched without going through the order list.
     */
    static OrderDetailsActivity open(JsonObject order) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("extra", new Gson().fromJson(order, OrderListResponseBean.ListBean.class));
        return AppRun.launch(OrderDetailsActivity.class, i);
    }

    static String shown(OrderDetailsActivity d) {
        StringBuilder b = new StringBuilder();
        // Each visible button adds its label and a space. trim drops the final space, and no
        // visible button at all gives an empty string.
        for (int id : BUTTONS) b.append(d.findViewById(id).getVisibility() == View.VISIBLE ? ((TextView) d.findViewById(id)).getText() + " " : "");
        return b.toString().trim();
    }

    // OrderDetailsActivity: opened from an order row: the shipper's header, call, follow and unfollow
    @Test
    public void shipperHeaderCallAndFollow() {
        Orders.order("已下单", "2");
        OrderActivity a = Orders.open();
        // Tapping the row itself, not a button inside it, opens the details.
        Orders.list(a, R.id.rv_have, 1).getChildAt(0).performClick();
        OrderDetailsActivity d = AppRun.follow();
        assertEquals("车牌号：鲁A12345", ((TextView) d.findViewById(R.id.tv_order_details_cph)).getText().toString());
        TextView top = d.findViewById(R.id.tv_order_details_top);
        // The header name comes from a separate backend fetch for the shipper, whose name
        // Orders.open sets.
        AppRun.until("shipper header", () -> top.getText().toString().equals("李四"));
        AppRun.click(d.getWindow().getDecorView(), R.id.iv_order_details_phone);
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        // The call dialog's first entry is the shipper's number.
        assertEquals(Orders.SHIPPER, call.getListView().getAdapter().getItem(0));
        call.dismiss();
        // The same icon toggles: the first tap stores a follow record for the shipper, the second
        // removes it.
        AppRun.click(d.getWindow().getDecorView(), R.id.iv_order_details_follow);
        AppRun.toast("关注成功");
        assertNotNull(Store.find("follow", "gzusername", Orders.SHIPPER));
        AppRun.click(d.getWindow().getDecorView(), R.id.iv_order_details_follow);
        AppRun.toast("取消关注成功");
        assertNull(Store.find("follow", "gzusername", Orders.SHIPPER));
    }

    // OrderDetailsActivity: the actions offered follow the order's state; 确认装货 opens the loading weigh-in
    @Test
    public void actionsFollowOrderState() {
        // A new order at updatecs 1 offers no action. The same state at updatecs 2, further down,
        // offers 确认装货 and 申诉.
        assertEquals("", shown(open(Orders.order("已下单", "1"))));
        assertEquals("确认到达 申诉", shown(open(Orders.order("运输中", "2"))));
        assertEquals("评价 申诉", shown(open(Orders.order("已完成待付款", "2"))));
        JsonObject done = Orders.order("已完成", "2");
        // With sfpl 已评论 the comment action drops out, leaving only the appeal.
        done.addProperty("sfpl", "已评论");
        assertEquals("申诉", shown(open(done)));
        JsonObject o = Orders.order("已下单", "2");
        OrderDetailsActivity d = open(o);
        assertEquals("确认装货 申诉", shown(d));
        // Loading hands the order to PoundActivity with type start, the orderid and the tid, and
        // closes the details screen.
        AppRun.click(d.getWindow().getDecorView(), R.id.bt_order_shipping);
        Intent p = AppRun.nextStarted();
        assertEquals(PoundActivity.class.getName(), p.getComponent().getClassName());
        assertEquals("start", p.getStringExtra("type"));
        assertEquals(Store.s(o, "orderid"), p.getStringExtra("extra"));
        assertEquals(Store.s(o, "tid"), p.getStringExtra("tid"));
        assertTrue(d.isFinishing());
    }

    // OrderDetailsActivity: opened by order number (from a message) for an order the server does not know
    @Test
    public void unknownOrderCloses() {
        // Only a tid is passed, as a message would pass it, and 999 matches no stored order.
        OrderDetailsActivity d = AppRun.launch(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("tid", "999"));
        AppRun.toast("未获取到该订单");
        assertTrue(d.isFinishing());
    }

    // OrderDetailsActivity: no T-Box trip for the chart; 导航 opens navigation between the order's two points
    @Test
    public void tripChartAndGuide() {
        OrderDetailsActivity d = open(Orders.order("运输中", "2"));
        // With no trip data, the chart button only shows a toast.
        AppRun.click(d.getWindow().getDecorView(), R.id.bt_chat_line);
        assertEquals("暂无行程数据", AppRun.toast());
        AppRun.click(d.getWindow().getDecorView(), R.id.bt_order_guide);
        Intent n = AppRun.nextStarted();
        assertEquals(NaviActivity.class.getName(), n.getComponent().getClassName());
        // The end point is the order's dlatitude and dlongitude. A missing extra would read as the
        // default 0 and fail the exact comparison.
        assertEquals(38.0, n.getDoubleExtra("elat", 0), 0);
        assertEquals(114.5, n.getDoubleExtra("elon", 0), 0);
    }
}
