/*
 * Shows the feedback screen, where the service-phone item opens a call dialog.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.DialogUtil;

/**
 * 意见反馈：致电客服
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initLeftTv();
        initTitleBar("意见反馈");
        findViewById(R.id.cti_service_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a one-element array holding the number taken from string resources.
                DialogUtil.showDialogCall(FeedBackActivity.this, new String[]{getString(R.string.scr_service_phone)});
            }
        });
    }
}
