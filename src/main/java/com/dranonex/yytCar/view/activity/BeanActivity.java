/*
 * Shows the user's 亿运豆 and 运力值 totals and a list built by BeanAdapter. The data is fetched once in
 * onCreate by posting the saved login phone to NetActionName.YYDPAIXU. Four text views share one
 * click handler: one opens ActiveActivity, one shows a bundled HTML page in WebViewActivity, one
 * opens ShareActivity when logged in, and tv_get_yl does nothing. Without a login the invite entry
 * asks the user to log in, and confirming returns result code 999 to the caller and closes.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.BeanAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BeanResponse;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class BeanActivity extends BaseActivity {
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_yyd)
    TextView tvYyd;
    @BindView(R.id.tv_ylz)
    TextView tvYlz;
    @BindView(R.id.tv_get_yl)
    TextView tvGetYl;
    @BindView(R.id.tv_active)
    TextView tvActive;
    @BindView(R.id.tv_meth)
    TextView tvMeth;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    /**
     * Last parsed reply; set in onResponse and handed whole to BeanAdapter.
     */
    private BeanResponse responseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bean);
        ButterKnife.bind(this);
        initLeftTv();

        initTitleBar("我的亿运豆");

        getList();

    }

    private void getList() {
        // Only the phone saved under "login_phone" is sent; with none saved the request carries an
        // empty string.
        final LoginRequestBean requestBean = new LoginRequestBean(PrefUtil.getString(this, "login_phone", ""));
        // The code is taken over the JSON before setCode, and the body is serialized again
        // afterwards so it includes that code.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.YYDPAIXU)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback<Object>() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(BeanActivity.this, "网络连接失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // errcode "0" fills the totals; any other value shows the server's msg.
                        responseBean = GsonUtil.parseJson(response.toString(), BeanResponse.class);
                        if (responseBean.getErrcode().equals("0")) {
                            tvYyd.setText("亿运豆 " + responseBean.getWdyyd());
                            tvYlz.setText("运力值 " + responseBean.getWdydz());
                            // The adapter is set only when the list has entries; a null or empty
                            // list leaves the ListView without an adapter on first load.
                            if (responseBean.getList() != null && responseBean.getList().size() > 0) {
                                BeanAdapter beanAdapter = new BeanAdapter(BeanActivity.this, responseBean);
                                lvList.setAdapter(beanAdapter);
                                beanAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.showToast(BeanActivity.this, responseBean.getMsg());
                        }
                    }
                });

    }


    @OnClick({R.id.tv_get_yl, R.id.tv_active, R.id.tv_meth, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_yl:
                break;
            case R.id.tv_active:
                open(ActiveActivity.class);
                break;
            case R.id.tv_meth:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title","积分规则");
                // Loads a page packaged in the app's assets rather than a remote URL.
                intent.putExtra("url","file:///android_asset/yyd.html");
                startActivity(intent);
                break;
            case R.id.tv_invite:
                // Login state comes from the "islogin" preference and defaults to logged out.
                boolean islogin = PrefUtil.getBoolean(this, "islogin", false);
                if (!islogin) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("请先进行登录");
                    builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Hands the next step to the caller through result code 999 with extra
                            // "intent"; setResult precedes finish so the result is delivered.
                            setResult(999, new Intent().putExtra("extra", "intent"));
                            finish();
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    CustomDialog customDialog = builder.create();
                    // Not cancelable, so back or an outside tap will not dismiss it; the user must
                    // pick one of the two buttons.
                    customDialog.setCancelable(false);
                    customDialog.show();
                } else {
                    open(ShareActivity.class);
                }
                break;
        }
    }
}
