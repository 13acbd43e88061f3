/*
 * Checks the bean (亿运豆) screens: the count on the Mine tab leading to the history list, the
 * ranking screen with its links to the activity page, the rules page and the invite page, and the
 * login prompt when inviting while logged out. Counts are seeded as the yyd property on user
 * records and history as yyd records. The activities that follow clicks are collected one at a
 * time with AppRun.follow.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.ActiveActivity;
import com.dranonex.yytCar.view.activity.BeanActivity;
import com.dranonex.yytCar.view.activity.BeanHistoryActivity;
import com.dranonex.yytCar.view.activity.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeanTest {
    private static final String ME = "13800000001";

    // “我的”页亿运豆数 → 收支明细
    @Test
    public void beanHistory() {
        // The yyd property on the user record is the balance that the tab row and the history
        // header both display.
        Mine.user(ME, "车主").addProperty("yyd", "25");
        AppRun.seed("yyd", "username", ME, "yyd", "+5", "xm", "签到");
        View mine = Mine.tab(ME);
        View bean = mine.findViewById(R.id.cmr_bean);
        // The tab loads the count asynchronously, so the test polls instead of reading it once.
        AppRun.until("bean count", () -> "25".equals(AppRun.text(bean, R.id.tv_common_left)));
        AppRun.click(mine, R.id.cmr_bean);
        BeanHistoryActivity h = AppRun.follow();
        assertEquals("25", AppRun.text(AppRun.root(h), R.id.tv_bean));
        ListView lv = h.findViewById(R.id.elv);
        AppRun.until("records", () -> lv.getAdapter() != null);
        // Row 0 is the single seeded record, built straight from the adapter.
        View r = lv.getAdapter().getView(0, null, lv);
        assertEquals("签到", AppRun.text(r, R.id.tv_reason));
        assertEquals("+5", AppRun.text(r, R.id.tv_bean));
    }

    // 我的亿运豆 (BeanActivity，树中无入口) 排行、活动 (ActiveActivity)、积分规则页、邀请 (ShareActivity)
    @Test
    public void rankingActivityAndInvite() throws Exception {
        Mine.user(ME, "车主").addProperty("yyd", "25");
        // A second user with more beans, so the ranking has an entry above the logged-in user.
        AppRun.user("13800000002", "车主", "已审核").addProperty("yyd", "40");
        AppRun.loggedIn(ME);
        BeanActivity a = AppRun.launch(BeanActivity.class);
        View root = AppRun.root(a);
        // The header joins a label and the user's own count, "亿运豆 25".
        AppRun.until("my beans", () -> "亿运豆 25".equals(AppRun.text(root, R.id.tv_yyd)));
        ListView lv = a.findViewById(R.id.lv_list);
        // The test expects the 40-bean user, not the logged-in user with 25, in the top row.
        assertEquals("40", AppRun.text(lv.getAdapter().getView(0, null, lv), R.id.tv_yyd));
        AppRun.click(root, R.id.tv_active);
        ActiveActivity active = AppRun.follow();
        assertEquals("活动", active.mTitleTv.getText().toString());
        // Later clicks still target the ranking screen's root, because following a started
        // activity does not replace the one under test.
        AppRun.click(root, R.id.tv_meth);
        assertTrue(AppRun.assetPage(AppRun.follow()).contains("<title>积分规则</title>"));
        AppRun.click(root, R.id.tv_invite);
        assertEquals(ShareActivity.class, AppRun.follow().getClass());
    }

    @Test
    public void inviteAsksToLogInFirst() {
        // Starts a backend with no user and never logs in, so inviting must prompt for login.
        AppRun.server();
        BeanActivity a = AppRun.launch(BeanActivity.class);
        AppRun.click(AppRun.root(a), R.id.tv_invite);
        Mine.confirm("请先进行登录");
        // After the prompt is confirmed, the screen is expected to set result code 999.
        assertEquals(999, shadowOf(a).getResultCode());
    }
}
