/*
 * Tests for the order documents screen. It shows the loading and delivery weigh-ins converted to
 * tonnes, hides the sections the order's state has not reached, and opens the waybill in a web
 * view. weighed() seeds an order with all six weights, which a test can strip. right() reads the
 * value column of one weigh-in item.
 */
package com.dranonex.yytCar.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.view.activity.DelegateActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.OrderDetailsActivity;
import com.dranonex.yytCar.view.activity.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class DelegateActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    static String right(DelegateActivity d, int item) {
        // Each weigh-in item is a composite view, and its value sits in the inner tv_common_right
        // text.
        return ((TextView) d.findViewById(item).findViewById(R.id.tv_common_right)).getText().toString();
    }

    /**
     * The weights are in kilograms and shown divided by 1000: 15000, 45000 and 30000 become 15.0,
     * 45.0 and 30.0, and 29950 becomes 29.95. 44950 - 15000 = 29950, so the delivery net weight is
     * consistent with its tare and gross.
     */
    static JsonObject weighed(String status) {
        JsonObject o = Orders.order(status, "2");
        for (String[] kv : new String[][]{{"cfpzl", "15000"}, {"cfmzl", "45000"}, {"cfjzl", "30000"}, {"ddpzl", "15000"},
                {"ddmzl", "44950"}, {"ddjzl", "29950"}}) {
            o.addProperty(kv[0], kv[1]);
        }
        return o;
    }

    // a completed order's documents: both weigh-ins (tonnes) and the waybill
    @Test
    public void completedOrderDocuments() {
        JsonObject o = weighed("已完成待付款");
        OrderActivity a = Orders.open();
        // Orders.list returns the completed tab's list once it holds one row, whose click opens
        // the order details.
        Orders.list(a, R.id.rv_done, 1).getChildAt(0).performClick();
        OrderDetailsActivity od = AppRun.follow();
        AppRun.click(od.getWindow().getDecorView(), R.id.cti_order_details);
        DelegateActivity d = AppRun.follow();
        // The values arrive asynchronously, so the test waits for the delivery net weight before
        // reading the loading ones.
        AppRun.until("weigh-ins", () -> right(d, R.id.cti_end_pound).equals("29.95"));
        assertEquals("15.0 45.0 30.0", right(d, R.id.cti_start_fur) + " " + right(d, R.id.cti_start_gross) + " " + right(d, R.id.cti_start_pound));
        AppRun.click(d.getWindow().getDecorView(), R.id.cti_delegate_details);
        Intent w = AppRun.nextStarted();
        assertEquals(WebViewActivity.class.getName(), w.getComponent().getClassName());
        assertEquals("委托单", w.getStringExtra("title"));
        // The waybill address must end with the order's tid so the page loads this order.
        assertTrue(w.getStringExtra("url").endsWith("tid=" + Store.s(o, "tid")));
    }

    // DelegateActivity: the weigh-in sections shown follow the order's state
    @Test
    public void sectionsFollowState() {
        DelegateActivity d = open(Orders.order("已下单", "2"));
        // A freshly placed order shows neither weigh-in section.
        assertEquals(View.GONE, d.findViewById(R.id.ll_start).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_end).getVisibility());
        JsonObject o = weighed("运输中");
        // Removing the three delivery weights leaves a loading-only order, so only the start
        // section may show.
        for (String k : new String[]{"ddpzl", "ddmzl", "ddjzl"}) o.remove(k);
        DelegateActivity d2 = open(o);
        AppRun.until("loading weigh-in", () -> right(d2, R.id.cti_start_pound).equals("30.0"));
        assertEquals(View.VISIBLE, d2.findViewById(R.id.ll_start).getVisibility());
        assertEquals(View.GONE, d2.findViewById(R.id.ll_end).getVisibility());
    }

    static DelegateActivity open(JsonObject order) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DelegateActivity.class)
                .putExtra("extra", new Gson().fromJson(order, OrderListResponseBean.ListBean.class));
        return AppRun.launch(DelegateActivity.class, i);
    }
}
