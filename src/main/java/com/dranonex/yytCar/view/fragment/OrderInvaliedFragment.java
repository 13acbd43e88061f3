/*
 * Fetches the logged-in phone number's entries in one status from CARFBLIST and shows them in a
 * vertical list. Unlike the order lists, it has no item click and no EventBus subscription, so it
 * reloads only on a pull or a tap on tvError. initData signs an OrderRequestBean and posts it.
 * onResponse parses the body into a CarPublishListResponseBean, then either installs an
 * OwnerInvaliedAdapter or hides refreshLayout. The error path and the completed response path both
 * finish the refresh and load-more animations.
 */
package com.dranonex.yytCar.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.OwnerInvaliedAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.CarPublishListResponseBean;
import com.dranonex.yytCar.bean.OrderRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class OrderInvaliedFragment extends BaseFragment {
    /**
     * Binding inflated from fragment_order_invalied_list. Its class shares this fragment's simple
     * name, so it is written fully qualified.
     */
    private com.dranonex.yytCar.OrderInvaliedFragment binding;
    /**
     * Holds the latest parsed list. Nothing in this fragment reads it after the adapter is built.
     */
    private CarPublishListResponseBean responseBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_invalied_list, container, false);
        initView();
        initData();
        // The request is asynchronous, and the listeners are attached right after it is sent.
        initlistener();
        return binding.getRoot();
    }

    private void initlistener() {
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // There is no paging. Load-more just stops both animations.
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reruns the request and replaces the adapter.
                initData();
            }
        });

        binding.tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error text retries.
                initData();
            }
        });

    }

    private void initView() {
        // Vertical, not reversed.
        binding.rvInvalied.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
    }

    private void initData() {
        // The phone number comes from "login_phone", empty if unset. The second argument is the
        // status text the server filters on.
        OrderRequestBean orderRequestBean = new OrderRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""), "已失效");
        // The hash is computed before setCode. The body below is serialized afterwards, so it
        // carries the code.
        orderRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(orderRequestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.CARFBLIST).content(GsonUtil.toJson(orderRequestBean))
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the body text unparsed, and onResponse converts it with
                        // toString.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        // A network failure hides the list, in addition to stopping both
                        // animations.
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // Parsing here is not wrapped in try/catch. Any exception from parsing
                        // skips the finish calls below.
                        responseBean = GsonUtil.parseJson(response.toString(), CarPublishListResponseBean.class);
                        // A null bean or a null or empty list hides refreshLayout.
                        if (responseBean != null && responseBean.getList() != null && responseBean.getList().size() > 0) {
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            // A new adapter is built per response and handed to the layout through
                            // the binding.
                            OwnerInvaliedAdapter adapter = new OwnerInvaliedAdapter(responseBean);
                            binding.setAdapter(adapter);
                        } else
                            binding.refreshLayout.setVisibility(View.GONE);
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

}
