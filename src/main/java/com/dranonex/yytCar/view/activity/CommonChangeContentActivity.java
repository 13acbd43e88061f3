/*
 * Generic one-field edit screen: the caller passes the title as the "extra" string. A non-empty
 * entry is returned, trimmed, in an intent under "extra" with RESULT_OK, and the screen then
 * closes.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.LimitClearEditText;

/**
 * 公用的修改信息页面
 */

public class CommonChangeContentActivity extends BaseActivity {

    @BindView(R.id.lce_content)
    LimitClearEditText lceContent;
    @BindView(R.id.bt_change_content)
    Button btChangeContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_change_content);
        // Binding must follow setContentView, since the generated binding looks the views up in
        // the inflated layout.
        ButterKnife.bind(this);
        //初始化返回按钮
        initLeftTv();
        //初始化标题栏
        initTitleBar(getIntent().getStringExtra("extra"));
    }

    @OnClick(R.id.bt_change_content)
    public void onViewClicked() {
        //修改内容
        if (!TextUtils.isEmpty(lceContent.getText().toString().trim())) {
            Intent intent = new Intent();
            intent.putExtra("extra", lceContent.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.showToast(this, "内容不能为空");
        }
    }
}
