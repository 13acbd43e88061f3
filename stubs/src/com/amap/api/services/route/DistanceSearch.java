// Stand-in for the AMap search SDK's DistanceSearch. The app sets a listener but never starts a
// distance query, so the listener is never called.
package com.amap.api.services.route;

import android.content.Context;

public class DistanceSearch {
    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
