/*
 * Robolectric tests that drive the payment screen against the stub backend. They check that a
 * balance payment needs a pay password and that the user's stored amount drops only after a
 * successful payment. They also check that a wrong password or a low balance is refused. pay()
 * opens PayActivity with a 200-yuan deposit request, and safe() reads the password view from the
 * newest dialog, so it only works once the pay button has opened that dialog. Each test seeds the
 * user record with Mine.user and later asserts on that same JsonObject, which the stub server
 * updates.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.PayRequestBean;
import com.dranonex.yytCar.view.activity.PayActivity;
import com.dranonex.yytCar.view.activity.PayPassWordActivity;
import com.dranonex.yytCar.view.activity.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private static final String ME = "13800000001";

    // 如 PublishCarActivity.showPayDialog 打开：200 元保证金
    private static PayActivity pay() {
        // The amount "200" is the figure every balance check depends on: 300 - 200 gives the
        // "100.00" in the first test, and 150 < 200 gives the low-balance refusal in the last.
        PayRequestBean bean = new PayRequestBean(ME, "YD1", "200", "车主发布车源支付保证金", "", "3");
        return AppRun.launch(PayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("extra", bean));
    }

    // 支付密码框
    private static View safe() {
        // ShadowDialog.getLatestDialog returns the most recently created dialog, so calling this
        // before bt_pay is clicked would find the wrong dialog or none.
        return ShadowDialog.getLatestDialog().findViewById(R.id.si);
    }

    // 设置 → 支付密码，然后微信支付（替身答未支付）、余额支付
    @Test
    public void setPayPasswordThenPay() {
        JsonObject user = Mine.user(ME, "车主");
        // The balance is set on the stored record before any screen opens, so the later payment
        // has 300 to draw from.
        user.addProperty("amount", "300");
        SettingActivity setting = Mine.open(ME, R.id.cti_setting);
        AppRun.click(AppRun.root(setting), R.id.cti_setting_pay_psw);
        PayPassWordActivity psw = AppRun.follow();
        View v = AppRun.root(psw);
        AppRun.type(v.findViewById(R.id.et_new_password), R.id.limit, "123123");
        AppRun.type(v.findViewById(R.id.et_confirm_password), R.id.limit, "123123");
        AppRun.click(v, R.id.bt_getcode);
        AppRun.toast("短信已下发");
        // The code is read from the stub server only after bt_getcode was clicked and the send
        // toast seen; read earlier, there would be no code for ME yet.
        AppRun.type(v, R.id.et_code, BackendServer.lastSmsCode(ME));
        AppRun.click(v, R.id.bt_confirm);
        // Saving runs asynchronously, so the stored password is checked only once the password
        // screen has closed.
        AppRun.until("password set", psw::isFinishing);
        assertEquals("123123", Store.s(user, "paypassword"));

        PayActivity pay = pay();
        View p = AppRun.root(pay);
        // The first tap pays with the default method; the stub answers it as unpaid, so the
        // balance must still be 300.
        AppRun.click(p, R.id.bt_pay);
        AppRun.toast("暂不支持微信支付");
        assertEquals("300", Store.s(user, "amount"));
        AppRun.click(p, R.id.cpi_balance);
        AppRun.click(p, R.id.bt_pay);
        AppRun.type(safe(), R.id.et_safe, "123123");
        AppRun.toast("支付成功");
        assertTrue(pay.isFinishing());
        // The stored amount comes back with two decimals: 300 - 200 is written as "100.00", not
        // "100".
        assertEquals("100.00", Store.s(user, "amount"));
    }

    @Test
    public void balanceWithoutPayPasswordAsksToSetOne() {
        // No paypassword is stored for this user, and the login goes through AppRun.loggedIn
        // instead of the settings flow.
        Mine.user(ME, "车主");
        AppRun.loggedIn(ME);
        View p = AppRun.root(pay());
        AppRun.click(p, R.id.cpi_balance);
        AppRun.click(p, R.id.bt_pay);
        Mine.confirm("您还未设置支付密码，请先设置支付密码");
        // Confirming the prompt must start the set-password screen next.
        assertEquals(PayPassWordActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordOrLowBalanceIsRefused() {
        JsonObject user = Mine.user(ME, "车主");
        user.addProperty("paypassword", "123123");
        user.addProperty("amount", "150");
        AppRun.loggedIn(ME);
        // Besides the stored paypassword, the have_psw flag in the config preferences is set, so
        // the balance path opens the password dialog instead of the set-password prompt seen in
        // the previous test.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("have_psw", "true").commit();
        PayActivity pay = pay();
        View p = AppRun.root(pay);
        AppRun.click(p, R.id.cpi_balance);
        AppRun.click(p, R.id.bt_pay);
        View si = safe();
        // The same dialog view is reused for both attempts: the wrong password is refused first,
        // and only then does the right one reach the balance check.
        AppRun.type(si, R.id.et_safe, "654321");
        AppRun.toast("支付密码错误");
        AppRun.type(si, R.id.et_safe, "123123");
        AppRun.toast("余额不足");
        assertEquals("150", Store.s(user, "amount"));
        // A refused payment leaves the balance at 150 and keeps the pay screen open.
        assertFalse(pay.isFinishing());
    }
}
