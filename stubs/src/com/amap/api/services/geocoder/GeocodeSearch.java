// Stand-in for the AMap search SDK's GeocodeSearch. There is no address data here, so every lookup
// answers "no result" on the main thread. Not as 1000 with an empty list: the app's listeners
// re-query on that (AddressEditActivity, FreightCalculationActivity) and would loop for ever; they
// take any other code as "未检索到结果". 1101 is the SDK's "engine returned no usable data".
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {
    private static final int NO_DATA = 1101;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(query), NO_DATA);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
