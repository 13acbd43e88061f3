/*
 * Shows the list returned by CHAQZJJINFO for the saved login phone, or an error text when the
 * request fails, the server reports an error, or the list is empty. The inflated view is kept in a
 * field and reused when the fragment's view is recreated, with a fresh request and ButterKnife
 * binding each time. Each result also posts a refresh event telling other subscribers whether the
 * list has entries. An EventBus refresh event naming resume_list reloads the list, and the
 * subscription lasts from onStart to onDestroy. Requests are tagged with the fragment and
 * cancelled in both onDestroyView and onDestroy.
 */
package com.dranonex.yytCar.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.PersonalResumeAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.ResumeResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeListFramgment extends BaseFragment {

    @BindView(R.id.tv_error)
    TextView tvError;
    /**
     * Set by the binding in each onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * The cached root view outlives onDestroyView, so a later onCreateView reuses it instead of
     * inflating again.
     */
    private View view;
    private PersonalResumeAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_personal_resume_list, container, false);
        }
        //获取到当前view的父类，如果有父类（即parent不为空），从父类中移出自己。
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // A view that already has a parent cannot be added to a new container, so returning it
            // still attached would throw when the fragment adds it.
            parent.removeView(view);
        }
        // The request starts before binding, but its callbacks arrive later on the main thread,
        // after ButterKnife.bind below has set tvError and lv.
        getList();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void getList() {
        // The body is just the saved login phone (empty if absent), and code is the MD5 of that
        // JSON taken before code is set.
        LoginRequestBean loginRequestBean = new LoginRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""));
        loginRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(loginRequestBean)));
        // Tagged with this fragment so that cancelTag in onDestroyView or onDestroy can cancel it.
        OkHttpUtils.postString()
                .url(NetActionName.CHAQZJJINFO)
                .content(GsonUtil.toJson(loginRequestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A call cancelled by cancelTag still reaches onError, and returning here
                        // keeps it away from views that have just been unbound.
                        if (call.isCanceled()) {
                            return;
                        }
                        tvError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        ResumeResponseBean responseBean = GsonUtil.parseJson(response.toString(), ResumeResponseBean.class);
                        // An errcode of 0 means success; any other value shows the error text and
                        // the server's msg as a toast.
                        if (responseBean.getErrcode().equals("0")) {
                            if (responseBean.getList() != null && responseBean.getList().size() > 0) {
                                // Tells subscribers that the list has entries, while the empty
                                // branch posts resume_right_visible instead.
                                EventBus.getDefault().post(new EventBusBean("refresh", "resume_right_gone"));
                                tvError.setVisibility(View.GONE);
                                adapter = new PersonalResumeAdapter(getActivity(), responseBean);
                                lv.setAdapter(adapter);
                            }else {
                                EventBus.getDefault().post(new EventBusBean("refresh", "resume_right_visible"));
                                tvError.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvError.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(getActivity(), responseBean.getMsg());
                        }
                    }

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }
                });
    }

    //在合适的时机，注销unbinder.unbind();
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkHttpUtils.getInstance().cancelTag(this);
        // The cancel above runs first so that no callback touches tvError or lv after unbind
        // clears them.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean eventBusBean) {
        // Only refresh events whose content contains resume_list reload the list.
        if (eventBusBean != null && eventBusBean.getState().equals("refresh") && eventBusBean.getContent().contains("resume_list")) {
            getList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, and onStart can run more than once.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This second cancel covers requests started by refresh events after onDestroyView.
        OkHttpUtils.getInstance().cancelTag(this);
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
