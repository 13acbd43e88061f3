/*
 * Checks the driver's view of car owners who added them as staff: the owner's row shows the
 * owner's name and the driver's role, and the call button dials the owner. The staff record links
 * the owner to the driver, and the displayed name comes from the owner's user record.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MyCarDriverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyCarDriverTest {
    private static final String ME = "13700000001";
    private static final String OWNER = "13800000001";

    // 司机“我的车主”：把我加为司机的车主，点电话拨号
    @Test
    public void myCarOwnersAndCall() {
        Mine.user(ME, "司机押运员");
        AppRun.user(OWNER, "车主", "已审核").addProperty("name", "王五");
        // The staff record's own name 张三 is not what the row shows; the test expects 王五 from the
        // owner's user record.
        AppRun.seed("staff", "username", OWNER, "sjusername", ME, "name", "张三", "career", "司机");
        MyCarDriverActivity a = Mine.open(ME, R.id.cti_my_cardriver);
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // RecyclerView rows exist only once laid out, so the test waits for a child rather than
        // for an adapter.
        AppRun.until("owners", () -> rv.getChildCount() > 0);
        View r = rv.getChildAt(0);
        assertEquals("王五", AppRun.text(r, R.id.tv_car_driver_name));
        assertEquals("司机", AppRun.text(r, R.id.tv_car_driver_summary));
        AppRun.click(r, R.id.lay_car_driver_call);
        // Chooses the first entry of the call dialog, which starts the dial intent checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent dial = AppRun.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + OWNER, dial.getDataString());
    }
}
