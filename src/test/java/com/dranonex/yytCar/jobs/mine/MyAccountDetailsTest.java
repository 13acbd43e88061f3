/*
 * Checks the withdrawal screen for a user with a bound card: the amount rules, and the cycle of
 * withdrawing, cancelling and being refused a second withdrawal on the same day. bound seeds the
 * user with a balance of 100 plus a bank record. open relaunches the screen and waits for the card
 * to show. Balances are read back from the kept user record after each step.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MyAccountDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MyAccountDetailsTest {
    private static final String ME = "13800000001";
    /**
     * Kept so tests can read the balance back after the screen changes it on the server.
     */
    private JsonObject user;

    private void bound() {
        user = Mine.user(ME, "车主");
        user.addProperty("amount", "100");
        AppRun.seed("bank", "username", ME, "crm", "工商银行", "paycard", "6222020200001234567",
                "name", "张三", "tel", ME, "idcard", "110101199001011234");
        AppRun.loggedIn(ME);
    }

    // 如 MyAccountActivity 打开：extra 为余额
    private View open() {
        // Passes the balance as a formatted string, the same shape the account screen shows.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), MyAccountDetailsActivity.class).putExtra("extra", "100.00");
        View d = AppRun.root(AppRun.launch(MyAccountDetailsActivity.class, it));
        // The bank row fills in only after the card loads, and the amount checks depend on that
        // loaded state.
        AppRun.until("card shown", () -> "工商银行".equals(AppRun.text(d.findViewById(R.id.cti_bank), R.id.tv_common_right)));
        return d;
    }

    @Test
    public void amountChecks() {
        bound();
        View d = open();
        // Empty, zero, and 100.01, which is one cent above the 100.00 balance.
        String[][] cases = {{"", "提取金额不能为空"}, {"0", "提取金额需要大于0"}, {"100.01", "提取金额不能大于总金额"}};
        for (String[] c : cases) {
            AppRun.type(d, R.id.et_money, c[0]);
            AppRun.click(d, R.id.bt_confirm);
            assertEquals(c[1], AppRun.toast());
        }
        assertTrue(Store.all("withdraw").isEmpty());
    }

    @Test
    public void cancelWithinTenMinutesThenNoSecondWithdrawalToday() {
        bound();
        View d = open();
        AppRun.type(d, R.id.et_money, "30");
        AppRun.click(d, R.id.bt_confirm);
        Mine.confirm("提现申请成功，将在1-5个工作日内到账。如有疑问可在10分钟内撤销申请。");
        // 100 − 30 leaves "70.00"; the balance is stored with two decimals.
        assertEquals("70.00", Store.s(user, "amount"));

        View d2 = open();
        // Reopening with a pending withdrawal shows the cancel button and the pending amount
        // instead of a fresh form.
        AppRun.until("cancel shown", () -> d2.findViewById(R.id.bt_cancel).getVisibility() == View.VISIBLE);
        assertEquals("30.00", AppRun.text(d2, R.id.et_money));
        AppRun.click(d2, R.id.bt_cancel);
        AppRun.toast("撤销提现成功");
        // Cancelling restores the 30, so the balance is back to 100.00.
        assertEquals("100.00", Store.s(user, "amount"));

        View d3 = open();
        AppRun.until("confirm shown", () -> d3.findViewById(R.id.bt_confirm).getVisibility() == View.VISIBLE);
        AppRun.type(d3, R.id.et_money, "10");
        AppRun.click(d3, R.id.bt_confirm);
        AppRun.dialog("今日已提现，请改日再提现。");
        // Only one withdrawal record exists, so the same-day refusal comes from the cancelled
        // record still counting and no new record is added.
        assertEquals(1, Store.all("withdraw").size());
    }
}
