/*
 * Launches the pay screen straight from an Intent holding a PayRequestBean for the default owner,
 * with no records seeded, and checks that the pay-on-arrival row is gone.
 */
package com.dranonex.yytCar.jobs.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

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

    // the pay-on-arrival row (its tap has no pay way behind it) is not shown
    @Test
    public void arrivalRowIsNotShown() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("extra", new PayRequestBean(Orders.OWNER, "1", "200", "车主发布车源支付保证金", "", "3"));
        PayActivity p = AppRun.launch(PayActivity.class, i);
        // GONE rather than INVISIBLE, so the row also takes up no space.
        assertEquals(View.GONE, p.findViewById(R.id.cpi_arrival).getVisibility());
    }
}
