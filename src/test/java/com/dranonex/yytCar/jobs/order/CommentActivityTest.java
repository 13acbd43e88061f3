/*
 * Tests for rating an order. The full path opens the completed tab, rates one criterion as no,
 * adds text and a photo, then checks the stored comment, the order flag and the list badge. The
 * other cases open CommentActivity directly with an order bean to check the three-photo limit and
 * a server refusal of a second comment.
 */
package com.dranonex.yytCar.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.view.activity.CommentActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * The order JSON is passed through Gson as the list bean the screen reads from "extra".
     */
    static CommentActivity open(JsonObject order) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("extra", new Gson().fromJson(order, OrderListResponseBean.ListBean.class));
        return AppRun.launch(CommentActivity.class, i);
    }

    // comment on a completed order from the 已完成 tab
    @Test
    public void commentCompletedOrder() throws Exception {
        JsonObject o = Orders.order("已完成待付款", "2");
        OrderActivity a = Orders.open();
        // Orders.row finds the completed-tab row that carries the rate button, and the click
        // targets that button.
        AppRun.click(Orders.row(a, R.id.rv_done, R.id.bt_order_done_assess), R.id.bt_order_done_assess);
        CommentActivity c = AppRun.follow();
        // Only the second criterion is set to no; the others keep their default, giving "True
        // False True True" below.
        AppRun.click(c.findViewById(R.id.comment2), R.id.rb_no);
        AppRun.type(c.getWindow().getDecorView(), R.id.et_comment, "装货慢");
        Orders.gridPhoto(c);
        AppRun.click(c.getWindow().getDecorView(), R.id.bt_comment);
        AppRun.toast("评价成功");
        JsonObject cm = Store.all("comment").get(0);
        // The comment is addressed to the shipper of the order, not to the logged-in user.
        assertEquals(Orders.SHIPPER, Store.s(cm, "tousername"));
        assertEquals("True False True True", Store.s(cm, "iscol1") + " " + Store.s(cm, "iscol2") + " " + Store.s(cm, "iscol3") + " " + Store.s(cm, "iscol4"));
        assertEquals("装货慢", Store.s(cm, "comment"));
        assertTrue(Store.s(cm, "imgurl").startsWith("http://"));
        // The server marks the order itself as commented, which is also what makes the badge
        // appear.
        assertEquals("已评论", Store.s(o, "sfpl"));
        assertTrue(c.isFinishing());
        // The list reloads asynchronously, so the test waits for the first completed row's comment
        // badge.
        AppRun.until("comment badge", () -> Orders.laidOut(a.findViewById(R.id.rv_done)).getChildAt(0)
                .findViewById(R.id.tv_have_comment).getVisibility() == View.VISIBLE);
    }

    // CommentActivity: at most 3 photos (the "+" cell goes at the third)
    @Test
    public void holdsThreePhotos() throws Exception {
        CommentActivity c = open(Orders.order("已完成待付款", "2"));
        ListAdapter ad = ((GridView) c.findViewById(R.id.gv_comment)).getAdapter();
        for (int i = 0; i < 3; i++) Orders.gridPhoto(c);
        // Three photos give exactly three cells, so no "+" cell is left at the limit.
        assertEquals(3, ad.getCount());
        for (int i = 0; i < 3; i++) assertTrue(String.valueOf(ad.getItem(i)).startsWith("http://"));
    }

    // CommentActivity: an order already commented: the server's message shows, the screen stays
    @Test
    public void secondCommentRefused() {
        JsonObject o = Orders.order("已完成待付款", "2");
        // The order is flagged as commented before the screen opens, so the server refuses even
        // though nothing was filled in.
        o.addProperty("sfpl", "已评论");
        CommentActivity c = open(o);
        AppRun.click(c.getWindow().getDecorView(), R.id.bt_comment);
        AppRun.toast("该订单已评价");
        assertFalse(c.isFinishing());
    }
}
