/*
 * Robolectric tests of the car form opened from the car list: adding a car, editing one, the order
 * of the form's checks, and a plate another owner already holds. Each test starts the stub server
 * in setUp and seeds records through CarRun.car where needed. It then drives the screens by
 * clicking views and following each started activity, and checks both the UI and the records kept
 * in the server's Store. The helpers plate and type each open a child screen from the form and
 * finish it. They hand its result back through CarRun.back, so they must be called while the form
 * is the screen in front.
 */
package com.dranonex.yytCar.jobs.car;

import static com.dranonex.yytCar.AppRun.root;
import static com.dranonex.yytCar.jobs.car.CarRun.back;
import static com.dranonex.yytCar.jobs.car.CarRun.car;
import static com.dranonex.yytCar.jobs.car.CarRun.item;
import static com.dranonex.yytCar.jobs.car.CarRun.photo;
import static com.dranonex.yytCar.jobs.car.CarRun.right;
import static com.dranonex.yytCar.jobs.car.InputCarTest.press;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.OWNER;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.list;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.openFromMine;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.AppealDetailsActivity;
import com.dranonex.yytCar.view.activity.car.AddCarActivity;
import com.dranonex.yytCar.view.activity.car.ChooseCarTypeActivity;
import com.dranonex.yytCar.view.activity.car.InputCarActivity;
import com.dranonex.yytCar.view.activity.car.ManageCarActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AddCarTest {
    @Before
    public void setUp() {
        // Runs before every test; all the tests below then seed and read records through AppRun
        // and Store.
        AppRun.server();
    }

    /**
     * Taps the plate row and types keys with InputCarTest.press. It confirms with the title bar's
     * right button and returns the input screen's result to the form. back asserts the input
     * screen has finished, so a confirm that leaves it open fails here.
     */
    static void plate(Activity add, String keys) {
        AppRun.click(root(add), R.id.cti_add_car_cph);
        InputCarActivity input = AppRun.follow();
        press(input, keys);
        AppRun.click(root(input), R.id.tv_right);
        back(add, input);
    }

    /**
     * Picks a car type. box is the checkbox for a category, list is the ListView clicked in, and
     * row is the position clicked. The same row index is passed as position and id. The caller
     * pairs the list with its box, as cb2 with lv_list2 or cb1 with lv_list.
     */
    static void type(Activity add, int box, int list, int row) {
        AppRun.click(root(add), R.id.cti_add_car_type);
        ChooseCarTypeActivity choose = AppRun.follow();
        ((CheckBox) choose.findViewById(box)).setChecked(true);
        ListView lv = choose.findViewById(list);
        lv.performItemClick(lv.getChildAt(row), row, row);
        back(add, choose);
    }

    // add a car from the list: plate keyboard, type picker, weight, phone, two licences → the list shows it
    @Test
    public void addCarFromListShowsItThere() {
        ManageCarActivity manage = openFromMine("已审核");
        AppRun.click(root(manage), R.id.tv_add_bottom);
        AddCarActivity add = AppRun.follow();
        plate(add, "京A12345");
        type(add, R.id.cb2, R.id.lv_list2, 2);
        // Row 2 of the second category's list is expected to show on the form as 平板车.
        assertEquals("平板车", right(root(add), R.id.cti_add_car_type));
        item(root(add), R.id.cei_add_car_weight, "30");
        item(root(add), R.id.cti_add_car_phone, "13900000002");
        // Both licence photos are attached; photo waits for each upload, so bt_add sees both in
        // place.
        photo(add, R.id.cspi_left);
        photo(add, R.id.cspi_right);
        AppRun.click(root(add), R.id.bt_add);
        // Saving completes after the click, so the test waits for the form to finish before
        // handing its result back to the list.
        AppRun.until("saved", add::isFinishing);
        back(manage, add);
        // list(manage, 1) waits for exactly one row; that row's top-left text is the plate.
        TextView plate = row(list(manage, 1), 0).findViewById(R.id.tv_car_manage_top_left);
        assertEquals("京A12345", plate.getText().toString());
        JsonObject c = Store.find("car", "cph", "京A12345");
        assertEquals("平板车", Store.s(c, "cartype"));
        // The weight typed as 30 is stored under Gzs and the phone under sctel.
        assertEquals("30", Store.s(c, "Gzs"));
        assertEquals("13900000002", Store.s(c, "sctel"));
        // The licence field holds a path containing /upload/, which shows the photo went through
        // the upload step.
        assertTrue(Store.s(c, "carxsz").contains("/upload/"));
    }

    // edit: swipe 编辑 opens the form filled in; the change is saved
    @Test
    public void editCarSavesTheChange() {
        // Seeds a reviewed car for OWNER with no T-Box id, so the list has one row to edit; the
        // seed carries no licence paths.
        car(OWNER, "京A12345", "铁罐车", "");
        ManageCarActivity manage = openFromMine("已审核");
        // bt_click1 is the row's swipe-revealed button; clicking it directly skips the swipe
        // gesture.
        row(list(manage, 1), 0).findViewById(R.id.bt_click1).performClick();
        AddCarActivity edit = AppRun.follow();
        // Editing reuses AddCarActivity; the title reads 修改车辆 and the plate is filled in from the
        // seeded record.
        assertEquals("修改车辆", ((TextView) edit.findViewById(R.id.common_title_tv)).getText().toString());
        assertEquals("京A12345", right(root(edit), R.id.cti_add_car_cph));
        item(root(edit), R.id.cei_add_car_weight, "25");
        // Both photos are attached again because the seeded record has none and the save would
        // otherwise stop at the photo checks.
        photo(edit, R.id.cspi_left);
        photo(edit, R.id.cspi_right);
        AppRun.click(root(edit), R.id.bt_add);
        AppRun.until("saved", edit::isFinishing);
        assertEquals("25", Store.s(Store.find("car", "cph", "京A12345"), "Gzs"));
    }

    // the form's checks, in order: each gives its toast and nothing is sent
    @Test
    public void checksGiveTheirToastAndSendNothing() {
        // Each click on bt_add must stop at the first unmet check. Filling one field moves the
        // toast on to the next one, so the assertions also fix the order of the checks.
        ManageCarActivity manage = openFromMine("已审核");
        AppRun.click(root(manage), R.id.tv_add_bottom);
        AddCarActivity add = AppRun.follow();
        AppRun.click(root(add), R.id.bt_add);
        assertEquals("车牌号不能为空", AppRun.toast());
        plate(add, "京A12345");
        AppRun.click(root(add), R.id.bt_add);
        assertEquals("车型不能为空", AppRun.toast());
        type(add, R.id.cb1, R.id.lv_list, 0);
        AppRun.click(root(add), R.id.bt_add);
        assertEquals("重量不能为空", AppRun.toast());
        // A weight of 0 passes the empty check but fails the non-zero check.
        item(root(add), R.id.cei_add_car_weight, "0");
        AppRun.click(root(add), R.id.bt_add);
        assertEquals("重量不能为0", AppRun.toast());
        item(root(add), R.id.cei_add_car_weight, "30");
        AppRun.click(root(add), R.id.bt_add);
        assertEquals("跟车电话不能为空", AppRun.toast());
        // A seven-digit phone passes the empty check and fails the format check.
        item(root(add), R.id.cti_add_car_phone, "1390000");
        AppRun.click(root(add), R.id.bt_add);
        assertEquals("请输入正确的联系电话", AppRun.toast());
        item(root(add), R.id.cti_add_car_phone, "13900000002");
        // The driver phone is optional: a three-digit one fails its format check, and emptying it
        // again lets validation move on to the photos.
        item(root(add), R.id.cei_add_car_driver_phone, "139");
        AppRun.click(root(add), R.id.bt_add);
        assertEquals("请输入正确的司机电话", AppRun.toast());
        item(root(add), R.id.cei_add_car_driver_phone, "");
        AppRun.click(root(add), R.id.bt_add);
        assertEquals("请上传牵引车行驶证照片", AppRun.toast());
        // Tapping the cspi_left1 picture before the first pair of photos is complete is refused
        // with its own toast, and no picker opens.
        add.findViewById(R.id.cspi_left1).findViewById(R.id.iv_common_show_pic).performClick();
        assertEquals("请先上传完牵引车证件", AppRun.toast());
        photo(add, R.id.cspi_left);
        AppRun.click(root(add), R.id.bt_add);
        // With the left photo in place, the next check asks for the operating licence; the test
        // stops there.
        assertEquals("请上传牵引车营运证照片", AppRun.toast());
        // None of the refused submissions created a car record.
        assertTrue(Store.all("car").isEmpty());
    }

    // a plate someone else already added: the server refuses and the app offers an appeal
    @Test
    public void plateTakenOffersAppeal() {
        // The same plate is seeded under a different owner, so the server rejects this owner's
        // add.
        car("13800000099", "京A12345", "铁罐车", "");
        ManageCarActivity manage = openFromMine("已审核");
        AppRun.click(root(manage), R.id.tv_add_bottom);
        AddCarActivity add = AppRun.follow();
        plate(add, "京A12345");
        type(add, R.id.cb1, R.id.lv_list, 0);
        item(root(add), R.id.cei_add_car_weight, "30");
        item(root(add), R.id.cti_add_car_phone, "13900000002");
        photo(add, R.id.cspi_left);
        photo(add, R.id.cspi_right);
        AppRun.click(root(add), R.id.bt_add);
        // The refusal comes as a dialog; its positive button opens the appeal screen.
        AppRun.dialog("该车辆已被添加，如有疑问请申诉").findViewById(R.id.bt_dialog_positive).performClick();
        AppealDetailsActivity appeal = AppRun.follow();
        // The appeal screen receives its type inside the bundle stored under extra.
        assertEquals("车辆被添加", appeal.getIntent().getBundleExtra("extra").getString("type"));
        // Only the other owner's car remains in the Store.
        assertEquals(1, Store.all("car").size());
    }
}
