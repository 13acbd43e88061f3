// Stand-in for Umeng share's ShareAction. share() hands the page (title, description, url) to the
// platform's app when it is installed (Android's ACTION_SEND to that app's package) and reports the
// result to the listener; with no such app it reports Umeng's "app not installed" error (2008).
// The listener hears on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final boolean installed = UMShareAPI.get(activity).isInstall(activity, platform);
        if (installed) {
            String text = TextUtils.isEmpty(web.getDescription()) ? web.getUrl() : web.getDescription() + "\n" + web.getUrl();
            activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(UMShareAPI.packageOf(platform)).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, web.getTitle()).putExtra(Intent.EXTRA_TEXT, text));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(platform);
                    if (installed) {
                        listener.onResult(platform);
                    } else {
                        listener.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用"));
                    }
                }
            }
        });
    }
}
