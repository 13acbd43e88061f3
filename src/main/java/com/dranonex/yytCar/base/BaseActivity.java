/*
 * Adds navigation, toast, keyboard and double-tap helpers on top of BaseFragmentActivity, so
 * subclasses also inherit the title bar, the dialog and the network check. The navigation helpers
 * either delegate to ToolUtil or build an Intent carrying a String or a Bundle under "extra". A
 * target page therefore has to read that key with the matching type.
 */
package com.dranonex.yytCar.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;

/**
 * 普通页面基类：在 BaseFragmentActivity 之上加页面跳转、提示、键盘和防连点。
 * 跳转参数放在 "extra" 中（字符串或 Bundle）。
 */
public class BaseActivity extends BaseFragmentActivity {

    /**
     * Time of the previous isFastClick call, in epoch milliseconds. It starts at 0, so the first
     * call always counts as slow.
     */
    private long lastClickTime;

    public void openForResult(Class<?> cls, int requestCode) {
        ToolUtil.openForResult(this, requestCode, cls);
    }

    public void openForResult(Class<?> cls, int requestCode, String extra) {
        startActivityForResult(new Intent(this, cls).putExtra("extra", extra), requestCode);
    }

    public void openWithExtra(Class<?> cls, String extra) {
        ToolUtil.openWithExtra(this, cls, extra);
    }

    public void openWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtra("extra", bundle));
    }

    // 调用处只看返回的数据，不看请求码
    public void openWithBundleForResult(Class<?> cls, Bundle bundle) {
        // The request code is fixed at 100, so onActivityResult cannot tell two launches from this
        // method apart by their code.
        startActivityForResult(new Intent(this, cls).putExtra("extra", bundle), 100);
    }

    // 打开并关闭之前所有页面
    public void openAndRemoveAll(Class<?> cls) {
        ToolUtil.openAndFinishAll(this, cls);
    }

    public void taost(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    // 1 秒内的重复点击
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        // lastClickTime is updated even when a click is fast. Taps at t, t+600 and t+1700 ms
        // return false (first call), true (600 < 1000), then false (1100 is not under 1000).
        boolean fast = time - lastClickTime < 1000;
        lastClickTime = time;
        return fast;
    }
}
