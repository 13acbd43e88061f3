/*
 * Checks the Mine tab and the personal-info screen for an owner and for a driver, against a stub
 * server. mine seeds a certified user with balance and points, logs in and opens the tab. personal
 * waits for the header and opens personal info, and changePhone submits a number through the phone
 * dialog. The tests then compare the screen, the server's user record and the stored preferences.
 */
package com.dranonex.yytCar.jobs.car;

import static com.dranonex.yytCar.AppRun.root;
import static com.dranonex.yytCar.jobs.car.CarRun.right;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.OWNER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.PersonalInforActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    static MainActivity mine(String phone, String type) {
        JsonObject u = AppRun.user(phone, type, "已审核");
        // These are set on the user record before login so the counters read them. 12.5 is
        // expected to show as 12元, without its fraction.
        u.addProperty("amount", "12.5");
        u.addProperty("yyd", "30");
        MainActivity main = AppRun.loggedIn(phone);
        AppRun.click(root(main), R.id.main_mine);
        return main;
    }

    static String left(View root, int id) {
        return ((TextView) root.findViewById(id).findViewById(R.id.tv_common_left)).getText().toString();
    }

    static PersonalInforActivity personal(MainActivity main) {
        TextView name = main.findViewById(R.id.tv_mine_certified);
        // Waits for the header name, so the user's data has loaded before the personal row is
        // tapped.
        AppRun.until("header", () -> "张三".equals(name.getText().toString()));
        AppRun.click(root(main), R.id.rl_personal);
        return AppRun.follow();
    }

    static void changePhone(PersonalInforActivity p, String phone) {
        AppRun.click(root(p), R.id.cti_personal_phone);
        // The phone row opens a dialog, and the newest one is filled in and confirmed.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_dialog_message)).setText(phone);
        d.findViewById(R.id.bt_dialog_positive).performClick();
    }

    // an owner's Mine tab shows his header and counters; personal info changes his contact phone
    @Test
    public void mineTabThenPersonalInfoChangesPhone() {
        MainActivity main = mine(OWNER, "车主");
        AppRun.until("counters", () -> "12元".equals(left(root(main), R.id.cmr_account)));
        assertEquals("0单", left(root(main), R.id.cmr_order));
        assertEquals("0条", left(root(main), R.id.cmr_comment));
        assertEquals("30", left(root(main), R.id.cmr_bean));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cti_mine_my_car).getVisibility());
        PersonalInforActivity p = personal(main);
        assertEquals("张三", right(root(p), R.id.cti_personal_name));
        changePhone(p, "13900000005");
        AppRun.toast("修改成功");
        assertEquals("13900000005", right(root(p), R.id.cti_personal_phone));
        // The change is checked in three places: the row, the server's user record, and the
        // user_tel preference.
        assertEquals("13900000005", Store.s(Store.find("user", "username", OWNER), "tel"));
        assertEquals("13900000005", PrefUtil.getString(p, "user_tel", ""));
    }

    @Test
    public void badPhoneRefusedByServer() {
        PersonalInforActivity p = personal(mine(OWNER, "车主"));
        changePhone(p, "12345");
        AppRun.toast("手机号格式不正确");
        // A number the server refuses leaves all three places at the original phone.
        assertEquals(OWNER, Store.s(Store.find("user", "username", OWNER), "tel"));
        assertEquals(OWNER, PrefUtil.getString(p, "user_tel", ""));
        assertEquals(OWNER, right(root(p), R.id.cti_personal_phone));
    }

    // a new avatar is uploaded and kept as the user's head image
    @Test
    public void avatarChanged() {
        PersonalInforActivity p = personal(mine(OWNER, "车主"));
        CarRun.gallery(p, p.findViewById(R.id.rl_personal_head));
        // Waits for the head preference, which fills only after the upload has answered.
        AppRun.until("head", () -> !PrefUtil.getString(p, "head", "").isEmpty());
        String head = Store.s(Store.find("user", "username", OWNER), "headimg");
        // The stored head image is a server upload path, and the preference keeps the same value.
        assertTrue(head.contains("/upload/"));
        assertEquals(head, PrefUtil.getString(p, "head", ""));
    }

    // role: a driver's Mine tab has his owners and resume, not the owner's company, cars, staff or routes
    @Test
    public void driverSeesDriverEntries() {
        MainActivity main = mine("13800000002", "司机押运员");
        // Entries a driver must see.
        for (int id : new int[]{R.id.cti_my_cardriver, R.id.cti_my_resume}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // Owner entries that must stay hidden for a driver.
        for (int id : new int[]{R.id.cti_mine_certified, R.id.cti_mine_my_car, R.id.cti_mine_my_car_driver, R.id.cti_always_road}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
    }
}
