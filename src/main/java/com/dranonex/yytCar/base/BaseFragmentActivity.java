/*
 * Base page that stays registered with ActivityCollector from onCreate until onDestroy, wires the
 * shared title bar, and owns an optional loading dialog. initTitleBar and initLeftTv look up
 * title-bar ids, so they belong after the content view is set. showDialog and hideDialog do
 * nothing until initDialog has built the dialog.
 */
package com.dranonex.yytCar.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.ActivityCollector;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.widget.dialog.ILoadingDialog;

/**
 * 页面基类：标题栏(layout_common_titlebar)、加载框、网络检查。
 * ButterKnife 绑定和 EventBus 注册由各页面自己做。
 */
public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Both title-bar fields stay null until initTitleBar runs.
     */
    public TextView mTitleTv;// 标题
    public TextView mRightTv;// 标题栏右侧文字
    private ILoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy, so ActivityCollector lists
        // this page for its whole lifetime.
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    // 标题栏左侧返回
    public void initLeftTv() {
        findViewById(R.id.common_left_ll).setOnClickListener(v -> finish());
    }

    public void initTitleBar(String title) {
        mTitleTv = findViewById(R.id.common_title_tv);
        mRightTv = findViewById(R.id.tv_right);
        mTitleTv.setText(title);
    }

    // 加载框：initDialog 之后 showDialog/hideDialog 才有效
    public void initDialog(boolean cancelable) {
        mDialog = new ILoadingDialog.Builder(this).create();
        mDialog.setCancelable(cancelable);
    }

    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isNetworkConnected() {
        return isNetworkConnected(this);
    }

    // 无网络时提示
    static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo returns null when no network is active, and that case falls through
        // to the toast and false.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        // Every caller that gets false has already had the toast shown here, so callers need not
        // warn again.
        ToastUtil.showToast(context, "网络不可用，请检查网络设置");
        return false;
    }

    public void open(Class<?> cls) {
        ToolUtil.open(this, cls);
    }
}
