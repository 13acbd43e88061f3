// Stand-in for Umeng share's UMShareAPI. Third-party sign-in answers cancelled unless a test's own
// call set the signed-in account for that platform first; isInstall asks the package manager.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    // UMAuthListener action of getPlatformInfo
    private static final int ACTION_GET_PROFILE = 2;
    private static final Map<SHARE_MEDIA, Map<String, String>> SIGNED_IN = new HashMap<>();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    // 测试用：该平台已登录的账号（uid、unionid、name、profile_image_url ...）
    public static void setSignedInForTest(SHARE_MEDIA platform, Map<String, String> account) {
        SIGNED_IN.put(platform, account);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(packageOf(platform), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Used by isInstall and ShareAction: the package of the platform's app.
    static String packageOf(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm";
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> account = SIGNED_IN.get(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (account == null) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                } else {
                    listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(account));
                }
            }
        });
    }

    // No sign-in or share screen of another app ever returns here.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
