/*
 * Loads the "url" extra in a WebView titled from "title", and keeps link navigation inside the
 * view. The title-bar back control and the hardware back key both go through canBack, which steps
 * back in page history before closing the activity. When "share" is true, a right icon appears
 * that opens ShareActivity with the url and the forwarded "top" and "desc" extras.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.ToolUtil;

/**
 * 网页页面：标题 "title"，地址 "url"；资讯详情带 "share" 时右上角可分享（"top" 标题、"desc" 描述）
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Set once from the intent and not updated as the user follows links, so sharing sends the
     * first loaded address.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // ButterKnife.bind must run before this line so the title bar and WebView fields exist
        // when used.
        initTitleBar(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        // Without the "share" extra the right icon keeps its layout visibility.
        if (getIntent().getBooleanExtra("share", false)) {
            ivRight.setVisibility(View.VISIBLE);
        }

        ToolUtil.setWebSetting(webView);
        webView.setWebChromeClient(new WebChromeClient());
        //链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @OnClick({R.id.common_left_ll, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_left_ll:
                canBack();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(this, ShareActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("top", getIntent().getStringExtra("top"));
                intent.putExtra("desc", getIntent().getStringExtra("desc"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the activity finishes only when the page has no
        // history left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            canBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //网页可后退时先后退
    private void canBack() {
        // Uses the WebView's own history, so a page reached through an in-view link is left before
        // the activity is.
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }
}
