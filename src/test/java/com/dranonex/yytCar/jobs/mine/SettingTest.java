/*
 * Tests for the settings and feedback screens, each reached from the mine tab through Mine.open.
 * Logout is followed through to the next app start. About shows a version dialog. Changing the
 * password needs an SMS code and ends logged out. The feedback screen's service entry builds a
 * dial intent. AppRun.follow and AppRun.nextStarted are used to inspect the activity the screen
 * starts next.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.ChangePasswordActivity;
import com.dranonex.yytCar.view.activity.FeedBackActivity;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.SettingActivity;
import com.dranonex.yytCar.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private static final String ME = "13800000001";

    // 设置 → 退出登录：清除登录信息，回到未登录首页；下次启动不再自动登录，登录页回填账号
    @Test
    public void logout() {
        Mine.user(ME, "车主");
        SettingActivity setting = Mine.open(ME, R.id.cti_setting);
        AppRun.click(AppRun.root(setting), R.id.bt_mine_exit);
        Mine.confirm("确定退出登录？");
        Intent next = AppRun.nextStarted();
        assertEquals(NoLoginActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag must be set on the intent, so the logged-in screens left on the back
        // stack are discarded rather than reachable with back.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
        // The default true makes a missing key fail the check: only an explicit false passes.
        assertFalse(prefs.getBoolean("islogin", true));
        // The default null tells an absent key apart from the expected empty string.
        assertEquals("", prefs.getString("login_phone", null));
        // Relaunching the splash stands for the next app start; with islogin false it must land on
        // the not-logged-in home page.
        AppRun.launch(SplashActivity.class);
        NoLoginActivity noLogin = AppRun.follow();
        AppRun.click(AppRun.root(noLogin), R.id.main_mine);
        // The login form on the mine tab is expected to be prefilled with the account that just
        // logged out.
        assertEquals(ME, AppRun.text(noLogin.findViewById(R.id.login_username), R.id.et_input));
    }

    // 设置 → 关于、修改密码（设置成功后回到未登录首页，不再是登录状态）
    @Test
    public void aboutAndChangePassword() {
        Mine.user(ME, "车主");
        View root = AppRun.root(Mine.open(ME, R.id.cti_setting));
        AppRun.click(root, R.id.cti_setting_about);
        // Only the ending of the about message is checked, so the text before the version may
        // change freely.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("版本：1.0"));
        AppRun.click(root, R.id.cti_setting_psw);
        ChangePasswordActivity psw = AppRun.follow();
        // The screen is opened in change mode, shown by its "extra" title, with the phone field
        // already filled.
        assertEquals("修改密码", psw.getIntent().getStringExtra("extra"));
        assertEquals(ME, AppRun.text(psw.findViewById(R.id.et_psw_phone), R.id.et_input));
        AppRun.click(AppRun.root(psw), R.id.bt_psw_code);
        AppRun.toast("短信已下发");
        AppRun.type(AppRun.root(psw), R.id.et_psw_code, BackendServer.lastSmsCode(ME));
        AppRun.type(psw.findViewById(R.id.et_psw_psw), R.id.limit, "new789");
        AppRun.click(AppRun.root(psw), R.id.bt_psw_confirm);
        AppRun.toast("设置成功");
        // The explicit type argument is needed because the generic result is discarded, which
        // leaves nothing to infer it from.
        AppRun.<NoLoginActivity>follow();
        // A successful change also drops the login state, the same as a logout.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getBoolean("islogin", true));
    }

    // 意见反馈 (FeedBackActivity) → 拨打客服电话
    @Test
    public void feedbackCallsService() {
        Mine.user(ME, "车主");
        FeedBackActivity feedBack = Mine.open(ME, R.id.cti_feed_back);
        AppRun.click(AppRun.root(feedBack), R.id.cti_service_phone);
        // The service phone dialog lists choices; its first item must produce the dial intent
        // checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent dial = AppRun.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + feedBack.getString(R.string.scr_service_phone), dial.getDataString());
    }
}
