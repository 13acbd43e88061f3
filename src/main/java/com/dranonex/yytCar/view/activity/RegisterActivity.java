/*
 * Hosts the registration screen through data binding. The role from the launching intent's "extra"
 * bundle goes to a RegisterViewModel, which does the input checks, code requests and registration.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.databinding.ActivityRegisterBinding;
import com.dranonex.yytCar.util.CodeUtil;
import com.dranonex.yytCar.viewModel.RegisterViewModel;

public class RegisterActivity extends BaseActivity{
	private ActivityRegisterBinding binding;
	private RegisterViewModel viewModel;

	private String role;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
		// The intent must carry a bundle under "extra"; getBundleExtra returns null without one
		// and this call then throws.
		role = this.getIntent().getBundleExtra("extra").getString("extra");
		viewModel = new RegisterViewModel(binding,role);
		initLeftTv();
		initListener();

	}

	private void initListener() {
		// One listener serves every bound clickable view and dispatches by id. Each network action
		// returns silently when isNetworkConnected is false.
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				switch (view.getId()){
					case R.id.rl_register:
						viewModel.check();
						break;
					case R.id.register_bt:
						if(!isNetworkConnected()){
							return;
						}
						if (viewModel.checkInput()) {
							viewModel.register();
						}
						break;
					case R.id.bt_register_code:
						if(!isNetworkConnected()){
							return;
						}
						// Taps are ignored while the code button's label contains "重新", so no new
						// code request is sent.
						if(binding.btRegisterCode.getText().toString().contains("重新")){
							return;
						}
						viewModel.getCode();
						break;
					case  R.id.tv_register_pact:
						if(!isNetworkConnected()){
							return;
						}
						Intent intent=new Intent(RegisterActivity.this,WebViewActivity.class);
						intent.putExtra("title","用户协议");
						intent.putExtra("url","file:///android_asset/车主协议.html");
						startActivity(intent);
						break;
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the CodeUtil timer so it does not keep running after the screen closes.
		CodeUtil.timerCancel();
	}
}
