// Stand-in for JCore's JCoreInterface (page-visit statistics; nothing to report here).
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
