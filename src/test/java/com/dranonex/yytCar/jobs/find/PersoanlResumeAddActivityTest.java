/*
 * Exercises the resume form launched directly rather than through login, so setUp writes the
 * driver's phone into the config preferences the form reads. form() fills name and phone and can
 * confirm the start-address dialog. spinner() changes a CommonSpinner, and save() taps tv_right
 * and checks the resulting toast. The cases cover a successful save, the field checks in their
 * order, a refusal from the server and fractional days.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.driver.PersoanlResumeAddActivity;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PersoanlResumeAddActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000002", "司机押运员", "已审核");
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("login_phone", "13800000002").commit();
    }

    // the form as 新增 opens it, filled with name, phone and start
    private Activity form(String name, String phone, boolean start) {
        Activity a = AppRun.launch(PersoanlResumeAddActivity.class);
        AppRun.type(a.findViewById(R.id.cei_name), R.id.et_common_right, name);
        AppRun.type(a.findViewById(R.id.cei_phone), R.id.et_common_right, phone);
        if (start) {
            AppRun.click(AppRun.root(a), R.id.cti_start);
            Ui.dialogClick(R.id.bt_address_confirm);
        }
        return a;
    }

    /**
     * The idle call after setSelection lets the selection's queued work run before the test
     * continues, so a later save sees the new value.
     */
    private static void spinner(Activity a, int id, int position) {
        ((CommonSpinner) a.findViewById(id)).getSpinner().setSelection(position);
        AppRun.idle();
    }

    // the title goes as jlname and the chosen age is sent
    @Test
    public void titleAndAgeAreSaved() {
        Activity a = form("李四", "13800000002", true);
        AppRun.type(a.findViewById(R.id.cei_title), R.id.et_common_right, "T");
        // Position 2 of the age spinner is the choice the server stores as 30~40岁.
        spinner(a, R.id.cs_age, 2);
        AppRun.click(AppRun.root(a), R.id.tv_right);
        AppRun.until("saved", a::isFinishing);
        JsonObject cv = Store.find("resume", "username", "13800000002");
        assertEquals("T", Store.s(cv, "jlname"));
        assertEquals("30~40岁", Store.s(cv, "age"));
    }

    private static void save(Activity a, String toast) {
        AppRun.click(AppRun.root(a), R.id.tv_right);
        assertEquals(toast, AppRun.toast());
    }

    // each missing or wrong field, in the order the form checks them, gives its toast and sends nothing
    @Test
    public void checksStopTheSave() {
        Activity a = AppRun.launch(PersoanlResumeAddActivity.class);
        // Choosing position 1 of cs_attention makes the form ask for substitute days, as the 替班天数
        // toasts further down show. Without it, the days checks would not be reached.
        spinner(a, R.id.cs_attention, 1);
        save(a, "请填写姓名");
        AppRun.type(a.findViewById(R.id.cei_name), R.id.et_common_right, "李四");
        save(a, "请填写联系方式");
        AppRun.type(a.findViewById(R.id.cei_phone), R.id.et_common_right, "12345");
        save(a, "请输入正确的联系电话");
        AppRun.type(a.findViewById(R.id.cei_phone), R.id.et_common_right, "13800000002");
        save(a, "请填写替班天数");
        AppRun.type(AppRun.root(a), R.id.et_days, "0");
        save(a, "替班天数不能为零");
        AppRun.type(AppRun.root(a), R.id.et_days, "3");
        save(a, "请选择上车位置");
        // Idling first lets any request still in flight finish, so the two asserts prove that none
        // of the refused taps closed the form or stored a resume.
        AppRun.idle();
        assertFalse(a.isFinishing());
        assertTrue(Store.all("resume").isEmpty());
    }

    // a second resume is refused by the server: its message shows and the form stays open
    @Test
    public void secondResumeRefused() {
        // A resume already stored for the same user is what makes the server refuse the new one.
        AppRun.seed("resume", "username", "13800000002", "name", "李四", "fbtel", "13800000002", "scaddress", "北京市");
        Activity a = form("李四", "13800000002", true);
        AppRun.click(AppRun.root(a), R.id.tv_right);
        AppRun.toast("您已发布过简历");
        assertFalse(a.isFinishing());
    }

    // substitute days that are not a whole number give their toast and send nothing
    @Test
    public void fractionalDaysRefused() {
        Activity a = form("李四", "13800000002", true);
        spinner(a, R.id.cs_attention, 1);
        // The value 1.5 passes the empty and zero checks but is not a whole number, so it reaches
        // the format toast.
        AppRun.type(AppRun.root(a), R.id.et_days, "1.5");
        save(a, "请填写正确的替班天数");
        AppRun.idle();
        assertFalse(a.isFinishing());
        assertTrue(Store.all("resume").isEmpty());
    }
}
