/*
 * Shows a list of the signed-in user's history records fetched from the server, under a header
 * text passed in by the caller. onCreate binds the views, fills the header from the "extra" string
 * extra, sets up the title bar and then calls getList. getList posts a signed JSON request and
 * fills the ListView from the reply. The tv_error view serves as both the empty-state and the
 * failure message.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.BeanHistoryAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.HistoryResponseBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class BeanHistoryActivity extends BaseActivity {
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.elv)
    ListView elv;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.rl_bean)
    RelativeLayout rlBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deiver_list);
        ButterKnife.bind(this);
        // tv_error starts with the empty-list text. onError later replaces it with a failure text,
        // and the other paths only toggle its visibility, so an empty result keeps this wording.
        tvError.setText("暂无记录");
        rlBean.setVisibility(View.VISIBLE);
        // If the caller passed no "extra" string, getStringExtra returns null and the header shows
        // nothing.
        tvBean.setText(getIntent().getStringExtra("extra"));
        initLeftTv();
        initTitleBar("亿运豆收支明细");
        // The request starts last, so every bound view exists before the callback touches it.
        getList();
    }

    private void getList() {
        LoginRequestBean bean = new LoginRequestBean(PrefUtil.getString(this, "login_phone",""));

        // The code is the MD5 of the bean's JSON taken before code is set, so only the stored
        // phone is signed. The phone is an empty string if it was never saved.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.GETYYDLIST)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is read as a string here; onResponse gets it as an Object and
                        // turns it back with toString.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        tvError.setText("加载失败，请稍后重试");
                        tvError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        HistoryResponseBean bean = GsonUtil.parseJson(response.toString(), HistoryResponseBean.class);
                        // Only errcode "0" counts as success. Any other value shows the server's
                        // msg in a toast and shows the error view.
                        if (bean.getErrcode().equals("0")) {
                            tvError.setVisibility(View.GONE);
                            if (bean.getList().size() > 0) {
                                BeanHistoryAdapter adapter = new BeanHistoryAdapter(BeanHistoryActivity.this, bean);
                                elv.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                tvError.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvError.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(BeanHistoryActivity.this, bean.getMsg());
                        }
                    }
                });
    }

}
