/*
 * Settings screen built with data binding, where one click listener routes taps on the password,
 * payment password, about and exit items by comparing the clicked view with the bound views. Exit
 * first asks for confirmation in a CustomDialog, and only its positive button runs logout. logout
 * signs out of JMessage, overwrites the stored login preferences and moves to NoLoginActivity
 * through ToolUtil.openAndFinishAll.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.databinding.ActivitySettingBinding;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.widget.dialog.CustomDialog;

/**
 * 设置：修改密码、支付密码、关于、退出登录
 */
public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The title goes through the binding's basebean variable and its observable title field
        // instead of through initTitleBar.
        BaseBean bean = new BaseBean();
        bean.title.set("设置");
        binding.setBasebean(bean);
        initLeftTv();
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are matched by reference against the binding fields; any other clicked
                // view falls through every branch and is ignored.
                if (v == binding.ctiSettingPsw) {
                    openWithExtra(ChangePasswordActivity.class, "修改密码");
                } else if (v == binding.ctiSettingPayPsw) {
                    open(PayPassWordActivity.class);
                } else if (v == binding.ctiSettingAbout) {
                    about();
                } else if (v == binding.btMineExit) {
                    exit();
                }
            }
        });
    }

    private void about() {
        // Stays empty if the package lookup fails, so the dialog then shows the app name followed
        // by an empty version line.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DialogUtil.showMessage(this, getString(R.string.app_name) + "\n版本：" + version);
    }

    private void exit() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定退出登录？");
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before logout starts navigating away.
                dialog.dismiss();
                logout();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 清除登录时保存的信息（保留登录账号 login_username 供登录页回填），回到未登录首页
     */
    private void logout() {
        JMessageClient.logout();
        // These values are overwritten with empty strings rather than removed, so later reads of
        // these keys get "" instead of a missing entry.
        for (String key : new String[]{"login_phone", "login_psw", "login_phone_input", "uid", "head", "user_tel",
                "certified", "bank", "complete", "have_psw", "invoice", "company", "type"}) {
            PrefUtil.putString(this, key, "");
        }
        // util_bean is reset to an empty JSON object, "{}", unlike the keys above which become
        // empty strings.
        PrefUtil.putString(this, "util_bean", "{}");
        // All four boolean flags are turned off, so both login markers, login_status and islogin,
        // read false afterwards.
        PrefUtil.putBoolean(this, "rember_psw", false);
        PrefUtil.putBoolean(this, "sned_gps", false);
        PrefUtil.putBoolean(this, "login_status", false);
        PrefUtil.putBoolean(this, "islogin", false);
        // Runs last, after every preference has been written, so the next screen starts from the
        // cleared values.
        ToolUtil.openAndFinishAll(this, NoLoginActivity.class);
    }
}
