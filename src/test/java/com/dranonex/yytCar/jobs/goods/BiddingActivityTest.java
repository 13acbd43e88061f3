/*
 * Robolectric tests for the bid screen, checked through its toasts, whether screens finish, and
 * the bid record that Store holds under username ME. Each test logs in ME with one seeded car. It
 * then opens BiddingActivity in one of two ways: through the goods details screen, or directly
 * with a goods bean built by open. It presses the confirm row and answers the prompt dialog. A
 * negotiable (可议价) bid stores the typed price with jjfs "2", and a fixed-price (一口价) tender stores
 * the goods price 500 with jjfs "1". A refused bid leaves no record.
 */
package com.dranonex.yytCar.jobs.goods;

import static com.dranonex.yytCar.jobs.goods.AroundGoodsDetailsActivityTest.text;
import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.ME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.view.activity.car.AroundGoodsDetailsActivity;
import com.dranonex.yytCar.view.activity.car.BiddingActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class BiddingActivityTest {
    /**
     * Seeded fresh in setUp; its tid and driver are copied into the goods bean and later compared
     * with the stored bid's carid.
     */
    private JsonObject car;

    @Before
    public void setUp() {
        AppRun.server();
        // LoginHelper.getInstance hands out one shared helper, so clearing its bean stops a login
        // from an earlier test leaking into this one.
        LoginHelper.getInstance().setUtilBean(null);
        AppRun.user(ME, "车主", "已审核");
        // Seeded after the user so that ME already exists as the car's owner.
        car = Seed.car(ME, "鲁E12345", "铁罐车");
    }

    /** The bid screen as the goods details open it, for goods with this invoice, after choosing the car. */
    BiddingActivity open(String cjfs, String invoice) {
        // Round-trips the seeded goods JSON through GsonUtil into the bean type that the details
        // screen passes on; the setters then add what choosing a car would fill in.
        NearGoodsResponseBean.ListBean g = GsonUtil.parseJson(Seed.goods("甲醇", "铁罐车", invoice).toString(), NearGoodsResponseBean.ListBean.class);
        g.setCarid(Store.s(car, "tid"));
        g.setDriver("王五");
        g.setDriverid(Store.s(car, "driver"));
        g.setDrivertel("13700000001");
        g.setCjfs(cjfs);
        g.setDetails("no");
        // Logged in before launch so the activity starts with ME as the current user.
        AppRun.loggedIn(ME);
        // The bean travels under the "extra" key, the same key GoodsListActivityTest reads back
        // from the map details intent.
        return AppRun.launch(BiddingActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiddingActivity.class).putExtra("extra", g));
    }

    /**
     * Returns the latest dialog even when the click opened none, so it can then be an older dialog
     * or null; emptyPriceAndFastClicksSendNothing compares it with the dialog shown before.
     */
    static Dialog confirm(BiddingActivity bid) {
        AppRun.click(AppRun.root(bid), R.id.rl_confirm_biding);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Null when no bid by ME was saved, which the refusal tests check with assertNull.
     */
    static JsonObject bidStored() {
        return Store.find("bid", "username", ME);
    }

    @Test
    public void ownerBidsAPriceAndTheGoodsScreensClose() {
        JsonObject goods = Seed.goods("甲醇", "铁罐车", "不具备");
        AppRun.user("13800000002", "车主", "已审核");
        // A rival bid of 490 by another approved owner gives the history list exactly one row
        // before ME bids.
        AppRun.seed("bid", "goodstid", Store.s(goods, "tid"), "username", "13800000002", "je", "490", "cjfs", "可议价", "state", "竞价中");
        AroundGoodsDetailsActivity details = AroundGoodsDetailsActivityTest.open();
        Seed.pickCar(details, R.id.tv_choose_car);
        AppRun.click(AppRun.root(details), R.id.tv_right);
        BiddingActivity bid = AppRun.follow();
        assertEquals("竞价", text(bid, R.id.common_title_tv));
        // The shown amount is the goods price jg "500" set by Seed.goods.
        assertEquals("500", text(bid, R.id.tv_bidding_money));
        ListView history = bid.findViewById(R.id.lv);
        // The history adapter is set asynchronously, so the count is only read once it is
        // non-null.
        AppRun.until("bids so far", () -> history.getAdapter() != null && history.getAdapter().getCount() == 1);
        AppRun.type(bid.findViewById(R.id.cei_jg), R.id.et_common_right, "480");
        Dialog ask = confirm(bid);
        assertEquals("确定竞价?", Seed.message(ask));
        AppRun.click(ask.getWindow().getDecorView(), R.id.bt_dialog_positive);
        AppRun.toast("竞价成功");
        // Both screens must finish: the bid screen and the goods details screen beneath it.
        assertTrue(bid.isFinishing() && details.isFinishing());
        JsonObject b = bidStored();
        assertEquals("480", Store.s(b, "je"));
        assertEquals("2", Store.s(b, "jjfs"));
        assertEquals(Store.s(car, "tid"), Store.s(b, "carid"));
        assertEquals("13700000001", Store.s(b, "drivertel"));
        // Goods marked 不具备 send invoice "0"; compare the invoiceTypedForGoodsWithInvoiceIsSent
        // case, where "3" is sent.
        assertEquals("0", Store.s(b, "invoice"));
    }

    @Test
    public void invoiceTypedForGoodsWithInvoiceIsSent() {
        BiddingActivity bid = open("可议价", "具备");
        // The invoice row only shows for goods marked 具备; for 一口价 goods it is INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, bid.findViewById(R.id.cei_invoice).getVisibility());
        AppRun.type(bid.findViewById(R.id.cei_invoice), R.id.et_common_right, "3");
        AppRun.click(confirm(bid).getWindow().getDecorView(), R.id.bt_dialog_positive);
        AppRun.toast("竞价成功");
        assertEquals("3", Store.s(bidStored(), "sd"));
        // One typed value, "3", ends up in both the sd and invoice fields of the bid.
        assertEquals("3", Store.s(bidStored(), "invoice"));
    }

    @Test
    public void fixedPriceGoodsAreTenderedAtTheirPrice() {
        BiddingActivity bid = open("一口价", "不具备");
        assertEquals("应标", text(bid, R.id.common_title_tv));
        assertEquals(View.INVISIBLE, bid.findViewById(R.id.cei_jg).getVisibility());
        assertEquals(View.INVISIBLE, bid.findViewById(R.id.cei_invoice).getVisibility());
        Dialog ask = confirm(bid);
        assertEquals("确定应标?", Seed.message(ask));
        AppRun.click(ask.getWindow().getDecorView(), R.id.bt_dialog_positive);
        AppRun.toast("应标成功");
        assertEquals("1", Store.s(bidStored(), "jjfs"));
        // No price was typed, so je is the goods price 500.
        assertEquals("500", Store.s(bidStored(), "je"));
    }

    @Test
    public void emptyPriceAndFastClicksSendNothing() {
        BiddingActivity bid = open("可议价", "不具备");
        AppRun.type(bid.findViewById(R.id.cei_jg), R.id.et_common_right, "");
        Dialog before = ShadowDialog.getLatestDialog();
        // The first click with an empty price only raises the 请输入价格 toast.
        AppRun.click(AppRun.root(bid), R.id.rl_confirm_biding);
        assertEquals("请输入价格", AppRun.toast());
        AppRun.click(AppRun.root(bid), R.id.rl_confirm_biding);
        // The immediate second click is throttled, so the toast changes and still no prompt opens.
        assertEquals("请勿快速点击", AppRun.toast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertNull(bidStored());
    }

    @Test
    public void goodsTakenMeanwhileIsRefused() {
        BiddingActivity bid = open("可议价", "不具备");
        // The goods is marked 已成交 after the screen opened, so the refusal must come from a check
        // made when the bid is sent; index 0 is the single goods open seeded.
        Store.all("goods").get(0).addProperty("status", "已成交");
        AppRun.click(confirm(bid).getWindow().getDecorView(), R.id.bt_dialog_positive);
        AppRun.toast("该货源已被抢单");
        assertFalse(bid.isFinishing());
        assertNull(bidStored());
    }
}
