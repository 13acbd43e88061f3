/*
 * Tests the offer dialog on the job-seeker details screen. open() builds a seeker row from JSON,
 * launches the screen with it as "extra" and opens the salary dialog, and Ui.salary types an
 * amount and confirms. Amounts outside the seeker's xzfw scope, empty or decimal are refused with
 * a toast and leave no "offer" record. An accepted amount writes one offer and finishes the
 * screen. A second offer to the same seeker is refused by the server, and the screen stays open.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.RequestJobListResponseBean;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.view.activity.car.RequestDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class RequestDetailsActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        AppRun.user("13800000002", "司机押运员", "已审核");
        AppRun.seed("resume", "username", "13800000002", "name", "李四", "fbtel", "13800000002", "scaddress", "北京市北京市");
        // Stores the owner's number as login_phone directly, because these tests launch the
        // details screen without logging in through the main screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("login_phone", "13800000001").commit();
    }

    // the seeker's row as JobRequestAdapter hands it on
    private Activity open(String qzyx, String xzfw) {
        // Only qzyx and xzfw vary; they are spliced in unescaped, so callers pass plain text
        // without quotes.
        String json = "{\"username\":\"13800000002\",\"name\":\"李四\",\"fbtel\":\"13800000002\",\"zwlx\":\"司机\",\"qzyx\":\"" + qzyx
                + "\",\"xzfw\":\"" + xzfw + "\",\"ts\":\"5\",\"ttime\":\"1700000000\"}";
        Intent it = new Intent(RuntimeEnvironment.getApplication(), RequestDetailsActivity.class)
                .putExtra("extra", GsonUtil.parseJson(json, RequestJobListResponseBean.ListBean.class));
        Activity a = AppRun.launch(RequestDetailsActivity.class, it);
        // bt_zp opens the salary dialog, so open() returns with it showing.
        AppRun.click(AppRun.root(a), R.id.bt_zp);
        return a;
    }

    // JobDialog: an amount outside the seeker's range (or none) gives its toast and sends nothing
    @Test
    public void salaryOutsideRangeIsRefused() {
        open("长期", "3000~5000");
        // An empty amount gets the same range toast as an out-of-range one.
        Ui.salary("");
        assertEquals("请输入范围内价格", AppRun.toast());
        // 2999 and 5001 sit one below and one above the 3000~5000 bounds.
        Ui.salary("2999");
        assertEquals("请输入范围内价格", AppRun.toast());
        Ui.salary("5001");
        assertEquals("请输入范围内价格", AppRun.toast());
        // "8000以上" only has a lower bound, so 7999 gets the lower-bound message instead.
        open("长期", "8000以上");
        Ui.salary("7999");
        assertEquals("输入金额不能小于8000", AppRun.toast());
        // 替班 switches the dialog's label to 日薪, and "200以下" has only an upper bound, so 201 is
        // refused.
        Activity day = open("替班", "200以下");
        assertEquals("日薪", AppRun.text(Ui.dialog(), R.id.type));
        Ui.salary("201");
        assertEquals("输入金额不能大于200", AppRun.toast());
        // Lets any pending request settle so an empty offer store really means nothing was sent.
        AppRun.idle();
        assertTrue(Store.all("offer").isEmpty());
        assertFalse(day.isFinishing());
    }

    // JobDialog 面议 takes any amount; the server's refusal of a second offer is shown and the screen stays
    @Test
    public void negotiableOfferThenRefusedRepeat() {
        Activity a = open("长期", "面议");
        // 面议 has no bounds, so 6500 is accepted and stored as czinfo.
        Ui.salary("6500");
        AppRun.toast("招聘信息已发送，请等待对方答复");
        assertEquals("6500", Store.s(Store.all("offer").get(0), "czinfo"));
        assertTrue(a.isFinishing());
        // Opening the same seeker again; the server's refusal keeps the count at one.
        Activity again = open("长期", "面议");
        Ui.salary("7000");
        AppRun.toast("您已邀请过该求职者");
        assertFalse(again.isFinishing());
        assertEquals(1, Store.all("offer").size());
    }

    // JobDialog: a decimal amount within a bounded or ranged scope gives the range toast and sends nothing
    @Test
    public void decimalSalaryIsRefused() {
        Activity a = open("长期", "3000~5000");
        // 4000.5 lies inside 3000~5000 yet is still refused with the range toast, and 8000.5
        // likewise above 8000.
        Ui.salary("4000.5");
        assertEquals("请输入范围内价格", AppRun.toast());
        open("长期", "8000以上");
        Ui.salary("8000.5");
        assertEquals("请输入范围内价格", AppRun.toast());
        AppRun.idle();
        assertTrue(Store.all("offer").isEmpty());
        assertFalse(a.isFinishing());
    }
}
