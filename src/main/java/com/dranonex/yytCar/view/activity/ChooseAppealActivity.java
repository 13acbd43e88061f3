/*
 * Offers three appeal categories for one item and opens AppealDetailsActivity for the chosen one.
 * The item id arrives as the extra string and goes into one Bundle created in onCreate. Each tap
 * overwrites the bundle's type entry before the same bundle is passed on. When the details screen
 * returns a result Intent, this screen closes too.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;

public class ChooseAppealActivity extends BaseActivity
{


	@BindView(R.id.rl_appeal1)
	RelativeLayout rlAppeal1;
	@BindView(R.id.rl_appeal2)
	RelativeLayout rlAppeal2;
	@BindView(R.id.rl_appeal3)
	RelativeLayout rlAppeal3;
	private String extra;
	/**
	 * Shared across taps; only the type entry changes between them.
	 */
	private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_appeal);
		ButterKnife.bind(this);
		initLeftTv();
		initTitleBar("申诉");
		extra = getIntent().getStringExtra("extra");
		bundle = new Bundle();
		bundle.putString("id", extra);
	}


	@OnClick({R.id.rl_appeal1, R.id.rl_appeal2, R.id.rl_appeal3})
	public void onViewClicked(View view)
	{
		switch (view.getId()) {
			case R.id.rl_appeal1:
				bundle.putString("type", "放空费");
				openWithBundleForResult(AppealDetailsActivity.class, bundle);
				break;
			case R.id.rl_appeal2:
				bundle.putString("type", "压车费");
				openWithBundleForResult(AppealDetailsActivity.class, bundle);
				break;
			case R.id.rl_appeal3:
				bundle.putString("type", "其它");
				openWithBundleForResult(AppealDetailsActivity.class, bundle);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-null result Intent finishes this screen, whatever the request or result code;
		// returning with none keeps it open.
		if (data!=null)
			finish();
	}
}
