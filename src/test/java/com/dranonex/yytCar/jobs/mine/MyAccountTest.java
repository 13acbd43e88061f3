/*
 * Walks the account screen end to end: with no card, withdraw leads to card certification; once
 * the card is bound, withdraw leads to the withdrawal form, and the balance shown drops after
 * withdrawing. A second test checks that recharge only shows a toast and that an unreviewed user
 * is sent to company certification. The account screen stays open throughout, so both withdraw
 * clicks use its root.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.CertifedMoney;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.MyAccountActivity;
import com.dranonex.yytCar.view.activity.MyAccountDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    private static final String ME = "13800000001";

    // 我的账户 → 银行卡认证 (CertifedMoney) → 提现 → 余额减少
    @Test
    public void bindCardAndWithdraw() {
        Mine.user(ME, "车主").addProperty("amount", "100");
        MyAccountActivity account = Mine.open(ME, R.id.cmr_account);
        View root = AppRun.root(account);
        TextView money = root.findViewById(R.id.tv_money);
        // The "100" stored on the user is shown formatted as "100.00".
        AppRun.until("balance", () -> "100.00".equals(money.getText().toString()));
        // With no bank record yet, withdraw opens card certification instead of the withdrawal
        // form.
        AppRun.click(root, R.id.bt_extract);
        CertifedMoney card = AppRun.follow();
        View c = AppRun.root(card);
        AppRun.type(c.findViewById(R.id.cei_card_name), R.id.et_common_right, "张三");
        AppRun.type(c.findViewById(R.id.cei_card_idcard), R.id.et_common_right, "110101199001011234");
        AppRun.type(c.findViewById(R.id.cei_card_no), R.id.et_common_right, "6222020200001234567");
        AppRun.type(c.findViewById(R.id.cei_card_bank), R.id.et_common_right, "工商银行");
        AppRun.type(c.findViewById(R.id.cei_card_tel), R.id.et_common_right, ME);
        AppRun.click(c, R.id.bt_certifed_money);
        AppRun.toast("认证成功");
        assertEquals("6222020200001234567", Store.s(Store.find("bank", "username", ME), "paycard"));

        // Same button again; with the card now bound it opens the withdrawal form.
        AppRun.click(root, R.id.bt_extract);
        MyAccountDetailsActivity details = AppRun.follow();
        View d = AppRun.root(details);
        AppRun.until("card shown", () -> "工商银行".equals(AppRun.text(d.findViewById(R.id.cti_bank), R.id.tv_common_right)));
        AppRun.type(d, R.id.et_money, "30");
        AppRun.click(d, R.id.bt_confirm);
        Mine.confirm("提现申请成功，将在1-5个工作日内到账。如有疑问可在10分钟内撤销申请。");
        ShadowActivity sd = shadowOf(details);
        // Delivers the form's result to the account screen by hand so it refreshes the balance.
        shadowOf(account).receiveResult(shadowOf(account).getNextStartedActivityForResult().intent, sd.getResultCode(), sd.getResultIntent());
        // 100.00 − 30 gives "70.00".
        AppRun.until("new balance", () -> "70.00".equals(money.getText().toString()));
    }

    @Test
    public void chargeIsByStaffAndUncertifiedGoesToCertification() {
        Mine.user(ME, "车主");
        View root = AppRun.root(Mine.open(ME, R.id.cmr_account));
        AppRun.click(root, R.id.bt_charge);
        assertEquals("充值请联系后台人员", AppRun.toast());

        // Resets the backend so the same phone can be re-seeded as 未审核.
        AppRun.server();
        AppRun.user(ME, "车主", "未审核");
        root = AppRun.root(Mine.open(ME, R.id.cmr_account));
        AppRun.click(root, R.id.bt_extract);
        assertEquals("请先进行认证", AppRun.toast());
        assertEquals(CertifiedCompanyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
