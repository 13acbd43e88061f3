/*
 * Tests RegisterActivity, where a new account is created with a phone, an SMS code and a password.
 * One test goes through the app from the login tab: role choice, registration, back to the login
 * tab with the phone filled in, and then a login as that user. The other tests open the screen
 * directly through register() and check the local input checks, the agreement link, and a phone
 * the server refuses. sendCode reads the real code from the stub backend.
 */
package com.dranonex.yytCar.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.RegisterActivity;
import com.dranonex.yytCar.view.activity.SelectRoleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    // RegisterActivity as SelectRoleActivity opens it for the 车主 role
    private static View register() {
        // The role travels in a Bundle stored under "extra", inside the intent extra that is also
        // called "extra".
        Bundle b = new Bundle();
        b.putString("extra", "车主");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("extra", b);
        return AppRun.launch(RegisterActivity.class, it).getWindow().getDecorView();
    }

    /**
     * Fills the code field with the code the backend last sent to this phone.
     */
    private static void sendCode(View v, String phone) {
        Ui.type(v, R.id.register_phone, phone);
        AppRun.click(v, R.id.bt_register_code);
        AppRun.toast("短信已下发");
        Ui.type(v, R.id.register_code, BackendServer.lastSmsCode(phone));
    }

    // register through the app, then log in with that user through the app
    @Test
    public void registersThroughTheAppThenLogsIn() {
        AppRun.click(Ui.loginTab().getWindow().getDecorView(), R.id.tv_register);
        View r = AppRun.<SelectRoleActivity>follow().getWindow().getDecorView();
        // Choosing the car-owner row makes the new user's type 车主.
        AppRun.click(r, R.id.rl_role_car);
        AppRun.click(r, R.id.role_next);
        View v = AppRun.<RegisterActivity>follow().getWindow().getDecorView();
        sendCode(v, "13800000003");
        Ui.type(v, R.id.register_password, "abc123");
        // Clicking rl_register accepts the agreement; without it, registration stops at the
        // 请先阅读并同意用户协议 check.
        AppRun.click(v, R.id.rl_register);
        AppRun.click(v, R.id.register_bt);
        AppRun.toast("注册成功");
        NoLoginActivity noLogin = AppRun.follow();
        assertEquals("车主", Store.s(Store.find("user", "username", "13800000003"), "type"));

        View l = noLogin.getWindow().getDecorView();
        // The login tab comes back with the new phone already filled in.
        AppRun.click(l, R.id.main_mine);
        assertEquals("13800000003", Ui.text(l, R.id.login_username));
        Ui.type(l, R.id.login_psw, "abc123");
        AppRun.click(l, R.id.cb_agree);
        AppRun.click(l, R.id.bt_login);
        MainActivity main = AppRun.follow();
        // A 车主 account gets the 车主版 header.
        assertEquals("车主版", Ui.text(main.getWindow().getDecorView(), R.id.common_tv_right));
        assertEquals("车主", Ui.prefs().getString("type", ""));
    }

    // each missing input gives its toast; 用户协议 opens the agreement page shipped with the app
    @Test
    public void incompleteInputGivesItsToastAndSendsNothing() throws Exception {
        View v = register();
        // A seven-digit phone is rejected as soon as a code is requested, before any request is
        // sent.
        Ui.type(v, R.id.register_phone, "1380000");
        AppRun.click(v, R.id.bt_register_code);
        Ui.sentNothing("请输入正确的手机号码");
        // With the phone emptied, the register button's checks run in order: phone, password,
        // password length, code, code length, agreement.
        Ui.type(v, R.id.register_phone, "");
        AppRun.click(v, R.id.register_bt);
        Ui.sentNothing("手机号码不能为空");
        Ui.type(v, R.id.register_phone, "13800000003");
        AppRun.click(v, R.id.register_bt);
        Ui.sentNothing("密码不能为空");
        Ui.type(v, R.id.register_password, "abc12");
        AppRun.click(v, R.id.register_bt);
        Ui.sentNothing("密码不能少于6位");
        Ui.type(v, R.id.register_password, "abc123");
        AppRun.click(v, R.id.register_bt);
        Ui.sentNothing("验证码不能为空");
        // A three-digit code is rejected as incomplete; "123456" passes the length check.
        Ui.type(v, R.id.register_code, "123");
        AppRun.click(v, R.id.register_bt);
        Ui.sentNothing("请输入完整验证码");
        Ui.type(v, R.id.register_code, "123456");
        AppRun.click(v, R.id.register_bt);
        Ui.sentNothing("请先阅读并同意用户协议");
        AppRun.click(v, R.id.tv_register_pact);
        assertTrue(AppRun.assetPage(AppRun.follow()).contains("<title>用户协议</title>"));
    }

    @Test
    public void refusedRegistrationShowsTheServerMessage() {
        // The phone is already seeded, so the server refuses with "already registered" and no
        // login phone is stored.
        AppRun.user("13800000003", "车主", "已审核");
        View v = register();
        sendCode(v, "13800000003");
        Ui.type(v, R.id.register_password, "abc123");
        AppRun.click(v, R.id.rl_register);
        AppRun.click(v, R.id.register_bt);
        AppRun.toast("该手机号已注册");
        assertNull(AppRun.nextStarted());
        assertEquals("", Ui.prefs().getString("login_phone", ""));
    }
}
