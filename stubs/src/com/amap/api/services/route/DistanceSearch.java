// Stand-in for the AMap search SDK's DistanceSearch. The app sets a listener but never starts a
// distance query, so only the listener half is here.
package com.amap.api.services.route;

import android.content.Context;

public class DistanceSearch {
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
