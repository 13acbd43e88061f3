/*
 * Tests OtherLoginActivity, which binds a WeChat account with no bound phone to a phone number and
 * password. One test runs the whole path: WeChat sign-in, role choice in SelectRoleActivity, the
 * SMS code, then the main screen. It checks the bind and user rows the backend stores. The other
 * tests open the screen directly through bindScreen with the extras it expects, and check the
 * local input checks, a wrong code, and the back button. The stub WeChat account is reset after
 * each test.
 */
package com.dranonex.yytCar.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.OtherLoginActivity;
import com.dranonex.yytCar.view.activity.SelectRoleActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class OtherLoginActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @After
    public void signOut() {
        UMShareAPI.setSignedInForTest(SHARE_MEDIA.WEIXIN, null);
    }

    // OtherLoginActivity as SelectRoleActivity opens it after an unbound WeChat sign-in
    private static OtherLoginActivity bindScreen() {
        // type, id and role are the extras the bind screen reads: platform wx, third-party id
        // wx-u1, and role 车主.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), OtherLoginActivity.class)
                .putExtra("type", "wx").putExtra("id", "wx-u1").putExtra("role", "车主");
        return AppRun.launch(OtherLoginActivity.class, it);
    }

    /**
     * Asks the backend for a code and expects the "SMS sent" toast. Callers read the code itself
     * from BackendServer.lastSmsCode.
     */
    private static void sendCode(View v, String phone) {
        Ui.type(v, R.id.et_psw_phone, phone);
        AppRun.click(v, R.id.bt_psw_code);
        AppRun.toast("短信已下发");
    }

    // WeChat sign-in of an unbound account, pick a role, bind a new phone number
    @Test
    public void wechatSignInBindsAPhone() {
        // The stub WeChat account has unionid wx-u1 and no avatar. With no bind row for it, the
        // app goes to role choice instead of logging in.
        Map<String, String> account = new HashMap<>();
        account.put("unionid", "wx-u1");
        account.put("profile_image_url", "");
        UMShareAPI.setSignedInForTest(SHARE_MEDIA.WEIXIN, account);
        AppRun.click(Ui.loginTab().getWindow().getDecorView(), R.id.iv_wechat);
        View r = AppRun.<SelectRoleActivity>follow().getWindow().getDecorView();
        // The driver choice is what makes the new user's type 司机押运员 below.
        AppRun.click(r, R.id.rl_role_driver);
        AppRun.click(r, R.id.role_next);
        OtherLoginActivity bind = AppRun.follow();
        View v = bind.getWindow().getDecorView();
        sendCode(v, "13800000004");
        Ui.type(v, R.id.et_psw_code, BackendServer.lastSmsCode("13800000004"));
        Ui.type(v, R.id.et_psw_psw, "abc123");
        AppRun.click(v, R.id.bt_psw_confirm);
        MainActivity main = AppRun.follow();
        assertTrue(bind.isFinishing());
        // The bind row ties wx-u1 to the new phone, with which=wx.
        JsonObject b = Store.find("bind", "uid", "wx-u1");
        assertEquals("wx", Store.s(b, "which"));
        assertEquals("13800000004", Store.s(b, "username"));
        assertEquals("司机押运员", Store.s(Store.find("user", "username", "13800000004"), "type"));
        assertEquals("司机版", Ui.text(main.getWindow().getDecorView(), R.id.common_tv_right));
        assertTrue(Ui.prefs().getBoolean("islogin", false));
    }

    @Test
    public void incompleteInputGivesItsToastAndSendsNothing() {
        View v = bindScreen().getWindow().getDecorView();
        // The checks fire in this order: empty phone (on the code button), a seven-digit phone,
        // empty password, a password under six characters, then an empty code.
        AppRun.click(v, R.id.bt_psw_code);
        Ui.sentNothing("手机号码不能为空");
        Ui.type(v, R.id.et_psw_phone, "1380000");
        AppRun.click(v, R.id.bt_psw_confirm);
        Ui.sentNothing("请输入正确的手机号码");
        Ui.type(v, R.id.et_psw_phone, "13800000004");
        AppRun.click(v, R.id.bt_psw_confirm);
        Ui.sentNothing("密码不能为空");
        Ui.type(v, R.id.et_psw_psw, "abc12");
        AppRun.click(v, R.id.bt_psw_confirm);
        Ui.sentNothing("密码不小于6位");
        Ui.type(v, R.id.et_psw_psw, "abc123");
        AppRun.click(v, R.id.bt_psw_confirm);
        Ui.sentNothing("验证码不能为空");
    }

    @Test
    public void wrongCodeShowsTheServerMessage() {
        View v = bindScreen().getWindow().getDecorView();
        sendCode(v, "13800000004");
        String code = BackendServer.lastSmsCode("13800000004");
        // Picks a six-digit code that is certain to differ from the one sent, so the server must
        // reject it.
        Ui.type(v, R.id.et_psw_code, code.equals("000000") ? "111111" : "000000");
        Ui.type(v, R.id.et_psw_psw, "abc123");
        AppRun.click(v, R.id.bt_psw_confirm);
        AppRun.toast("验证码错误");
        assertNull(AppRun.nextStarted());
        // After a rejected code, no bind row exists for the account.
        assertNull(Store.find("bind", "uid", "wx-u1"));
    }

    @Test
    public void backForgetsTheThirdPartyAccount() {
        // A stored uid is cleared to an empty string when the title bar's back area is tapped. It
        // is not removed, which is why reading it with a null default still returns "".
        Ui.prefs().edit().putString("uid", "wx-u1").commit();
        OtherLoginActivity a = bindScreen();
        AppRun.click(a.getWindow().getDecorView(), R.id.common_left_ll);
        assertTrue(a.isFinishing());
        assertEquals("", Ui.prefs().getString("uid", null));
    }
}
