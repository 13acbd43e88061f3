/*
 * Tests AddCarTboxActivity, where an approved car owner applies for a device for one vehicle.
 * setUp logs in ManageCarTest.OWNER. The pickers and row helpers are shared with AddCarTest and
 * CarRun. open() builds the same extra Bundle the screen reads, and address() returns a picked
 * province and city through AddressEditActivity's result. One test sends a full application and
 * checks the stored tboxapply row. The other walks the screen's checks in order and shows that
 * nothing gets stored.
 */
package com.dranonex.yytCar.jobs.car;

import static com.dranonex.yytCar.AppRun.root;
import static com.dranonex.yytCar.jobs.car.AddCarTest.plate;
import static com.dranonex.yytCar.jobs.car.AddCarTest.type;
import static com.dranonex.yytCar.jobs.car.CarRun.back;
import static com.dranonex.yytCar.jobs.car.CarRun.item;
import static com.dranonex.yytCar.jobs.car.CarRun.right;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.OWNER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.AddressResponseBean;
import com.dranonex.yytCar.view.activity.car.AddCarTboxActivity;
import com.dranonex.yytCar.view.activity.car.AddressEditActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AddCarTboxTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user(OWNER, "车主", "已审核");
        AppRun.loggedIn(OWNER);
    }

    // no screen opens it: started with the bundle its readers expect (cph, cartype, name, tel)
    static AddCarTboxActivity open(String cph, String cartype, String name, String tel) {
        Bundle b = new Bundle();
        b.putString("cph", cph);
        b.putString("cartype", cartype);
        b.putString("name", name);
        b.putString("tel", tel);
        // The target is set by package and class name. The values sit in a Bundle under "extra".
        return AppRun.launch(AddCarTboxActivity.class, new Intent()
                .setClassName("com.dranonex.yytCar", AddCarTboxActivity.class.getName()).putExtra("extra", b));
    }

    // 地址选择页返回的地址
    static void address(AddCarTboxActivity a) {
        // The result is set before finish so that, when back() returns to the form, the form
        // receives the province and city.
        AppRun.click(root(a), R.id.cti_add_car_address);
        AddressEditActivity edit = AppRun.follow();
        AddressResponseBean.ListBean bean = new AddressResponseBean.ListBean();
        bean.setProvince("山东省");
        bean.setCity("济南市");
        edit.setResult(Activity.RESULT_OK, new Intent().putExtra("extra", bean));
        edit.finish();
        back(a, edit);
    }

    // a filled-in application is sent and confirmed
    @Test
    public void applyForTbox() {
        AddCarTboxActivity a = open("京A12345", "铁罐车", "张三", OWNER);
        assertEquals("京A12345", right(root(a), R.id.cti_add_car_cph));
        address(a);
        // The region is shown as province followed by city.
        assertEquals("山东省济南市", right(root(a), R.id.cti_add_car_address));
        AppRun.type(root(a), R.id.et_address, "经十路1号");
        AppRun.click(root(a), R.id.bt_add);
        // Confirming the success dialog closes the form.
        AppRun.dialog("申请成功，稍后会有工作人员与你联系").findViewById(R.id.bt_dialog_positive).performClick();
        assertTrue(a.isFinishing());
        // The one stored application is read as the first tboxapply row.
        JsonObject t = Store.all("tboxapply").get(0);
        assertEquals("京A12345", Store.s(t, "cph"));
        assertEquals("山东省济南市", Store.s(t, "region"));
        assertEquals("经十路1号", Store.s(t, "address"));
    }

    // checks, in order, with plate and type from their pickers; nothing is sent
    @Test
    public void checksSendNothing() {
        AddCarTboxActivity a = open("", "", "", "");
        // Each pass presses submit, expects the next toast, then fixes only the field that check
        // complained about, so the following press reaches the next check.
        String[] toasts = {"车牌号不能为空", "车型不能为空", "姓名不能为空", "联系电话不能为空", "请输入正确的联系电话", "地址不能为空"};
        for (int i = 0; i < toasts.length; i++) {
            AppRun.click(root(a), R.id.bt_add);
            assertEquals(toasts[i], AppRun.toast());
            if (i == 0) plate(a, "鲁A12345");
            if (i == 1) type(a, R.id.cb1, R.id.lv_list, 1);
            if (i == 2) item(root(a), R.id.cti_add_car_name, "张三");
            // A seven-digit phone passes the empty check but fails the format check. The next pass
            // then sets a valid number.
            if (i == 3) item(root(a), R.id.cti_add_car_phone, "1380000");
            if (i == 4) item(root(a), R.id.cti_add_car_phone, OWNER);
        }
        assertEquals("鲁A12345", right(root(a), R.id.cti_add_car_cph));
        // Item 1 in the car-type list is 铝罐车.
        assertEquals("铝罐车", right(root(a), R.id.cti_add_car_type));
        assertTrue(Store.all("tboxapply").isEmpty());
    }
}
