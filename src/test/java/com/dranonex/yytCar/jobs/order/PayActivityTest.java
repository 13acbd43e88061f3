package com.dranonex.yytCar.jobs.order;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.PayRequestBean;
import com.dranonex.yytCar.view.activity.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    // S10: a tap on the (hidden) pay-on-arrival row throws nothing
    @Test
    public void arrivalRowTapIsHarmless() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("extra", new PayRequestBean(Orders.OWNER, "1", "200", "车主发布车源支付保证金", "", "3"));
        PayActivity p = AppRun.launch(PayActivity.class, i);
        AppRun.click(p.getWindow().getDecorView(), R.id.cpi_arrival);
        assertFalse(p.isFinishing());
    }
}
