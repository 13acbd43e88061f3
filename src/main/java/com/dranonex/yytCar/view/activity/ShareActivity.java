/*
 * Builds one UMWeb share card when created and sends it to WeChat friends, WeChat Moments or QQ
 * through the Umeng share SDK, depending on the tapped view. Without a "url" extra, the card
 * points at NetConstant.COMMOM_URL and uses the app name and a resource description. Otherwise it
 * uses the url, "top" and "desc" extras. Outcomes come back to umShareListener as toasts, and
 * onActivityResult passes results on to UMShareAPI so the SDK receives what the external app
 * returned.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 推荐分享：分享到微信好友、朋友圈、QQ。默认分享本应用；资讯页传入 "url"、"top"、"desc"
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {
    private UMShareAPI umShareAPI;
    private UMWeb web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        initLeftTv();
        initTitleBar("推荐分享");
        umShareAPI = UMShareAPI.get(this);

        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            web = new UMWeb(NetConstant.COMMOM_URL);
            web.setTitle(getString(R.string.app_name));
            web.setDescription(getString(R.string.scr_share_desc));
        } else {
            web = new UMWeb(url);
            // If "top" or "desc" is missing from the intent, the title or description is set to
            // null.
            web.setTitle(getIntent().getStringExtra("top"));
            web.setDescription(getIntent().getStringExtra("desc"));
        }
        web.setThumb(new UMImage(this, R.mipmap.logo));

        findViewById(R.id.tv_wx).setOnClickListener(this);
        findViewById(R.id.tv_circle).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than tv_qq and tv_wx maps to WEIXIN_CIRCLE. The install check below tests
        // WEIXIN for both WeChat targets, since friends and Moments go through the same app.
        SHARE_MEDIA media = v.getId() == R.id.tv_qq ? SHARE_MEDIA.QQ : v.getId() == R.id.tv_wx ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
        //判断是否安装微信、QQ
        if (umShareAPI.isInstall(this, media == SHARE_MEDIA.QQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this).setPlatform(media).withMedia(web).setCallback(umShareListener).share();
        } else {
            ToastUtil.showToast(this, media == SHARE_MEDIA.QQ ? "请先安装QQ" : "请先安装微信");
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToast(ShareActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The toast shows only the text after the last full-width colon in the error message;
            // if the message has no such colon, the whole message is shown.
            if (throwable != null) {
                String[] split = throwable.getMessage().split("：");
                ToastUtil.showToast(ShareActivity.this, split[split.length - 1]);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // Cancelling shows its own toast, distinct from the error path above.
            ToastUtil.showToast(ShareActivity.this, "您已取消分享");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call runs first, then the SDK gets the same request code, result code and
        // data.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
