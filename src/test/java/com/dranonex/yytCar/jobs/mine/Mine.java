/*
 * Helpers shared by the Mine-tab tests: seed a reviewed user, log in and open the Mine tab, follow
 * a tab item to its screen, seed a goods record, and confirm a message dialog. user resets the
 * backend through AppRun.server, so a test calls it before seeding anything else. tab and open
 * depend on that user existing, and open returns whatever screen the click started.
 */
package com.dranonex.yytCar.jobs.mine;

import android.app.Activity;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.google.gson.JsonObject;

/** The Mine tab as a logged-in user reaches it, and what the platform's other side seeds. */
final class Mine {
    private Mine() {
    }

    // 新的后台里一个已审核用户
    static JsonObject user(String phone, String type) {
        AppRun.server();
        // Tests add fields such as amount, yyd and name to the returned object and later read it
        // back through Store.s, so they treat it as the stored user record.
        return AppRun.user(phone, type, "已审核");
    }

    // 该用户登录，打开“我的”页
    static View tab(String phone) {
        View root = AppRun.root(AppRun.loggedIn(phone));
        // Switches the main screen to its Mine tab; the root is returned so callers can click its
        // items.
        AppRun.click(root, R.id.main_mine);
        return root;
    }

    // 在“我的”页点 id 一项，返回打开的页面
    static <T extends Activity> T open(String phone, int id) {
        AppRun.click(tab(phone), id);
        // T is inferred from the caller's variable, so one helper serves every screen reachable
        // from the tab.
        return AppRun.follow();
    }

    // 货主发布的一条货源
    static JsonObject goods(String shipper, String product, String invoice) {
        // Fixed route, dates and prices. MyFollowTest reads zl 30, cartype 罐车, zq 30, kds 3 and
        // kdjg 100 back as "30吨/罐车/账期30/亏损范围3‰/亏损金额100元/吨".
        return AppRun.seed("goods", "username", shipper, "product", product, "invoice", invoice, "status", "已发布",
                "cprovince", "山东省", "ccity", "青岛市", "dprovince", "河北省", "dcity", "石家庄市", "ctime", "2030-01-02", "dtime", "2030-01-04",
                "jg", "300", "zl", "30", "cartype", "罐车", "classno", "3类", "zq", "30", "kds", "3", "kdjg", "100",
                "latitude", "36.07", "longitude", "120.38", "dlatitude", "38.04", "dlongitude", "114.51");
    }

    static void confirm(String message) {
        // Finds the dialog that shows exactly this message, presses its positive button, then
        // idles so the button's work completes before the caller asserts.
        AppRun.dialog(message).findViewById(R.id.bt_dialog_positive).performClick();
        AppRun.idle();
    }
}
