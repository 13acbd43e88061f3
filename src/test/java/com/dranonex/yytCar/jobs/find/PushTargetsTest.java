/*
 * Checks where the app goes when a push notification is opened, by sending the notification-opened
 * broadcast with custom JSON in JPushInterface.EXTRA_EXTRA. setUp creates an owner and a driver,
 * and seeds one long-term job post paying 3000以上. me() sets the viewing user's phone and type
 * before each push. push() sends the broadcast, idles and follows the started activity. Type 16
 * and 17 payloads open detail screens whose actions are checked in the store, other types open
 * list screens, and a push without fields opens nothing.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.car.GoodsListActivity;
import com.dranonex.yytCar.view.activity.car.RecruitmentDetailsPushActivity;
import com.dranonex.yytCar.view.activity.car.RecruitmentListActivity;
import com.dranonex.yytCar.view.activity.car.RequestDetailsPushActivity;
import com.dranonex.yytCar.view.activity.driver.CarOfferListActivity;
import com.dranonex.yytCar.view.activity.driver.PersoanlResumeListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import stubs.server.Store;

// the push service's part is the broadcast it sends when its notification is opened; the manifest routes it
@RunWith(RobolectricTestRunner.class)
public class PushTargetsTest {
    /**
     * The job post seeded in setUp, whose tid is referred to by the push payloads and by the
     * seeded application.
     */
    private JsonObject job;

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        AppRun.user("13800000002", "司机押运员", "已审核");
        job = AppRun.seed("job", "username", "13800000001", "fbtel", "13800000001", "zwlx", "司机", "zpyx", "长期", "xzfw", "3000以上");
    }

    /**
     * The two type 16 tests differ in the user set here and in the tid they send, and they open
     * different actions. This makes the preferences written here part of what decides the target.
     */
    private static void me(String phone, String type) {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putString("login_phone", phone).putString("type", type).commit();
    }

    /** Sends the opened notification's broadcast with this push and starts the screen the app opens. */
    private static <T extends Activity> T push(String json) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra(JPushInterface.EXTRA_EXTRA, json));
        AppRun.idle();
        return AppRun.follow();
    }

    private Activity recruitment(String tid) {
        // fbid always names the seeded job, while tid is passed in. It is the job's own tid when a
        // driver gets the post, and the application's tid when the owner gets an application.
        return push("{\"type\":\"16\",\"tid\":\"" + tid + "\",\"fbid\":\"" + Store.s(job, "tid") + "\",\"username\":\"13800000001\",\"name\":\"张三\","
                + "\"fbtel\":\"13800000001\",\"zwlx\":\"司机\",\"zpyx\":\"长期\",\"xzfw\":\"3000以上\",\"ttime\":\"1700000000\"}");
    }

    // 16 to a driver: the recruitment post, applied for with the pay checked against 3000以上
    @Test
    public void recruitmentPushApply() {
        me("13800000002", "司机押运员");
        Activity a = recruitment(Store.s(job, "tid"));
        assertEquals(RecruitmentDetailsPushActivity.class, a.getClass());
        // The publisher's number 13800000001 is shown as 138****0001, keeping the first three and
        // the last four digits.
        assertEquals("联系方式：138****0001", AppRun.text(AppRun.root(a), R.id.tv_phone));
        AppRun.click(AppRun.root(a), R.id.bt_left);
        // 2500 is below the 3000 floor of 3000以上, so it is refused with a toast. 3200 is then
        // accepted and stored as czinfo.
        Ui.salary("2500");
        assertEquals("输入金额不能小于3000", AppRun.toast());
        Ui.salary("3200");
        AppRun.toast("应聘信息已发送，请等待对方答复");
        assertEquals("3200", Store.s(Store.find("apply", "txuser", "13800000002"), "czinfo"));
    }

    // 16 to an owner: an application to the owner's post, hired
    @Test
    public void applicationPushHire() {
        me("13800000001", "车主");
        // An unanswered application (state 0) from the driver to the owner's job. Hiring must set
        // its state to 1.
        JsonObject apply = AppRun.seed("apply", "fbid", Store.s(job, "tid"), "txuser", "13800000002", "zbuser", "13800000001", "czinfo", "3500", "state", "0");
        Activity a = recruitment(Store.s(apply, "tid"));
        assertEquals("聘用", AppRun.text(AppRun.root(a), R.id.bt_left));
        AppRun.click(AppRun.root(a), R.id.bt_left);
        Ui.dialogClick(R.id.bt_dialog_positive);
        AppRun.toast("已同意");
        assertEquals("1", Store.s(apply, "state"));
    }

    // 17 to an owner: a job seeker, offered a job
    @Test
    public void seekerPushOffer() {
        me("13800000001", "车主");
        AppRun.seed("resume", "username", "13800000002", "name", "李四", "fbtel", "13800000002", "scaddress", "北京市");
        Activity a = push("{\"type\":\"17\",\"username\":\"13800000002\",\"name\":\"李四\",\"fbtel\":\"13800000002\",\"zwlx\":\"司机\","
                + "\"qzyx\":\"替班\",\"xzfw\":\"200~300\",\"ttime\":\"1700000000\"}");
        assertEquals(RequestDetailsPushActivity.class, a.getClass());
        assertEquals("李四", AppRun.text(AppRun.root(a), R.id.tv_name));
        AppRun.click(AppRun.root(a), R.id.bt_zp);
        Ui.salary("250");
        AppRun.toast("招聘信息已发送，请等待对方答复");
        assertEquals("250", Store.s(Store.find("offer", "zbuser", "13800000002"), "czinfo"));
    }

    // the other kinds open their list on the page they name
    @Test
    public void listPushesOpenTheirPage() {
        me("13800000001", "车主");
        // The three arrays are parallel. kinds[i] is the payload, screens[i] the activity it must
        // open, and pages[i] the expected ViewPager item. Only the order payload names a page, 2;
        // goods also expects item 2, and the rest expect item 1.
        String[] kinds = {"{\"type\":\"order\",\"page\":\"2\"}", "{\"type\":\"goods\"}", "{\"type\":\"apply\"}", "{\"type\":\"job\"}", "{\"type\":\"offer\"}"};
        Class<?>[] screens = {OrderActivity.class, GoodsListActivity.class, RecruitmentListActivity.class, CarOfferListActivity.class, PersoanlResumeListActivity.class};
        int[] pages = {2, 2, 1, 1, 1};
        for (int i = 0; i < kinds.length; i++) {
            Activity a = push(kinds[i]);
            assertEquals(screens[i], a.getClass());
            // The payload is passed as the assertion message, so a failure shows which push went
            // wrong.
            assertEquals(kinds[i], pages[i], ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
            assertEquals(kinds[i], 1, AppRun.checkedTabs(AppRun.root(a)));
        }
    }

    // a plain notification (no custom fields, or none naming a type) opens nothing
    @Test
    public void pushWithoutFieldsOpensNothing() {
        // The first broadcast has no extra at all, and the second has an empty JSON object.
        // Neither may start an activity.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        AppRun.idle();
        assertNull(AppRun.nextStarted());
    }
}
