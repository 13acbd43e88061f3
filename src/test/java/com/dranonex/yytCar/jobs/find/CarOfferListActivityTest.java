/*
 * Covers the recruitment list as seen by a driver. setUp seeds two posts by an owner, one for 司机
 * in Beijing and one for 押运员 in Shanghai, and open logs in a driver with a chosen certification
 * status and opens the list. The tests cover applying to a post, the recommended tab driven by the
 * driver's resume, and the search dialog's certification and start-address checks.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.driver.CertifiedDriverActivity;
import com.dranonex.yytCar.view.fragment.CarOfferPublicFragment;
import com.dranonex.yytCar.view.fragment.CarOfferRecommendFragment;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class CarOfferListActivityTest {
    /**
     * The first seeded post. An application must refer to its tid.
     */
    private JsonObject job;

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        // A long-term Beijing driver post at 3000~5000.
        job = AppRun.seed("job", "username", "13800000001", "fbtel", "13800000001", "zwlx", "司机", "zpyx", "长期", "xzfw", "3000~5000",
                "zprs", "1", "scaddress", "北京市北京市东城区");
        // A stand-by Shanghai escort post, so lists and filters have a row to leave out.
        AppRun.seed("job", "username", "13800000001", "fbtel", "13800000001", "zwlx", "押运员", "zpyx", "替班", "xzfw", "面议",
                "zprs", "1", "scaddress", "上海市上海市黄浦区", "ts", "3");
    }

    private FragmentActivity open(String sh) {
        // The viewer is a driver with the given status, not the owner who posted.
        AppRun.user("13800000002", "司机押运员", sh);
        return AppRun.menu(AppRun.loggedIn("13800000002"), "招聘信息");
    }

    // a driver opens a recruitment post from the list and applies
    @Test
    public void browseOffersAndApply() {
        FragmentActivity list = open("已审核");
        View row = Ui.row(AppRun.frag(list, CarOfferPublicFragment.class).findViewById(R.id.lv), 2, 1);
        assertEquals("司机", AppRun.text(row, R.id.tv_name));
        AppRun.click(row, R.id.bt_confirm);
        Activity details = AppRun.follow();
        // Until the show button is pressed, the poster's number has its middle four digits masked.
        assertEquals("联系方式：138****0001", AppRun.text(AppRun.root(details), R.id.tv_phone));
        AppRun.click(AppRun.root(details), R.id.bt_show);
        assertEquals("联系方式：13800000001", AppRun.text(AppRun.root(details), R.id.tv_phone));
        AppRun.click(AppRun.root(details), R.id.bt_left);
        assertEquals("月薪", AppRun.text(Ui.dialog(), R.id.type));
        Ui.salary("4000");
        AppRun.toast("应聘信息已发送，请等待对方答复");
        // The application records the post it answers, the applicant, and the salary asked.
        JsonObject apply = Store.all("apply").get(0);
        assertEquals(Store.s(job, "tid"), Store.s(apply, "fbid"));
        assertEquals("13800000002", Store.s(apply, "txuser"));
        assertEquals("4000", Store.s(apply, "czinfo"));
        // Applying closes the details screen.
        assertTrue(details.isFinishing());
    }

    // recommended tab: posts that fit the driver's resume
    @Test
    public void recommendedTabFitsResume() {
        // A 押运员/替班 resume fits only the Shanghai post, so the recommended list holds one row.
        AppRun.seed("resume", "username", "13800000002", "name", "李四", "fbtel", "13800000002", "zwlx", "押运员", "qzyx", "替班");
        FragmentActivity list = open("已审核");
        AppRun.click(AppRun.root(list), R.id.rb_goods_top2);
        // The search action is hidden on the recommended tab.
        assertEquals(View.GONE, list.findViewById(R.id.tv_right).getVisibility());
        View row = Ui.row(AppRun.frag(list, CarOfferRecommendFragment.class).findViewById(R.id.lv), 1, 0);
        assertEquals("押运员", AppRun.text(row, R.id.tv_name));
    }

    // 搜索 needs certification: an unverified driver is told so and sent to the driver certification
    @Test
    public void searchNeedsCertification() {
        FragmentActivity list = open("未审核");
        AppRun.click(AppRun.root(list), R.id.tv_right);
        Ui.dialogClick(R.id.bt_job_confirm);
        assertEquals("请先进行认证", AppRun.toast());
        assertEquals(CertifiedDriverActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    // 搜索: no start address gives its toast and sends nothing; with one the list is filtered
    @Test
    public void searchNeedsStartAddress() {
        FragmentActivity list = open("已审核");
        AppRun.click(AppRun.root(list), R.id.tv_right);
        Ui.dialogClick(R.id.bt_job_confirm);
        assertEquals("请先选择上车地点", AppRun.toast());
        // The search button is kept now because the address picker opens a newer dialog, after
        // which getLatestDialog no longer returns the search dialog. The salary spinner is set to
        // its third option before searching.
        View search = ShadowDialog.getLatestDialog().findViewById(R.id.bt_job_confirm);
        ((CommonSpinner) ShadowDialog.getLatestDialog().findViewById(R.id.cs_job_money)).getSpinner().setSelection(2);
        Ui.dialogClick(R.id.tv_job_start);
        Ui.dialogClick(R.id.bt_address_confirm);
        search.performClick();
        View row = Ui.row(AppRun.frag(list, CarOfferPublicFragment.class).findViewById(R.id.lv), 1, 0);
        // With a start address picked, only the Beijing post remains.
        assertEquals("上车地址：北京市北京市东城区", AppRun.text(row, R.id.tv_address));
    }
}
