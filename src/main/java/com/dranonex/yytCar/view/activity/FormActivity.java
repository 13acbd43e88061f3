/*
 * Shows a web form page for one order in a WebView and lets a user who is not a driver accept or
 * decline that order. The page address, an order id and an optional order object arrive in the
 * launching Intent. When no order object is given, the order is fetched from the server by id,
 * because the accept and decline requests need its fields. Both buttons open a confirmation dialog
 * and then post a JSON request carrying a code field; on success a refresh event goes out over
 * EventBus and the screen closes. Links tapped in the page load in the same WebView, except a
 * marker URL that closes the screen.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.ConfirmMessageRequestBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.FormRequestBean;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.dranonex.yytCar.widget.dialog.CustomEnforceDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Description:委托单 </p>
 */
public class FormActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bt)
    LinearLayout bt;
    /**
     * Page address from the "url" extra, loaded once in initData.
     */
    private String url;
    /**
     * Order behind the form, taken from the "extra" extra or from the detail request; confirm()
     * refuses to send while it is null.
     */
    private OrderListResponseBean.ListBean bean;
    /**
     * Order id from the "tid" extra, replaced by the order's own tid when an order object is
     * passed, and sent with every confirm request.
     */
    private String tid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        ButterKnife.bind(this);
        // The loading dialog is shown at once and hidden either right away when an order object
        // was passed or when the detail request ends.
        initDialog(true);
        showDialog();
        initLeftTv();
        initTitleBar("委托单");
        initData();
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        tid = getIntent().getStringExtra("tid");
        bean = (OrderListResponseBean.ListBean) getIntent().getSerializableExtra("extra");

        // With an order object in hand no request is needed; otherwise the order is loaded by tid,
        // and bean stays null until that request succeeds.
        if (bean != null) {
            tid = bean.getTid();
            hideDialog();
        } else {
            getDetatils(tid);
        }

        // Drivers only view the page: the accept and decline button bar is removed.
        if (ToolUtil.isDriver(this)) {
            bt.setVisibility(View.GONE);
        }
        ToolUtil.setWebSetting(webView);
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient());

        //重写WebViewClient
        webView.setWebViewClient(new MyWebViewWebClient());
    }

    /**
     * 获取详情
     */
    private void getDetatils(String orderId) {
        // The request carries the same id in both of its fields.
        FormRequestBean bean = new FormRequestBean(orderId, orderId);
        // The code is computed from the bean's JSON before the code is set; the content is then
        // serialized again so that it includes the code.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.ORDERTOINFO)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The raw body text becomes the Object handed to onResponse, which works
                        // on its toString().
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only the loading dialog is hidden; bean stays null,
                        // so a later accept or decline just shows the "state changed" toast.
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        LogUtil.e("-----res--", response.toString());
                        // Any "[]" in the raw text, for example an empty list, is read as "order
                        // no longer available": the buttons are hidden and a dialog that cannot be
                        // cancelled closes the screen when confirmed.
                        if (response.toString().contains("[]")) {
                            bt.setVisibility(View.GONE);
                            CustomEnforceDialog.Builder builder = new CustomEnforceDialog.Builder(FormActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("该订单状态已发生变化，请重试");
                            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            CustomEnforceDialog mDialog = builder.create();
                            mDialog.setCancelable(false);
                            mDialog.show();
                        } else {
                            // The first list entry becomes the order used by confirm(); the
                            // qualified name is needed because the local request bean shadows the
                            // field.
                            FormActivity.this.bean = GsonUtil.parseJson(response.toString(), OrderListResponseBean.class).getList().get(0);
                        }

                        // Runs in both branches, so the loading dialog from onCreate always closes
                        // after a reply.
                        hideDialog();
                    }
                });
    }

    /**
     * Sends the accept (status 1) or decline (status 0) choice for the current order, with the
     * status as a string, tid, the fixed value "1" and the order's yjg; it needs bean to be loaded
     * first.
     */
    private void confirm(final int status) {
        if (bean == null) {
            ToastUtil.showToast(FormActivity.this, "该订单状态已发生变化，请重试");
            return;
        }
        ConfirmMessageRequestBean requestBean = new ConfirmMessageRequestBean(bean.getOrderid(), tid, status + "", "1", bean.getYjg());
        // Same order of steps as the detail request: code taken from the JSON without it, then the
        // JSON rebuilt with it.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.CZQRDD)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean bean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // Errcode "0" is success: subscribers receive the "refresh" /
                        // "have_fragment" event so they can reload, and this screen closes; any
                        // other code shows the server's message and keeps the screen open.
                        if (bean.getErrcode().equals("0")) {
                            EventBus.getDefault().post(new EventBusBean("refresh", "have_fragment"));
                            finish();
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(FormActivity.this, bean.getMsg());
                        }
                    }

                    // Failures of the confirm request show a toast, and the screen stays open.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(FormActivity.this, "网络异常，请重试");
                    }
                });
    }

    /**
     * Each button first asks for confirmation in a dialog that the back key cannot dismiss; only
     * the positive button sends a request, and the negative one just closes the dialog.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                CustomDialog.Builder builder1 = new CustomDialog.Builder(this);
                builder1.setTitle("提示");
                builder1.setMessage("确定取消接单？");
                builder1.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The decline request is started, then the dialog is closed; the screen
                        // itself closes only when the server reports success.
                        confirm(0);
                        dialog.dismiss();
                    }
                });
                builder1.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                CustomDialog cancelDialog = builder1.create();
                cancelDialog.setCancelable(false);
                cancelDialog.show();
                break;
            case R.id.bt_confirm:
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确定接单？");
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Accept uses status 1, the same path as decline otherwise.
                        confirm(1);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                CustomDialog mDialog = builder.create();
                mDialog.setCancelable(false);
                mDialog.show();
                break;
        }
    }

    /**
     * Keeps every link inside this WebView, closes the screen on the marker URL, and logs page
     * start and finish.
     */
    private class MyWebViewWebClient extends WebViewClient {
        String errorMsg = "";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing the marker substring closes the activity instead of loading
            // anything.
            if (url.contains("xxxxxx")) {
                finish();
            } else {
                view.loadUrl(url);
            }
            // Returning true tells the WebView the app has handled the URL, which is why other
            // links are loaded explicitly with loadUrl above.
            return true;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.e("onPageStarted", "=" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // WebResourceError.getDescription exists only from API 23, so on older devices
            // errorMsg keeps its previous value.
            if (Build.VERSION.SDK_INT >= 23) {
                errorMsg = error.getDescription().toString();
            }
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.e("onPageFinished", "=" + url);
            super.onPageFinished(view, url);
        }
    }
}
