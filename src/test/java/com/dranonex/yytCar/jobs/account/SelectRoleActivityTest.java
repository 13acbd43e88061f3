/*
 * Tests role choice on its own. Pressing next with no role selected is refused, and only the last
 * role tapped is passed on to RegisterActivity.
 */
package com.dranonex.yytCar.jobs.account;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.RegisterActivity;
import com.dranonex.yytCar.view.activity.SelectRoleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectRoleActivityTest {
    private View v;

    @Before
    public void setUp() {
        AppRun.server();
        // Each test gets a fresh SelectRoleActivity, and v holds its root view.
        v = AppRun.launch(SelectRoleActivity.class).getWindow().getDecorView();
    }

    @Test
    public void nextWithoutARoleAsksForOne() {
        AppRun.click(v, R.id.role_next);
        Ui.sentNothing("请先选择注册角色");
    }

    @Test
    public void theLastRoleTappedIsTheOneRegistered() {
        AppRun.click(v, R.id.rl_role_car);
        AppRun.click(v, R.id.rl_role_driver);
        AppRun.click(v, R.id.role_next);
        RegisterActivity reg = AppRun.follow();
        // The driver row is passed on as 司机押运员, inside the same nested "extra" Bundle that
        // RegisterActivity reads.
        assertEquals("司机押运员", reg.getIntent().getBundleExtra("extra").getString("extra"));
    }
}
