/*
 * Shows the account's drivers and escorts fetched from the server, and when started with an
 * "extra" string it acts as a picker that hands one chosen person back to the caller. onCreate
 * sets the title from extra and then starts the load in initData. That load's callback filters the
 * reply by career, builds a new DriverListAdapter and only then calls initListener, so taps are
 * handled only once a non-empty reply has arrived. A tap checks career and type and returns the
 * entry as a Serializable "extra" result, sometimes after a notice that must be confirmed. The Add
 * button opens AddDriverActivity, and any result that carries data triggers a fresh load.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.DriverListAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AddDriverRequest;
import com.dranonex.yytCar.bean.DriverListResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.widget.dialog.CustomEnforceDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DriverListActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.elv)
    ListView elv;
    @BindView(R.id.tv_error)
    TextView tvError;
    /**
     * Last parsed reply; beans is the list actually shown, either a filtered copy or the reply's
     * own list.
     */
    private DriverListResponseBean responseBean;
    private List<DriverListResponseBean.ListBean> beans;
    private DriverListAdapter adapter;
    /**
     * Mode string from the launching intent: containing "1" means main-driver selection, any other
     * non-empty value means co-driver/escort selection, and empty or absent means plain browsing
     * where taps select nothing.
     */
    private String extra;
    /**
     * Tapped row index, kept in a field so the dialog's confirm callback, which runs later,
     * returns the same entry.
     */
    private int position;
    /**
     * Notice text for the incomplete-profile dialog; it is set only for types "1" to "3", so any
     * other non-"0" type reuses the previous text, or null on first use.
     */
    private String toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deiver_list);
        ButterKnife.bind(this);
        initDialog(false);
        initLeftTv();
        // initView must run before initData because the load callback reads extra to choose its
        // filter.
        initView();
        initData();
    }

    private void initView() {
        extra = getIntent().getStringExtra("extra");
        if (!TextUtils.isEmpty(extra)) {
            // "1" is tested before "2", so an extra containing both digits, such as "12", is
            // treated as main-driver selection here, in the tap handler and in the load filter.
            if (extra.contains("1")) {
                initTitleBar("主驾驶选择");
            } else {
                initTitleBar("副驾驶/押运员选择");
            }
        } else {
            initTitleBar("司机押运员");
        }
        // The right-hand "添加" (Add) label opens the add-person screen through onViewClicked.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        tvError.setText("暂无司机押运员");
    }

    private void initListener() {
        //条目点击监听
        adapter.setOnItemClickListener(new DriverListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When ToolUtil.shOpenCertified returns true the tap is dropped before anything is
                // stored or returned.
                if (ToolUtil.shOpenCertified(DriverListActivity.this)) {
                    return;
                }

                DriverListActivity.this.position = position;
                //extra含"1"为主驾驶选择，含"2"为副驾驶/押运员选择
                if (!TextUtils.isEmpty(extra)) {
                    // The career test repeats the load filter; an extra containing neither digit
                    // passes the escort filter at load time but matches neither branch here, so
                    // every tap in that mode ends in the mismatch toast.
                    if (extra.contains("1") && beans.get(DriverListActivity.this.position).getCareer().contains("司机")) {
                        // Type "0" returns the entry at once; any other type first shows a notice,
                        // and the same entry is still returned after the user confirms.
                        if (beans.get(DriverListActivity.this.position).getType().equals("0")) {
                            Intent intent = new Intent();
                            intent.putExtra("extra", (Serializable) beans.get(DriverListActivity.this.position));
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // Types "1" to "3" pick progressively shorter instructions: register,
                            // verify identity and complete the profile; register and complete; or
                            // only complete.
                            if (beans.get(DriverListActivity.this.position).getType().equals("1")) {
                                toast = "请通知该员工在车主端注册司机押运员账号，完成实名认证，并完善信息，以便顺利接单";
                            } else if (beans.get(DriverListActivity.this.position).getType().equals("2")) {
                                toast = "请通知该员工在车主端注册司机押运员账号并完善信息,以便顺利接单";
                            } else if (beans.get(DriverListActivity.this.position).getType().equals("3")) {
                                toast = "请通知该员工在车主端完善信息,以便顺利接单";
                            }
                            final CustomEnforceDialog.Builder builder =
                                    new CustomEnforceDialog.Builder(DriverListActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(toast);
                            builder.setPositiveButton(R.string.confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent intent = new Intent();
                                            intent.putExtra("extra", (Serializable) beans.get(DriverListActivity.this.position));
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    });
                            final CustomEnforceDialog dialog = builder.create();
                            // Not cancelable, so the user must press confirm, which sets the
                            // result and finishes.
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    } else if (extra.contains("2") && beans.get(DriverListActivity.this.position).getCareer().contains("押运员")) {
                        if (beans.get(DriverListActivity.this.position).getType().equals("0")) {
                            Intent intent = new Intent();
                            intent.putExtra("extra", (Serializable) beans.get(DriverListActivity.this.position));
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            if (beans.get(DriverListActivity.this.position).getType().equals("1")) {
                                toast = "请通知该员工在车主端注册司机押运员账号，完成实名认证，并完善信息，以便顺利接单";
                            } else if (beans.get(DriverListActivity.this.position).getType().equals("2")) {
                                toast = "请通知该员工在车主端注册司机押运员账号并完善信息,以便顺利接单";
                            } else if (beans.get(DriverListActivity.this.position).getType().equals("3")) {
                                toast = "请通知该员工在车主端完善信息,以便顺利接单";
                            }
                            final CustomEnforceDialog.Builder builder =
                                    new CustomEnforceDialog.Builder(DriverListActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(toast);
                            builder.setPositiveButton(R.string.confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent intent = new Intent();
                                            intent.putExtra("extra", (Serializable) beans.get(DriverListActivity.this.position));
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    });
                            final CustomEnforceDialog dialog = builder.create();
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    } else {
                        //职业类别不符合
                        ToastUtil.showToast(DriverListActivity.this, "职业类别不符合，请选择其他人员");
                    }
                }
            }
        });
    }

    /**
     * Posts the stored login phone to NetActionName.LOOKCARDRIVER and rebuilds the list from the
     * reply; runs on create and again after the add screen returns data.
     */
    private void initData() {
        showDialog();
        AddDriverRequest request = new
                AddDriverRequest(PrefUtil.getString(DriverListActivity.this, "login_phone", ""));
        // The digest is taken over the request's JSON before code is assigned, and the body sent
        // is serialized afterwards.
        request.setCode(MD5Util.encrypt(GsonUtil.toJson(request)));
        OkHttpUtils.postString()
                .url(NetActionName.LOOKCARDRIVER)
                .content(GsonUtil.toJson(request))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int i) throws Exception {
                        // Hands the raw body string to onResponse, which parses it with Gson.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On network failure the current list and empty-state text stay as they
                        // were; only the progress dialog is closed.
                        hideDialog();
                        ToastUtil.showToast(DriverListActivity.this, "网络连接失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object o, int i) {
                        responseBean = GsonUtil.parseJson(String.valueOf(o), DriverListResponseBean.class);
                        // errcode "0" means success; any other value shows the server's msg and
                        // the empty-state text.
                        if (responseBean.getErrcode().equals("0")) {
                            tvError.setVisibility(View.GONE);
                            if (responseBean.getList().size() > 0) {
                                beans = new ArrayList<>();
                                // Example: with extra "1" and a reply of three people whose
                                // careers are "司机", "押运员" and "司机押运员", the first and third are
                                // kept; with no extra all three are shown.
                                if (!TextUtils.isEmpty(extra)) {
                                    if (extra.contains("1")) {
                                        for (DriverListResponseBean.ListBean bean : responseBean.getList()) {
                                            if (bean.getCareer().contains("司机")) {
                                                beans.add(bean);
                                            }
                                        }
                                    } else {
                                        for (DriverListResponseBean.ListBean bean : responseBean.getList()) {
                                            if (bean.getCareer().contains("押运员")) {
                                                beans.add(bean);
                                            }
                                        }
                                    }
                                } else {
                                    // Without extra the shown list is the reply's own list, not a
                                    // copy.
                                    beans = responseBean.getList();
                                }
                                adapter = new DriverListAdapter(DriverListActivity.this, beans);
                                elv.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // Filtering can leave nothing even when the reply was non-empty,
                                // so the empty-state text is decided from beans here.
                                tvError.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
                                // Must follow adapter creation because the listener is registered
                                // on that instance; each reload makes a new adapter and registers
                                // a new listener.
                                initListener();
                            } else {
                                // An empty reply leaves any earlier adapter in place and only
                                // shows the empty-state text.
                                tvError.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvError.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(DriverListActivity.this, responseBean.getMsg());
                        }
                        // Closes the progress dialog on both the success and the server-error
                        // path.
                        hideDialog();
                    }
                });
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // Request code 0; onActivityResult does not check it.
        openForResult(AddDriverActivity.class, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data, whatever the result code, reloads the list so a newly added person
        // appears; a result without a data intent leaves the list as is.
        if (data != null) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any load still in flight, which initData tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }

}
