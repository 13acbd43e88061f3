/*
 * Tests the owner's recruitment form launched directly. setUp writes the owner's phone into the
 * config preferences and opens one form, held in add. The cases cover the field checks in order
 * and the quick-tap guard, picking saved routes through the route list and feeding its result
 * back, the two entry points to that list, and route ids that contain one another.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.car.RecruitmentAddActivity;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class RecruitmentAddActivityTest {
    /**
     * The form opened in setUp. checksStopThePublish uses it only for the double tap, since each
     * of its cases launches a fresh form.
     */
    private Activity add;

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("login_phone", "13800000001").commit();
        add = AppRun.launch(RecruitmentAddActivity.class);
    }

    // each missing field gives its toast and sends nothing (a fresh form each time: taps within 1 s are refused)
    @Test
    public void checksStopThePublish() {
        // Each case holds the people count, a flag and the expected toast. A non-empty flag
        // confirms the start address and picks position 1 of cs_way, labelled 替班 here, so the last
        // case reaches the days check.
        String[][] cases = {{"", "", "请填写招聘人数"}, {"0", "", "招聘人数不能为0"}, {"3", "", "请选择上车地点"}, {"3", "替班", "请填写替班天数"}};
        for (String[] c : cases) {
            Activity a = AppRun.launch(RecruitmentAddActivity.class);
            AppRun.type(a.findViewById(R.id.cpei_peoples), R.id.et_common_right, c[0]);
            if (!c[1].isEmpty()) {
                AppRun.click(AppRun.root(a), R.id.cti_up);
                Ui.dialogClick(R.id.bt_address_confirm);
                ((CommonSpinner) a.findViewById(R.id.cs_way)).getSpinner().setSelection(1);
                AppRun.idle();
            }
            AppRun.click(AppRun.root(a), R.id.tv_right);
            assertEquals(c[2], AppRun.toast());
            assertFalse(a.isFinishing());
        }
        // Two taps in a row on the untouched form. The second falls within the one-second guard
        // and gives 请勿快速点击.
        AppRun.click(AppRun.root(add), R.id.tv_right);
        AppRun.click(AppRun.root(add), R.id.tv_right);
        assertEquals("请勿快速点击", AppRun.toast());
        AppRun.idle();
        // After idling, no job from any of the refused taps has reached the store.
        assertTrue(Store.all("job").isEmpty());
    }

    // routes come from the saved-route list; the same one twice is refused, and the post carries it
    @Test
    public void routeChosenTwiceIsRefused() {
        // A single saved route of the owner, chosen twice below.
        JsonObject route = AppRun.seed("route", "username", "13800000001", "cfsheng", "山东省", "cfaddress", "东营市", "ddsheng", "北京市", "ddaddress", "北京市");
        for (int i = 0; i < 2; i++) {
            AppRun.click(AppRun.root(add), R.id.rl_road);
            Activity routes = AppRun.follow();
            AppRun.click(Ui.row(routes.findViewById(R.id.lv), 1, 0), R.id.address);
            assertTrue(routes.isFinishing());
            // Robolectric does not return the route list's result to the form by itself. The
            // result code and intent are therefore handed to add through its shadow.
            shadowOf(add).receiveResult(new Intent(add, routes.getClass()), shadowOf(routes).getResultCode(), shadowOf(routes).getResultIntent());
        }
        assertEquals("已添加过该路线", AppRun.toast());
        AppRun.type(add.findViewById(R.id.cpei_peoples), R.id.et_common_right, "1");
        AppRun.click(AppRun.root(add), R.id.cti_up);
        Ui.dialogClick(R.id.bt_address_confirm);
        AppRun.click(AppRun.root(add), R.id.tv_right);
        AppRun.until("published", () -> !Store.all("job").isEmpty());
        // The published job stores the chosen route's tid in sclx.
        assertEquals(Store.s(route, "tid"), Store.s(Store.all("job").get(0), "sclx"));
    }

    // the route text item opens the saved-route list just as the route icon does
    @Test
    public void routeItemOpensRouteList() {
        AppRun.click(AppRun.root(add), R.id.iv_road);
        // The icon tap and the item tap each record a start for result. Both intents must name the
        // same screen, carry the same extra string and use the same request code.
        ShadowActivity.IntentForResult icon = shadowOf(add).getNextStartedActivityForResult();
        AppRun.click(AppRun.root(add), R.id.cti_road);
        ShadowActivity.IntentForResult item = shadowOf(add).getNextStartedActivityForResult();
        assertNotNull(item);
        assertEquals(icon.intent.getComponent(), item.intent.getComponent());
        assertEquals(icon.intent.getStringExtra("extra"), item.intent.getStringExtra("extra"));
        assertEquals(icon.requestCode, item.requestCode);
    }

    // a route whose id is part of an already chosen route's id ("1" after "11") is still added
    @Test
    public void routeWithContainedIdIsAdded() {
        // Explicit tids 11 and 1 make the second route's id a substring of the first one's. The
        // second route must still be added.
        AppRun.seed("route", "tid", "11", "username", "13800000001", "cfsheng", "山东省", "cfaddress", "东营市", "ddsheng", "北京市", "ddaddress", "北京市");
        AppRun.seed("route", "tid", "1", "username", "13800000001", "cfsheng", "河北省", "cfaddress", "沧州市", "ddsheng", "天津市", "ddaddress", "天津市");
        for (int i = 0; i < 2; i++) {
            AppRun.click(AppRun.root(add), R.id.rl_road);
            Activity routes = AppRun.follow();
            // Iteration i picks row i of the two listed routes, so both routes are chosen in turn.
            AppRun.click(Ui.row(routes.findViewById(R.id.lv), 2, i), R.id.address);
            shadowOf(add).receiveResult(new Intent(add, routes.getClass()), shadowOf(routes).getResultCode(), shadowOf(routes).getResultIntent());
        }
        // A null toast means no 已添加过该路线 refusal was shown, and lv_list then holds both routes.
        assertNull(AppRun.toast());
        assertEquals(2, ((ListView) add.findViewById(R.id.lv_list)).getAdapter().getCount());
    }
}
