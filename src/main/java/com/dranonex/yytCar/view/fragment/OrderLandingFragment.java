/*
 * Loads the logged-in phone number's orders in one status and lists them vertically.
 * Pull-to-refresh, a tap on tvError and matching EventBus events all call initData. initData posts
 * a signed request. Its callback parses the text into responseBean, then installs an
 * OwnerLandingAdapter whose item clicks open OrderDetailsActivity, or hides refreshLayout when
 * there is nothing to show. Every callback path ends by finishing both animations. The fragment
 * subscribes to EventBus from onStart until onDestroy.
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
import com.dranonex.yytCar.adapter.OwnerLandingAdapter;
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

public class OrderLandingFragment extends BaseFragment {
    /**
     * Binding inflated from fragment_order_landing_list. Its class shares this fragment's simple
     * name, hence the fully qualified type.
     */
    private com.dranonex.yytCar.OrderLandingFragment binding;
    /**
     * Replaced on each load. The click listener reads this field when clicked, so positions index
     * into the latest parsed list.
     */
    private OrderListResponseBean responseBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_landing_list, container, false);
        initView();
        initData();
        initlistener();
        return binding.getRoot();
    }

    private void initlistener() {
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // There is no paging. Load-more finishes both animations immediately.
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reruns the full request, and the result replaces the list.
                initData();
            }
        });

        binding.tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error text sends the same request again.
                initData();
            }
        });

    }

    private void initView() {
        // Vertical, not reversed.
        binding.rvLanding.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
    }

    private void initData() {
        // The phone number is read from "login_phone", falling back to empty. The second argument
        // is the status text that picks which orders are returned.
        CarOrderListRequest orderListRequest = new CarOrderListRequest(PrefUtil.getString(getActivity(), "login_phone", ""), "运输中");
        // The hash is taken from the JSON before setCode runs. The body is then serialized again
        // with the code set.
        orderListRequest.setCode(MD5Util.encrypt(GsonUtil.toJson(orderListRequest)));
        OkHttpUtils.postString()
                .url(NetActionName.CARLOOKDD)
                .content(GsonUtil.toJson(orderListRequest))
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Hands the raw body text to onResponse, which reads it back with
                        // toString.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        // A failure logs and stops the animations but leaves the list's visibility
                        // and adapter as the last load set them.
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // A parse exception, or a null bean making getList throw, is caught and
                        // hides the list, the same as an empty result.
                        try {
                            responseBean = GsonUtil.parseJson(response.toString(), OrderListResponseBean.class);
                            if (responseBean.getList() != null && responseBean.getList().size() > 0) {
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                                OwnerLandingAdapter adapter = new OwnerLandingAdapter(responseBean);
                                // Each response gets a new adapter, pushed to the layout through
                                // the binding.
                                binding.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OwnerLandingAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                                        // The element must implement Serializable for this cast.
                                        // OrderDetailsActivity reads it under "extra".
                                        intent.putExtra("extra", (Serializable) responseBean.getList().get(position));
                                        startActivity(intent);

                                    }
                                });
                            } else binding.refreshLayout.setVisibility(View.GONE);
                        } catch (Exception e) {
                            binding.refreshLayout.setVisibility(View.GONE);
                        }
                        // Reached in the shown, empty and caught-failure cases alike.
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean event) {
        // Reloads when state is "refresh" and content contains "landing_fragment" or "list", and
        // ignores any other event. MAIN mode keeps the view updates on the main thread.
        if (event != null && event.getState().equals("refresh") && event.getContent().contains("landing_fragment")) {
            initData();
        } else if (event != null && event.getState().equals("refresh") && event.getContent().contains("list")) {
            initData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times. The guard stops EventBus from rejecting a repeat
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps refresh events arriving while the fragment is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
