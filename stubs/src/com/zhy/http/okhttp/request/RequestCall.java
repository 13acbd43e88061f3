// Stand-in for com.zhy.http.okhttp.request.RequestCall (okhttputils 2.6.x): runs the request on OkHttp, parses on the worker thread, delivers on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Unlike the library, no onBefore or onAfter calls are made, and every callback gets id 0
     * rather than a builder id.
     */
    @SuppressWarnings("unchecked")
    public void execute(Callback callback) {
        enqueue((Callback<Object>) callback);
    }

    private <T> void enqueue(final Callback<T> callback) {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendError(callback, call, new IOException("Canceled!"));
                    } else if (!response.isSuccessful()) {
                        // The library lets a Callback override validateReponse for this check, but
                        // here any non-2xx status fails.
                        sendError(callback, call, new IOException("request failed , reponse's code is : " + response.code()));
                    } else {
                        // 工作线程里解析，主线程里回调
                        final T result = callback.parseNetworkResponse(response, 0);
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result, 0);
                            }
                        });
                    }
                } catch (Exception e) {
                    sendError(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendError(final Callback<?> callback, final Call call, final Exception e) {
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, 0);
            }
        });
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
