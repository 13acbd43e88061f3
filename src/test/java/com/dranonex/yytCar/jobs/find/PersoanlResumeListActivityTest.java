/*
 * Tests the driver's resume list opened from the main menu, with an owner and a verified driver
 * created in setUp. Records are seeded into the stub server as each case needs them. The cases
 * cover writing a resume, accepting an owner's offer on the second tab, editing a resume in place,
 * and deleting one as an unverified driver. Each case checks both the screen and the stored record
 * through Store, tying a UI action to the server-side change it must cause.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.fragment.OfferListFramgment;
import com.dranonex.yytCar.view.fragment.ResumeListFramgment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PersoanlResumeListActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        AppRun.user("13800000002", "司机押运员", "已审核");
    }

    // write my resume; it is listed and 新增 hides
    @Test
    public void writeResumeAndSeeIt() {
        FragmentActivity list = AppRun.menu(AppRun.loggedIn("13800000002"), "求职简历");
        // Exactly one tab is expected to be checked when the list opens.
        assertEquals(1, AppRun.checkedTabs(AppRun.root(list)));
        AppRun.click(AppRun.root(list), R.id.tv_right);
        Activity add = AppRun.follow();
        AppRun.type(add.findViewById(R.id.cei_name), R.id.et_common_right, "李四");
        AppRun.type(add.findViewById(R.id.cei_phone), R.id.et_common_right, "13800000002");
        AppRun.click(AppRun.root(add), R.id.cti_start);
        // Confirming the address dialog without changing it yields the start 北京市北京市东城区 that is
        // checked below.
        Ui.dialogClick(R.id.bt_address_confirm);
        AppRun.click(AppRun.root(add), R.id.tv_right);
        AppRun.until("add closed", add::isFinishing);
        assertEquals("北京市北京市东城区", Store.s(Store.find("resume", "username", "13800000002"), "scaddress"));
        View row = Ui.row(AppRun.frag(list, ResumeListFramgment.class).findViewById(R.id.lv), 1, 0);
        assertEquals("李四", AppRun.text(row.findViewById(R.id.cei_name), R.id.tv_common_right));
        // Once a resume is listed, the 新增 button is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.tv_right).getVisibility());
    }

    // an owner's offer is listed under the second tab and accepted
    @Test
    public void acceptOffer() {
        // State 0 marks the offer as unanswered, and accepting it must change the state to 1.
        JsonObject offer = AppRun.seed("offer", "txuesr", "13800000001", "zbuser", "13800000002", "czinfo", "4500", "zwlx", "司机",
                "qzyx", "长期", "scaddress", "北京市北京市", "state", "0");
        FragmentActivity list = AppRun.menu(AppRun.loggedIn("13800000002"), "求职简历");
        AppRun.click(AppRun.root(list), R.id.rb_goods_top2);
        // The offer list is held by OfferListFramgment, which shows after rb_goods_top2 is
        // clicked.
        View tab = AppRun.frag(list, OfferListFramgment.class);
        View row = Ui.row(tab.findViewById(R.id.lv), 1, 0);
        assertEquals("4500", AppRun.text(row, R.id.tv_money));
        AppRun.click(row, R.id.bt_confirm);
        Activity reply = AppRun.follow();
        AppRun.click(AppRun.root(reply), R.id.bt_left);
        Ui.dialogClick(R.id.bt_dialog_positive);
        AppRun.toast("已同意");
        assertEquals("1", Store.s(offer, "state"));
        // Once accepted, the offer no longer shows, and the tab falls back to its empty text.
        AppRun.until("offer list emptied", () -> tab.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
    }

    // edit my resume; the change is saved over it (its 替班 day pay kept) and listed
    @Test
    public void editResume() {
        // The seed has qzyx 替班 with day pay xzfw 300~500. The edit changes only the name, so the
        // saved record must still carry 300~500.
        JsonObject cv = AppRun.seed("resume", "username", "13800000002", "jlname", "简历", "name", "李四", "fbtel", "13800000002", "zwlx", "司机",
                "qzyx", "替班", "xzfw", "300~500", "ts", "3", "cynx", "不限", "age", "不限", "sclx", "不限", "scaddress", "北京市北京市东城区", "gzjl", "", "istrue", "True");
        FragmentActivity list = AppRun.menu(AppRun.loggedIn("13800000002"), "求职简历");
        AppRun.click(Ui.row(AppRun.frag(list, ResumeListFramgment.class).findViewById(R.id.lv), 1, 0), R.id.bt_edit);
        Activity edit = AppRun.follow();
        assertEquals("李四", AppRun.text(edit.findViewById(R.id.cei_name), R.id.et_common_right));
        AppRun.type(edit.findViewById(R.id.cei_name), R.id.et_common_right, "李小四");
        AppRun.click(AppRun.root(edit), R.id.tv_right);
        AppRun.until("saved", edit::isFinishing);
        // This assertion relies on seed returning the stored record itself, so reading cv after
        // the save shows the server's update.
        assertEquals("李小四", Store.s(cv, "name"));
        assertEquals("300~500", Store.s(cv, "xzfw"));
        // A count of one after the save proves the edit replaced the resume rather than adding a
        // second one.
        assertEquals(1, Store.all("resume").size());
        // The list reloads after the edit screen closes, so its first row is polled until it shows
        // the new name.
        AppRun.until("list refreshed", () -> AppRun.text(Ui.row(AppRun.frag(list, ResumeListFramgment.class).findViewById(R.id.lv), 1, 0)
                .findViewById(R.id.cei_name), R.id.tv_common_right).equals("李小四"));
    }

    // deleting my resume brings 新增 back; an unverified driver is sent to his certification
    @Test
    public void deleteResumeThenAddNeedsCertification() {
        // This user is not yet verified, so tapping 新增 after the delete leads to certification
        // instead of the form.
        AppRun.user("13800000003", "司机押运员", "未审核");
        AppRun.seed("resume", "username", "13800000003", "name", "王五", "fbtel", "13800000003", "zwlx", "司机", "qzyx", "长期", "scaddress", "北京市");
        FragmentActivity list = AppRun.menu(AppRun.loggedIn("13800000003"), "求职简历");
        View row = Ui.row(AppRun.frag(list, ResumeListFramgment.class).findViewById(R.id.lv), 1, 0);
        assertEquals(View.GONE, list.findViewById(R.id.tv_right).getVisibility());
        AppRun.click(row, R.id.bt_delete);
        Ui.dialogClick(R.id.bt_dialog_positive);
        // 新增 reappears only after the delete is answered, hence the polling.
        AppRun.until("新增 shown", () -> list.findViewById(R.id.tv_right).getVisibility() == View.VISIBLE);
        assertTrue(Store.all("resume").isEmpty());
        AppRun.click(AppRun.root(list), R.id.tv_right);
        assertEquals("请先进行认证", AppRun.toast());
        assertEquals("com.dranonex.yytCar.view.activity.driver.CertifiedDriverActivity", AppRun.nextStarted().getComponent().getClassName());
    }
}
