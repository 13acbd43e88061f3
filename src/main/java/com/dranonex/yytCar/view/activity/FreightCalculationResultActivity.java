/*
 * Turns a route distance from NaviActivity into fare ranges shown in tv_result, plus the extra fee
 * passed in the Intent.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

import java.text.DecimalFormat;

/**
 * 运费测算结果：起终点路线与距离，按距离估算运费（普通 0.2~0.5、特殊 0.4~1.0 元/吨/公里）
 */
public class FreightCalculationResultActivity extends NaviActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar("测算结果");
    }

    @Override
    protected void onDistance(float km) {
        // Truncated, not rounded: 123.9 km becomes 123, which gives 24.60—61.50 for normal
        // transport and 49.20—123.00 for special.
        int distance = (int) km;
        // If "extraMoney" is missing, the extra fee shows as 0.
        int extraMoney = getIntent().getIntExtra("extraMoney", 0);
        DecimalFormat df = new DecimalFormat("0.00");
        TextView tvResult = UIUtil.findViewById(this, R.id.tv_result);
        tvResult.setVisibility(View.VISIBLE);
        tvResult.setText("普通运输：" + df.format(distance * 0.2) + "—" + df.format(distance * 0.5) + "元/吨"
                + "\n特殊运输：" + df.format(distance * 0.4) + "—" + df.format(distance * 1.0) + "元/吨"
                + "\n附加费用：" + extraMoney + "元");
    }
}
