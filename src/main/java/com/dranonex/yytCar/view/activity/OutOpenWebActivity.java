/*
 * Shows a shared goods-detail web page in a WebView, adding the tid query parameter from the
 * launching Intent's data URI to the page URL. onCreate hides the normal title bar, shows the
 * close icon, configures the WebView and installs MyWebViewWebClient, which takes over every link
 * the page follows. A link with the goods scheme either asks a logged-out user to log in or calls
 * RequestDetails, which posts the tid and opens the map detail screen with the first item
 * returned. The back key, the title-bar back area and the close icon all step back through the
 * WebView history before they finish the activity.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.bean.TidRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.util.UIUtil;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 外部网页打开
 */
public class OutOpenWebActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.common_left_ll)
    LinearLayout commonLeftLl;
    @BindView(R.id.iv_finish)
    ImageView finish;
    /**
     * Holds the included title bar, which is found and hidden in onCreate.
     */
    View view;
    /**
     * Starts empty so the page URL and request body get an empty tid, never null, when there is no
     * data URI or no tid parameter.
     */
    private String tid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must run after setContentView, because the bound views only exist once the layout is
        // inflated; the finish icon is used just below.
        ButterKnife.bind(OutOpenWebActivity.this);
        view = UIUtil.findViewById(this, R.id.include_title);
        view.setVisibility(View.GONE);
        finish.setVisibility(View.VISIBLE);

        ToolUtil.setWebSetting(webView);

        // A data URI is present only when the activity is opened by a link; getQueryParameter
        // returns null when tid is absent, hence the reset to empty.
        Uri uri = getIntent().getData();
        if (uri != null) {
            tid = uri.getQueryParameter("tid");
            if (tid == null) {
                tid = "";
            }
            LogUtil.e("tid=" + tid);
        }

        // For example, tid "123" loads COMMOM_URL + "yytShare/goodsDetail.html?tid=123"; with no
        // tid the page gets "tid=" with no value.
        webView.loadUrl(NetConstant.COMMOM_URL + "yytShare/goodsDetail.html?tid=" + tid);

        webView.setWebChromeClient(new WebChromeClient());
        // With a WebViewClient set, followed links stay inside this WebView and are routed through
        // shouldOverrideUrlLoading below.
        webView.setWebViewClient(new MyWebViewWebClient());
    }

    /**
     * The back area and the close icon share the history-first back logic; a click on iv_right
     * does nothing.
     */
    @OnClick({R.id.common_left_ll, R.id.iv_right, R.id.iv_finish})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.common_left_ll:
                canBack();
                break;
            case R.id.iv_right:
                break;
            case R.id.iv_finish:
                canBack();
                break;
        }
    }

    //根据TID 通过网络请求详情
    private void RequestDetails() {
        // The signature is the MD5 of the bean's JSON taken before code is set; the body then
        // sends the JSON with code included.
        final TidRequestBean requestBean = new TidRequestBean(tid);
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString().url(NetActionName.HWFBINFOID)
                .content(GsonUtil.toJson(requestBean))
                .tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                // The raw body text is passed on as the Object that onResponse receives.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideDialog();
                ToastUtil.showCenterToast(OutOpenWebActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Object o, int i) {
                NearGoodsResponseBean bean = GsonUtil.parseJson(o.toString(), NearGoodsResponseBean.class);
                // Success needs errcode "0" and a non-empty list; only the first item is passed
                // on, cast to Serializable so it fits in the Intent extra.
                if (bean.getErrcode().equals("0") && bean.getList() != null && bean.getList().size() > 0) {
                    Intent intent = new Intent(OutOpenWebActivity.this, AroundGoodsMapDetailsActivity.class);
                    intent.putExtra("extra", (Serializable) bean.getList().get(0));
                    startActivity(intent);
                } else {
                    ToastUtil.showCenterToast(OutOpenWebActivity.this, "未获取到该订单");
                }


            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // canBack always returns true, so the back key is always consumed here and never reaches
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return canBack(keyCode);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * keyCode is checked again, so this path only goes back in history for the back key; in every
     * case it reports the key as handled.
     */
    private boolean canBack(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
        return true;
    }

    /**
     * Used by the click handlers: goes one page back if the WebView has history, otherwise closes
     * the activity.
     */
    private void canBack() {
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }

    /**
     * Decides, for each URL the page tries to load, whether to close, show a login prompt, request
     * details, or load it in place.
     */
    private class MyWebViewWebClient extends WebViewClient {
        /**
         * On Android M and newer, holds the description of the last load error reported to this
         * client.
         */
        String errorMsg = "";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The close marker is tested first, so a URL that contains both markers only finishes
            // the activity.
            if (url.contains("xxxxxx")) {
                finish();
            } else if (url.contains("yytczb://goods?")) {
                //进入货主详情    如果无登录状态，提示去登录
                if (!PrefUtil.getBoolean(OutOpenWebActivity.this, "islogin", false)) {
                    // The dialog cannot be cancelled, so the user must pick one button; confirm
                    // opens NoLoginActivity, posts a sticky event that a subscriber registered
                    // later still receives, then finishes.
                    CustomDialog.Builder builder = new CustomDialog.Builder(OutOpenWebActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("请先进行登录");
                    builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
                        dialog.dismiss();
                        startActivity(new Intent(OutOpenWebActivity.this, NoLoginActivity.class));
                        EventBus.getDefault().postSticky(new EventBusBean("nologin", "2"));
                        finish();
                    });
                    builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    CustomDialog dialog = builder.create();
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    //请求网络  跳转到详情界面
                    RequestDetails();
                }
            } else
                view.loadUrl(url);
            // Returning true stops the WebView from loading the URL itself, so goods-scheme links
            // never reach its loader and other URLs are loaded only once, by the explicit loadUrl.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.e("onPageStarted", "=" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // getDescription is only called on Android M and newer; below that errorMsg keeps its
            // previous value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
