/*
 * Tests of the weigh-in screen used at loading and at arrival. weights types the tare, gross and
 * net fields. photo runs Orders.photo on one picture cell and waits for its cancel icon as the
 * sign of a finished upload. weighIn does both for all three cells and then submits. Two tests
 * reach the screen from the order list, going through the waybill form before loading; the others
 * launch it with open to check validation and a backend refusal against the stored order.
 */
package com.dranonex.yytCar.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.FormActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.car.PoundActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PoundActivityTest {
    /**
     * The three picture cells that weighIn fills; all of them are needed for a successful submit.
     */
    private static final int[] PICS = {R.id.cspi_car, R.id.cspi_seal, R.id.cspi_pound};

    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * The validation test passes empty strings for the fields it wants left blank.
     */
    static void weights(PoundActivity p, String tare, String gross, String net) {
        AppRun.type(p.findViewById(R.id.cpei_tare), R.id.et_common_right, tare);
        AppRun.type(p.findViewById(R.id.cpei_gross), R.id.et_common_right, gross);
        AppRun.type(p.findViewById(R.id.cpei_net), R.id.et_common_right, net);
    }

    static void photo(PoundActivity p, int item) throws Exception {
        View cell = p.findViewById(item);
        Orders.photo(p, cell.findViewById(R.id.iv_common_show_pic));
        // The cancel icon shows once the picture is set; tapping it clears the cell again, as the
        // validation test does.
        AppRun.until("photo uploaded", () -> cell.findViewById(R.id.iv_common_show_cancel).getVisibility() == View.VISIBLE);
    }

    static void weighIn(PoundActivity p, String tare, String gross, String net) throws Exception {
        weights(p, tare, gross, net);
        for (int id : PICS) photo(p, id);
        AppRun.click(p.getWindow().getDecorView(), R.id.bt_pound_submit);
    }

    /**
     * Mirrors what the details screen sends: extra carries the orderid string rather than an order
     * bean, alongside the tid and the type (start for loading).
     */
    static PoundActivity open(JsonObject order, String type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PoundActivity.class);
        i.putExtra("extra", Store.s(order, "orderid"));
        i.putExtra("tid", Store.s(order, "tid"));
        i.putExtra("type", type);
        return AppRun.launch(PoundActivity.class, i);
    }

    // confirm the waybill, then weigh in at loading: the order moves to 已装车
    @Test
    public void confirmWaybillThenLoad() throws Exception {
        JsonObject o = Orders.order("已下单", "1");
        OrderActivity a = Orders.open();
        View r = Orders.row(a, R.id.rv_have, R.id.bt_order_have_confirm_order);
        // At updatecs 1 the row offers the waybill confirmation but not the loading button.
        assertEquals(View.GONE, r.findViewById(R.id.bt_order_have_confirm_payment).getVisibility());
        AppRun.click(r, R.id.bt_order_have_confirm_order);
        FormActivity f = AppRun.follow();
        AppRun.click(f.getWindow().getDecorView(), R.id.bt_confirm);
        Orders.confirmDialog();
        AppRun.until("waybill confirmed", f::isFinishing);
        // Confirming the waybill raises updatecs from 1 to 2, which brings up the loading button
        // checked next.
        assertEquals("2", Store.s(o, "updatecs"));
        r = Orders.row(a, R.id.rv_have, R.id.bt_order_have_confirm_payment);
        assertEquals(View.VISIBLE, r.findViewById(R.id.bt_order_have_appeal).getVisibility());
        AppRun.click(r, R.id.bt_order_have_confirm_payment);
        PoundActivity p = AppRun.follow();
        // Tare 15000 plus net 30000 gives the gross 45000 entered here.
        weighIn(p, "15000", "45000", "30000");
        AppRun.toast("装货成功");
        assertEquals("运输中", Store.s(o, "status"));
        // The net weight is stored as cfjzl, and the order moves to the in-transport tab.
        assertEquals("30000", Store.s(o, "cfjzl"));
        Orders.list(a, R.id.rv_landing, 1);
    }

    // weigh in at arrival: the order moves to 已完成 (awaiting payment)
    @Test
    public void confirmArrival() throws Exception {
        JsonObject o = Orders.order("运输中", "2");
        // The loading weight and zl are both 30000, as they would be after a completed loading.
        o.addProperty("cfjzl", "30000");
        o.addProperty("zl", "30000");
        OrderActivity a = Orders.open();
        AppRun.click(Orders.row(a, R.id.rv_landing, R.id.bt_order_landing_confirm), R.id.bt_order_landing_confirm);
        PoundActivity p = AppRun.follow();
        // At arrival 44950 - 15000 = 29950 net, which is 50 under the loading weight; this net is
        // stored as ddjzl.
        weighIn(p, "15000", "44950", "29950");
        AppRun.toast("已确认到达");
        assertEquals("已完成待付款", Store.s(o, "status"));
        assertEquals("29950", Store.s(o, "ddjzl"));
        Orders.list(a, R.id.rv_done, 1);
    }

    // PoundActivity: each weight and each photo is required, in order; nothing is sent
    @Test
    public void requiresWeightsAndPhotos() throws Exception {
        JsonObject o = Orders.order("已下单", "2");
        PoundActivity p = open(o, "start");
        // Each submit below fails on the first missing input, in the order tare, gross, net.
        AppRun.click(p.getWindow().getDecorView(), R.id.bt_pound_submit);
        assertEquals("请输入皮重", AppRun.toast());
        weights(p, "15000", "", "");
        AppRun.click(p.getWindow().getDecorView(), R.id.bt_pound_submit);
        assertEquals("请输入毛重", AppRun.toast());
        weights(p, "15000", "45000", "");
        AppRun.click(p.getWindow().getDecorView(), R.id.bt_pound_submit);
        assertEquals("请输入净重", AppRun.toast());
        weights(p, "15000", "45000", "30000");
        // With only cspi_car set, the seal photo is reported missing. Once cspi_car is cleared and
        // the other two are set, the toast asks for the car-face photo that cspi_car holds.
        photo(p, R.id.cspi_car);
        AppRun.click(p.getWindow().getDecorView(), R.id.bt_pound_submit);
        assertEquals("请上传铅封照片", AppRun.toast());
        AppRun.click(p.findViewById(R.id.cspi_car), R.id.iv_common_show_cancel);
        photo(p, R.id.cspi_seal);
        photo(p, R.id.cspi_pound);
        AppRun.click(p.getWindow().getDecorView(), R.id.bt_pound_submit);
        assertEquals("请上传车脸照片", AppRun.toast());
        // No submit went through: the screen stays open and the stored status is unchanged.
        assertFalse(p.isFinishing());
        assertEquals("已下单", Store.s(o, "status"));
    }

    // PoundActivity: the server refuses (the order has moved on): its message shows, the screen stays
    @Test
    public void refusedWeighInShowsMessage() throws Exception {
        JsonObject o = Orders.order("运输中", "2");
        // The order is already in transport while the screen is opened for loading (type start),
        // so the backend refuses.
        PoundActivity p = open(o, "start");
        weighIn(p, "15000", "45000", "30000");
        AppRun.toast("该订单状态已发生变化");
        assertFalse(p.isFinishing());
    }
}
