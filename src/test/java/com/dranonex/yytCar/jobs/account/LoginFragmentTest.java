/*
 * Drives the login tab of NoLoginActivity, reached through Ui.loginTab, against the stub backend
 * that setUp starts before each test. Each test seeds its own user, enters input, and checks three
 * things: the toast that appears, which screen opens, and what is left in the "config"
 * preferences. The tests cover a phone-and-password login, the local input checks, a password the
 * server refuses, a cargo-owner account the app turns away, and a QQ account that is already
 * bound. QQ sign-in comes from a stub account set on UMShareAPI, which signOut resets after every
 * test.
 */
package com.dranonex.yytCar.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @After
    public void signOut() {
        // Resets the QQ account that boundQqAccountLogsInDirectly sets, so it does not carry into
        // the next test.
        UMShareAPI.setSignedInForTest(SHARE_MEDIA.QQ, null);
    }

    /**
     * Ticking cb_agree is part of every real login attempt; without it the screen stops at its
     * agreement check, as the incomplete-input test shows.
     */
    private static void login(View v, String phone, String psw) {
        Ui.type(v, R.id.login_username, phone);
        Ui.type(v, R.id.login_psw, psw);
        AppRun.click(v, R.id.cb_agree);
        AppRun.click(v, R.id.bt_login);
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        // The role 司机押运员 is what makes the main screen's header read 司机版 below.
        AppRun.user("13800000002", "司机押运员", "已审核");
        NoLoginActivity noLogin = Ui.loginTab();
        login(noLogin.getWindow().getDecorView(), "13800000002", "123456");
        MainActivity main = AppRun.follow();
        assertTrue(noLogin.isFinishing());
        assertEquals("司机版", Ui.text(main.getWindow().getDecorView(), R.id.common_tv_right));
        // A successful login leaves the islogin flag, the phone and the password in the "config"
        // preferences.
        assertTrue(Ui.prefs().getBoolean("islogin", false));
        assertEquals("13800000002", Ui.prefs().getString("login_phone", ""));
        assertEquals("123456", Ui.prefs().getString("login_psw", ""));
    }

    // each missing input gives its toast; 用户协议 opens the agreement page shipped with the app
    @Test
    public void incompleteInputGivesItsToastAndSendsNothing() throws Exception {
        AppRun.user("13800000002", "车主", "已审核");
        View v = Ui.loginTab().getWindow().getDecorView();
        // The checks fire one at a time in this order: empty username, empty password, a password
        // shorter than six characters, then the unticked agreement.
        AppRun.click(v, R.id.bt_login);
        Ui.sentNothing("用户名不能为空");
        Ui.type(v, R.id.login_username, "13800000002");
        AppRun.click(v, R.id.bt_login);
        Ui.sentNothing("密码不能为空");
        // "12345" has five characters, one short of the six-character minimum.
        Ui.type(v, R.id.login_psw, "12345");
        AppRun.click(v, R.id.bt_login);
        Ui.sentNothing("密码不能少于6位");
        Ui.type(v, R.id.login_psw, "123456");
        AppRun.click(v, R.id.bt_login);
        Ui.sentNothing("请先阅读并同意用户协议");
        AppRun.click(v, R.id.pact);
        assertTrue(AppRun.assetPage(AppRun.follow()).contains("<title>用户协议</title>"));
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        AppRun.user("13800000002", "车主", "已审核");
        // 654321 is not the password that the successful login uses, so the server refuses it and
        // its message becomes the toast.
        login(Ui.loginTab().getWindow().getDecorView(), "13800000002", "654321");
        AppRun.toast("密码错误");
        assertNull(AppRun.nextStarted());
        assertFalse(Ui.prefs().getBoolean("islogin", false));
    }

    @Test
    public void cargoOwnerIsSentToTheOwnersApp() {
        // The server accepts a 货主 login, but the app refuses it, shows the toast below, and opens
        // no screen.
        AppRun.user("13800000002", "货主", "已审核");
        login(Ui.loginTab().getWindow().getDecorView(), "13800000002", "123456");
        AppRun.toast("货主账号请使用货主端登录");
        assertNull(AppRun.nextStarted());
        assertFalse(Ui.prefs().getBoolean("islogin", false));
    }

    // an account already bound: QQ signs in by its uid straight into the main screen
    @Test
    public void boundQqAccountLogsInDirectly() {
        AppRun.user("13800000002", "车主", "已审核");
        // This bind row ties QQ uid qq-7 to the seeded phone, and the stub QQ sign-in returns the
        // same uid.
        AppRun.seed("bind", "uid", "qq-7", "which", "qq", "username", "13800000002");
        UMShareAPI.setSignedInForTest(SHARE_MEDIA.QQ, Collections.singletonMap("uid", "qq-7"));
        AppRun.click(Ui.loginTab().getWindow().getDecorView(), R.id.iv_qq);
        MainActivity main = AppRun.follow();
        assertEquals("qq", Ui.prefs().getString("platform", ""));
        assertEquals("qq-7", Ui.prefs().getString("uid", ""));
        assertEquals("13800000002", Ui.prefs().getString("login_phone", ""));
        assertTrue(Ui.prefs().getBoolean("islogin", false));
    }
}
