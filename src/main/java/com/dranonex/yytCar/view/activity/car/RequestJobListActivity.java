/*
 * Shows a job-seeking list that is loaded from the server on start and can be queried again
 * through a search dialog. onCreate binds the views, sets up the title bar and loading dialog,
 * then calls search with every filter empty. The right-hand title button opens a RequestJobDialog,
 * and its confirm action calls search again with the entered filters. search builds a request
 * bean, signs it with an MD5 of its own JSON and posts it. Its callbacks then fill the ListView,
 * show the empty-state text or show a toast, and each callback ends the refresh and load-more
 * states.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.JobRequestAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CarJobSearchRequestBean;
import com.dranonex.yytCar.bean.RequestJobListResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.dialog.RequestJobDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 求职列表
 */

public class RequestJobListActivity extends BaseActivity {

    private String title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private JobRequestAdapter adapter;
    /**
     * Holds the last parsed response; each reply replaces it.
     */
    private RequestJobListResponseBean responseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_request_job_list);
        // Binding must come after setContentView so the annotated fields can be found, and before
        // search so the callbacks find them non-null.
        ButterKnife.bind(this);
        initDialog(false);
        initView();
        initLeftTv();
        // Every filter is passed as an empty string, including the boarding address that the
        // dialog requires.
        search("", "", "", "", "");
    }

    private void initView() {
        initTitleBar("求职信息");
        tvRight.setText("搜索");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.common_blue));
        tvRight.setBackgroundResource(R.drawable.bg_dialog_white_radius_5);
    }

    @OnClick({
            R.id.tv_right,
            R.id.tv_error
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                RequestJobDialog.Builder builder = new RequestJobDialog.Builder(RequestJobListActivity.this);
                builder.setPositiveClickListener(new RequestJobDialog.Builder.OnItemClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, String companyName, String JobName, String money, String start_address, String end_address) {

                        // A missing boarding address only shows a toast and leaves the dialog
                        // open; the other four values may be empty.
                        if (TextUtils.isEmpty(start_address)){
                            ToastUtil.showToast(RequestJobListActivity.this, "请先选择上车地点");
                        }else {
                            search(companyName,JobName,money,start_address,end_address);
                            dialog.dismiss();
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Both listeners are set on the builder before the dialog is built and shown here.
                builder.oncreate().show();
                break;
        }

    }

    /**
     * 求职信息查询
     */
    private void search(final String companyName, final String JobName, String money, String start_address, String end_address) {
        final CarJobSearchRequestBean requestBean = new CarJobSearchRequestBean(companyName, JobName, money, start_address, end_address);
        // The hash is taken over the bean's JSON before the code is set; the body is then
        // serialized again, after the code has been set.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.CZPPJJINFO)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Reads the whole body as a string; onResponse receives that string as its
                        // Object argument and parses it.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        requestBean.setCode("");
                        // A failed request calls hideDialog, shows a toast and stops the refresh
                        // indicators, leaving the previous list on screen.
                        hideDialog();
                        ToastUtil.showToast(RequestJobListActivity.this, "网络请求失败，请稍后重试");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        responseBean = GsonUtil.parseJson(
                                response.toString(),
                                RequestJobListResponseBean.class);
                        // Only an errcode of "0" counts as success; any other code shows the
                        // server's msg in a toast and leaves the list as it was.
                        if (responseBean.getErrcode().equals("0")) {
                            if (responseBean.getList() != null && responseBean.getList().size() > 0) {
                                tvError.setVisibility(View.GONE);
                                // A new adapter is built for every successful non-empty result
                                // rather than the old one being updated, so the list shows only
                                // the latest query.
                                adapter = new JobRequestAdapter(RequestJobListActivity.this, responseBean);
                                lv.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }else {
                                requestBean.setCode("");
                                // An empty or absent list shows the error view and clears any
                                // previous adapter from the ListView.
                                lv.setAdapter(null);
                                tvError.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ToastUtil.showToast(RequestJobListActivity.this,responseBean.getMsg());
                        }
                        // Reached on success, on an empty result and on an error code alike, so
                        // the pull-to-refresh and load-more states do not stay active after a
                        // reply.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                });
    }
}
