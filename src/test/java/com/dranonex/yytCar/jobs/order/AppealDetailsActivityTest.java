/*
 * Tests for the appeal form. One appeal goes all the way from an order row through the type
 * chooser, with a photo. The others open the form directly through open() and check its amount and
 * text validation, the type without a cap, the text-only car-added appeal, a server refusal and
 * the photo grid limit. submit() types the amount and text and presses the button, so an empty
 * string for either field drives a validation case. The results are read from the stub server's
 * appeal table.
 */
package com.dranonex.yytCar.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.AppealDetailsActivity;
import com.dranonex.yytCar.view.activity.ChooseAppealActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AppealDetailsActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * Unlike the other order screens, this one takes a Bundle with "id" and "type" under "extra"
     * instead of an order bean.
     */
    static AppealDetailsActivity open(String id, String type) {
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("type", type);
        return AppRun.launch(AppealDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppealDetailsActivity.class).putExtra("extra", b));
    }

    /**
     * The order matters: both fields are filled before bt_appeal is clicked, and each call
     * overwrites what the previous call typed.
     */
    static void submit(AppealDetailsActivity d, String money, String text) {
        AppRun.type(d.getWindow().getDecorView(), R.id.et_appear_money, money);
        AppRun.type(d.getWindow().getDecorView(), R.id.et_appeal, text);
        AppRun.click(d.getWindow().getDecorView(), R.id.bt_appeal);
    }

    // appeal an in-transit order for an empty-run fee, with a photo
    @Test
    public void appealInTransitOrder() throws Exception {
        JsonObject o = Orders.order("运输中", "2");
        OrderActivity a = Orders.open();
        // Orders.row finds the in-transit row that carries the appeal button, and the click
        // targets that button inside it.
        AppRun.click(Orders.row(a, R.id.rv_landing, R.id.bt_order_landing_appeal), R.id.bt_order_landing_appeal);
        ChooseAppealActivity c = AppRun.follow();
        // The first choice leads to the 放空费 type, which the stored appeal's type confirms below.
        AppRun.click(c.getWindow().getDecorView(), R.id.rl_appeal1);
        AppealDetailsActivity d = AppRun.follow();
        // The amount hint states the 800-yuan cap that feeAppealChecks exercises.
        assertEquals("放空费最多800元", ((android.widget.TextView) d.findViewById(R.id.et_appear_money)).getHint().toString());
        Orders.gridPhoto(d);
        submit(d, "500", "等了两天没装上货");
        AppRun.toast("申诉成功");
        JsonObject ap = Store.all("appeal").get(0);
        assertEquals(Store.s(o, "tid"), Store.s(ap, "ordertid"));
        assertEquals("放空费", Store.s(ap, "type"));
        assertEquals("500", Store.s(ap, "je"));
        // The attached photo must reach the server as an uploaded address, not as a local path.
        assertTrue(Store.s(ap, "imgurl").startsWith("http://"));
        assertTrue(d.isFinishing());
        // After the form closes, going back from the chooser must close the chooser too, returning
        // to the order list.
        AppRun.back(c, d);
        assertTrue(c.isFinishing());
        // The list refreshes asynchronously, so the test waits for the first row's appeal badge.
        AppRun.until("appeal badge", () -> Orders.laidOut(a.findViewById(R.id.rv_landing)).getChildAt(0)
                .findViewById(R.id.tv_have_appeal).getVisibility() == View.VISIBLE);
    }

    // AppealDetailsActivity: amount (whole yuan, as the check reads it) and text checks for the fee appeals; nothing is sent
    @Test
    public void feeAppealChecks() {
        JsonObject o = Orders.order("运输中", "2");
        AppealDetailsActivity d = open(Store.s(o, "tid"), "压车费");
        // The field offers only digits from the keyboard, but typed text can still contain a
        // decimal point, which decimalAmountIsRefused covers.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((android.widget.TextView) d.findViewById(R.id.et_appear_money)).getInputType());
        submit(d, "", "等了两天");
        assertEquals("金额不能为空", AppRun.toast());
        // Zero is refused with the "not less than 0" message, so the smallest amount accepted is
        // 1.
        submit(d, "0", "等了两天");
        assertEquals("金额不能小于0", AppRun.toast());
        // 801 is one over the cap; the expected toast is compared character for character,
        // trailing spaces included.
        submit(d, "801", "等了两天");
        assertEquals("金额不能大于800      ", AppRun.toast());
        // 800 passes the amount check, so the empty text is what gets refused here.
        submit(d, "800", "");
        assertEquals("申诉内容不能为空", AppRun.toast());
        // Pending work is drained first, so an empty appeal table proves nothing was sent rather
        // than not yet sent.
        AppRun.idle();
        assertTrue(Store.all("appeal").isEmpty());
        assertFalse(d.isFinishing());
    }

    // AppealDetailsActivity: an amount with decimals is refused with a message, not a crash; nothing is sent
    @Test
    public void decimalAmountIsRefused() {
        JsonObject o = Orders.order("运输中", "2");
        AppealDetailsActivity d = open(Store.s(o, "tid"), "放空费");
        // 12.5 fails the whole-yuan reading of the amount and must give a message without crashing
        // the screen.
        submit(d, "12.5", "等了两天");
        assertEquals("金额格式不正确", AppRun.toast());
        AppRun.idle();
        assertTrue(Store.all("appeal").isEmpty());
        assertFalse(d.isFinishing());
    }

    // AppealDetailsActivity: 其它 has no 800 cap
    @Test
    public void otherAppealHasNoCap() {
        JsonObject o = Orders.order("已完成待付款", "2");
        AppealDetailsActivity d = open(Store.s(o, "tid"), "其它");
        // 900 is above the 800 limit of the fee types and is still stored unchanged.
        submit(d, "900", "货损争议");
        AppRun.toast("申诉成功");
        assertEquals("900", Store.s(Store.all("appeal").get(0), "je"));
    }

    // AppealDetailsActivity: a car-already-added appeal (from AddCarActivity) asks only for the text
    @Test
    public void carAddedAppealNeedsOnlyText() {
        // An empty id is allowed for this type; the amount row is hidden, so only the text is
        // typed.
        AppealDetailsActivity d = open("", "车辆被添加");
        assertEquals(View.GONE, d.findViewById(R.id.rl_appeal).getVisibility());
        AppRun.type(d.getWindow().getDecorView(), R.id.et_appeal, "这是我的车");
        AppRun.click(d.getWindow().getDecorView(), R.id.bt_appeal);
        AppRun.toast("申诉成功");
        assertEquals("车辆被添加", Store.s(Store.all("appeal").get(0), "type"));
    }

    // AppealDetailsActivity: the server refuses: its message shows, the screen stays
    @Test
    public void refusedAppealShowsMessage() {
        // No order with tid 999 is seeded, so the server refuses and its own message is shown.
        AppealDetailsActivity d = open("999", "放空费");
        submit(d, "100", "等了两天");
        AppRun.toast("订单不存在");
        assertFalse(d.isFinishing());
    }

    // the photo grid holds up to 6 photos ("+" stays until then)
    @Test
    public void photoGridHoldsSix() throws Exception {
        AppealDetailsActivity d = open("1", "其它");
        ListAdapter ad = ((GridView) d.findViewById(R.id.gv_comment)).getAdapter();
        for (int i = 0; i < 3; i++) Orders.gridPhoto(d);
        // With three photos there are four cells: the null fourth item is the "+" cell.
        assertEquals(4, ad.getCount());
        assertNull(ad.getItem(3));
        for (int i = 0; i < 3; i++) Orders.gridPhoto(d);
        // At six photos the "+" cell is gone, so the count equals the number of photos.
        assertEquals(6, ad.getCount());
        for (int i = 0; i < 6; i++) assertTrue(String.valueOf(ad.getItem(i)).startsWith("http://"));
    }
}
