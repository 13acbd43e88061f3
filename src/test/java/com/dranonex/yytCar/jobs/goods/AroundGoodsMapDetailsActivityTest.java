/*
 * Tests the goods map opened by tapping the first goods on the owner's home list. It shows the
 * publisher's name and rating and the route length. Follow toggles a "follow" record keyed by the
 * publisher, message opens a chat and phone offers a dial. The error tests cover a route without
 * an end point, a follow after the publisher's record is gone, and a driver, whose screen finishes
 * at once.
 */
package com.dranonex.yytCar.jobs.goods;

import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.ME;
import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.goodsList;
import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.view.chat.activity.ChatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AroundGoodsMapDetailsActivityTest {

    @Before
    public void setUp() {
        AppRun.server();
        LoginHelper.getInstance().setUtilBean(null);
    }

    /** The goods map of the first goods on the owner's home list. */
    static AroundGoodsMapDetailsActivity open() {
        // Logs in, finds the home fragment's goods list and taps row 0.
        shadowOf(goodsList(home(AppRun.loggedIn(ME)))).performItemClick(0);
        return AppRun.follow();
    }

    static String text(AroundGoodsMapDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsMapShowsRouteAndPublisherThenFollowChatAndCall() {
        AppRun.user(ME, "车主", "已审核");
        Seed.goods("甲醇", "铁罐车", "不具备");
        // Registers the owner's chat account under the "cz" prefix before the map opens, so the
        // chat screen can open; the callback's result is ignored.
        JMessageClient.register("cz" + ME, "123456", new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
            }
        });
        AroundGoodsMapDetailsActivity map = open();
        // The publisher's name arrives with a later response, so this waits for it before checking
        // other fields.
        AppRun.until("publisher", () -> text(map, R.id.tv_order_details_top).equals("李四"));
        assertEquals("暂无评分", text(map, R.id.tv_order_details_center));
        // Strips 全程 and km to parse the number, which must lie between 100 and 200 km for the
        // seeded start and end.
        float km = Float.parseFloat(text(map, R.id.tv_length).replace("全程", "").replace("km", ""));
        assertTrue(km > 100 && km < 200);

        // The first click follows and stores a record for the publisher; the second removes it.
        AppRun.click(map.getWindow().getDecorView(), R.id.iv_order_details_follow);
        AppRun.toast("关注成功");
        assertNotNull(Store.find("follow", "gzusername", Seed.OWNER));
        AppRun.click(map.getWindow().getDecorView(), R.id.iv_order_details_follow);
        AppRun.toast("取消关注成功");
        assertNull(Store.find("follow", "gzusername", Seed.OWNER));

        AppRun.click(map.getWindow().getDecorView(), R.id.iv_order_details_message);
        ChatActivity chat = AppRun.follow();
        assertFalse(chat.isFinishing());
        assertEquals("李四", ((TextView) chat.findViewById(R.id.common_title_tv)).getText().toString());

        AppRun.click(map.getWindow().getDecorView(), R.id.iv_order_details_phone);
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the call dialog dials the publisher's number.
        shadowOf(call).clickOnItem(0);
        Intent dial = AppRun.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Seed.OWNER, dial.getDataString());
    }

    @Test
    public void goodsWithoutEndPointReportsTheRouteError() {
        AppRun.user(ME, "车主", "已审核");
        // Without dlatitude the route has no end point, and the search error code 1901 is shown.
        Seed.goods("甲醇", "铁罐车", "不具备").remove("dlatitude");
        open();
        AppRun.toast("搜索失败，错误码：1901");
    }

    @Test
    public void followErrorIsShown() {
        AppRun.user(ME, "车主", "已审核");
        Seed.goods("甲醇", "铁罐车", "不具备");
        AroundGoodsMapDetailsActivity map = open();
        AppRun.until("publisher", () -> text(map, R.id.tv_order_details_top).equals("李四"));
        // Deleted only after the name loaded, so the screen is open and the follow request meets a
        // missing user.
        Store.remove("user", Store.find("user", "username", Seed.OWNER));
        AppRun.click(map.getWindow().getDecorView(), R.id.iv_order_details_follow);
        AppRun.toast("用户不存在");
    }

    @Test
    public void driversCannotOpenGoodsDetails() {
        AppRun.user(ME, "司机押运员", "已审核");
        AppRun.loggedIn(ME);
        // The goods bean is parsed from Seed's stored JSON, as the list would hand it on.
        NearGoodsResponseBean.ListBean goods = GsonUtil.parseJson(Seed.goods("甲醇", "铁罐车", "不具备").toString(), NearGoodsResponseBean.ListBean.class);
        Intent it = new Intent(RuntimeEnvironment.getApplication(), AroundGoodsMapDetailsActivity.class).putExtra("extra", goods);
        // A 司机押运员 account may not open goods details, so the launched screen finishes at once.
        assertTrue(AppRun.launch(AroundGoodsMapDetailsActivity.class, it).isFinishing());
    }
}
