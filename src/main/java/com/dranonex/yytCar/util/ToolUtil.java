/*
 * Opens screens and reads login, review, completion and payment-password state from string
 * preferences. The review checks read the "certified" value and the driver check reads "type",
 * which lets shOpenCertified send drivers and everyone else to different review pages. turnToLogin
 * and shOpenCertified also show a toast. The rest builds ImageViews for image pagers, sets up
 * WebViews and selects spinner items by their text.
 */
package com.dranonex.yytCar.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.driver.CertifiedDriverActivity;
import com.dranonex.yytCar.widget.CommonSpinner;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Pattern;

/**
 * 页面跳转、登录及认证状态
 */
public class ToolUtil {

    public static void open(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    // 字符串参数放在 "extra" 中
    public static void openWithExtra(Context context, Class<?> cls, String extra) {
        // AddressListActivity reads its "start" switch from this same "extra" key.
        context.startActivity(new Intent(context, cls).putExtra("extra", extra));
    }

    public static void openForResult(Activity activity, int requestCode, Class<?> cls) {
        // The requestCode is handed back to the caller's onActivityResult.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    // 打开并关闭当前页
    public static void openAndClose(Context context, Class<?> cls) {
        open(context, cls);
        // finish runs only when the context is an Activity, so for any other context the current
        // screen stays.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    // 打开并清空之前所有页面
    public static void openAndFinishAll(Context context, Class<?> cls) {
        // CLEAR_TASK together with NEW_TASK empties the task, which leaves cls as its only screen.
        context.startActivity(new Intent(context, cls)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    // 去登录：未登录时首页在 NoLoginActivity 里，登录页是它的第二页
    public static void turnToLogin(Context context) {
        ToastUtil.showToast(context, "请先进行登录");
        // Skips reopening when the caller is already NoLoginActivity, but the event below is still
        // posted.
        if (!(context instanceof NoLoginActivity)) {
            open(context, NoLoginActivity.class);
        }
        // 粘性事件：新打开的 NoLoginActivity 注册后才收到
        EventBus.getDefault().postSticky(new EventBusBean("nologin", "2"));
    }

    // 未通过审核时提示并打开认证页（司机押运员为司机认证，其他为企业认证），返回 true 表示调用处不再继续；审核中、已审核返回 false
    public static boolean shOpenCertified(Context context) {
        boolean stop = shOpenCertifiedNoToast(context);
        if (stop) {
            ToastUtil.showToast(context, "请先进行认证");
        }
        return stop;
    }

    public static boolean shOpenCertifiedNoToast(Context context) {
        // A missing value defaults to "未审核", which contains neither marker, so the review page
        // opens.
        String certified = PrefUtil.getString(context, "certified", "未审核");
        // Uses contains, not equals, so any stored text that holds either marker passes.
        if (certified.contains("已审核") || certified.contains("审核中")) {
            return false;
        }
        // Drivers get the driver page, and every other type, including an empty one, gets the
        // company page.
        open(context, isDriver(context) ? CertifiedDriverActivity.class : CertifiedCompanyActivity.class);
        return true;
    }

    // 完善信息
    public static void completeOpenCertified(Context context) {
        open(context, CertifiedDriverActivity.class);
    }

    public static boolean isSh(Context context) {
        // Only the reviewed marker counts here, so "审核中" returns false even though shOpenCertified
        // lets it through.
        return PrefUtil.getString(context, "certified", "未审核").contains("已审核");
    }

    public static boolean isComplete(Context context) {
        return PrefUtil.getString(context, "complete", "未完善").contains("已完善");
    }

    public static boolean isDriver(Context context) {
        // An unset type reads as "", which never contains the marker, so that user is treated as a
        // non-driver.
        return PrefUtil.getString(context, "type", "").contains("司机押运员");
    }

    // 是否已设置支付密码
    public static boolean havePsw(Context context) {
        // Any non-empty stored value counts as having a payment password.
        return !TextUtils.isEmpty(PrefUtil.getString(context, "have_psw", ""));
    }

    // 是否含有中文
    public static boolean checkNameChese(String text) {
        // Uses find, not matches, so it returns true when even one character lies in the range, as
        // in a mixed name with a single such character.
        return Pattern.compile("[\u4e00-\u9fa5]").matcher(text).find();
    }

    // 轮播图
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to the view's bounds and does not keep its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide loads in the background, so the view is returned before the image appears.
        Glide.with(context).load(url).into(imageView);
        return imageView;
    }

    public static ImageView getImageView(Context context, int resId) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(resId);
        return imageView;
    }

    public static void setWebSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        // WebView turns both JavaScript and DOM storage off by default, so both are switched on
        // here.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    // 按文字选中下拉项
    public static void setSpinnerItemSelectedByValue(CommonSpinner commonSpinner, String value) {
        Spinner spinner = commonSpinner.getSpinner();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Compares each item's toString with value. The first match wins, and no match leaves
            // the current selection as it is.
            if (spinner.getItemAtPosition(i).toString().equals(value)) {
                spinner.setSelection(i, true);
                break;
            }
        }
    }
}
