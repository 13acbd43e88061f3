package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.FreightCalculationActivity;
import com.dranonex.yytCar.view.activity.FreightCalculationResultActivity;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.fragment.FindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DecimalFormat;

@RunWith(RobolectricTestRunner.class)
public class FreightCalculationActivityTest {

    // J40 as far as the geocoder stand-in lets it: a chosen place can't be located, so it is cleared and 计算 asks for a start
    @Test
    public void placeNotLocatedThenNoStart() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        MainActivity main = AppRun.loggedIn("13800000001");
        AppRun.click(AppRun.root(main), R.id.main_find);
        AdapterView<?> grid = AppRun.frag(main, FindFragment.class).findViewById(R.id.gv_find);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        FreightCalculationActivity calc = AppRun.follow();
        AppRun.click(AppRun.root(calc), R.id.cti_start);
        Ui.dialogClick(R.id.bt_address_confirm);
        AppRun.toast("位置信息处理失败，请重新操作");
        assertEquals("", AppRun.text(calc.findViewById(R.id.cti_start), R.id.tv_common_right));
        AppRun.click(AppRun.root(calc), R.id.bt_cal);
        assertEquals("请先选择出发地", AppRun.toast());
        assertEquals(null, AppRun.nextStarted());
    }

    // the result screen, started with the intent 计算 builds: route length and the estimate with the extra charge
    @Test
    public void resultShowsRouteAndEstimate() {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), FreightCalculationResultActivity.class)
                .putExtra("slat", 37.43).putExtra("slon", 118.67).putExtra("elat", 39.91).putExtra("elon", 116.40).putExtra("extraMoney", 50);
        Activity result = AppRun.launch(FreightCalculationResultActivity.class, it);
        String length = AppRun.text(AppRun.root(result), R.id.tv_length);
        int km = (int) Float.parseFloat(length.substring(2, length.length() - 2));
        assertTrue(km > 300 && km < 400);
        DecimalFormat df = new DecimalFormat("0.00");
        assertEquals("普通运输：" + df.format(km * 0.2) + "—" + df.format(km * 0.5) + "元/吨\n特殊运输：" + df.format(km * 0.4) + "—"
                + df.format(km * 1.0) + "元/吨\n附加费用：50元", AppRun.text(AppRun.root(result), R.id.tv_result));
    }
}
