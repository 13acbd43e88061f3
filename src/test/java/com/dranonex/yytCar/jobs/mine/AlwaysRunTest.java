/*
 * Drives the frequent-route screens under Robolectric against a stub backend: adding a route by
 * picking two provinces, deleting a seeded route, and refusing to save without a start and an end.
 * Each test first seeds a reviewed user through Mine.user, then checks both what the screens show
 * and what the Store holds. The choose helper must run right after a click that opens the province
 * dialog. addRoute passes the add screen's result back to the list by hand, because Robolectric
 * does not deliver activity results itself.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.AlwaysRunAddActivity;
import com.dranonex.yytCar.view.activity.AlwaysRunListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AlwaysRunTest {
    /**
     * Username that every test seeds and logs in as.
     */
    private static final String ME = "13800000001";

    // 在省市选择框里选这个省，确定
    private static void choose(View root, int item, String province) {
        AppRun.click(root, item);
        // The dialog is taken as the most recently shown one, so this helper only works directly
        // after the click that opens it.
        Dialog d = ShadowDialog.getLatestDialog();
        AppRun.place(d, province);
        d.findViewById(R.id.bt_address_confirm).performClick();
        // Lets the confirm's follow-up work run before the caller reads the row's text.
        AppRun.idle();
    }

    private static View row(ListView lv, int i) {
        // Builds row i fresh from the adapter with a null convertView, so it reads the adapter's
        // data even if the row is not laid out on screen.
        return lv.getAdapter().getView(i, null, lv);
    }

    // 常跑路线 → 添加 山东省 → 广东省 → 列表显示
    @Test
    public void addRoute() {
        Mine.user(ME, "车主");
        AlwaysRunListActivity list = Mine.open(ME, R.id.cti_always_road);
        View root = AppRun.root(list);
        // The visible tv_error view marks that the list finished loading with no routes, so the
        // later row 0 can only be the route added here.
        AppRun.until("empty list", () -> root.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        AppRun.click(root, R.id.tv_right);
        AlwaysRunAddActivity add = AppRun.follow();
        View a = AppRun.root(add);
        choose(a, R.id.cti_start, "山东省");
        choose(a, R.id.cti_end, "广东省");
        // Only the province is chosen, yet the row shows 济南市 as well, so the test expects the
        // dialog to fill in a city for the picked province.
        assertEquals("山东省济南市", AppRun.text(a.findViewById(R.id.cti_start), R.id.tv_common_right));
        AppRun.click(a, R.id.tv_right);
        AppRun.until("added", add::isFinishing);
        ShadowActivity sa = shadowOf(add);
        // Hands the add screen's result code and intent to the list, as the framework would on
        // return, so that the list reloads.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, sa.getResultCode(), sa.getResultIntent());
        ListView lv = root.findViewById(R.id.lv);
        AppRun.until("route listed", () -> lv.getAdapter() != null);
        View r = row(lv, 0);
        assertEquals("山东省济南市", AppRun.text(r, R.id.tv_start));
        assertEquals("广东省广州市", AppRun.text(r, R.id.tv_end));
        // The stored route keeps the start province in its cfsheng field, separate from the city.
        assertEquals("山东省", Store.s(Store.find("route", "username", ME), "cfsheng"));
    }

    @Test
    public void deleteRoute() {
        Mine.user(ME, "车主");
        // Seeded directly into the Store, so the list must fetch it from the backend rather than
        // from an earlier add.
        JsonObject route = AppRun.seed("route", "username", ME, "cfsheng", "山东省", "cfaddress", "青岛市", "ddsheng", "河北省", "ddaddress", "石家庄市");
        ListView lv = Mine.open(ME, R.id.cti_always_road).findViewById(R.id.lv);
        AppRun.until("route listed", () -> lv.getAdapter() != null);
        AppRun.click(row(lv, 0), R.id.bt_click1);
        Mine.confirm("是否删除该路线?");
        // Waits for the adapter to drop to zero rows, then checks that the server side emptied as
        // well.
        AppRun.until("row removed", () -> lv.getAdapter().getCount() == 0);
        assertTrue(Store.all("route").isEmpty());
    }

    @Test
    public void startAndEndMustBeChosen() {
        Mine.user(ME, "车主");
        // Logs in and launches the add screen directly, skipping the Mine tab and the list.
        AppRun.loggedIn(ME);
        AlwaysRunAddActivity add = AppRun.launch(AlwaysRunAddActivity.class);
        View a = AppRun.root(add);
        AppRun.click(a, R.id.tv_right);
        // The start address is checked before the end address, so with both empty only the start
        // toast shows.
        assertEquals("请选择出发地址", AppRun.toast());
        choose(a, R.id.cti_start, "河北省");
        AppRun.click(a, R.id.tv_right);
        assertEquals("请选择到达地址", AppRun.toast());
        assertTrue(Store.all("route").isEmpty());
    }
}
