/*
 * Shows the logged-in phone number's orders in one status, with the same refresh triggers as the
 * sibling lists. Here, parsing happens in parseNetworkResponse and reaches the UI through
 * MyHandler. initData posts the signed request tagged with the fragment. parseNetworkResponse
 * stores the parsed bean in responseBean and sends message 1 carrying it. MyHandler resolves its
 * weak reference and calls setAdapter, which shows or hides refreshLayout and finishes both
 * animations. onDestroy cancels tagged requests, drops queued handler messages and unregisters
 * from EventBus.
 */
package com.dranonex.yytCar.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.OwnerHaveAdapter;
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
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderHaveFragment extends BaseFragment {
    /**
     * Binding inflated from fragment_order_have_list. Its class shares this fragment's simple
     * name, hence the fully qualified type.
     */
    private com.dranonex.yytCar.OrderHaveFragment binding;
    /**
     * Written by parseNetworkResponse. setAdapter works from the bean carried in the message
     * instead of this field.
     */
    private OrderListResponseBean responseBean;

    /**
     * Created together with the fragment. It reaches the fragment only through a WeakReference, so
     * a queued message does not keep a destroyed fragment reachable.
     */
    private MyHandler handler = new MyHandler(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_have_list, container, false);
        initView();
        initlistener();
        // The listeners are attached before the first request here. setAdapter attaches them again
        // after each non-empty result.
        initData();
        return binding.getRoot();
    }

    private void initlistener() {
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // There is no paging. Load-more only stops both animations.
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reruns the full request, replacing the list.
                initData();
            }
        });

        binding.tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error text retries the request.
                initData();
            }
        });

    }

    private void initView() {
        // Vertical, not reversed.
        binding.rvHave.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
    }

    private void initData() {
        // The phone number comes from the "login_phone" preference, defaulting to empty. The
        // second argument is the status text the server filters on.
        CarOrderListRequest orderListRequest = new CarOrderListRequest(PrefUtil.getString(getActivity(), "login_phone", ""), "已下单");
        // The hash covers the JSON as it stands before setCode. The body is serialized again
        // afterwards with the code included.
        orderListRequest.setCode(MD5Util.encrypt(GsonUtil.toJson(orderListRequest)));
        // tag(this) lets onDestroy cancel this request through cancelTag.
        OkHttpUtils.postString()
                .url(NetActionName.CARLOOKDD)
                .content(GsonUtil.toJson(orderListRequest))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Parsed off the main thread, then handed to the handler for the UI update
                        responseBean = GsonUtil.parseJson(response.body().string(), OrderListResponseBean.class);
                        // what 1 is the only code MyHandler acts on, and the parsed bean travels
                        // in obj.
                        handler.obtainMessage(1, responseBean).sendToTarget();

                        // The null return means onResponse gets null and does nothing. The handler
                        // message is the only way the result reaches the views.
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        // A failure here hides refreshLayout, unlike OrderDoneFragment, which
                        // leaves it as it was.
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }
                });
    }

    /**
     * Static, so it holds no implicit reference to the outer fragment, and only the WeakReference
     * links them.
     */
    static class MyHandler extends Handler {
        private final WeakReference<OrderHaveFragment> mActivity;

        MyHandler(OrderHaveFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderHaveFragment activity = mActivity.get();
            // Once the fragment has been collected, the message is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // The cast matches the bean that parseNetworkResponse put in obj.
                    activity.setAdapter((OrderListResponseBean) msg.obj);
                    break;
            }
        }
    }

    /**
     * The final parameter shadows the field. The click listener therefore reads the exact bean
     * this adapter was built from.
     */
    private void setAdapter(final OrderListResponseBean responseBean) {
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            OwnerHaveAdapter adapter = new OwnerHaveAdapter(responseBean);
            binding.setAdapter(adapter);
            adapter.setOnItemClickListener(new OwnerHaveAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    // The list element must implement Serializable for this cast. The details
                    // screen reads it under "extra".
                    intent.putExtra("extra", (Serializable) responseBean.getList().get(position));
                    startActivity(intent);
                }
            });
            // The refresh and retry listeners are attached in onCreateView. They are set again on
            // every non-empty response.
            initlistener();
        } else binding.refreshLayout.setVisibility(View.GONE);
        // Runs for both the shown and the hidden case.
        binding.refreshLayout.finishLoadmore();
        binding.refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean event) {
        // Reloads when state is "refresh" and content contains "have_fragment" or "list". Delivery
        // on the main thread lets initData touch the views.
        if (event != null && event.getState().equals("refresh") && event.getContent().contains("have_fragment")) {
            initData();
        } else if (event != null && event.getState().equals("refresh") && event.getContent().contains("list")) {
            initData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard keeps a restart from registering the same subscriber twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still carrying this fragment's tag. Removing callbacks and messages
        // with null then clears everything queued, so setAdapter is not reached afterwards.
        OkHttpUtils.getInstance().cancelTag(this);
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
