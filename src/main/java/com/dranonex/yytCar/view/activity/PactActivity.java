/*
 * Shows the user agreement layout under the title "用户协议", with the standard back action from
 * BaseActivity.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;

/**
 * 用户协议
 */

public class PactActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pact);
        initTitleBar("用户协议");
        initLeftTv();
    }
}
