/*
 * Shows the common_order_show_text layout with only the left title-bar action set up; it loads no
 * data and reads no extras.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;

public class OrderDetailsTextActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_order_show_text);
        initLeftTv();
    }
}
