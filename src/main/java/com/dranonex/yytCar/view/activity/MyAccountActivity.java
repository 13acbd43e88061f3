/*
 * Shows the logged-in user's balance and recent records, and handles the recharge and withdraw
 * buttons. onCreate fires two independent signed requests keyed by the stored login phone, and
 * their replies may arrive in either order. getAccount writes the amount into tvMoney, and
 * getRecentList fills the list through AccountAdapter, reusing the adapter on later calls. The
 * withdraw button passes the displayed balance text on to the details screen. Any result that
 * comes back with data reloads both requests.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.AccountAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AccountListResponseBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.MyAmountResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class MyAccountActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.bt_charge)
    Button btCharge;
    @BindView(R.id.bt_extract)
    Button btExtract;
    @BindView(R.id.tv_error)
    TextView tvError;
    /**
     * Latest parsed balance reply; only getAccount's callback writes it.
     */
    private MyAmountResponseBean responseBean;
    /**
     * Null until the first non-empty record list; later replies go through updateAdapter instead
     * of creating a new adapter.
     */
    private AccountAdapter accountAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("我的账户");
        getAccount();
        getRecentList();
    }

    /**
     * 获取账户余额
     */
    private void getAccount() {
        // Both requests send the same body: the phone saved under login_phone plus an MD5 code
        // over the JSON taken before setCode.
        LoginRequestBean bean = new LoginRequestBean(PrefUtil.getString(this, "login_phone", ""));
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString().url(NetActionName.GETAMOUNT).content(GsonUtil.toJson(bean)).tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onResponse(Object response, int id) {
                responseBean = GsonUtil.parseJson(response.toString(), MyAmountResponseBean.class);
                // The amount string is shown as received; the withdraw button later reads it back
                // from this view.
                tvMoney.setText(responseBean.getAmount());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(MyAccountActivity.this, "获取余额失败，请检查网络");
            }
        });

    }

    /**
     * 获取最近记录
     */
    private void getRecentList() {
        LoginRequestBean bean = new LoginRequestBean(PrefUtil.getString(this, "login_phone", ""));
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString().url(NetActionName.PAYINFO).content(GsonUtil.toJson(bean)).tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onResponse(Object response, int id) {
                AccountListResponseBean accountListResponseBean = GsonUtil.parseJson(response.toString(), AccountListResponseBean.class);
                // A null list shows the message view and the server's msg; an empty list shows
                // only the message view.
                if (accountListResponseBean.getList() != null) {
                    tvError.setVisibility(View.GONE);
                    if (accountListResponseBean.getList().size() > 0) {
                        tvError.setVisibility(View.GONE);
                        // The first non-empty reply creates the adapter; a reload after returning
                        // from another screen updates it in place.
                        if (accountAdapter == null) {
                            accountAdapter = new AccountAdapter(MyAccountActivity.this, accountListResponseBean);
                            lvList.setAdapter(accountAdapter);
                            accountAdapter.notifyDataSetChanged();
                        } else {
                            accountAdapter.updateAdapter(accountListResponseBean);
                        }
                    } else {
                        tvError.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvError.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(MyAccountActivity.this, accountListResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On network failure only the message view is shown; the balance and list keep
                // their earlier contents.
                tvError.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.bt_charge, R.id.bt_extract})
    public void onViewClicked(View view) {
        // When shOpenCertified returns true, neither button does anything further.
        if (ToolUtil.shOpenCertified(this)) return;
        switch (view.getId()) {
            case R.id.bt_charge:
                ToastUtil.showToast(this, "充值请联系后台人员");
                break;
            case R.id.bt_extract:
                // With no saved bank value the user is sent to CertifedMoney; otherwise the
                // trimmed balance text, e.g. "120.00", is passed with 0 to openForResult for
                // MyAccountDetailsActivity.
                if (TextUtils.isEmpty(PrefUtil.getString(this, "bank", ""))) {
                    open(CertifedMoney.class);
                } else {
                    openForResult(MyAccountDetailsActivity.class, 0, tvMoney.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying an intent reloads both balance and records, whatever the request or
        // result code; a result with null data changes nothing.
        if (data != null) {
            getAccount();
            getRecentList();
        }
    }
}
