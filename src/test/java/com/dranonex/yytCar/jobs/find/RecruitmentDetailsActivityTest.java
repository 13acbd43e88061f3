/*
 * Tests RecruitmentDetailsActivity opened with a job row built from JSON, plus a type that tells
 * the owner's view (car) from the driver's (driver). setUp seeds one substitute job post with
 * negotiable pay and one unanswered application by the driver. open() sets the viewing user before
 * launching the screen. The cases cover an owner's decline followed by a repeated answer, a
 * repeated application, and the masking of the publisher's phone.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CarPublishJobListResponseBean;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.view.activity.car.RecruitmentDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class RecruitmentDetailsActivityTest {
    private JsonObject job;
    private JsonObject apply;

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        AppRun.user("13800000002", "司机押运员", "已审核");
        job = AppRun.seed("job", "username", "13800000001", "fbtel", "13800000001", "zwlx", "司机", "zpyx", "替班", "xzfw", "面议", "ts", "3");
        // This application already exists for the driver, which is why applyTwiceRefused is
        // refused on its first try.
        apply = AppRun.seed("apply", "fbid", Store.s(job, "tid"), "txuser", "13800000002", "zbuser", "13800000001", "czinfo", "300", "state", "0");
    }

    // the row as JobAdapter hands it on, with its list type
    private Activity open(String me, String tid, String type) {
        return open(me, tid, type, "13800000001");
    }

    /**
     * Writes the viewer into the config preferences, parses the JSON into
     * CarPublishJobListResponseBean.ListBean with GsonUtil, and passes that as the extra named
     * extra along with the type. fbtel sets the phone the screen masks.
     */
    private Activity open(String me, String tid, String type, String fbtel) {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("login_phone", me).commit();
        String json = "{\"tid\":\"" + tid + "\",\"fbid\":\"" + Store.s(job, "tid") + "\",\"username\":\"13800000001\",\"fbtel\":\"" + fbtel + "\","
                + "\"zwlx\":\"司机\",\"zpyx\":\"替班\",\"xzfw\":\"面议\",\"ts\":\"3\",\"ttime\":\"1700000000\"}";
        Intent it = new Intent(RuntimeEnvironment.getApplication(), RecruitmentDetailsActivity.class)
                .putExtra("extra", GsonUtil.parseJson(json, CarPublishJobListResponseBean.ListBean.class)).putExtra("type", type);
        return AppRun.launch(RecruitmentDetailsActivity.class, it);
    }

    // owner declines an applicant; a second answer to the same application shows the server's refusal
    @Test
    public void declineThenRepeatRefused() {
        Activity a = open("13800000001", Store.s(apply, "tid"), "car");
        AppRun.click(AppRun.root(a), R.id.bt_right);
        Ui.dialogClick(R.id.bt_dialog_positive);
        AppRun.toast("已谢绝");
        // Declining sets the application's state to 2, and the screen then closes.
        assertEquals("2", Store.s(apply, "state"));
        assertTrue(a.isFinishing());
        Activity again = open("13800000001", Store.s(apply, "tid"), "car");
        // This time the answer uses bt_left, but the application is no longer pending. The server
        // reports it as already handled, and the screen stays open.
        AppRun.click(AppRun.root(again), R.id.bt_left);
        Ui.dialogClick(R.id.bt_dialog_positive);
        AppRun.toast("该信息已处理");
        assertFalse(again.isFinishing());
    }

    // a driver applying twice to one post: the day-pay dialog, then the server's refusal is shown
    @Test
    public void applyTwiceRefused() {
        Activity a = open("13800000002", Store.s(job, "tid"), "driver");
        AppRun.click(AppRun.root(a), R.id.bt_left);
        // For this 替班 post, the salary dialog labels the amount as 日薪.
        assertEquals("日薪", AppRun.text(Ui.dialog(), R.id.type));
        Ui.salary("350");
        AppRun.toast("您已应聘过该职位");
        assertFalse(a.isFinishing());
        // The refused attempt leaves only the application seeded in setUp.
        assertEquals(1, Store.all("apply").size());
    }

    // the publisher's phone is shown with digits 4-7 hidden, even when those digits also occur earlier in it
    @Test
    public void phoneMaskHidesMiddleDigits() {
        Activity a = open("13800000002", Store.s(job, "tid"), "driver", "13813810000");
        // From 13813810000 the screen keeps 138 and 0000 and hides 1381. The hidden part begins
        // with the same 138 as the kept prefix, so the mask has to work by position rather than by
        // matching text.
        assertEquals("联系方式：138****0000", AppRun.text(AppRun.root(a), R.id.tv_phone));
    }
}
