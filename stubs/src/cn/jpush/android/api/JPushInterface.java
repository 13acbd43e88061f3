// Stand-in for JPush's JPushInterface. No push service runs here: setting an alias is accepted (code 0) on
// the main thread, and a push reaches the app only as the broadcast the service would send when its
// notification is opened (action cn.jpush.android.intent.NOTIFICATION_OPENED, the push's JSON under EXTRA_EXTRA).
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(0, alias, null);
                }
            }
        });
    }
}
