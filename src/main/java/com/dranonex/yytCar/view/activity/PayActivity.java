/*
 * Lets the user pick one of three payment rows, tagged 0, 1 and 2, and pay an order. The chosen
 * index is kept in position: onClick updates it and updateBottom mirrors it into the rows' check
 * states. The pay button acts on that index: 0 only shows a toast, 1 fetches prepay data in wxPay
 * and sends a WeChat PayReq, and 2 asks for the payment password, or offers to set one, and posts
 * it through pay. The Intent sets the mode: a PayRequestBean extra uses the WX URL and allows
 * balance payment, while a plain "id" string uses the SHOPPAY URL and hides the balance row.
 */
package com.dranonex.yytCar.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.PayRequestBean;
import com.dranonex.yytCar.bean.PayResponseBean;
import com.dranonex.yytCar.databinding.ActivityPayBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.util.UIUtil;
import com.dranonex.yytCar.widget.SafeItem;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付
 */

public class PayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts at 1, matching the WeChat row that initData checks at start.
     */
    private int position = 1;
    /**
     * Picked in initData from the launch mode and used only by wxPay.
     */
    private String url;
    private IWXAPI api;
    private String id;
    /**
     * The password dialog, dismissed after a successful balance payment.
     */
    private Dialog mDialog;
    /**
     * Null in id mode; pay reads it, and in that mode the balance row that leads to pay is hidden.
     */
    private PayRequestBean requestBean;
    private ActivityPayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        initDialog(false);
        initView();
        initData();
        initListener();

        BaseBean bean = new BaseBean();
        bean.title.set("支付方式");
        binding.setBasebean(bean);
        initLeftTv();
    }

    //初始化控件
    private void initView() {
        BaseBean bean = new BaseBean();
        bean.title.set("支付方式");
        binding.setBasebean(bean);
        initLeftTv();
    }

    //初始化数据
    private void initData() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // An extra of type PayRequestBean means order mode; without it the id comes from the "id"
        // string extra.
        requestBean = (PayRequestBean) getIntent().getSerializableExtra("extra");
        if (requestBean != null) {
            id = requestBean.getOrderid();
            url = NetActionName.WX + id;
        } else {
            binding.cpiBalance.setVisibility(View.GONE);
            id = getIntent().getStringExtra("id");
            // For example, id "88" gives SHOPPAY + "88&type1=666".
            url = NetActionName.SHOPPAY + id + "&type1=666";
        }
        // These tags are the indices that onClick reads back; they must match the 0/1/2 tests in
        // the pay button handler.
        binding.cpiAli.setTag(0);
        binding.cpiWc.setTag(1);
        binding.cpiBalance.setTag(2);
        binding.cpiAli.setmIcon(R.mipmap.pay_ali);
        binding.cpiWc.setmIcon(R.mipmap.pay_wc);
        binding.cpiBalance.setmIcon(R.mipmap.pay_amount);
        binding.cpiWc.setCheck(true);
        updateBottom(position);
    }

    private void initListener() {
        binding.cpiAli.setOnClickListener(this);
        binding.cpiWc.setOnClickListener(this);
        binding.cpiBalance.setOnClickListener(this);
        binding.cpiArrival.setOnClickListener(this);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.bt_pay:
                        if (position == 0) {
                            ToastUtil.showToast(PayActivity.this, "支付宝支付");
                        } else if (position == 1) {
                            ToastUtil.showToast(PayActivity.this, "微信支付");
                            wxPay();
                        } else if (position == 2) {
                            // Without a saved payment password, the dialog offers to open
                            // PayPassWordActivity instead of asking for one.
                            if (ToolUtil.havePsw(PayActivity.this))
                                showPayDialog();
                            else {
                                CustomDialog.Builder builder = new CustomDialog.Builder(PayActivity.this);
                                builder.setTitle("提示");
                                builder.setMessage("您还未设置支付密码，请先设置支付密码");
                                builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
                                    open(PayPassWordActivity.class);
                                    dialog.dismiss();
                                });
                                builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                                CustomDialog dialog = builder.create();
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        }
                        break;
                }
            }
        });
    }

    //微信支付
    private void wxPay() {
        PayRequestBean requestBean = new PayRequestBean(id);
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        // The GET goes to the url chosen in initData.
        OkHttpUtils.get()
                .url(url)
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int i) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.showToast(PayActivity.this, "支付失败");
                    }

                    @Override
                    public void onResponse(Object o, int i) {
                        try {
                            // A body containing "errcode" is taken as an error reply, and its
                            // message is shown only when errcode contains "1"; any other body is
                            // read as prepay data.
                            if (o.toString().contains("errcode")) {
                                CommonResponseBean baseBean = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                                if (baseBean.getErrcode().contains("1")) {
                                    ToastUtil.showToast(PayActivity.this, baseBean.getMsg());
                                }
                            } else {
                                PayResponseBean payResponseBean = GsonUtil.parseJson(o.toString(), PayResponseBean.class);
                                // Copies the server's prepay id, nonce, timestamp and sign into
                                // the request, with the fixed package value "Sign=WXPay".
                                PayReq req = new PayReq();
                                req.appId = "YOUR_WECHAT_APP_ID";
                                req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                                req.prepayId = payResponseBean.getPrepayid();
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = payResponseBean.getNoncestr();
                                req.timeStamp = payResponseBean.getTimestamp();
                                req.sign = payResponseBean.getSign();
                                api.sendReq(req);
                            }
                        } catch (Exception e) {
                            ToastUtil.showToast(PayActivity.this, "支付失败");
                            finish();
                        }
                    }
                });
    }

    //支付密码框
    private void showPayDialog() {
        View view = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_safe, null);
        SafeItem si = UIUtil.findViewById(view, R.id.si);
        mDialog = new Dialog(PayActivity.this, R.style.Dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        si.getView().requestFocus();
        si.setmForgetSafeVisible(View.VISIBLE);
        si.setOnItemClickListener(new SafeItem.OnItemClickListener() {
            @Override
            public void click(View v, int position) {
                ToolUtil.open(PayActivity.this, PayPassWordActivity.class);
            }
        });
        si.setmSeeVisible(View.INVISIBLE);
        si.setBg(R.color.white);
        si.setTag(1);
        si.setType(1);
        si.getView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = si.getView().getText().toString();
                // Payment starts by itself as soon as the field holds six characters, with no
                // confirm button.
                if (trim.length() == 6) {
                    pay(trim);
                }
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; // 屏幕宽度（像素）

        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
        // The dialog is 50 pixels narrower than the screen, e.g. 1080 becomes 1030.
        p.width = width - 50;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(p);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    //支付
    private void pay(String trim) {
        showDialog();
        // The password goes on the shared requestBean, so the JSON that is hashed into code
        // includes it.
        requestBean.setPassword(trim);
        // The code field is itself part of the JSON being hashed, which is why the failure branch
        // resets it to empty before the next attempt.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.PAYBYAMOUNT)
                .content(GsonUtil.toJson(requestBean))
                .tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideDialog();
            }

            @Override
            public void onResponse(Object o, int i) {
                CommonResponseBean baseBean = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                hideDialog();
                // On errcode "0", a paytype containing "1" shows the deposit message and posts
                // "finish"/"bidding"; any other paytype posts a refresh for
                // "publish_car_fragment". Both cases then close the screen.
                if (baseBean.getErrcode().equals("0")) {
                    if (mDialog != null)
                        mDialog.dismiss();
                    if (requestBean.getPaytype().contains("1")) {
                        ToastUtil.showToast(PayActivity.this, "支付保证金200元成功");
                        EventBus.getDefault().post(new EventBusBean("finish", "bidding"));
                    } else {
                        ToastUtil.showToast(PayActivity.this, "支付成功");
                        EventBus.getDefault().post(new EventBusBean("refresh", "publish_car_fragment"));
                    }
                    finish();
                } else {
                    requestBean.setCode("");
                    ToastUtil.showToast(PayActivity.this, baseBean.getMsg());
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each view routed here must carry an Integer tag; initData gives the three payment rows
        // 0, 1 and 2.
        int position = (int) v.getTag();
        PayActivity.this.position = position;
        updateBottom(position);
    }

    //更新选择支付方式
    private void updateBottom(int position) {
        // For 0 to 2 exactly one row is checked; any other value unchecks all three.
        binding.cpiAli.setCheck(position == 0);
        binding.cpiWc.setCheck(position == 1);
        binding.cpiBalance.setCheck(position == 2);
    }

}
