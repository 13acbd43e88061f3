/*
 * Checks the bank-card certification form's validation and the server refusing a card. The form
 * checks its fields in a fixed order and shows one toast for the first problem. The first test
 * fills one field after each refused submit and then confirms that nothing reached the bank Store.
 * The second test fills every field, lets the server reject the card number, and confirms that
 * nothing is saved locally and the screen stays open.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.CertifedMoney;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class CertifedMoneyTest {
    private static final String ME = "13800000001";

    /**
     * Seeds and logs in a reviewed user before launching, so every test starts from a fresh
     * backend.
     */
    private CertifedMoney open() {
        Mine.user(ME, "车主");
        AppRun.loggedIn(ME);
        return AppRun.launch(CertifedMoney.class);
    }

    /**
     * Each form row is a compound view, and its inner et_common_right field takes the text.
     */
    private static void fill(View c, int id, String text) {
        AppRun.type(c.findViewById(id), R.id.et_common_right, text);
    }

    @Test
    public void eachEmptyFieldGivesItsToastAndSendsNothing() {
        View c = AppRun.root(open());
        // Each step pairs the toast expected while a field is still empty with the value then
        // typed into that field. The order is name, ID number, card number, bank and phone,
        // matching ids below.
        String[][] steps = {{"持卡人姓名不能为空", "张三"}, {"身份证号不能为空", "110101199001011234"},
                {"银行卡号不能为空", "6222020200001234567"}, {"开户行不能为空", "工商银行"}, {"请输入正确的手机号码", "1380000"}};
        int[] ids = {R.id.cei_card_name, R.id.cei_card_idcard, R.id.cei_card_no, R.id.cei_card_bank, R.id.cei_card_tel};
        for (int i = 0; i < steps.length; i++) {
            AppRun.click(c, R.id.bt_certifed_money);
            assertEquals(steps[i][0], AppRun.toast());
            fill(c, ids[i], steps[i][1]);
        }
        // The phone typed in the last step is "1380000", only 7 digits, so the phone toast is
        // still expected after every field is filled.
        AppRun.click(c, R.id.bt_certifed_money);
        assertEquals("请输入正确的手机号码", AppRun.toast());
        assertTrue(Store.all("bank").isEmpty());
    }

    @Test
    public void refusedCardShowsServerMessageAndStaysUnbound() {
        CertifedMoney a = open();
        View c = AppRun.root(a);
        fill(c, R.id.cei_card_name, "张三");
        fill(c, R.id.cei_card_idcard, "110101199001011234");
        // A card number that the backend refuses, while the other fields pass the form's own
        // checks.
        fill(c, R.id.cei_card_no, "1234");
        fill(c, R.id.cei_card_bank, "工商银行");
        fill(c, R.id.cei_card_tel, ME);
        AppRun.click(c, R.id.bt_certifed_money);
        AppRun.toast("银行卡信息有误");
        // The "bank" key in the "config" preferences stays empty because the card was not bound.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getString("bank", ""));
        assertFalse(a.isFinishing());
    }
}
