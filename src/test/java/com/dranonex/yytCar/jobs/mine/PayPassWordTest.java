/*
 * Checks the pay-password screen: the local checks before an SMS code is requested, and a wrong
 * code being refused. The first test goes through each password rule without any code being sent,
 * then checks that confirming needs a code. The second test requests a code, enters one that
 * differs from it, and confirms that no password is stored on the server or in the local
 * preferences.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.PayPassWordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PayPassWordTest {
    private static final String ME = "13800000001";

    private static void passwords(View v, String first, String second) {
        // Each password row is a compound view whose inner limit field takes the text.
        AppRun.type(v.findViewById(R.id.et_new_password), R.id.limit, first);
        AppRun.type(v.findViewById(R.id.et_confirm_password), R.id.limit, second);
    }

    @Test
    public void passwordChecksSendNoCode() {
        Mine.user(ME, "车主");
        AppRun.loggedIn(ME);
        View v = AppRun.root(AppRun.launch(PayPassWordActivity.class));
        // Rules in the order the screen checks them: password missing, length not 6 (12312 has 5
        // digits), confirmation missing, and the two entries not matching.
        String[][] cases = {{"", "", "请输入支付密码"}, {"12312", "", "密码不等于6位"}, {"123123", "", "请再一次输入支付密码"},
                {"123123", "123124", "两次密码输入不一致"}};
        for (String[] c : cases) {
            passwords(v, c[0], c[1]);
            AppRun.click(v, R.id.bt_getcode);
            assertEquals(c[2], AppRun.toast());
        }
        // None of the refused requests reached the backend, so no SMS code exists for this user.
        assertNull(BackendServer.lastSmsCode(ME));
        passwords(v, "123123", "123123");
        AppRun.click(v, R.id.bt_confirm);
        // With valid matching passwords, confirm still needs a code.
        assertEquals("验证码不能为空", AppRun.toast());
    }

    @Test
    public void wrongCodeIsRefused() {
        JsonObject user = Mine.user(ME, "车主");
        AppRun.loggedIn(ME);
        PayPassWordActivity a = AppRun.launch(PayPassWordActivity.class);
        View v = AppRun.root(a);
        passwords(v, "123123", "123123");
        AppRun.click(v, R.id.bt_getcode);
        AppRun.toast("短信已下发");
        // Chooses a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        AppRun.type(v, R.id.et_code, "000000".equals(BackendServer.lastSmsCode(ME)) ? "111111" : "000000");
        AppRun.click(v, R.id.bt_confirm);
        AppRun.toast("验证码错误");
        // The user's paypassword field stays empty on the server.
        assertEquals("", Store.s(user, "paypassword"));
        // The "have_psw" flag in the "config" preferences is not set after the refusal.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getString("have_psw", ""));
    }
}
