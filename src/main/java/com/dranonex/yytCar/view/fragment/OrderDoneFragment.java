/*
 * Loads the logged-in phone number's orders in one status and shows them in a vertical list.
 * Pull-to-refresh, a tap on tvError and matching EventBus events all lead to initData. initData
 * builds a signed request and posts it as a JSON string. Its callback parses the body into
 * responseBean, then either installs a new OwnerDoneAdapter through the binding or hides
 * refreshLayout. Every callback path finishes both the refresh and load-more animations, so the
 * header and footer stop spinning. The EventBus subscription is added in onStart and removed in
 * onDestroy.
 */
package com.dranonex.yytCar.view.fragment;

import android.content.Intent;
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
import com.dranonex.yytCar.adapter.OwnerDoneAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.CarOrderListRequest;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.view.activity.OrderDetailsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDoneFragment extends BaseFragment {
    /**
     * Binding inflated from fragment_order_done_list. Its class shares this fragment's simple
     * name, so it is written fully qualified. It is set in onCreateView and read by every listener
     * and callback afterwards.
     */
    private com.dranonex.yytCar.OrderDoneFragment binding;
    /**
     * Latest parsed response, replaced on each load. The item click listener reads this field when
     * clicked, so a position indexes into the most recently parsed list.
     */
    private OrderListResponseBean responseBean;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_done_list, container, false);
        initView();
        initData();
        initlistener();
        return binding.getRoot();
    }

    private void initlistener() {
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // There is no paging here. Load-more just stops both animations at once so the
                // footer does not hang.
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reruns the whole request, and the result replaces the list rather than
                // appending to it.
                initData();
            }
        });

        binding.tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error text retries the same request.
                initData();
            }
        });

    }

    private void initView() {
        // Vertical, not reversed, so the first item returned is shown at the top.
        binding.rvDone.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
    }

    private void initData() {
        // The phone number is read from the "login_phone" preference, with an empty string when it
        // is absent. The second argument is the status text that selects which orders come back.
        CarOrderListRequest orderListRequest = new CarOrderListRequest(PrefUtil.getString(getActivity(), "login_phone", ""), "已完成");
        // The hash is taken from the JSON before setCode runs. The body on the next lines is
        // serialized again after the code has been set.
        orderListRequest.setCode(MD5Util.encrypt(GsonUtil.toJson(orderListRequest)));
        OkHttpUtils.postString()
                .url(NetActionName.CARLOOKDD)
                .content(GsonUtil.toJson(orderListRequest))
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the raw body text. onResponse receives it as an Object and calls
                        // toString on it.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        // A failure only logs and stops the animations. refreshLayout keeps the
                        // visibility and adapter left by the previous load.
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // A parse exception, or a null bean making getList throw, falls into the
                        // catch. The catch hides the list, the same as an empty result.
                        try {
                            responseBean = GsonUtil.parseJson(response.toString(), OrderListResponseBean.class);
                            if (responseBean.getList() != null && responseBean.getList().size() > 0) {
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                                // A new adapter is built for every response, and
                                // binding.setAdapter hands it to the layout.
                                OwnerDoneAdapter adapter = new OwnerDoneAdapter(responseBean);
                                binding.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OwnerDoneAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                                        // The list element must implement Serializable for this
                                        // cast. OrderDetailsActivity receives it under the "extra"
                                        // key.
                                        intent.putExtra("extra", (Serializable) responseBean.getList().get(position));
                                        startActivity(intent);
                                    }
                                });
                            } else binding.refreshLayout.setVisibility(View.GONE);
                        } catch (Exception e) {
                            binding.refreshLayout.setVisibility(View.GONE);
                        }
                        // Reached after the shown, empty and caught-failure cases alike.
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean event) {
        // Both branches reload. State "refresh" with content containing "done_fragment" or "list"
        // triggers a reload, and any other event is ignored. MAIN thread mode lets initData touch
        // the views.
        if (event != null && event.getState().equals("refresh") && event.getContent().contains("done_fragment")) {
            initData();
        } else if (event != null && event.getState().equals("refresh") && event.getContent().contains("list")) {
            initData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts again. The guard keeps EventBus from
        // rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering waits until onDestroy, so refresh events still arrive while the fragment
        // is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
