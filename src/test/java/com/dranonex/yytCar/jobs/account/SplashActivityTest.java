/*
 * Tests SplashActivity's choice of first screen. A first start shows the guide and then the browse
 * screen. A start with remembered credentials logs in by itself, unless the account is a cargo
 * owner, the server refuses, or the device is offline; in those cases it lands on NoLoginActivity.
 * The helpers remember and rememberThirdParty store either a phone and password or a platform and
 * uid. A third-party uid with no bind row leads to role choice instead of a login.
 */
package com.dranonex.yytCar.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.GuideAcvtivity;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.SelectRoleActivity;
import com.dranonex.yytCar.view.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    // the first start shows the guide, then the browse screen; a later start logs in by itself
    @Test
    public void firstStartGuidesThenLaterStartLogsIn() {
        // With no guide flag stored, the splash screen opens the guide first.
        AppRun.user("13800000001", "车主", "已审核");
        AppRun.launch(SplashActivity.class);
        GuideAcvtivity guide = AppRun.follow();
        AppRun.click(guide.getWindow().getDecorView(), R.id.bt_guide);
        NoLoginActivity noLogin = AppRun.follow();
        assertTrue(guide.isFinishing());
        // After the guide, the browse screen starts on its first page.
        assertEquals(0, ((ViewPager) noLogin.findViewById(R.id.vp_content)).getCurrentItem());

        Ui.prefs().edit().putString("login_phone", "13800000001").putString("login_psw", "123456")
                .putBoolean("rember_psw", true).commit();
        AppRun.launch(SplashActivity.class);
        // The automatic login stores islogin, along with the type and certification status from
        // the user record.
        AppRun.<MainActivity>follow();
        assertTrue(Ui.prefs().getBoolean("islogin", false));
        assertEquals("车主", Ui.prefs().getString("type", ""));
        assertEquals("已审核", Ui.prefs().getString("certified", ""));
    }

    /**
     * guide=false skips the guide, and rember_psw makes the splash screen try these credentials.
     */
    private static void remember(String phone, String psw) {
        Ui.prefs().edit().putBoolean("guide", false).putString("login_phone", phone).putString("login_psw", psw)
                .putBoolean("rember_psw", true).commit();
    }

    /**
     * Same as remember, but with a WeChat uid in place of a phone and password.
     */
    private static void rememberThirdParty(String uid) {
        Ui.prefs().edit().putBoolean("guide", false).putString("uid", uid).putString("platform", "wx")
                .putBoolean("rember_psw", true).commit();
    }

    @Test
    public void cargoOwnerIsRefusedAndSentToTheBrowseScreen() {
        AppRun.user("13800000001", "货主", "已审核");
        remember("13800000001", "123456");
        // A refused cargo owner still gets the splash screen finished and the browse screen
        // opened.
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        AppRun.toast("货主账号请使用货主端登录");
        AppRun.<NoLoginActivity>follow();
        assertTrue(splash.isFinishing());
        assertFalse(Ui.prefs().getBoolean("islogin", false));
    }

    @Test
    public void refusedRememberedLoginShowsTheMessageAndTheBrowseScreen() {
        AppRun.user("13800000001", "车主", "已审核");
        remember("13800000001", "654321");
        AppRun.launch(SplashActivity.class);
        AppRun.<NoLoginActivity>follow();
        assertEquals("密码错误", AppRun.toast());
    }

    @Test
    public void enterpriseNotApprovedIsToldButLoggedIn() {
        // atype 企业 together with 未审核 still logs in, but a toast says enterprise certification
        // failed.
        AppRun.user("13800000001", "车主", "未审核").addProperty("atype", "企业");
        remember("13800000001", "123456");
        AppRun.launch(SplashActivity.class);
        AppRun.<MainActivity>follow();
        assertEquals("企业认证失败，请重新认证", AppRun.toast());
    }

    @Test
    public void offlineStartShowsTheBrowseScreen() {
        AppRun.user("13800000001", "车主", "已审核");
        remember("13800000001", "123456");
        // A null active network makes the splash screen skip the login and open the browse screen.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        AppRun.launch(SplashActivity.class);
        AppRun.<NoLoginActivity>follow();
        assertFalse(Ui.prefs().getBoolean("islogin", false));
    }

    // third-party remembered login of a bound account
    @Test
    public void rememberedThirdPartyAccountLogsIn() {
        AppRun.user("13800000001", "车主", "已审核");
        AppRun.seed("bind", "uid", "u1", "which", "wx", "username", "13800000001");
        rememberThirdParty("u1");
        AppRun.launch(SplashActivity.class);
        AppRun.<MainActivity>follow();
        assertTrue(Ui.prefs().getBoolean("islogin", false));
        assertEquals("车主", Ui.prefs().getString("type", ""));
    }

    // a remembered third-party account no longer bound goes to the role choice, then the binding
    @Test
    public void rememberedUnboundThirdPartyAccountPicksARole() {
        // No bind row exists for u1, so the splash screen passes the platform and uid on to role
        // choice as the type and id extras.
        rememberThirdParty("u1");
        AppRun.launch(SplashActivity.class);
        SelectRoleActivity role = AppRun.follow();
        assertEquals("wx", role.getIntent().getStringExtra("type"));
        assertEquals("u1", role.getIntent().getStringExtra("id"));
    }
}
