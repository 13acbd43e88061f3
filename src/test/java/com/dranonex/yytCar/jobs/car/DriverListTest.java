/*
 * Robolectric tests of the staff list, used from the Mine tab to manage drivers and escorts and
 * from the car form as a driver picker. staff seeds a staff record owned by OWNER. openFromMine
 * logs in OWNER and opens the list. list waits until the adapter count and the laid-out rows both
 * equal n. add opens the add screen, fills name, phone and career, and taps add. Tests check
 * toasts, dialogs, list rows and the staff records in the stub server's Store.
 */
package com.dranonex.yytCar.jobs.car;

import static com.dranonex.yytCar.AppRun.dialog;
import static com.dranonex.yytCar.AppRun.root;
import static com.dranonex.yytCar.jobs.car.CarRun.back;
import static com.dranonex.yytCar.jobs.car.CarRun.item;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.OWNER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.car.AddCarActivity;
import com.dranonex.yytCar.view.activity.car.AddDriverActivity;
import com.dranonex.yytCar.view.activity.car.DriverListActivity;
import com.dranonex.yytCar.view.activity.car.ManageCarActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class DriverListTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * Ties a staff member, keyed by the phone in sjusername, to OWNER.
     */
    static JsonObject staff(String phone, String name, String career) {
        return AppRun.seed("staff", "username", OWNER, "sjusername", phone, "name", name, "career", career);
    }

    static DriverListActivity openFromMine(String sh) {
        AppRun.user(OWNER, "车主", sh);
        MainActivity main = AppRun.loggedIn(OWNER);
        AppRun.click(root(main), R.id.main_mine);
        AppRun.click(root(main), R.id.cti_mine_my_car_driver);
        return AppRun.follow();
    }

    static ListView list(Activity a, int n) {
        ListView lv = a.findViewById(R.id.elv);
        // Waits on the adapter count and the child count together, because rows are read through
        // getChildAt and must be laid out, not only in the adapter.
        AppRun.until(n + " staff", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == n && lv.getChildCount() == n);
        return lv;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * career is the spinner position; in these tests 0 gives 司机 and 1 gives 押运员.
     */
    static AddDriverActivity add(DriverListActivity a, String name, String phone, int career) {
        AppRun.click(root(a), R.id.tv_right);
        AddDriverActivity add = AppRun.follow();
        item(root(add), R.id.cei_add_driver_name, name);
        item(root(add), R.id.cei_add_driver_phone, phone);
        ((Spinner) add.findViewById(R.id.spinner)).setSelection(career);
        AppRun.click(root(add), R.id.bt_add_driver);
        return add;
    }

    // Mine tab → 司机押运员 → 添加 a registered driver → the list shows him, the server keeps him
    @Test
    public void addDriverFromMineShowsHimInTheList() {
        // The phone is first seeded as a registered driver-escort user, so the add goes through
        // without the reminder dialog.
        AppRun.user("13800000002", "司机押运员", "已审核");
        DriverListActivity a = openFromMine("已审核");
        assertEquals("司机押运员", text(root(a), R.id.common_title_tv));
        // With no staff, the list shows its empty view.
        AppRun.until("empty", () -> a.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        AddDriverActivity add = add(a, "李四", "13800000002", 0);
        AppRun.until("added", add::isFinishing);
        back(a, add);
        View row = list(a, 1).getChildAt(0);
        assertEquals("李四", text(row, R.id.tv_driver_child_name));
        assertEquals("司机", text(row, R.id.tv_driver_child_career));
        // A newly added staff member is listed as 空闲.
        assertEquals("空闲", text(row, R.id.tv_driver_child_status));
        assertEquals("李四", Store.s(Store.find("staff", "sjusername", "13800000002"), "name"));
    }

    // someone not yet registered: added after a reminder that only confirms
    @Test
    public void unregisteredStaffAddedAfterReminder() {
        DriverListActivity a = openFromMine("已审核");
        AddDriverActivity add = add(a, "王五", "13800000003", 1);
        // An unregistered phone brings up a reminder dialog, and the add screen stays open until
        // the reminder is confirmed.
        Dialog d = dialog("请通知该员工在车主端注册司机押运员账号，完成实名认证，并完善信息，以便顺利接单");
        assertFalse(add.isFinishing());
        // The reminder has no cancel button, so confirming is the only way on, and the record is
        // kept.
        assertEquals(View.GONE, d.findViewById(R.id.bt_dialog_negative).getVisibility());
        d.findViewById(R.id.bt_dialog_positive).performClick();
        assertTrue(add.isFinishing());
        assertEquals("押运员", Store.s(Store.find("staff", "sjusername", "13800000003"), "career"));
    }

    @Test
    public void addChecksAndServerRefusal() {
        staff("13800000002", "李四", "司机");
        DriverListActivity a = openFromMine("已审核");
        // With name and phone both empty, the first check is the name.
        AddDriverActivity add = add(a, "", "", 0);
        assertEquals("真实姓名不能为空", AppRun.toast());
        item(root(add), R.id.cei_add_driver_name, "李四");
        AppRun.click(root(add), R.id.bt_add_driver);
        assertEquals("注册手机号码不能为空", AppRun.toast());
        item(root(add), R.id.cei_add_driver_phone, "1380000");
        AppRun.click(root(add), R.id.bt_add_driver);
        assertEquals("请输入正确手机号码", AppRun.toast());
        item(root(add), R.id.cei_add_driver_phone, "13800000002");
        AppRun.click(root(add), R.id.bt_add_driver);
        // The phone is already on the staff list, so the server refuses; the screen stays open and
        // no second record is made.
        AppRun.toast("该人员已添加");
        assertFalse(add.isFinishing());
        assertEquals(1, Store.all("staff").size());
    }

    @Test
    public void deleteAskedThenDone() {
        staff("13800000002", "李四", "司机");
        staff("13800000003", "王五", "押运员");
        DriverListActivity a = openFromMine("已审核");
        // Row 1 is the escort; its swipe button asks before deleting.
        list(a, 2).getChildAt(1).findViewById(R.id.bt_click1).performClick();
        dialog("是否删除该押运员?").findViewById(R.id.bt_dialog_positive).performClick();
        ListView lv = list(a, 1);
        assertEquals("李四", text(lv.getChildAt(0), R.id.tv_driver_child_name));
        // The escort's record is gone, and the remaining row is the driver.
        assertNull(Store.find("staff", "sjusername", "13800000003"));
    }

    // picker from the car form (主驾驶): only drivers listed; a complete one returns at once, one with
    // missing info after the reminder; an uncertified owner is sent to certification instead
    @Test
    public void driverPickerForTheCarForm() {
        // Three staff are seeded: a complete registered driver, an escort, and a driver whose ws
        // is 未完善.
        AppRun.user("13800000002", "司机押运员", "已审核");
        staff("13800000002", "李四", "司机");
        staff("13800000003", "王五", "押运员");
        AppRun.user("13800000004", "司机押运员", "已审核").addProperty("ws", "未完善");
        staff("13800000004", "赵六", "司机");
        ManageCarActivity manage = ManageCarTest.openFromMine("已审核");
        AppRun.click(root(manage), R.id.tv_add_bottom);
        AddCarActivity car = AppRun.follow();
        AppRun.click(root(car), R.id.cei_add_car_driver_name);
        DriverListActivity pick = AppRun.follow();
        assertEquals("主驾驶选择", text(root(pick), R.id.common_title_tv));
        // Two rows are expected because the picker lists drivers only. Row 0 is the complete
        // driver and returns at once.
        list(pick, 2).getChildAt(0).findViewById(R.id.rl_driver_child).performClick();
        back(car, pick);
        assertEquals("李四", ((TextView) car.findViewById(R.id.cei_add_car_driver_name).findViewById(R.id.tv_common_right)).getText().toString());
        // The driver phone row opens the same picker.
        AppRun.click(root(car), R.id.cei_add_car_driver_phone);
        pick = AppRun.follow();
        // Row 1 is the incomplete driver: the picker stays open until the reminder is confirmed,
        // then returns his phone.
        list(pick, 2).getChildAt(1).findViewById(R.id.rl_driver_child).performClick();
        assertFalse(pick.isFinishing());
        dialog("请通知该员工在车主端完善信息,以便顺利接单").findViewById(R.id.bt_dialog_positive).performClick();
        back(car, pick);
        assertEquals("13800000004", ((TextView) car.findViewById(R.id.cei_add_car_driver_phone).findViewById(R.id.et_common_right)).getText().toString());
    }

    @Test
    public void pickNeedsCertification() {
        staff("13800000002", "李四", "司机");
        AppRun.user(OWNER, "车主", "未审核");
        AppRun.loggedIn(OWNER);
        // Launched directly with extra set to 1, for an unreviewed owner. Tapping a row is refused
        // with the certification toast, and the picker stays open.
        DriverListActivity pick = AppRun.launch(DriverListActivity.class, new android.content.Intent()
                .setClassName("com.dranonex.yytCar", DriverListActivity.class.getName()).putExtra("extra", "1"));
        list(pick, 1).getChildAt(0).findViewById(R.id.rl_driver_child).performClick();
        assertEquals("请先进行认证", AppRun.toast());
        assertFalse(pick.isFinishing());
    }
}
