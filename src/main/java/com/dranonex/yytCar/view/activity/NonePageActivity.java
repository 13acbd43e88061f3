/*
 * Shows a placeholder screen for a page still under construction, titled "页面建设中", with the left
 * title-bar action set up.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;

/**
 * 页面还在建设中
 */

public class NonePageActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_none_page);
        initLeftTv();
        initTitleBar("页面建设中");

    }
}
