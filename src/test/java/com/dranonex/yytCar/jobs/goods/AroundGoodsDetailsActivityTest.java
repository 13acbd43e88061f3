/*
 * Tests the bid-details screen reached from the goods map's 可议价 entry. setUp seeds the owner, one
 * goods and one car of the owner. Picking the car fills its driver, and the escort is chosen from
 * DriverListActivity. Submitting starts BiddingActivity, passing the goods bean with the car id,
 * the driver and escort phones and 可议价. Submitting without a car, or choosing the driver as
 * escort, is refused with a toast.
 */
package com.dranonex.yytCar.jobs.goods;

import static com.dranonex.yytCar.jobs.goods.HomeFragmentTest.ME;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.view.activity.car.AroundGoodsDetailsActivity;
import com.dranonex.yytCar.view.activity.car.BiddingActivity;
import com.dranonex.yytCar.view.activity.car.DriverListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AroundGoodsDetailsActivityTest {
    /**
     * Kept so the bid's carid can be checked against its tid.
     */
    private JsonObject car;

    @Before
    public void setUp() {
        AppRun.server();
        LoginHelper.getInstance().setUtilBean(null);
        AppRun.user(ME, "车主", "已审核");
        Seed.goods("甲醇", "铁罐车", "不具备");
        car = Seed.car(ME, "鲁E12345", "铁罐车");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The goods details for a bid: goods map → 可议价. */
    static AroundGoodsDetailsActivity open() {
        // tv_around_map_details_type on the goods map is the 可议价 entry.
        AppRun.click(AppRun.root(AroundGoodsMapDetailsActivityTest.open()), R.id.tv_around_map_details_type);
        return AppRun.follow();
    }

    static void chooseEscort(AroundGoodsDetailsActivity details) {
        AppRun.click(AppRun.root(details), R.id.tv_choose_driver2);
        DriverListActivity staff = AppRun.follow();
        ListView elv = staff.findViewById(R.id.elv);
        AppRun.until("staff", () -> elv.getAdapter() != null);
        // Picks the first staff row, then returns to the details screen where the choice shows.
        elv.getAdapter().getView(0, null, elv).findViewById(R.id.rl_driver_child).performClick();
        AppRun.back(details, staff);
    }

    @Test
    public void ownerChoosesCarDriverAndEscortThenGoesToBid() {
        // The escort's staff record, tied to the owner by username and to the escort by
        // sjusername.
        AppRun.seed("staff", "username", ME, "sjusername", "13700000002", "name", "赵六", "career", "押运员");
        AppRun.user("13700000002", "司机押运员", "已审核");
        AroundGoodsDetailsActivity details = open();
        assertEquals("提交", text(details, R.id.tv_right));
        assertEquals("山东省东营市东营区港口路1号", text(details, R.id.tv_around_details_start_position));
        Seed.pickCar(details, R.id.tv_choose_car);
        assertEquals("鲁E12345", text(details, R.id.tv_choose_car));
        // Picking the car fills the first driver field with 王五 without a separate choice.
        assertEquals("王五", text(details, R.id.tv_choose_driver1));
        chooseEscort(details);
        assertEquals("赵六", text(details, R.id.tv_choose_driver2));
        AppRun.click(AppRun.root(details), R.id.tv_right);
        BiddingActivity bid = AppRun.follow();
        NearGoodsResponseBean.ListBean sent = (NearGoodsResponseBean.ListBean) bid.getIntent().getSerializableExtra("extra");
        assertEquals(Store.s(car, "tid"), sent.getCarid());
        // 13700000001 is the driver the car brought in, and 13700000002 the escort chosen above.
        assertEquals("13700000001", sent.getDrivertel());
        assertEquals("13700000002", sent.getYyytel());
        assertEquals("可议价", sent.getCjfs());
    }

    @Test
    public void submitWithoutCarAsksForIt() {
        AroundGoodsDetailsActivity details = open();
        AppRun.click(AppRun.root(details), R.id.tv_right);
        // Without a car there is no driver, so only a toast appears and nothing is started.
        assertEquals("请补全驾驶司机信息", AppRun.toast());
        assertEquals(null, AppRun.nextStarted());
    }

    @Test
    public void driverCannotAlsoBeTheEscort() {
        // 王五 becomes an escort too, so he is staff row 0 and chooseEscort picks the car's own
        // driver.
        Store.find("staff", "name", "王五").addProperty("career", "司机押运员");
        AppRun.user("13700000001", "司机押运员", "已审核");
        AroundGoodsDetailsActivity details = open();
        Seed.pickCar(details, R.id.tv_choose_car);
        chooseEscort(details);
        assertEquals("司机和押运员不能是同一人", AppRun.toast());
        // The refused escort is not filled in.
        assertEquals("", text(details, R.id.tv_choose_driver2));
    }
}
