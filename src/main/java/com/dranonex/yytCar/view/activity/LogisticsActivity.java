/*
 * Lists the logged-in user's logistics messages and opens a detail screen when one is tapped.
 * initData posts a request signed with an MD5 code to the message-list endpoint. A successful
 * reply goes to setAdapter, which fills the RecyclerView or hides the list when it is empty.
 * Tapping an item marks it read through setIsRead and opens either FormActivity or
 * OrderDetailsActivity, depending on the item's qrtype. Pull-to-refresh and every onResume call
 * reload the list.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.LogisticsAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.LogisticIsReadRequestBean;
import com.dranonex.yytCar.bean.LogisticRequestBean;
import com.dranonex.yytCar.bean.LogisticResponseBean;
import com.dranonex.yytCar.databinding.ActivityLogisticsListBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class LogisticsActivity extends BaseActivity {
    private ActivityLogisticsListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a network connection the activity finishes before setContentView, so binding is
        // never created.
        if (!isNetworkConnected()) {
            finish();
            return;
        }
        showDialog();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_list);
        initView();
        initLeftTv();
        initData();
        initlistener();
    }

    private void initView() {

        BaseBean basebean = new BaseBean();
        basebean.title.set("物流详情");
        binding.setBasebean(basebean);

        // Only the layout manager is set here; the adapter is attached through data binding each
        // time data arrives.
        binding.rvLogistics.setLayoutManager(new LinearLayoutManager(LogisticsActivity.this, LinearLayoutManager.VERTICAL, false));
    }

    private void initlistener() {
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No paging is done, so load-more finishes both indicators at once.
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh re-issues the same request, and the indicator stops in setAdapter or on
                // error.
                initData();
            }
        });
    }

    private void initData() {
        LogisticRequestBean logisticRequestBean = new LogisticRequestBean(PrefUtil.getString(this, "login_phone", ""), "2");
        // The signature is the MD5 of the request JSON as it stands before code is set. The bean
        // is then serialized again with code included as the request body.
        logisticRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(logisticRequestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.GETMESSAGELIST)
                .content(GsonUtil.toJson(logisticRequestBean))
                .tag(this)
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.refreshLayout.finishRefresh();
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        LogisticResponseBean logisticResponseBean = GsonUtil.parseJson(response.toString(), LogisticResponseBean.class);
                        // Only errcode "0" counts as success; any other value stops the refresh
                        // and shows the server's msg text.
                        if (logisticResponseBean.getErrcode().equals("0")) {
                            setAdapter(logisticResponseBean);
                        } else {
                            binding.refreshLayout.finishRefresh();
                            ToastUtil.showToast(LogisticsActivity.this, logisticResponseBean.getMsg());
                        }
                        // The dialog is hidden on both branches, since onCreate and onResume each
                        // show it before loading.
                        hideDialog();
                    }
                });
    }

    private void setAdapter(final LogisticResponseBean logisticResponseBean) {
        binding.refreshLayout.finishLoadmore();
        binding.refreshLayout.finishRefresh();
        // An empty or null list hides the whole refresh layout instead of showing an empty list.
        if (logisticResponseBean.getList() != null && logisticResponseBean.getList().size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            LogisticsAdapter adapter = new LogisticsAdapter(logisticResponseBean);
            binding.setAdapter(adapter);
            adapter.setOnItemClickListener(new LogisticsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The item opens only when shOpenCertified returns false; otherwise the tap
                    // does nothing here.
                    if (!ToolUtil.shOpenCertified(LogisticsActivity.this)) {
                        // The read-mark request is sent before navigation and its result is not
                        // waited for.
                        setIsRead(logisticResponseBean.getList().get(position).getTid());
                        Intent intent = new Intent();
                        //是否为危货物
                        if (logisticResponseBean.getList().get(position).getQrtype().contains("1")) {
                            intent.putExtra("url", NetConstant.COMMOM_URL + "API/WTD/dangerousGoodsAgreement.html?tap=1&tid=" + logisticResponseBean.getList().get(position).getOrderid());
                            intent.putExtra("message", logisticResponseBean.getList().get(position).getMessage());
                            intent.setClass(LogisticsActivity.this, FormActivity.class);
                        } else {
                            intent.setClass(LogisticsActivity.this, OrderDetailsActivity.class);
                        }
                        // Both destinations receive the item's orderid under the key "tid".
                        intent.putExtra("tid", logisticResponseBean.getList().get(position).getOrderid());
                        startActivity(intent);
                    }
                }
            });
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first start, right after onCreate, so each return to the
        // foreground reloads the list.
        showDialog();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both the list request and any read-mark request, since all of them use this
        // activity as their tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Reports a message as read by its tid, signing the request in the same way as initData.
     * Success is only logged, a server error shows its msg, and network errors are ignored.
     */
    private void setIsRead(String tid) {
        LogisticIsReadRequestBean logisticIsReadRequestBean = new LogisticIsReadRequestBean(tid);
        logisticIsReadRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(logisticIsReadRequestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.UPDATEMESSAGE)
                .content(GsonUtil.toJson(logisticIsReadRequestBean))
                .tag(this)
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean commonResponseBean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        if (commonResponseBean.getErrcode().equals("0")) {
                            LogUtil.e("----------点击 物流信息--", "---已读了");
                        } else {
                            ToastUtil.showToast(LogisticsActivity.this, commonResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

}
