/*
 * Covers MainActivity after a login. The tests check the four bottom tabs and the chat list that
 * JMessage fills, and the enterprise-certification prompt shown only to approved personal car
 * owners, along with its "don't ask again" choice. They also check a shared-goods link that opens
 * through SplashActivity's automatic login, and exiting with a double back press. Each test starts
 * the stub backend and seeds its users, and imLogout ends any IM session after the test. seedGoods
 * and startFromLink prepare the link cases: the first stores a goods row with a given status, the
 * second starts the app on a link naming that row.
 */
package com.dranonex.yytCar.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.SplashActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @After
    public void imLogout() {
        // Ends the IM session that the logged-in account opened, so the next test starts with no
        // IM user.
        JMessageClient.logout();
    }

    /**
     * The goods belong to a separate cargo-owner account. The status decides the link outcome: 已发布
     * opens the details, 已成交 gives the "already taken" toast.
     */
    private static void seedGoods(String tid, String status) {
        AppRun.user("13900000001", "货主", "已审核");
        AppRun.seed("goods", "tid", tid, "username", "13900000001", "status", status, "jg", "3000",
                "product", "钢材", "cprovince", "河北省", "ccity", "石家庄市", "dprovince", "山东省", "dcity", "济南市",
                "zl", "30", "cartype", "厢式货车");
    }

    // the app started from a shared-goods link (…?tid=), with a remembered login
    private static MainActivity startFromLink(String tid) {
        // guide=false skips the guide screen. The remembered phone and password, together with
        // rember_psw, make SplashActivity log in by itself.
        Ui.prefs().edit().putBoolean("guide", false).putString("login_phone", "13800000006")
                .putString("login_psw", "123456").putBoolean("rember_psw", true).commit();
        // The tid query parameter carries the goods id. setClass aims this VIEW intent straight at
        // SplashActivity.
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("yytczb://goods?tid=" + tid))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        AppRun.launch(SplashActivity.class, it);
        return AppRun.follow();
    }

    // the tabs; the message tab lists the chats (ConversationListFragment)
    @Test
    public void tabsSwitchPagesAndTheMessageTabListsChats() {
        AppRun.user("13812340006", "司机押运员", "已审核");
        // The second account sends one text to cz13812340006 and logs out. The assertions below
        // expect that message in 13812340006's chat list, so the app's IM account for this user is
        // the cz-prefixed name.
        JMessageClient.register("cz13812340006", "123456", null);
        JMessageClient.register("hz13912340006", "123456", null);
        JMessageClient.login("hz13912340006", "123456", null);
        JMessageClient.sendMessage(Conversation.createSingleConversation("cz13812340006", "").createSendTextMessage("明天装货"));
        JMessageClient.logout();
        MainActivity main = AppRun.loggedIn("13812340006");
        View v = main.getWindow().getDecorView();
        // Page indices: home 0, find 1, message 2, mine 3.
        ViewPager pages = main.findViewById(R.id.vp_content);
        AppRun.click(v, R.id.main_message);
        assertEquals(2, pages.getCurrentItem());
        assertEquals("消息", Ui.text(v, R.id.common_title_tv));
        ListView chats = main.findViewById(R.id.lv_conversation);
        // The conversation list fills after the tab opens, so the test waits for its single row
        // instead of reading it at once.
        AppRun.until("the chat list", () -> chats.getAdapter().getCount() == 1);
        View row = chats.getAdapter().getView(0, null, chats);
        assertEquals("hz13912340006", Ui.text(row, R.id.tv_conv_name));
        assertEquals("明天装货", Ui.text(row, R.id.tv_conv_content));
        AppRun.click(v, R.id.main_mine);
        assertEquals(3, pages.getCurrentItem());
        assertEquals("我的", Ui.text(v, R.id.common_title_tv));
        AppRun.click(v, R.id.main_find);
        assertEquals(1, pages.getCurrentItem());
        AppRun.click(v, R.id.main_home);
        assertEquals(0, pages.getCurrentItem());
        assertEquals("司机版", Ui.text(v, R.id.common_tv_right));
    }

    @Test
    public void approvedPersonalCarOwnerIsOfferedEnterpriseCertification() {
        AppRun.user("13800000006", "车主", "已审核");
        AppRun.loggedIn("13800000006");
        // Only an approved 车主 gets this prompt, as the last certification test shows.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("您还没有企业认证是否现在进行认证？", Ui.text(d.getWindow().getDecorView(), R.id.tv_dialog_message));
        // The positive button opens CertifiedCompanyActivity and dismisses the prompt.
        d.findViewById(R.id.bt_dialog_positive).performClick();
        AppRun.<CertifiedCompanyActivity>follow();
        assertFalse(d.isShowing());
    }

    @Test
    public void notAgainStopsTheCertificationPrompt() {
        AppRun.user("13800000006", "车主", "已审核");
        AppRun.loggedIn("13800000006");
        Dialog d = ShadowDialog.getLatestDialog();
        // The negative button stores show_certified=false. The next login then shows no new
        // dialog, so the latest dialog is still the dismissed one.
        d.findViewById(R.id.bt_dialog_negative).performClick();
        assertFalse(d.isShowing());
        assertFalse(Ui.prefs().getBoolean("show_certified", true));
        AppRun.loggedIn("13800000006");
        assertEquals(d, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noCertificationPromptForDriversOrUnapprovedOwners() {
        // Neither an approved driver nor an unapproved owner is prompted, so no dialog exists at
        // all.
        AppRun.user("13800000006", "司机押运员", "已审核");
        AppRun.user("13800000007", "车主", "未审核");
        AppRun.loggedIn("13800000006");
        AppRun.loggedIn("13800000007");
        assertNull(ShadowDialog.getLatestDialog());
    }

    // a shared-goods link opens that goods' details after the automatic login
    @Test
    public void sharedGoodsLinkOpensTheGoods() {
        AppRun.user("13800000006", "车主", "已审核");
        seedGoods("901", "已发布");
        MainActivity main = startFromLink("901");
        // The link's tid reaches MainActivity as an extra, and MainActivity then opens the goods
        // details.
        assertEquals("901", main.getIntent().getStringExtra("tid"));
        AroundGoodsMapDetailsActivity details = AppRun.follow();
        // The seeded jg of 3000 is shown after the label 当前价格:.
        assertEquals("当前价格:3000", Ui.text(details.getWindow().getDecorView(), R.id.tv_around_map_details_money));
    }

    @Test
    public void sharedGoodsLinkToTakenOrMissingGoodsSaysSo() {
        AppRun.user("13800000006", "车主", "已审核");
        seedGoods("902", "已成交");
        // 已成交 goods give the "already taken" toast. tid 999 was never seeded and gives "order not
        // found". Neither case opens a screen.
        startFromLink("902");
        AppRun.toast("该货源已被抢单");
        startFromLink("999");
        AppRun.toast("未获取到该订单");
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        AppRun.user("13800000006", "司机押运员", "已审核");
        MainActivity main = AppRun.loggedIn("13800000006");
        // Zeroing the static firstClickTime makes the first press count as outside the two-second
        // window, whatever an earlier test left there.
        ReflectionHelpers.setStaticField(MainActivity.class, "firstClickTime", 0L);
        main.onBackPressed();
        assertEquals("再次点击退出程序", AppRun.toast());
        assertFalse(main.isFinishing());
        // A second press inside the window finishes the activity and kills the process, which
        // ShadowProcess records.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
