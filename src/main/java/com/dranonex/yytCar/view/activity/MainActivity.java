/*
 * Runs the main tabbed screen. onCreate inflates the layout into a data binding and hands it to
 * MainViewModel. It may prompt for enterprise certification, and when the screen was launched with
 * a "tid" extra it looks up that order and opens its map detail screen if the order is still
 * published. A background thread registers a push alias and runtime permissions are requested.
 * onResume either re-sorts the conversation list or first logs the messaging client in, then posts
 * a "refresh" event. The activity listens on EventBus from onStart to onDestroy, so a click event
 * about messages switches the pager to the message tab.
 */
package com.dranonex.yytCar.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseFragmentActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.JumpRequestBean;
import com.dranonex.yytCar.bean.JumpResponseBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.bean.TidRequestBean;
import com.dranonex.yytCar.bean.UtilBean;
import com.dranonex.yytCar.databinding.ActivityMainBinding;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.ActivityCollector;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.viewModel.MainViewModel;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class MainActivity extends BaseFragmentActivity {
    /**
     * Uptime in milliseconds of a pending first back press; 0 means none is pending. It is static,
     * so it belongs to the class rather than to one instance.
     */
    private static long firstClickTime = 0;
    private static long secondClickTime = 0;
    private MainViewModel viewModel;
    private ActivityMainBinding binding;
    /**
     * Order id taken from the launching intent; when it is empty no order lookup runs.
     */
    private String tid;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        tid = getIntent().getStringExtra("tid");
        viewModel = new MainViewModel(this, binding);
        //检查是否需要提示企业认证
        showCertified();
        if (!TextUtils.isEmpty(tid)) {
            RequestDetails();
        }

                // The alias is the stored login username prefixed with "cz". It is set from a
                // separate thread after a 1000 ms sleep, and an interrupted sleep skips the call
                // entirely.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            JPushInterface.setAlias(MainActivity.this, "cz" + PrefUtil.getString(MainActivity.this, "login_username", ""), new TagAliasCallback() {
                                @Override
                                public void gotResult( int i, String s,  Set<String> set) {

                                    // The callback only logs the result code; no retry is made.
                                    LogUtil.e("JPushInterface`````````````i=" + i);
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();

        checkPer();
    }

    /**
     * Requests location, storage and camera permissions in one batch. onNext ignores each grant
     * result and only completion is logged, so a denial does not stop this screen.
     */
    private void checkPer() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onCompleted() {
                        LogUtil.e("---RxPermissions---", "全部权限申请完毕");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext( Boolean aBoolean) {


                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Example: a press at uptime 10000 stores it and shows a toast. A second press at 11500
        // (1500 < 2000) exits. A second press at 12500 only resets the stored time to 0, so the
        // next press starts over with the toast.
        if (firstClickTime > 0) {
            secondClickTime = SystemClock.uptimeMillis();
            if (secondClickTime - firstClickTime < 2000) {
                //退出程序
                ActivityCollector.finishAll();
                Process.killProcess(Process.myPid());
            }
            firstClickTime = 0;
        } else {
            firstClickTime = SystemClock.uptimeMillis();
            ToastUtil.showToast(this, "再次点击退出程序");
        }
    }

    /**
     * The prompt appears only if the account type lacks "企业", the audit state contains "已审核", the
     * user type contains "车主" and the "show_certified" preference is still true, which is its
     * default.
     */
    private void showCertified() {
        UtilBean utilBean = LoginHelper.getInstance().getUtilBean(this);
        if (!utilBean.getAtype().contains("企业") && utilBean.getSh().contains("已审核")) {
            if (utilBean.getType().contains("车主")) {
                if (PrefUtil.getBoolean(this, "show_certified", true)) {

                    CustomDialog.Builder builder = new CustomDialog.Builder(this);

                    builder.setTitle("提示");
                    builder.setMessage("您还没有企业认证是否现在进行认证？");
                    builder.setPositiveButton("去认证", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            // When shOpenCertified returns true the local checks are skipped.
                            // Otherwise a certification still marked "审核中" shows a toast, and any
                            // other state opens CertifiedCompanyActivity.
                            if (!ToolUtil.shOpenCertified(MainActivity.this)) {

                                if (PrefUtil.getString(MainActivity.this, "certified", "未审核").contains("审核中")) {
                                    ToastUtil.showToast(MainActivity.this, "请等待企业认证通过");
                                    // Returning before dismiss keeps the dialog open while
                                    // certification is pending.
                                    return;
                                } else {
                                    ToolUtil.open(MainActivity.this, CertifiedCompanyActivity.class);
                                }
                            }
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton("不再提醒", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            // Storing false here makes the first condition check in showCertified
                            // fail on every later launch.
                            PrefUtil.putBoolean(MainActivity.this, "show_certified", false);
                            dialog.dismiss();
                        }
                    });
                    CustomDialog dialog = builder.create();
                    // The dialog cannot be cancelled, so only one of its two buttons closes it.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        }
    }

    /**
     * The request bean is serialized once before its code is set, and the MD5 of that JSON becomes
     * the code, so the code is computed from the other fields. The bean is then serialized again
     * with the code included as the body.
     */
    private void RequestDetails() {
        TidRequestBean bean = new TidRequestBean(tid);
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.HWFBINFOID)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        hideDialog();
                    }

                    @Override
                    public Object parseNetworkResponse(okhttp3.Response response, int arg1) throws Exception {
                        // The body is read as a string here and parsed as JSON in onResponse.
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int arg1) {

                        NearGoodsResponseBean bean = GsonUtil.parseJson(response.toString(), NearGoodsResponseBean.class);
                        // Success needs errcode "0" and a non-empty list, and only the first entry
                        // is used. Anything else shows the "order not found" toast.
                        if (bean.getErrcode().equals("0") && bean.getList() != null && bean.getList().size() > 0) {
                            jump(bean.getList().get(0));
                        } else {
                            ToastUtil.showCenterToast(MainActivity.this, "未获取到该订单");
                        }
                    }

                });
    }

    /**
     * Confirms the order's current status with a second request signed the same way as
     * RequestDetails. The detail screen gets the list entry from the first lookup, not this
     * response.
     */
    private void jump(NearGoodsResponseBean.ListBean extraBean) {
        JumpRequestBean bean = new JumpRequestBean(extraBean.getTid());
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.CHASFYS)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        ToastUtil.showCenterToast(MainActivity.this, "网络请求失败");
                    }

                    @Override
                    public Object parseNetworkResponse(okhttp3.Response response, int arg1) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int arg1) {

                        JumpResponseBean responseBean = GsonUtil.parseJson(response.toString(), JumpResponseBean.class);
                        // Only a status containing "已发布" can open the detail screen. Any other
                        // status reports the load as already taken.
                        if (responseBean.getStatus().contains("已发布")) {
                            // This path returns without any message when shOpenCertified returns
                            // true or there is no network connection.
                            if (ToolUtil.shOpenCertified(MainActivity.this)) {
                                return;
                            }

                            if (!isNetworkConnected()) {
                                return;
                            }
                            Intent intent = new Intent(MainActivity.this, AroundGoodsMapDetailsActivity.class);
                            // The whole list entry is passed as the "extra" extra for
                            // AroundGoodsMapDetailsActivity to read.
                            intent.putExtra("extra", extraBean);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(MainActivity.this, "该货源已被抢单");
                        }
                    }

                });
    }

    @Override
    protected void onResume() {
        JCoreInterface.onResume(this);

        // The "login_status" preference chooses the path. When it is already true the list is
        // sorted after a 500 ms delay, posted back to the UI thread because the view model touches
        // views.
        if (PrefUtil.getBoolean(this, "login_status", false)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                              viewModel.sortConvList();
                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            LogUtil.e("JMessageClient login" + " start");
            // The messaging account name uses the same "cz" + username form as the push alias.
            JMessageClient.login("cz" + PrefUtil.getString(MainActivity.this, "login_username", ""), "123456", new BasicCallback() {
                @Override
                public void gotResult(int i,  String s) {
                    // Only result code 0 marks the login as done, so a failed login is retried on
                    // the next onResume. The list is sorted either way.
                    if (i == 0) {
                        PrefUtil.putBoolean(MainActivity.this, "login_status", true);
                    }
                    LogUtil.e("MainActivity" + " JMessageClient login finish");
                    LogUtil.e("JMessageClient login````````````````i=" + i);
                    viewModel.sortConvList();
                }
            });

        }
        super.onResume();
        // Posted after super.onResume so subscribers, this activity included, refresh once the
        // screen is resumed. refresh ignores this event because its state is not "click".
        EventBus.getDefault().post(new EventBusBean("refresh", "onresume"));
    }

    @Override
    protected void onPause() {
        JCoreInterface.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids an exception when unregistering an activity that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean bean) {
        if (bean != null) {
            // Only a "click" event whose content contains "message" reacts. It selects page index
            // 2, titles the bar "消息" and hides the title icon and the right-hand text.
            if (bean.getState().equals("click") && bean.getContent().contains("message")) {
                binding.vpContent.setCurrentItem(2);
                BaseBean bean2 = new BaseBean();
                bean2.title.set("消息");
                binding.setBasebean(bean2);
                binding.includeTitle.ivTitle.setVisibility(View.GONE);
                binding.includeTitle.commonTvRight.setVisibility(View.GONE);
                // Each tab's status is true only for its own index 0–3, so after this only the
                // message tab is marked selected.
                binding.mainHome.setStatus(binding.vpContent.getCurrentItem() == 0);
                binding.mainFind.setStatus(binding.vpContent.getCurrentItem() == 1);
                binding.mainMessage.setStatus(binding.vpContent.getCurrentItem() == 2);
                binding.mainMine.setStatus(binding.vpContent.getCurrentItem() == 3);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
