/*
 * Robolectric tests for the goods list that the home tab's cti_oil row opens, with three pages
 * (near, mine, recommended), each an rv_list RecyclerView. The helpers open the list from a start
 * activity, count rows, and pull a page up for the next batch. The tests cover several flows. One
 * filters near goods by car type and date and opens the picked goods on the map screen. One
 * re-requests a failed load-more. The others check the summary dialog's weight, the login,
 * certification and invoice gates on a row, and the empty pages shown when nothing is seeded.
 */
package com.dranonex.yytCar.jobs.goods;

import static com.dranonex.yytCar.AppRun.back;
import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.ME;
import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.home;
import static com.dranonex.yytCar.jobs.goods.Seed.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.view.activity.car.GoodsListActivity;
import com.dranonex.yytCar.view.fragment.MineGoodsFragment;
import com.dranonex.yytCar.view.fragment.NearGoodsFragment;
import com.dranonex.yytCar.view.fragment.RecomendGoodsFragment;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {

    @Before
    public void setUp() {
        // Same reset as the other test classes: clearing the shared LoginHelper bean keeps an
        // earlier test's login out of this one.
        AppRun.server();
        LoginHelper.getInstance().setUtilBean(null);
    }

    /**
     * Clicks cti_oil on the HomeFragment of start; which activity start is decides whether the
     * list sees a logged-in user.
     */
    static GoodsListActivity open(FragmentActivity start) {
        AppRun.click(home(start), R.id.cti_oil);
        return AppRun.follow();
    }

    /**
     * Returns 0 while the adapter is still null, so the until conditions can be polled before the
     * first load arrives.
     */
    static int count(View page) {
        RecyclerView.Adapter<?> a = ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Seeds one goods marked 具备 and a user with the given type and sh, then waits until the near
     * page shows that single row.
     */
    static View nearList(String type, String sh) {
        AppRun.user(ME, type, sh);
        Seed.goods("甲醇", "铁罐车", "具备");
        View near = AppRun.frag(open(AppRun.loggedIn(ME)), NearGoodsFragment.class);
        AppRun.until("goods", () -> count(near) == 1);
        return near;
    }

    @Test
    public void ownerBrowsesGoodsPagesAndFiltersByCarType() {
        AppRun.user(ME, "车主", "已审核");
        Seed.goods("甲醇", "铁罐车", "不具备");
        // The second goods carries dxusername ME, which puts it on the mine page as well as on
        // near.
        Seed.goods("液碱", "铝罐车", "不具备").addProperty("dxusername", ME);
        // A route for ME gives the recommended page its goods; with the two goods seeded here it
        // shows 2 rows.
        AppRun.seed("route", "username", ME, "cfsheng", "山东省", "cfaddress", "东营市", "ddsheng", "河北省", "ddaddress", "沧州市");
        GoodsListActivity list = open(AppRun.loggedIn(ME));
        View near = AppRun.frag(list, NearGoodsFragment.class), mine = AppRun.frag(list, MineGoodsFragment.class), rec = AppRun.frag(list, RecomendGoodsFragment.class);
        // Expected counts: near 2 (both goods), mine 1 (only the 液碱 goods addressed to ME), rec 2.
        AppRun.until("three pages", () -> count(near) == 2 && count(mine) == 1 && count(rec) == 2);
        assertTrue(text(item(mine, 0), R.id.tv_common_order_content).startsWith("液碱/"));
        View title = list.findViewById(R.id.title);
        AppRun.click(list.getWindow().getDecorView(), R.id.rb_goods_top2);
        assertEquals("指定货源", text(title, R.id.common_title_tv));
        // On the 指定货源 tab the filter button is hidden; switching back to rb_goods_top1 restores
        // its 筛选 label.
        assertEquals(View.GONE, title.findViewById(R.id.tv_right).getVisibility());
        AppRun.click(list.getWindow().getDecorView(), R.id.rb_goods_top1);
        assertEquals("筛选", text(title, R.id.tv_right));

        AppRun.click(title, R.id.tv_right);
        Dialog filter = ShadowDialog.getLatestDialog();
        GridView types = filter.findViewById(R.id.gv_filter);
        // Clicks the item view of grid position 1; with the typed date this leaves only the 液碱
        // goods on the near page.
        types.getAdapter().getView(1, null, types).findViewById(R.id.tv_item).performClick();
        AppRun.type(filter.getWindow().getDecorView(), R.id.tv_filter_time, "2030-6-1");
        AppRun.click(filter.getWindow().getDecorView(), R.id.bt_filter_confirm);
        AppRun.until("filtered", () -> count(near) == 1);
        assertTrue(text(item(near, 0), R.id.tv_common_order_content).startsWith("液碱/"));
        item(near, 0).performClick();
        AroundGoodsMapDetailsActivity map = AppRun.follow();
        // The tapped row's bean is handed on under "extra", and its product shows the filter took
        // effect.
        assertEquals("液碱", ((NearGoodsResponseBean.ListBean) map.getIntent().getSerializableExtra("extra")).getProduct());
    }

    // a load-more that fails is asked for again by the next pull up, so no page of goods is skipped
    @Test
    public void failedLoadMoreIsFetchedAgain() {
        AppRun.user(ME, "车主", "已审核");
        // 11 goods fill a 10-row first page and leave exactly 1 for the second request.
        for (int i = 0; i < 11; i++) Seed.goods("甲醇", "铁罐车", "不具备");
        View near = AppRun.frag(open(AppRun.loggedIn(ME)), NearGoodsFragment.class);
        AppRun.until("first page", () -> count(near) == 10);
        AppRun.failNextRequest();
        pullUp(near);
        // The check below needs no call in flight, so the failed load-more has ended before the
        // next pull; otherwise the second pull could overlap it and prove nothing.
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        AppRun.until("failed load-more", () -> calls.runningCallsCount() == 0);
        pullUp(near);
        // Reaching 11 shows the second pull asked for the same page that failed rather than
        // skipping past it.
        AppRun.until("second page", () -> count(near) == 11);
    }

    /**
     * An ACTION_DOWN at y=200 followed by an ACTION_UP at y=0 on refreshLayout makes a 200-pixel
     * upward drag; both events carry time 0.
     */
    static void pullUp(View page) {
        View layout = page.findViewById(R.id.refreshLayout);
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 200, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void goodsSummaryDialogGivesWeightInTons() {
        // The click goes to the content text, not to the row, which opens the summary alert
        // instead of the details.
        item(nearList("车主", "已审核"), 0).findViewById(R.id.tv_common_order_content).performClick();
        // 30 is the zl value that Seed.goods gives every goods.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("\n重量(吨)：30\n"));
    }

    @Test
    public void goodsRowAsksToLogInAndReturnsToTheLoginTab() {
        Seed.goods("甲醇", "铁罐车", "不具备");
        // No user is seeded and the start screen is the logged-out one, so the row asks for login.
        NoLoginActivity start = HomeFragmentTest.noLogin();
        GoodsListActivity list = open(start);
        View near = AppRun.frag(list, NearGoodsFragment.class);
        AppRun.until("goods", () -> count(near) == 1);
        item(near, 0).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先进行登录", Seed.message(ask));
        AppRun.click(ask.getWindow().getDecorView(), R.id.bt_dialog_positive);
        assertTrue(list.isFinishing());
        back(start, list);
        // After the list finishes, the start screen is left on page 1 of vp_content.
        assertEquals(1, ((ViewPager) start.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void goodsRowSendsUncertifiedOwnerToCertification() {
        item(nearList("车主", "未审核"), 0).performClick();
        AppRun.toast("请先进行认证");
        assertEquals(CertifiedCompanyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void grabNeedsInvoiceAbilityForGoodsWithInvoice() {
        // nearList seeds goods marked 具备, and the grab button refuses an owner who, per the prompt
        // shown, lacks invoice ability.
        item(nearList("车主", "已审核"), 0).findViewById(R.id.bt_common_publish).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您不具备开票能力，请先进行企业认证", Seed.message(ask));
        AppRun.click(ask.getWindow().getDecorView(), R.id.bt_dialog_positive);
        assertEquals(CertifiedCompanyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void noGoodsAndNoLocationShowEmptyPages() {
        // No goods, route or AppRun.device location is set here, so both pages fall back to
        // tv_no_goods and the location toast appears.
        AppRun.user(ME, "车主", "已审核");
        GoodsListActivity list = open(AppRun.loggedIn(ME));
        View near = AppRun.frag(list, NearGoodsFragment.class), rec = AppRun.frag(list, RecomendGoodsFragment.class);
        AppRun.until("empty", () -> near.findViewById(R.id.tv_no_goods).getVisibility() == View.VISIBLE
                && rec.findViewById(R.id.tv_no_goods).getVisibility() == View.VISIBLE);
        assertEquals("暂无推荐货源", text(rec, R.id.tv_no_goods));
        assertTrue(ShadowToast.showedToast("手机定位未授权！"));
    }
}
