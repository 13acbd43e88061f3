/*
 * Robolectric tests of the driver's personal information form reached from the Mine tab.
 * openFromMine seeds DRIVER as a driver-escort user whose ws is 未完善, logs in, checks the Mine
 * entry is visible and opens the form. fillAllButLicences fills every required field except the
 * two licence photos. One test submits with a driving licence only and checks the user record, the
 * stored complete preference and the hidden entry. The other test walks the checks in order and
 * confirms nothing changed.
 */
package com.dranonex.yytCar.jobs.car;

import static com.dranonex.yytCar.AppRun.root;
import static com.dranonex.yytCar.jobs.car.CarRun.item;
import static com.dranonex.yytCar.jobs.car.CarRun.photo;
import static com.dranonex.yytCar.jobs.car.CarRun.right;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.driver.CertifiedDriverActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class CertifiedDriverTest {
    /**
     * Login phone of the driver that openFromMine seeds.
     */
    static final String DRIVER = "13800000002";
    private MainActivity main;

    @Before
    public void setUp() {
        AppRun.server();
    }

    CertifiedDriverActivity openFromMine(String sh) {
        // ws marks the driver's info as incomplete; the first test expects it to become 已完善.
        AppRun.user(DRIVER, "司机押运员", sh).addProperty("ws", "未完善");
        main = AppRun.loggedIn(DRIVER);
        AppRun.click(root(main), R.id.main_mine);
        // The entry must be visible for an incomplete driver before it is tapped.
        assertEquals(View.VISIBLE, main.findViewById(R.id.cti_mine_certified_personal).getVisibility());
        AppRun.click(root(main), R.id.cti_mine_certified_personal);
        return AppRun.follow();
    }

    static void submit(CertifiedDriverActivity a, String toast) {
        AppRun.click(root(a), R.id.bt_certified_confirm);
        assertEquals(toast, AppRun.toast());
    }

    // 填到只差驾驶证 / 押运员证
    static void fillAllButLicences(CertifiedDriverActivity a) {
        item(root(a), R.id.tv_certified_phone, "13900000004");
        AppRun.click(root(a), R.id.tv_certified_address);
        // Confirms the address dialog on its default choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_address_confirm).performClick();
        item(root(a), R.id.tv_certified_details, "长安街1号");
        photo(a, R.id.spi_certified_front);
        photo(a, R.id.spi_certified_back);
        photo(a, R.id.spi_certified_hand);
        photo(a, R.id.spi_certified_offer);
    }

    // a driver completes his info from Mine with a driving licence only; Mine then hides the entry
    @Test
    public void completeInfoWithDrivingLicenceOnly() {
        CertifiedDriverActivity a = openFromMine("已审核");
        // The nickname field shows the login phone.
        assertEquals(DRIVER, ((android.widget.TextView) a.findViewById(R.id.tv_certified_nick).findViewById(R.id.et_common_right)).getText().toString());
        fillAllButLicences(a);
        photo(a, R.id.spi_certified_driver);
        AppRun.click(root(a), R.id.bt_certified_confirm);
        AppRun.toast("提交成功");
        assertTrue(a.isFinishing());
        JsonObject u = Store.find("user", "username", DRIVER);
        assertEquals("已完善", Store.s(u, "ws"));
        assertEquals("13900000004", Store.s(u, "tel"));
        assertTrue(Store.s(u, "driverslicenseimg").contains("/upload/"));
        // The escort licence stays empty because only the driving licence was uploaded.
        assertEquals("", Store.s(u, "supercargocardimg"));
        // Completion is also kept in the app's preferences under complete.
        assertEquals("已完善", PrefUtil.getString(a, "complete", ""));
        // The Mine entry is hidden after the form closes, so the test waits for it.
        AppRun.until("entry hidden", () -> main.findViewById(R.id.cti_mine_certified_personal).getVisibility() == View.GONE);
    }

    // checks, in order; neither licence → "请上传驾驶证或押运员证"; nothing is sent (an unverified driver's certification gate opens this form too)
    @Test
    public void checksSendNothing() {
        CertifiedDriverActivity a = openFromMine("未审核");
        submit(a, "联系电话不能为空");
        item(root(a), R.id.tv_certified_phone, "1390000");
        submit(a, "请输入正确的联系电话");
        item(root(a), R.id.tv_certified_phone, "13900000004");
        submit(a, "请上传身份证正面照片");
        photo(a, R.id.spi_certified_front);
        submit(a, "请上传身份证反面照片");
        photo(a, R.id.spi_certified_back);
        submit(a, "请上传手持身份证照片");
        photo(a, R.id.spi_certified_hand);
        submit(a, "请上传上岗证照片");
        photo(a, R.id.spi_certified_offer);
        // Either licence meets this check; uploading spi_certified_landing lets validation move
        // past it.
        submit(a, "请上传驾驶证或押运员证");
        photo(a, R.id.spi_certified_landing);
        // Email is optional: a malformed one fails and an empty one passes.
        item(root(a), R.id.tv_certified_email, "abc");
        submit(a, "请输入正确的邮箱地址");
        item(root(a), R.id.tv_certified_email, "");
        submit(a, "请选择地址");
        AppRun.click(root(a), R.id.tv_certified_address);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_address_confirm).performClick();
        assertEquals("北京市北京市东城区", right(root(a), R.id.tv_certified_address));
        // Once an address is chosen, the detailed address is the next check; the test stops here.
        submit(a, "请输入详细地址");
        // ws is unchanged and the form is still open.
        assertEquals("未完善", Store.s(Store.find("user", "username", DRIVER), "ws"));
        assertFalse(a.isFinishing());
    }
}
