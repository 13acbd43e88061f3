/*
 * Tests for the order messages list. message() seeds a message for the owner about one order, and
 * open() logs the owner in with a chosen certification state and launches the list. A plain
 * message opens its order and is marked read. A waybill-to-confirm message opens the waybill with
 * its tid, and an uncertified user is sent to certification with the message left unread.
 */
package com.dranonex.yytCar.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.FormActivity;
import com.dranonex.yytCar.view.activity.LogisticsActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.OrderDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * qrtype "1" marks a waybill-to-confirm message and sets mess to "待确认"; other values leave it
     * empty. Every message starts unread.
     */
    static JsonObject message(JsonObject order, String qrtype, String text) {
        return AppRun.seed("message", "username", Orders.OWNER, "type", "2", "orderid", Store.s(order, "tid"), "qrtype", qrtype,
                "message", text, "mess", qrtype.equals("1") ? "待确认" : "", "isread", "False", "headimg", "",
                "ccity", "济南市", "carea", "历下区", "dcity", "石家庄市", "darea", "长安区");
    }

    /**
     * sh is the owner's certification state, so tests can launch the list as an approved or an
     * unapproved owner.
     */
    static LogisticsActivity open(String sh) {
        AppRun.user(Orders.OWNER, "车主", sh);
        AppRun.loggedIn(Orders.OWNER);
        return AppRun.launch(LogisticsActivity.class);
    }

    // the order messages (from an order's 物流 button, no 确认/取消 on the rows); a message opens its order and is marked read
    @Test
    public void messageOpensItsOrder() {
        JsonObject o = Orders.order("运输中", "2");
        JsonObject m = message(o, "0", "承运方已装货");
        OrderActivity a = Orders.open();
        // Reached from the order's logistics button, the list must show the rows without the
        // confirm and cancel buttons.
        Orders.list(a, R.id.rv_landing, 1).getChildAt(0).performClick();
        OrderDetailsActivity d = AppRun.follow();
        AppRun.click(d.getWindow().getDecorView(), R.id.bt_logistic);
        LogisticsActivity l = AppRun.follow();
        RecyclerView rv = Orders.list(l, R.id.rv_logistics, 1);
        assertEquals("承运方已装货", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_logistics_content)).getText().toString());
        assertEquals("未读", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_logistics_isread)).getText().toString());
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.bt_confirm).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.bt_cancel).getVisibility());
        rv.getChildAt(0).performClick();
        OrderDetailsActivity d2 = AppRun.follow();
        TextView cph = d2.findViewById(R.id.tv_order_details_cph);
        // The order details load asynchronously, so the test waits for the plate number before
        // checking the message.
        AppRun.until("order loaded", () -> cph.getText().toString().equals("车牌号：鲁A12345"));
        // Marking as read happens on the server after the click, so the stored flag is polled
        // until it reads "True".
        AppRun.until("marked read", () -> Store.s(m, "isread").equals("True"));
    }

    // LogisticsActivity: a waybill-to-confirm message opens the waybill with its order loaded
    @Test
    public void waybillMessageOpensForm() {
        JsonObject o = Orders.order("已下单", "1");
        message(o, "1", "您有新的运单待确认：甲醇");
        LogisticsActivity l = open("已审核");
        Orders.list(l, R.id.rv_logistics, 1).getChildAt(0).performClick();
        Intent f = AppRun.nextStarted();
        assertEquals(FormActivity.class.getName(), f.getComponent().getClassName());
        assertTrue(f.getStringExtra("url").endsWith("dangerousGoodsAgreement.html?tap=1&tid=" + Store.s(o, "tid")));
        // The waybill gets the tid extra as well as the address, which sends FormActivity into the
        // state check covered in FormActivityTest.
        assertEquals(Store.s(o, "tid"), f.getStringExtra("tid"));
    }

    // LogisticsActivity: an uncertified user is sent to certification; the message stays unread
    @Test
    public void uncertifiedUserIsStopped() {
        JsonObject m = message(Orders.order("已下单", "1"), "1", "您有新的运单待确认：甲醇");
        LogisticsActivity l = open("未审核");
        Orders.list(l, R.id.rv_logistics, 1).getChildAt(0).performClick();
        assertEquals("请先进行认证", AppRun.toast());
        // The certification screen is compared by its class name string.
        assertEquals("com.dranonex.yytCar.view.activity.CertifiedCompanyActivity", AppRun.nextStarted().getComponent().getClassName());
        // Pending work is drained first, so "False" shows the message was never marked read and
        // not merely that the update had not happened yet.
        AppRun.idle();
        assertEquals("False", Store.s(m, "isread"));
    }
}
