/*
 * Shows the user's car list fetched from the server, with a car count and a total mileage summary.
 * The right title button adds cars or opens a radar screen, depending on whether an "extra" string
 * came in. initCar posts a JSON request signed with an MD5 of its own JSON. When errcode is "0",
 * the parsed response goes through MyHandler to setAdapter, which fills the list and sums mileage.
 * responseBean is shared by the network callback, setAdapter and the radar click. A result from
 * AddCarActivity reloads the list, EventBus "car" events update the count, and onDestroy cancels
 * tagged requests and unregisters.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.ManageCarAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.ManageCarListResponse;
import com.dranonex.yytCar.databinding.ActivityManageCarListBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.RadarActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManageCarActivity extends BaseActivity {

    private ActivityManageCarListBinding binding;
    /**
     * When non-null, the screen is in add mode: header, status block and bottom add button are
     * hidden, and the right title button opens AddCarActivity.
     */
    private String extra;
    /**
     * Built during field initialisation, so messages from the network callback always have a
     * handler to go through.
     */
    private MyHandler handler = new MyHandler(this);
    private ManageCarAdapter adapter;
    private ManageCarListResponse responseBean;
    /**
     * Total kilometres across the list; it is rebuilt on every successful load and set to 0 on an
     * empty load.
     */
    private double length;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_car_list);
        initView();
        initDialog(false);
        initLeftTv();
        initListener();
        initData();
        initCar();
    }

    private void initData() {
        // Placeholders shown until the first response arrives.
        binding.carFalse.setmLeft("0");
        binding.carNum.setmLeft("0辆");
        binding.carTotalLength.setmLeft("0公里");
    }

    private void initCar() {
        // The dialog is hidden in onError, on a non-zero errcode, or at the start of setAdapter.
        showDialog();
        LoginRequestBean bean = new LoginRequestBean(PrefUtil.getString(this, "login_phone", ""));
        // The MD5 input is serialized before setCode runs, so it covers only the phone. The
        // request body is serialized again afterwards and therefore includes the code.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.CARLIST)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the raw body text, and onResponse parses it into
                        // ManageCarListResponse.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                        ToastUtil.showToast(ManageCarActivity.this, "网络请求失败");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        responseBean = GsonUtil.parseJson(response.toString(), ManageCarListResponse.class);
                        if (responseBean.getErrcode().equals("0")) {
                            // Only errcode "0" reaches the list; it is handed over as message what
                            // 1, the only value MyHandler acts on.
                            handler.obtainMessage(1, responseBean).sendToTarget();
                        } else {
                            ToastUtil.showToast(ManageCarActivity.this, responseBean.getMsg());
                            hideDialog();
                        }
                    }
                });

    }

    private void initListener() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click is dropped when ToolUtil.shOpenCertified returns true.
                if (ToolUtil.shOpenCertified(ManageCarActivity.this))
                    return;
                switch (v.getId()) {
                    case R.id.tv_add_bottom:
                        // Request code 1 is the one onActivityResult checks before reloading.
                        openForResult(AddCarActivity.class, 1);
                        break;
                    case R.id.tv_right:
                        if (extra != null) {
                            openForResult(AddCarActivity.class, 1);
                        } else {
                            Intent intent = new Intent(ManageCarActivity.this, RadarActivity.class);
                            // The whole last-loaded response is passed under the "latlon" key.
                            intent.putExtra("latlon", responseBean);
                            intent.putExtra("title", "车辆雷达");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    private void initView() {
        // Read once at creation; its presence alone selects the mode, whatever its value.
        extra = getIntent().getStringExtra("extra");
        BaseBean baseBean = new BaseBean();
        baseBean.title.set("车辆管理");
        binding.setBasebean(baseBean);
        if (extra != null) {
            binding.ivManageCarTop.setVisibility(View.GONE);
            binding.llManageCarStatus.setVisibility(View.GONE);
            binding.tvAddBottom.setVisibility(View.GONE);
            binding.title.tvRight.setVisibility(View.VISIBLE);
            binding.title.tvRight.setText("添加");
        } else {
            binding.title.tvRight.setVisibility(View.VISIBLE);
            binding.title.tvRight.setText("车辆雷达");
        }
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void setAdapter(ManageCarListResponse responseBean) {
        hideDialog();
        // A null or empty list shows the error view, count 0 and total length 0.
        if (responseBean != null && responseBean.getList().size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.tvError.setVisibility(View.GONE);
            binding.carNum.setmLeft(responseBean.getList().size() + "辆");
            // The adapter also receives extra, so rows can follow the same mode as the screen.
            adapter = new ManageCarAdapter(ManageCarActivity.this, responseBean, extra);
            binding.setAdapter(adapter);
            initListener();
            // 每次重新加载列表时重新累计总里程
            length = 0;
            for (int i = 0; i < responseBean.getList().size(); i++) {
                String tboxtravel_kms = responseBean.getList().get(i).getTboxtravel_kms();
                if (!TextUtils.isEmpty(tboxtravel_kms)) {
                    // Blank values are skipped. For example, "12.5", "" and "3" sum to 15.5.
                    length += Double.parseDouble(tboxtravel_kms);
                }
            }
            // A zero total is written by hand as "0公里". For example,
            // 1234.5 formats as "1234.50".
            if (length == 0) {
                binding.carTotalLength.setmLeft("0公里");
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                binding.carTotalLength.setmLeft(df.format(length) + "公里");
            }
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.tvError.setVisibility(View.VISIBLE);
            binding.carNum.setmLeft("0辆");
            length = 0;
            binding.carTotalLength.setmLeft("0公里");
            ToastUtil.showToast(this, "暂未添加车辆");
        }
    }

    /**
     * Static with a weak reference, so a queued message does not keep a finished activity in
     * memory.
     */
    static class MyHandler extends Handler {

        private final WeakReference<ManageCarActivity> mActivity;

        MyHandler(ManageCarActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ManageCarActivity activity = mActivity.get();
            if (msg.what == 1) {
                activity.setAdapter((ManageCarListResponse) msg.obj);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data under request code 1 reloads the list; the result code is not
        // checked.
        if (data != null && requestCode == 1) {
            initCar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean bean) {
        //车辆数目变化
        if (bean.getState().equals("car")) {
            binding.carNum.setmLeft(bean.getContent() + "辆");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns, so the check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running that was tagged with this activity in initCar.
        OkHttpUtils.getInstance().cancelTag(this);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
