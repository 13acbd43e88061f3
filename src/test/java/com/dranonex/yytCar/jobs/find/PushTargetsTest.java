package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CzType16ResponseBean;
import com.dranonex.yytCar.bean.CzType17ResponseBean;
import com.dranonex.yytCar.util.GsonUtil;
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

import stubs.server.Store;

// J45: no push service exists here, so each test starts the screen a push opens with the extras it carries
@RunWith(RobolectricTestRunner.class)
public class PushTargetsTest {
    private JsonObject job;

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        AppRun.user("13800000002", "司机押运员", "已审核");
        job = AppRun.seed("job", "username", "13800000001", "fbtel", "13800000001", "zwlx", "司机", "zpyx", "长期", "xzfw", "3000以上");
    }

    private static void me(String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("login_phone", phone).commit();
    }

    private Activity recruitment(String tid, String type) {
        String json = "{\"tid\":\"" + tid + "\",\"fbid\":\"" + Store.s(job, "tid") + "\",\"username\":\"13800000001\",\"name\":\"张三\","
                + "\"fbtel\":\"13800000001\",\"zwlx\":\"司机\",\"zpyx\":\"长期\",\"xzfw\":\"3000以上\",\"ttime\":\"1700000000\"}";
        Intent it = new Intent(RuntimeEnvironment.getApplication(), RecruitmentDetailsPushActivity.class)
                .putExtra("extra", GsonUtil.parseJson(json, CzType16ResponseBean.ListBean.class)).putExtra("type", type);
        return AppRun.launch(RecruitmentDetailsPushActivity.class, it);
    }

    // an application pushed to the owner: hire the applicant
    @Test
    public void applicationPushHire() {
        me("13800000001");
        JsonObject apply = AppRun.seed("apply", "fbid", Store.s(job, "tid"), "txuser", "13800000002", "zbuser", "13800000001", "czinfo", "3500", "state", "0");
        Activity a = recruitment(Store.s(apply, "tid"), "car");
        assertEquals("聘用", AppRun.text(AppRun.root(a), R.id.bt_left));
        AppRun.click(AppRun.root(a), R.id.bt_left);
        Ui.dialogClick(R.id.bt_dialog_positive);
        AppRun.toast("已同意");
        assertEquals("1", Store.s(apply, "state"));
    }

    // a recruitment post pushed to a driver: apply, the pay checked against 3000以上
    @Test
    public void recruitmentPushApply() {
        me("13800000002");
        Activity a = recruitment(Store.s(job, "tid"), "driver");
        assertEquals("联系方式：138****0001", AppRun.text(AppRun.root(a), R.id.tv_phone));
        AppRun.click(AppRun.root(a), R.id.bt_left);
        Ui.salary("2500");
        assertEquals("输入金额不能小于3000", AppRun.toast());
        Ui.salary("3200");
        AppRun.toast("应聘信息已发送，请等待对方答复");
        assertEquals("3200", Store.s(Store.find("apply", "txuser", "13800000002"), "czinfo"));
    }

    // a job seeker pushed to the owner: make an offer
    @Test
    public void seekerPushOffer() {
        me("13800000001");
        AppRun.seed("resume", "username", "13800000002", "name", "李四", "fbtel", "13800000002", "scaddress", "北京市");
        String json = "{\"username\":\"13800000002\",\"name\":\"李四\",\"fbtel\":\"13800000002\",\"zwlx\":\"司机\",\"qzyx\":\"替班\",\"xzfw\":\"200~300\",\"ttime\":\"1700000000\"}";
        Intent it = new Intent(RuntimeEnvironment.getApplication(), RequestDetailsPushActivity.class)
                .putExtra("extra", GsonUtil.parseJson(json, CzType17ResponseBean.ListBean.class));
        Activity a = AppRun.launch(RequestDetailsPushActivity.class, it);
        AppRun.click(AppRun.root(a), R.id.bt_zp);
        Ui.salary("250");
        AppRun.toast("招聘信息已发送，请等待对方答复");
        assertEquals("250", Store.s(Store.find("offer", "zbuser", "13800000002"), "czinfo"));
    }

    // the lists a push names with its type extra open on their second tab (applications, recommended, offers)
    @Test
    public void listsOpenOnPushedTab() {
        me("13800000001");
        for (Class<? extends Activity> cls : new Class[]{RecruitmentListActivity.class, CarOfferListActivity.class, PersoanlResumeListActivity.class}) {
            Activity a = AppRun.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", "1"));
            assertEquals(cls.getSimpleName(), 1, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        }
    }
}
