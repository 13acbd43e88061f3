/*
 * Loads a job list with one POST and shows it in a pull-to-refresh ListView, with a tappable hint
 * when the list is empty or the server reports an error. Subclasses reuse onCreateView and the
 * three-argument getList. They override empty() for the hint, getList() for the URL, body and item
 * type, and refresh for which EventBus event reloads them. The root view is cached across
 * onCreateView calls while the views are rebound each time. The fragment registers on EventBus in
 * onStart, and in onDestroy it unregisters and cancels its tagged requests.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.JobAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.CarPublishJobListResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的招聘：车主发布的招聘信息（可编辑、删除）
 * 应聘信息、招聘信息、推荐招聘三个列表继承它，只改写提示、请求和刷新消息
 */
public class MyRecruitmentFragment extends BaseFragment {

    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * The root view is kept across onCreateView calls and detached from any old parent before it
     * is reused.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_job_list, container, false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        // The hint text comes from the overridable empty(), so each subclass shows its own message
        // in the same TextView.
        tvError.setText(empty());
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getList();
            }

            // There is no paging: load-more only ends its spinner, and the whole list comes from a
            // single request.
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                refreshLayout.finishLoadmore();
            }
        });
        // Every onCreateView triggers a fresh load, including when the cached view is reused.
        getList();
        return view;
    }

    @OnClick(R.id.tv_error)
    public void onViewClicked() {
        getList();
    }

    // 列表为空时的提示
    String empty() {
        return "暂无招聘信息，点击刷新";
    }

    /**
     * Default request: the jobs of the logged-in phone number. code is computed from the JSON,
     * then the bean is serialized again with code included.
     */
    void getList() {
        LoginRequestBean bean = new LoginRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""));
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        // 类型为空：可编辑、删除，点击进入详情
        getList(NetActionName.CHAJJINFO, GsonUtil.toJson(bean), "");
    }

    // 请求列表并显示，type 交给 JobAdapter
    void getList(String url, String content, final String type) {
        // The request is tagged with this fragment so onDestroy can cancel it. type is captured
        // for the callback and passed unchanged to JobAdapter.
        OkHttpUtils.postString()
                .url(url)
                .content(content)
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // refreshLayout is null once the views are unbound, so a reply that
                        // arrives after onDestroyView is dropped here.
                        if (refreshLayout == null) {
                            return;
                        }
                        // An error only stops the refresh spinner; the hint and the current list
                        // are left as they are.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        CarPublishJobListResponseBean bean = GsonUtil.parseJson(response.toString(), CarPublishJobListResponseBean.class);
                        // errcode "0" with a non-empty list hides the hint and shows a new
                        // JobAdapter. "0" with a null or empty list shows the hint. Any other code
                        // shows the hint and also toasts the server message.
                        if (bean.getErrcode().equals("0")) {
                            if (bean.getList() != null && bean.getList().size() > 0) {
                                tvError.setVisibility(View.GONE);
                                lv.setAdapter(new JobAdapter(getActivity(), bean, type));
                            } else {
                                tvError.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvError.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(getActivity(), bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so pending callbacks then find refreshLayout null and
        // return.
        unbinder.unbind();
    }

    // 发布或修改招聘后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean event) {
        // contains lets one event name several lists: content
        // "recruitmentlist,recruitment_message_list" reloads both this list and a
        // RecruitmentMessageFragment.
        if (event != null && event.getState().equals("refresh") && event.getContent().contains("recruitmentlist")) {
            getList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so this check avoids a duplicate
        // register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are cancelled only here; between onDestroyView and onDestroy, replies are
        // dropped by the null checks in the callback.
        OkHttpUtils.getInstance().cancelTag(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
