package com.dranonex.yytCar.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.ChangePasswordActivity;
import com.dranonex.yytCar.view.activity.NoLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    // ChangePasswordActivity as LoginFragment's tv_forget opens it
    private static View forgot() {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class).putExtra("extra", "忘记密码");
        return AppRun.launch(ChangePasswordActivity.class, it).getWindow().getDecorView();
    }

    @Test
    public void forgottenPasswordIsReset() {
        AppRun.user("13800000005", "车主", "已审核");
        // Starting from the login screen also covers how tv_forget opens the reset screen.
        AppRun.click(Ui.loginTab().getWindow().getDecorView(), R.id.tv_forget);
        ChangePasswordActivity a = AppRun.follow();
        View v = a.getWindow().getDecorView();
        assertEquals("忘记密码", Ui.text(v, R.id.common_title_tv));
        Ui.type(v, R.id.et_psw_phone, "13800000005");
        AppRun.click(v, R.id.bt_psw_code);
        AppRun.toast("短信已下发");
        Ui.type(v, R.id.et_psw_code, BackendServer.lastSmsCode("13800000005"));
        Ui.type(v, R.id.et_psw_psw, "new789");
        AppRun.click(v, R.id.bt_psw_confirm);
        AppRun.toast("设置成功");
        AppRun.<NoLoginActivity>follow();
        assertEquals("new789", Store.s(Store.find("user", "username", "13800000005"), "password"));
    }

    @Test
    public void incompleteInputGivesItsToastAndSendsNothing() {
        View v = forgot();
        AppRun.click(v, R.id.bt_psw_code);
        // Each step adds one field so that the next check is reached: empty phone, a 7-digit
        // phone, no password, a 5-character password, then a 6-character password with no code.
        Ui.sentNothing("手机号码不能为空");
        Ui.type(v, R.id.et_psw_phone, "1380000");
        AppRun.click(v, R.id.bt_psw_code);
        Ui.sentNothing("请输入正确的手机号码");
        Ui.type(v, R.id.et_psw_phone, "13800000005");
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
    public void unknownPhoneGetsNoCodeAndTheButtonResets() {
        // No user is seeded, so the phone is unknown: the button must show its initial text and no
        // code may be recorded.
        View v = forgot();
        Ui.type(v, R.id.et_psw_phone, "13800000005");
        AppRun.click(v, R.id.bt_psw_code);
        AppRun.toast("该手机号未注册");
        assertEquals("获取验证码", Ui.text(v, R.id.bt_psw_code));
        assertNull(BackendServer.lastSmsCode("13800000005"));
    }

    @Test
    public void wrongCodeKeepsTheOldPassword() {
        AppRun.user("13800000005", "车主", "已审核");
        View v = forgot();
        Ui.type(v, R.id.et_psw_phone, "13800000005");
        AppRun.click(v, R.id.bt_psw_code);
        AppRun.toast("短信已下发");
        // The chosen code always differs from the sent one: "111111" if "000000" was sent,
        // otherwise "000000".
        Ui.type(v, R.id.et_psw_code, BackendServer.lastSmsCode("13800000005").equals("000000") ? "111111" : "000000");
        Ui.type(v, R.id.et_psw_psw, "new789");
        AppRun.click(v, R.id.bt_psw_confirm);
        AppRun.toast("验证码错误");
        // A rejected code must start no screen and must leave the seeded "123456" password stored.
        assertNull(AppRun.nextStarted());
        assertEquals("123456", Store.s(Store.find("user", "username", "13800000005"), "password"));
    }
}
