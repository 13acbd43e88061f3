/*
 * Robolectric tests of the company certification form opened from the Mine tab. They cover a full
 * submission that leaves the owner pending, the submit checks in order, and saving a draft.
 * openFromMine seeds the owner with a given review state, logs in and taps the certification
 * entry. It keeps MainActivity in a field, so a test can tap the entry again after the form
 * closes. Results are read from toasts and from the company and user records in the stub server's
 * Store.
 */
package com.dranonex.yytCar.jobs.car;

import static com.dranonex.yytCar.AppRun.root;
import static com.dranonex.yytCar.jobs.car.CarRun.item;
import static com.dranonex.yytCar.jobs.car.CarRun.photo;
import static com.dranonex.yytCar.jobs.car.CarRun.right;
import static com.dranonex.yytCar.jobs.car.ManageCarTest.OWNER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class CertifiedCompanyTest {
    /**
     * Set by openFromMine; later taps on the Mine entry go through it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppRun.server();
    }

    CertifiedCompanyActivity openFromMine(String sh) {
        // sh is the review state the seeded owner starts with.
        AppRun.user(OWNER, "车主", sh);
        main = AppRun.loggedIn(OWNER);
        AppRun.click(root(main), R.id.main_mine);
        AppRun.click(root(main), R.id.cti_mine_certified);
        return AppRun.follow();
    }

    /**
     * Taps submit and asserts the toast of the first check that fails.
     */
    static void submit(CertifiedCompanyActivity a, String toast) {
        AppRun.click(root(a), R.id.bt_certified_company);
        assertEquals(toast, AppRun.toast());
    }

    // an uncertified owner is sent from Mine to certification, fills it in and submits; it is then pending
    @Test
    public void submitCertificationThenItIsPending() {
        CertifiedCompanyActivity a = openFromMine("未审核");
        // An unreviewed owner sees this toast as the form opens.
        assertEquals("请先进行认证", AppRun.toast());
        item(root(a), R.id.cei_company_name, "某某危化运输公司");
        item(root(a), R.id.cei_company_legal_name, "张三");
        AppRun.click(root(a), R.id.cei_company_address);
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirms the address dialog on its default choice, which the next line expects to show
        // as province, city and district joined.
        d.findViewById(R.id.bt_address_confirm).performClick();
        assertEquals("北京市北京市东城区", right(root(a), R.id.cei_company_address));
        item(root(a), R.id.cei_company_details_address, "长安街1号");
        item(root(a), R.id.cei_company_contact, "李四");
        item(root(a), R.id.cei_company_contact_phone, "13900000003");
        // Checking rb_choose_able is stored as invoice 具有.
        AppRun.click(root(a), R.id.rb_choose_able);
        photo(a, R.id.cspi_left);
        photo(a, R.id.cspi_right);
        photo(a, R.id.cspi_bottom);
        item(root(a), R.id.cei_company_open_name, "某某危化运输公司");
        item(root(a), R.id.cei_company_bank_name, "工商银行");
        item(root(a), R.id.cei_company_bank_number, "6222020000000000000");
        AppRun.click(root(a), R.id.bt_certified_company);
        AppRun.toast("提交成功");
        assertTrue(a.isFinishing());
        // area keeps only the district part of the chosen address.
        JsonObject c = Store.find("company", "username", OWNER);
        assertEquals("某某危化运输公司", Store.s(c, "company"));
        assertEquals("具有", Store.s(c, "invoice"));
        assertEquals("东城区", Store.s(c, "area"));
        assertEquals("6222020000000000000", Store.s(c, "rmbzh"));
        // After submission the user's state is 审核中, and the Mine entry then answers with a toast
        // and starts nothing.
        assertEquals("审核中", Store.s(Store.find("user", "username", OWNER), "sh"));
        AppRun.click(root(main), R.id.cti_mine_certified);
        assertEquals("请等待企业认证通过", AppRun.toast());
        assertNull(AppRun.nextStarted());
    }

    // submit checks, in order; nothing is sent
    @Test
    public void submitChecksSendNothing() {
        CertifiedCompanyActivity a = openFromMine("已审核");
        // Each check fails in turn; filling the named field moves the toast on to the next check.
        submit(a, "公司名称不能为空");
        item(root(a), R.id.cei_company_name, "某某公司");
        submit(a, "法人姓名不能为空");
        item(root(a), R.id.cei_company_legal_name, "张三");
        submit(a, "详细地址不能为空");
        item(root(a), R.id.cei_company_details_address, "长安街1号");
        submit(a, "联系人不能为空");
        item(root(a), R.id.cei_company_contact, "李四");
        submit(a, "联系电话不能为空");
        item(root(a), R.id.cei_company_contact_phone, "1390000");
        submit(a, "请输入正确的联系电话");
        item(root(a), R.id.cei_company_contact_phone, "13900000003");
        submit(a, "请上传营业执照");
        photo(a, R.id.cspi_left);
        submit(a, "请上传危险品许可证");
        photo(a, R.id.cspi_right);
        submit(a, "开户名不能为空");
        item(root(a), R.id.cei_company_open_name, "某某公司");
        submit(a, "RMB开户行名称不能为空");
        item(root(a), R.id.cei_company_bank_name, "工商银行");
        submit(a, "RMB开户行账号不能为空");
        // A four-digit account passes its check, which only tests for empty, so the permit photo
        // is the next item missing.
        item(root(a), R.id.cei_company_bank_number, "6222");
        submit(a, "请上传开户许可证");
        // No company record was created and the form stays open.
        assertNull(Store.find("company", "username", OWNER));
        assertFalse(a.isFinishing());
    }

    // 保存 needs only a valid contact phone; the draft comes back the next time the screen opens
    @Test
    public void savedDraftComesBack() {
        CertifiedCompanyActivity a = openFromMine("已审核");
        // A reviewed owner gets no toast when the form opens.
        assertNull(AppRun.toast());
        item(root(a), R.id.cei_company_name, "某某公司");
        // tv_right saves a draft; without a contact phone it is refused even though a name is
        // filled.
        AppRun.click(root(a), R.id.tv_right);
        assertEquals("联系电话不能为空", AppRun.toast());
        item(root(a), R.id.cei_company_contact_phone, "13900000003");
        AppRun.click(root(a), R.id.tv_right);
        AppRun.toast("保存成功");
        assertFalse(a.isFinishing());
        // Saving a draft leaves the review state at 已审核.
        assertEquals("已审核", Store.s(Store.find("user", "username", OWNER), "sh"));
        // The form is closed so that the Mine entry opens a new one.
        a.finish();
        AppRun.click(root(main), R.id.cti_mine_certified);
        CertifiedCompanyActivity again = AppRun.follow();
        TextView name = again.findViewById(R.id.cei_company_name).findViewById(R.id.et_common_right);
        // The saved name reaches the new form after it opens, so the test waits for it.
        AppRun.until("draft", () -> "某某公司".equals(name.getText().toString()));
    }
}
