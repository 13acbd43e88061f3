/*
 * Robolectric tests for the home tab: HomeFragment's banner flipper, news list, menu grid and
 * goods list for an approved owner, and the driver variant. They also cover the goods row's gates
 * for a logged-out user, an uncertified owner and goods already taken. home and tap, like ME, are
 * reused by the other test classes through static imports. Each test seeds records, logs in or
 * starts logged out, waits for the asynchronously filled views, then asserts on texts, counts and
 * the next started activity.
 */
package com.dranonex.yytCar.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.MainMenuBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.MapPoiActivity;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.SplashActivity;
import com.dranonex.yytCar.view.activity.WebViewActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.view.fragment.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Username of the logged-in user in every test class here.
     */
    static final String ME = "13800000001";

    @Before
    public void setUp() {
        AppRun.server();
        // LoginHelper.getInstance returns a shared helper, so its bean is cleared before each
        // test.
        LoginHelper.getInstance().setUtilBean(null);
    }

    /**
     * Finds the HomeFragment among the activity's support fragments and returns its mRootView;
     * fails the test with an AssertionError when there is none.
     */
    static View home(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return ((HomeFragment) f).mRootView;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Both times are 0 and the point is (100, 50), so a DOWN followed by an UP at the same spot
     * acts as a tap.
     */
    static void tap(View v, int action) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, 50, 0));
    }

    @Test
    public void ownerHomeShowsBannerNewsMenuAndGoods() {
        AppRun.user(ME, "车主", "已审核");
        Seed.goods("甲醇", "铁罐车", "不具备");
        AppRun.seed("banner", "type", "1", "image", "http://test-server.example/b1.jpg", "url", "http://test-server.example/a1.html");
        AppRun.seed("banner", "type", "1", "image", "http://test-server.example/b2.jpg", "url", "http://test-server.example/a2.html");
        AppRun.seed("news", "type", "2", "biaoti", "油价下调", "bz", "本周油价", "url", "http://test-server.example/n.html?id=1", "image", "");
        View root = home(AppRun.loggedIn(ME));
        ListView goods = root.findViewById(R.id.lv_oil), news = root.findViewById(R.id.lv_message);
        ViewFlipper flipper = root.findViewById(R.id.vflipper);
        // Two seeded banners give the flipper 2 children.
        AppRun.until("home lists", () -> goods.getAdapter() != null && news.getAdapter() != null && flipper.getChildCount() == 2);
        GridView menu = root.findViewById(R.id.main_gv);
        // An owner sees 7 menu entries; compare the 3 a driver sees in
        // driverHomeShowsGasStationsInsteadOfGoods.
        assertEquals(7, menu.getAdapter().getCount());
        assertEquals("发布车源", ((MainMenuBean) menu.getAdapter().getItem(0)).getName());
        assertEquals("货源列表", ((TextView) root.findViewById(R.id.cti_oil).findViewById(R.id.tv_common_left)).getText().toString());
        // One indicator per banner; with a single banner none are expected, see
        // oneBannerShowsWithoutIndicators.
        assertEquals(2, ((ViewGroup) root.findViewById(R.id.ll_focus_indicator_container)).getChildCount());

        // The tap opens the first banner's url, a1.html.
        tap(flipper, MotionEvent.ACTION_DOWN);
        tap(flipper, MotionEvent.ACTION_UP);
        WebViewActivity banner = AppRun.follow();
        assertEquals("http://test-server.example/a1.html", shadowOf((WebView) banner.findViewById(R.id.webView)).getLastLoadedUrl());
        news.getAdapter().getView(0, null, news).findViewById(R.id.rl).performClick();
        WebViewActivity detail = AppRun.follow();
        // The news url already holds ?id=1, so username is added with "&".
        assertEquals("http://test-server.example/n.html?id=1&username=" + ME, shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());

        View row = goods.getAdapter().getView(0, null, goods);
        // The start column joins province and city, 山东省 + 东营市.
        assertEquals("山东省东营市", ((TextView) row.findViewById(R.id.tv_start)).getText().toString());
        shadowOf(goods).performItemClick(0);
        AroundGoodsMapDetailsActivity map = AppRun.follow();
        // The map details screen prefixes the goods price jg 500.
        assertEquals("当前价格:500", ((TextView) map.findViewById(R.id.tv_around_map_details_money)).getText().toString());
    }

    static NoLoginActivity noLogin() {
        // The guide flag is set to false before the splash runs, and the splash is expected to
        // continue to NoLoginActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putBoolean("guide", false).commit();
        AppRun.launch(SplashActivity.class);
        return AppRun.follow();
    }

    /**
     * Waits until the list has at least one row, since rows arrive after the fragment starts.
     */
    static ListView goodsList(View root) {
        ListView goods = root.findViewById(R.id.lv_oil);
        AppRun.until("goods list", () -> goods.getAdapter() != null && goods.getAdapter().getCount() > 0);
        return goods;
    }

    @Test
    public void oneBannerShowsWithoutIndicators() {
        AppRun.user(ME, "车主", "已审核");
        AppRun.seed("banner", "type", "1", "image", "http://test-server.example/b1.jpg", "url", "http://test-server.example/a1.html");
        View root = home(AppRun.loggedIn(ME));
        ViewFlipper flipper = root.findViewById(R.id.vflipper);
        AppRun.until("banner", () -> flipper.getChildCount() > 0);
        // Runs remaining work after the first child appears, so a late second child would fail the
        // count.
        AppRun.idle();
        assertEquals(1, flipper.getChildCount());
    }

    @Test
    public void goodsRowAsksToLogInWhenLoggedOut() {
        Seed.goods("甲醇", "铁罐车", "不具备");
        NoLoginActivity start = noLogin();
        shadowOf(goodsList(home(start))).performItemClick(0);
        assertEquals("请先进行登录", AppRun.toast());
        // The refused row switches the logged-out start screen to page 1 of vp_content.
        assertEquals(1, ((ViewPager) start.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void goodsRowSendsUncertifiedOwnerToCertification() {
        AppRun.user(ME, "车主", "未审核");
        Seed.goods("甲醇", "铁罐车", "不具备");
        shadowOf(goodsList(home(AppRun.loggedIn(ME)))).performItemClick(0);
        AppRun.toast("请先进行认证");
        assertEquals(CertifiedCompanyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // Exactly one activity was started: the certification screen.
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void goodsTakenMeanwhileIsRefused() {
        AppRun.user(ME, "车主", "已审核");
        JsonObject g = Seed.goods("甲醇", "铁罐车", "不具备");
        ListView goods = goodsList(home(AppRun.loggedIn(ME)));
        // The status changes after the list loaded, so the refusal comes from a check at tap time.
        g.addProperty("status", "已成交");
        shadowOf(goods).performItemClick(0);
        AppRun.toast("该货源已被抢单");
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void driverHomeShowsGasStationsInsteadOfGoods() {
        AppRun.user(ME, "司机押运员", "已审核");
        Seed.goods("甲醇", "铁罐车", "不具备");
        View root = home(AppRun.loggedIn(ME));
        // For a driver the goods list keeps no adapter, and the oil row opens a map of 加油站 instead
        // of a goods list.
        AppRun.until("no stations", () -> root.findViewById(R.id.iv_oil_error).getVisibility() == View.VISIBLE);
        assertNull(((ListView) root.findViewById(R.id.lv_oil)).getAdapter());
        assertEquals(3, ((GridView) root.findViewById(R.id.main_gv)).getAdapter().getCount());
        AppRun.click(root, R.id.cti_oil);
        Intent next = AppRun.nextStarted();
        assertEquals(MapPoiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("加油站", next.getStringExtra("extra"));
    }
}
