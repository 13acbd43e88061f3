/*
 * Tests the recruitment screens against the stub server. Each test starts the server, registers
 * accounts and opens 发布招聘 from the logged-in main menu, acts through AppRun and Ui, then checks
 * both the views and the records Store holds. Publishing writes a "job" record that
 * MyRecruitmentFragment lists. Sending the edit form adds a second record rather than changing the
 * first, and deleting removes one again. Hiring flips a seeded "apply" record's state, and an
 * unverified owner is sent to certification instead of the form.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.car.RecruitmentListActivity;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.fragment.MyRecruitmentFragment;
import com.dranonex.yytCar.view.fragment.RecruitmentMessageFragment;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class RecruitmentListActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
        // The verified owner every test logs in as; tests add further accounts with more user()
        // calls.
        AppRun.user("13800000001", "车主", "已审核");
    }

    // publish a 替班 recruitment post, see it listed, edit it (re-sent with its values), delete it
    @Test
    public void publishListAndDelete() {
        RecruitmentListActivity list = AppRun.menu(AppRun.loggedIn("13800000001"), "发布招聘");
        // The screen opens with exactly one tab checked.
        assertEquals(1, AppRun.checkedTabs(AppRun.root(list)));
        // tv_right on the list opens the publish form, which AppRun.follow() then returns.
        AppRun.click(AppRun.root(list), R.id.tv_right);
        Activity add = AppRun.follow();
        AppRun.type(add.findViewById(R.id.cpei_peoples), R.id.et_common_right, "2");
        ((CommonSpinner) add.findViewById(R.id.cs_way)).getSpinner().setSelection(1);
        // Way index 1 is the 替班 choice and is settled before the money spinner is set; index 3
        // there is what yields the "300~500" checked below.
        AppRun.idle();
        ((CommonSpinner) add.findViewById(R.id.cs_money)).getSpinner().setSelection(3);
        AppRun.type(AppRun.root(add), R.id.et_days, "3");
        // cti_up opens the region picker, and confirming its default wheels gives the 北京市北京市东城区
        // address asserted below.
        AppRun.click(AppRun.root(add), R.id.cti_up);
        Ui.dialogClick(R.id.bt_address_confirm);
        AppRun.click(AppRun.root(add), R.id.tv_right);
        // The form finishing is the sign that the submit went through, so Store is read only after
        // it.
        AppRun.until("add closed", add::isFinishing);
        JsonObject job = Store.all("job").get(0);
        assertEquals("2", Store.s(job, "zprs"));
        assertEquals("北京市北京市东城区", Store.s(job, "scaddress"));
        assertEquals("300~500", Store.s(job, "xzfw"));
        // Waits for exactly one row in 我的招聘 and returns row 0 as laid out.
        View row = Ui.row(AppRun.frag(list, MyRecruitmentFragment.class).findViewById(R.id.lv), 1, 0);
        assertEquals("上车地址：北京市北京市东城区", AppRun.text(row, R.id.tv_address));
        // bt_click2 opens the edit form filled from the listed post.
        AppRun.click(row, R.id.bt_click2);
        Activity edit = AppRun.follow();
        assertEquals("2", AppRun.text(edit.findViewById(R.id.cpei_peoples), R.id.et_common_right));
        assertEquals("北京市北京市东城区", AppRun.text(edit.findViewById(R.id.cti_up), R.id.tv_common_right));
        AppRun.click(AppRun.root(edit), R.id.tv_right);
        // Sending the edit form stores a second "job" record, so index 1 is the re-sent one.
        AppRun.until("re-sent", () -> Store.all("job").size() == 2);
        assertEquals("300~500", Store.s(Store.all("job").get(1), "xzfw"));
        assertEquals("3", Store.s(Store.all("job").get(1), "ts"));
        assertEquals("北京市北京市东城区", Store.s(Store.all("job").get(1), "scaddress"));
        // With two rows listed, bt_click1 on row 0 asks to delete and the dialog's positive button
        // confirms it.
        AppRun.click(Ui.row(AppRun.frag(list, MyRecruitmentFragment.class).findViewById(R.id.lv), 2, 0), R.id.bt_click1);
        Ui.dialogClick(R.id.bt_dialog_positive);
        AppRun.until("job deleted", () -> Store.all("job").size() == 1);
        // The adapter has to drop back to one row, not just the store.
        AppRun.until("row gone", () -> ((ListView) AppRun.frag(list, MyRecruitmentFragment.class).findViewById(R.id.lv)).getAdapter().getCount() == 1);
    }

    // review an applicant (open the resume, hire)
    @Test
    public void reviewApplicantAndHire() {
        // The applicant account whose resume and application are seeded below.
        AppRun.user("13800000002", "司机押运员", "已审核");
        JsonObject job = AppRun.seed("job", "username", "13800000001", "zwlx", "司机", "zpyx", "长期", "xzfw", "3000~5000", "zprs", "1", "scaddress", "山东省东营市东营区");
        // The application points at the job by its tid; state "0" is pending and becomes "1" once
        // hired.
        JsonObject apply = AppRun.seed("apply", "fbid", Store.s(job, "tid"), "txuser", "13800000002", "zbuser", "13800000001", "czinfo", "4000", "state", "0");
        AppRun.seed("resume", "username", "13800000002", "jlname", "老司机", "name", "李四", "fbtel", "13800000002", "zwlx", "司机", "qzyx", "长期", "scaddress", "山东省东营市");
        RecruitmentListActivity list = AppRun.menu(AppRun.loggedIn("13800000001"), "发布招聘");
        // rb_goods_top2 switches to the tab holding RecruitmentMessageFragment.
        AppRun.click(AppRun.root(list), R.id.rb_goods_top2);
        View tab = AppRun.frag(list, RecruitmentMessageFragment.class);
        AppRun.click(Ui.row(tab.findViewById(R.id.lv), 1, 0), R.id.bt_confirm);
        Activity details = AppRun.follow();
        AppRun.click(AppRun.root(details), R.id.cti_request_people);
        Activity resume = AppRun.follow();
        // Waits for the resume screen to list one row, then goes back to the details screen.
        Ui.row(resume.findViewById(R.id.lv), 1, 0);
        // bt_left on the details screen is the hire action, confirmed through the dialog.
        AppRun.click(AppRun.root(details), R.id.bt_left);
        Ui.dialogClick(R.id.bt_dialog_positive);
        AppRun.toast("已同意");
        assertEquals("1", Store.s(apply, "state"));
        // tv_error showing means the message tab has no entries left after the hire.
        AppRun.until("list emptied", () -> tab.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
    }

    // 发布 needs certification: an unverified owner is told so and sent to certify
    @Test
    public void publishNeedsCertification() {
        // Same owner role but 未审核, so publishing is refused.
        AppRun.user("13800000003", "车主", "未审核");
        RecruitmentListActivity list = AppRun.menu(AppRun.loggedIn("13800000003"), "发布招聘");
        AppRun.click(AppRun.root(list), R.id.tv_right);
        assertEquals("请先进行认证", AppRun.toast());
        // The certification screen is the first activity started and the next check proves no
        // other follows it.
        assertEquals(CertifiedCompanyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertEquals(null, AppRun.nextStarted());
    }
}
