/*
 * Shows the static activity_active layout under the title "活动" with the base class's left control,
 * and loads no data.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;

/**
 * 亿运豆活动
 */
public class ActiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        initLeftTv();
        initTitleBar("活动");
    }
}
