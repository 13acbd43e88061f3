/*
 * Tests for the waybill screen. It is opened either with an order bean under "extra" or with only
 * a "tid", which makes it check the order's current state. Refusing cancels the order and reopens
 * its goods. An order that has moved on gets a notice and the screen closes. A driver account gets
 * no action bar.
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
import com.dranonex.yytCar.view.activity.FormActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class FormActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * Every launch gets the agreement page address with tap=1 and the order's tid, whichever way
     * the order itself is passed.
     */
    static Intent intent(JsonObject order) {
        return new Intent(RuntimeEnvironment.getApplication(), FormActivity.class)
                .putExtra("url", "http://test-server.example/API/WTD/dangerousGoodsAgreement.html?tap=1&tid=" + Store.s(order, "tid"));
    }

    // FormActivity: refusing the waybill cancels the order and reopens the goods
    @Test
    public void refuseWaybill() {
        JsonObject g = AppRun.seed("goods", "status", "已成交");
        JsonObject o = Orders.order("已下单", "1");
        // Linking the goods to the order through goodstid is what lets the refusal reopen those
        // goods.
        o.addProperty("goodstid", Store.s(g, "tid"));
        FormActivity f = AppRun.launch(FormActivity.class, intent(o).putExtra("extra", new Gson().fromJson(o, OrderListResponseBean.ListBean.class)));
        AppRun.click(f.getWindow().getDecorView(), R.id.bt_cancel);
        assertEquals("确定取消接单？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString());
        Orders.confirmDialog();
        // The cancel runs asynchronously, so the stored states are checked only after the screen
        // has closed.
        AppRun.until("waybill refused", f::isFinishing);
        assertEquals("已取消", Store.s(o, "status"));
        assertEquals("已发布", Store.s(g, "status"));
    }

    // FormActivity: opened by order number for an order no longer waiting: no buttons, a notice, then it closes
    @Test
    public void outdatedWaybill() {
        JsonObject o = Orders.order("已下单", "2");
        // Only the tid is passed here, so the screen itself must find out that the order is no
        // longer waiting.
        FormActivity f = AppRun.launch(FormActivity.class, intent(o).putExtra("tid", Store.s(o, "tid")));
        // The notice appears only after the order state comes back, so the test waits until a
        // dialog is showing with that exact message.
        AppRun.until("notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString().equals("该订单状态已发生变化，请重试"));
        assertEquals(View.GONE, f.findViewById(R.id.bt).getVisibility());
        Orders.confirmDialog();
        assertTrue(f.isFinishing());
    }

    // FormActivity: drivers see the waybill without the accept/refuse bar
    @Test
    public void driverSeesNoButtons() {
        // A second, approved account with the driver role is logged in instead of the default
        // owner.
        AppRun.user("13800000002", "司机押运员", "已审核");
        AppRun.loggedIn("13800000002");
        JsonObject o = Orders.order("已下单", "1");
        FormActivity f = AppRun.launch(FormActivity.class, intent(o).putExtra("extra", new Gson().fromJson(o, OrderListResponseBean.ListBean.class)));
        assertEquals(View.GONE, f.findViewById(R.id.bt).getVisibility());
    }
}
