/*
 * Shows another user's name and phone, taken from the intent, with placeholder text when either is
 * empty, and offers a call dialog when the phone row is tapped. initData fills the views from the
 * extras and initListener attaches the tap handler, which reads the same phone field.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.bumptech.glide.Glide;

//他人信息展示页面
public class OtherPersonalInfo extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.cti_personal_name)
    CommonTextItem ctiPersonalName;
    @BindView(R.id.cti_personal_phone)
    CommonTextItem ctiPersonalPhone;
    @BindView(R.id.right)
    ImageView right;
    /**
     * Both come from intent extras and stay null if those extras are absent.
     */
    private String name, phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        initData();
        initLeftTv();
        initListener();
    }

    private void initData() {
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        initTitleBar(name);
        // Always loads the bundled default picture; no head image is fetched for the user.
        Glide.with(this).load(R.mipmap.default_pic).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(ivHead);
        ctiPersonalName.setmRight(TextUtils.isEmpty(name) ? "暂无昵称" : name);
        ctiPersonalPhone.setmRight(TextUtils.isEmpty(phone) ? "暂无电话" : phone);
        // Hides the right icon and the phone row's arrow, but the row still responds to taps.
        right.setVisibility(View.INVISIBLE);
        ctiPersonalPhone.setRightShow(View.INVISIBLE);
    }

    private void initListener() {
        ctiPersonalPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the raw phone extra, not the row text; when it is non-empty and lacks the
                // placeholder, the displayed text is passed to the call dialog.
                if (!TextUtils.isEmpty(phone) && !phone.contains("暂无电话")) {
                    DialogUtil.showDialogCall(OtherPersonalInfo.this, new String[]{ctiPersonalPhone.getmRightText()});
                } else {
                    ToastUtil.showToast(OtherPersonalInfo.this, "暂无联系电话");
                }
            }
        });
    }

}
