/*
 * Lets the user pick one of two registration roles, then continues to RegisterActivity, or to
 * OtherLoginActivity when the intent carries a "type". The two rows carry tags 0 and 1. A tap
 * passes its tag to updateBottom, which selects that row alone and restyles both, and the next
 * button reads the selection to choose the role string.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.PrefUtil;

public class SelectRoleActivity extends BaseActivity{
	@BindView(R.id.iv_role_car)
	ImageView ivRoleCar;
	@BindView(R.id.tv_role_car)
	TextView tvRoleCar;
	@BindView(R.id.rl_role_car)
	RelativeLayout rlRoleCar;
	@BindView(R.id.iv_role_driver)
	ImageView ivRoleDriver;
	@BindView(R.id.tv_role_driver)
	TextView tvRoleDriver;
	@BindView(R.id.rl_role_driver)
	RelativeLayout rlRoleDriver;
	@BindView(R.id.role_next)
	Button roleNext;
	/**
	 * Holds the role string under "extra", the key RegisterActivity reads its role from within its
	 * bundle.
	 */
	Bundle bundle;
	private String type;
	private String key;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_role);
		ButterKnife.bind(this);
		initLeftTv();
		initData();
	}

	private void initData() {
		initTitleBar("角色选择");
		// The tags let one click handler tell the rows apart: 0 for the car row, 1 for the driver
		// row.
		rlRoleCar.setTag(0);
		rlRoleDriver.setTag(1);
		type=getIntent().getStringExtra("type");
		key=getIntent().getStringExtra("id");
		bundle=new Bundle();
	}


	@OnClick({R.id.common_left_ll, R.id.rl_role_car, R.id.rl_role_driver, R.id.role_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.common_left_ll:
				finish();
				break;
			case R.id.rl_role_car:
			case R.id.rl_role_driver:
				// The tag is an Integer, so toString gives "0" or "1" for parseInt.
				updateBottom(Integer.parseInt(view.getTag().toString()));
				break;
			case R.id.role_next:
				if(rlRoleCar.isSelected()){
					bundle.putString("extra","车主");
				}else if(rlRoleDriver.isSelected()){
					bundle.putString("extra","司机押运员");
				}
				// No row is selected until one is tapped, so until then the button only shows a
				// prompt.
				if (!rlRoleCar.isSelected() && !rlRoleDriver.isSelected()) {
					taost("请先选择注册角色");
					break;
				}
				// An empty or absent type sends the role to registration. Otherwise the type, id
				// and role go to OtherLoginActivity, and the "atype" preference is cleared first.
				if(TextUtils.isEmpty(type)){
					openWithBundle(RegisterActivity.class, bundle);
				}else{
					Intent intent= new Intent(SelectRoleActivity.this,OtherLoginActivity.class);
					intent.putExtra("type",type);
					intent.putExtra("id",key);
					intent.putExtra("role", bundle.getString("extra"));
					PrefUtil.putString(SelectRoleActivity.this,"atype","");
					startActivity(intent);
				}
				break;
		}
	}

	private void updateBottom(int type) {
		// Any value other than 0 or 1 deselects both rows and leaves their styles unchanged.
		rlRoleCar.setSelected(type==0);
		rlRoleDriver.setSelected(type==1);
		if (rlRoleCar.isSelected()) {
			rlRoleCar.setBackgroundResource(R.drawable.common_pressed);
			tvRoleCar.setTextColor(getResources().getColor(R.color.colorWhite));
			rlRoleDriver.setBackgroundResource(R.drawable.common_normal);
			tvRoleDriver.setTextColor(getResources().getColor(R.color.colorPrimary));
		} else if (rlRoleDriver.isSelected()) {
			rlRoleDriver.setBackgroundResource(R.drawable.common_pressed);
			tvRoleDriver.setTextColor(getResources().getColor(R.color.colorWhite));
			rlRoleCar.setBackgroundResource(R.drawable.common_normal);
			tvRoleCar.setTextColor(getResources().getColor(R.color.colorPrimary));
		}

	}

}
