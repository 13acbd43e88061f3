/*
 * Tests the job-seeker list (求职信息) as a verified owner. setUp seeds one seeker whose 长期 3000~5000
 * range admits the 4000 offer. The first test goes from list to details, where the phone stays
 * masked until revealed, then stores an "offer". The second shows the search dialog refusing to
 * run without a start address, then filtering the list down to a 替班 seeker.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class RequestJobListActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        AppRun.user("13800000002", "司机押运员", "已审核");
        AppRun.seed("resume", "username", "13800000002", "name", "李四", "fbtel", "13800000002", "zwlx", "司机", "qzyx", "长期",
                "xzfw", "3000~5000", "scaddress", "北京市北京市", "istrue", "True");
    }

    // browse job seekers, reveal the phone, make an offer
    @Test
    public void browseSeekersAndOffer() {
        Activity list = AppRun.menu(AppRun.loggedIn("13800000001"), "求职信息");
        View row = Ui.row(list.findViewById(R.id.lv), 1, 0);
        assertEquals("李四", AppRun.text(row, R.id.tv_job_name));
        row.performClick();
        Activity details = AppRun.follow();
        // The middle four digits stay masked until bt_show is clicked.
        assertEquals("联系方式：138****0002", AppRun.text(AppRun.root(details), R.id.tv_phone));
        AppRun.click(AppRun.root(details), R.id.bt_show);
        assertEquals("联系方式：13800000002", AppRun.text(AppRun.root(details), R.id.tv_phone));
        AppRun.click(AppRun.root(details), R.id.bt_zp);
        Ui.salary("4000");
        AppRun.toast("招聘信息已发送，请等待对方答复");
        JsonObject offer = Store.all("offer").get(0);
        // "txuesr" is the key as the offer record stores it.
        assertEquals("13800000001", Store.s(offer, "txuesr"));
        assertEquals("4000", Store.s(offer, "czinfo"));
        assertTrue(details.isFinishing());
    }

    // search: no start address gives its toast and sends nothing; with one the list is filtered (替班 by day pay)
    @Test
    public void searchNeedsStartAddress() {
        // A second seeker on 替班 with a 300~500 day range, so the list starts with two rows and the
        // filter keeps only this one.
        AppRun.seed("resume", "username", "13800000003", "name", "王五", "fbtel", "13800000003", "zwlx", "司机", "qzyx", "替班",
                "xzfw", "300~500", "scaddress", "北京市北京市", "istrue", "True");
        Activity list = AppRun.menu(AppRun.loggedIn("13800000001"), "求职信息");
        // Waits for both rows before opening search, so the later one-row check proves the filter
        // worked.
        Ui.row(list.findViewById(R.id.lv), 2, 0);
        AppRun.click(AppRun.root(list), R.id.tv_right);
        Ui.dialogClick(R.id.bt_job_confirm);
        assertEquals("请先选择上车地点", AppRun.toast());
        // The search dialog stays open after the refusal, so it can be filled in and sent again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Kept before the region picker opens, because getLatestDialog will then return the picker
        // instead of the search dialog.
        View search = ShadowDialog.getLatestDialog().findViewById(R.id.bt_job_confirm);
        View d = Ui.dialog();
        ((CommonSpinner) d.findViewById(R.id.cs_job_attention)).getSpinner().setSelection(1);
        AppRun.idle();
        ((CommonSpinner) d.findViewById(R.id.cs_job_money)).getSpinner().setSelection(3);
        // tv_job_start opens the region picker, and its default is confirmed.
        Ui.dialogClick(R.id.tv_job_start);
        Ui.dialogClick(R.id.bt_address_confirm);
        search.performClick();
        // Ui.row waits for exactly one row, which must be 王五.
        assertEquals("王五", AppRun.text(Ui.row(list.findViewById(R.id.lv), 1, 0), R.id.tv_job_name));
    }
}
