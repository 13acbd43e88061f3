/*
 * Loads the comments left for the logged-in user in one request and shows them in a list, hiding
 * the list area when there are none. The root view is cached and reattached across onCreateView
 * calls, but the views are rebound and the request is sent again each time. Both request outcomes
 * post a refresh/gone event on EventBus. onDestroyView cancels this fragment's requests before
 * unbinding the views that their callback uses.
 */
package com.dranonex.yytCar.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.MyCommentListAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.CommendListResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.MyCommentListRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价我的：别人对我的评价（类型 "1"）
 */
public class CommentMeFragment extends BaseFragment {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the binding for the current view; it is replaced on each onCreateView and released in
     * onDestroyView.
     */
    Unbinder unbinder;
    private MyCommentListAdapter adapter;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_my_comment_list, container, false);
        }
        // Detaches the cached view from a previous container so it can be returned again without
        // having two parents.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // The phone number comes from preferences and defaults to empty; the other three strings
        // are sent exactly as given.
        MyCommentListRequestBean bean = new MyCommentListRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""), "1", "0", "10");
        // code is computed from the bean's JSON before code itself is set, and the bean is then
        // serialized again so the sent body includes it.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        // Tagged with this fragment so that onDestroyView can cancel it by tag.
        OkHttpUtils.postString()
                .url(NetActionName.GetComment)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the raw body string; onResponse receives it as an Object and
                        // parses it with Gson.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 关闭"我的评价"页的加载框
                        EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // Posted before parsing, so the waiting state ends whatever the reply
                        // contains.
                        EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
                        CommendListResponseBean bean = GsonUtil.parseJson(response.toString(), CommendListResponseBean.class);
                        // Only errcode "0" shows data. Any other code shows the server message as
                        // a toast and leaves the list as it was.
                        if (bean.getErrcode().equals("0")) {
                            if (bean.getConmentinfo().size() > 0) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                // A new adapter is created for each successful reply rather than
                                // updating an existing one.
                                adapter = new MyCommentListAdapter(getActivity(), bean);
                                lvList.setAdapter(adapter);
                            } else {
                                refreshLayout.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before unbind sets lvList and refreshLayout to null,
        // because onResponse reads both of them.
        OkHttpUtils.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
