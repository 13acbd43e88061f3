/*
 * Sends follow and unfollow requests for a target user and shows the outcome in the UI. Each call
 * serializes an ATTRequestBean to JSON, stores MD5Util.encrypt of that JSON as the bean's code,
 * serializes again so the body carries the code, and posts it to NetActionName.ATT or ATTCANCEL.
 * On errcode "0" the callback shows a toast, sets the shared att flag, swaps the follow icon and
 * posts a refresh EventBusBean; otherwise it shows the server's msg.
 */
package com.dranonex.yytCar.net;

import android.widget.ImageView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.ATTRequestBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds static members only; the att flag is shared by every caller, so a follow or unfollow of
 * any target writes the same field.
 */
public class NetManage {

    /**
     * Set to true after a successful follow and to false after a successful unfollow, both from
     * the response callback.
     */
    public static boolean att = false;
    public static boolean appeal = false;

    /**
     * follow supplies both the Context for toasts and the view whose image switches to
     * R.mipmap.follow on success.
     */
    public static boolean att(final ImageView follow, final String userID, final String targetID) {
        final ATTRequestBean requestBean = new ATTRequestBean(userID, targetID);
        String json = GsonUtil.toJson(requestBean);
        // The hash covers the JSON built before code is set; the next serialization then produces
        // a body carrying both the fields and this hash.
        String encrypt = MD5Util.encrypt(json);
        requestBean.setCode(encrypt);
        String packageJson = GsonUtil.toJson(requestBean);
        OkHttpUtils.postString().url(NetActionName.ATT).
                content(packageJson).build().
                execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // This raw body string is what onResponse receives as response.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any transport failure lands here, and att and the icon are left
                        // unchanged.
                        ToastUtil.showToast(follow.getContext(), "关注失败，请检查网络");
                        return;
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean bean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // Only errcode "0" counts as success; any other value shows the server's
                        // msg and leaves att as it was.
                        if (bean.getErrcode().equals("0")) {
                            ToastUtil.showToast(follow.getContext(), "关注成功");
                            att = true;
                            follow.setImageResource(R.mipmap.follow);
                            // Posts a refresh event tagged "follow" on the default EventBus for
                            // any subscribers.
                            EventBus.getDefault().post(new EventBusBean("refresh", "follow"));
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(follow.getContext(), bean.getMsg());
                            return;
                        }
                    }
                });
        return att;
    }

    /**
     * Works like att with the same signed body, but posts to ATTCANCEL; success sets att to false
     * and shows R.mipmap.cancel_follow.
     */
    public static boolean cancelAtt(final ImageView follow, final String userID, final String targetID) {
        final ATTRequestBean requestBean = new ATTRequestBean(userID, targetID);
        String json = GsonUtil.toJson(requestBean);
        String encrypt = MD5Util.encrypt(json);
        requestBean.setCode(encrypt);
        String packageJson = GsonUtil.toJson(requestBean);
        OkHttpUtils.postString().url(NetActionName.ATTCANCEL).
                content(packageJson).build().
                execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(follow.getContext(), "取消关注失败，请检查网络");
                        return;
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean bean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        if (bean.getErrcode().equals("0")) {
                            ToastUtil.showToast(follow.getContext(), "取消关注成功");
                            att = false;
                            follow.setImageResource(R.mipmap.cancel_follow);
                            // The tag "cancel_follow" lets subscribers tell an unfollow from a
                            // follow.
                            EventBus.getDefault().post(new EventBusBean("refresh", "cancel_follow"));
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(follow.getContext(), bean.getMsg());
                            return;
                        }
                    }
                });
        return att;
    }

}
