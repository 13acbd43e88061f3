/*
 * Shows the user's subscribed routes, fetched from NetActionName.CHASCLXINFO with the stored login
 * phone. getList runs when the activity starts, when tv_error is tapped, and when result data
 * comes back from AlwaysRunAddActivity, which tv_right opens. A reply with errcode "0" and a
 * non-empty list gets a new AlwaysRunAdapter. A failure, another errcode or an empty list shows
 * tv_error instead.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.AlwaysRunAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AlwaysRunListResponseBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class AlwaysRunListActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_error)
    TextView tvError;
    /**
     * Holds the last parsed reply and is replaced on every response.
     */
    private AlwaysRunListResponseBean responseBean;
    private String choose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_always_run);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("订阅路线");
        initData();
        addListener();
    }

    private void initData() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        // getStringExtra gives null when the launcher set no "extra", and the value is passed
        // unchanged to each adapter.
        choose=getIntent().getStringExtra("extra");
        getList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data triggers a reload, whatever the request or result code. In the
        // shown code AlwaysRunAddActivity sets data only after a successful add.
        if (data!=null){
            getList();
        }
    }

    private void getList(){
        LoginRequestBean loginRequestBean=new LoginRequestBean(PrefUtil.getString(this,"login_phone",""));
        // As in AlwaysRunAddActivity.publish, the code is computed from the bean's JSON before it
        // is set, and the bean is then serialized again with it.
        loginRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(loginRequestBean)));

        OkHttpUtils
                .postString()
                .url(NetActionName.CHASCLXINFO)
                .content(GsonUtil.toJson(loginRequestBean))
                .tag(AlwaysRunListActivity.this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // tv_error has a click handler, so showing it on failure also offers a
                        // retry.
                        tvError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        responseBean=GsonUtil.parseJson(response.toString(), AlwaysRunListResponseBean.class);
                        if(responseBean.getErrcode().equals("0")){
                            // tv_error is hidden only when rows exist. Each reload builds a new
                            // adapter over the new list, so old rows are replaced rather than
                            // appended.
                            if (responseBean.getList().size()>0) {
                                tvError.setVisibility(View.GONE);
                                AlwaysRunAdapter alwaysRunAdapter = new AlwaysRunAdapter(AlwaysRunListActivity.this, responseBean.getList(), choose);
                                lv.setAdapter(alwaysRunAdapter);
                                alwaysRunAdapter.notifyDataSetChanged();
                            }else{
                                tvError.setVisibility(View.VISIBLE);
                            }
                        }else{
                            tvError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    private void addListener() {

    }


    @OnClick({R.id.tv_right, R.id.tv_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                openForResult(AlwaysRunAddActivity.class,66);
                break;
            case R.id.tv_error:
                getList();
                break;
        }
    }
}
