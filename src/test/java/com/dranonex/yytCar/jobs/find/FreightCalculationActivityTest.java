/*
 * Drives the freight calculator from the find grid through a full estimate under Robolectric,
 * against the stub server started by AppRun.server(). The test checks the refusal when no start is
 * chosen, then picks both ends and enters an extra charge. It follows into the result screen and
 * compares that screen's intent extras with fixed coordinates, and its text with rates derived
 * from the distance the screen shows.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.FreightCalculationActivity;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.fragment.FindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;

@RunWith(RobolectricTestRunner.class)
public class FreightCalculationActivityTest {

    // 计算 asks for a start first; 天津市和平区 → 四川省成都市锦江区 are located by the geocoder (a district it
    // lacks by its city) and 计算 opens the estimate for the route between the two, with the extra charge
    @Test
    public void freightFromTianjinToChengdu() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        MainActivity main = AppRun.loggedIn("13800000001");
        AppRun.click(AppRun.root(main), R.id.main_find);
        AdapterView<?> grid = AppRun.frag(main, FindFragment.class).findViewById(R.id.gv_find);
        // Clicking grid position 1 has to start FreightCalculationActivity, because the next line
        // assigns the result of AppRun.follow() to that type.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        FreightCalculationActivity calc = AppRun.follow();
        AppRun.click(AppRun.root(calc), R.id.bt_cal);
        assertEquals("请先选择出发地", AppRun.toast());
        AppRun.click(AppRun.root(calc), R.id.cti_start);
        Ui.region("天津市", "天津市", "和平区");
        AppRun.click(AppRun.root(calc), R.id.cti_end);
        Ui.region("四川省", "成都市", "锦江区");
        assertEquals("四川省成都市锦江区", AppRun.text(calc.findViewById(R.id.cti_end), R.id.tv_common_right));
        AppRun.type(AppRun.root(calc), R.id.et_money_extra, "50");
        AppRun.click(AppRun.root(calc), R.id.bt_cal);
        Activity result = AppRun.follow();
        Intent it = result.getIntent();
        // The result intent carries the start as slat/slon and the end as elat/elon. The 1e-9
        // tolerance means the values must match these coordinates exactly.
        assertEquals(39.118327, it.getDoubleExtra("slat", 0), 1e-9);
        assertEquals(117.195907, it.getDoubleExtra("slon", 0), 1e-9);
        assertEquals(30.659462, it.getDoubleExtra("elat", 0), 1e-9);
        assertEquals(104.065735, it.getDoubleExtra("elon", 0), 1e-9);
        String length = AppRun.text(AppRun.root(result), R.id.tv_length);
        // Drops two characters from each end of the length text, parses what remains as a float
        // and truncates it. For example, a distance of 1523.8 gives km 1523.
        int km = (int) Float.parseFloat(length.substring(2, length.length() - 2));
        assertTrue(km > 1400 && km < 1600);
        DecimalFormat df = new DecimalFormat("0.00");
        // Rebuilds the expected text from km, using per-km rates of 0.2 to 0.5 for ordinary
        // transport and 0.4 to 1.0 for special transport. With km 1500 that gives 300.00—750.00
        // and 600.00—1500.00, followed by the 50 typed as the extra charge.
        assertEquals("普通运输：" + df.format(km * 0.2) + "—" + df.format(km * 0.5) + "元/吨\n特殊运输：" + df.format(km * 0.4) + "—"
                + df.format(km * 1.0) + "元/吨\n附加费用：50元", AppRun.text(AppRun.root(result), R.id.tv_result));
    }
}
