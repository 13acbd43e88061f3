/*
 * Loads the user's car listings that have the published status and shows them in a vertical list
 * inside a pull-to-refresh layout. A load starts when the view is created, on pull-to-refresh, and
 * on an EventBus refresh event naming publish_car_fragment. The parsed response goes through
 * MyHandler to setAdapter, which either swaps in a new adapter or hides the list when it is empty.
 * After each load a refresh/gone event is posted and the refresh animations stop. The fragment is
 * subscribed to EventBus from onStart until onDestroy, and each request is tagged with the host
 * activity so onDestroy can cancel it.
 */
package com.dranonex.yytCar.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.OwnerPublishAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.CarPublishListResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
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

import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPublishFragment extends BaseFragment{

    private com.dranonex.yytCar.OrderPublishFragment binding;
    /**
     * Created along with the fragment, so it binds to the looper of the thread that constructs the
     * fragment, and it holds the fragment only weakly.
     */
    private MyHandler handler = new MyHandler(this);
    private CarPublishListResponseBean responseBean;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_publish_list, container, false);
        initView();
        initlistener();
        initData();
        return binding.getRoot();
    }

    private void initlistener() {
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void initView() {
        //list
        binding.rvPublish.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void initData() {
        showDialog();
        // The request carries the saved login phone, or an empty string if none is stored, plus
        // the published-status filter text.
        OrderRequestBean orderRequestBean = new OrderRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""), "已发布");
        // The signature is the MD5 of the bean's JSON taken before code is set; the bean is then
        // serialized again, now with code, as the body.
        orderRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(orderRequestBean)));
        // Tagging the request with the host activity lets onDestroy cancel it through cancelTag.
        OkHttpUtils.postString()
                .url(NetActionName.CARFBLIST)
                .content(GsonUtil.toJson(orderRequestBean))
                .tag(getActivity())
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        // On failure the same refresh/gone event as on success is still posted, so
                        // its listeners react even though the list stays unchanged.
                        EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();
                    }

                    // Left empty because parseNetworkResponse returns null and delivers its result
                    // through the handler instead.
                    @Override
                    public void onResponse(Object response, int id) {
                    }

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // This runs on the network callback thread; the bean is parsed here and
                        // also kept in responseBean.
                        responseBean = GsonUtil.parseJson(response.body().string(), CarPublishListResponseBean.class);
                        // What 0 matches case 0 in MyHandler, which forwards the bean to
                        // setAdapter on the handler's thread.
                        handler.obtainMessage(0, responseBean).sendToTarget();
                        return null;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean eventBusBean) {
        // Only events whose state is refresh and whose content contains publish_car_fragment
        // reload; this class's own refresh/gone posts do not match.
        if (eventBusBean != null && eventBusBean.getState().equals("refresh") && eventBusBean.getContent().contains("publish_car_fragment")) {
            initData();
        }
    }

    static class MyHandler extends Handler {

        private final WeakReference<OrderPublishFragment> mActivity;

        public MyHandler(OrderPublishFragment activity) {
            mActivity = new WeakReference<OrderPublishFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderPublishFragment activity = mActivity.get();
            // The weak reference is cleared once the fragment is collected, and the message is
            // then dropped instead of reaching a dead fragment.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    activity.setAdapter((CarPublishListResponseBean) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    private void setAdapter(CarPublishListResponseBean carGoodsResponseBean) {
        // A null or empty list hides the whole refresh layout, so pull-to-refresh is unavailable
        // until an EventBus refresh reloads the list.
        if (carGoodsResponseBean.getList() != null && carGoodsResponseBean.getList().size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            // A new adapter is built on each load instead of updating the old one, and
            // binding.setAdapter hands it to the layout's data binding.
            OwnerPublishAdapter ownerPublishAdapter = new OwnerPublishAdapter(carGoodsResponseBean);
            binding.setAdapter(ownerPublishAdapter);
            // Installs the refresh listener again, replacing the one set in onCreateView with an
            // identical one.
            initlistener();
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
        binding.refreshLayout.finishLoadmore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, and EventBus throws if a
        // subscriber registers twice, so this check is needed.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the activity-tagged request so that its callbacks do not fire into a destroyed
        // fragment.
        OkHttpUtils.getInstance().cancelTag(getActivity());
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
