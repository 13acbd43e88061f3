/*
 * Fetches goods recommended for the user's stored location and lists them, with an empty-state
 * text that also works as a retry button. The coordinates are read once in initView and reused by
 * every later initData, so pull-to-refresh and retry repeat the same query. parseNetworkResponse
 * returns the raw body, and onResponse parses it and passes it to initAdapter. initAdapter either
 * builds a fresh AroundGoodsAdapter or shows the empty text. Tapping an item opens the map details
 * screen only when the islogin flag is set and ToolUtil.shOpenCertified returns false.
 */
package com.dranonex.yytCar.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.AroundGoodsAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.NearGoodsRequestBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RecomendGoodsFragment extends BaseFragment {

    private com.dranonex.yytCar.MineGoodsFragment binding;
    private NearGoodsRequestBean requestBean;
    private NearGoodsResponseBean responseBean;
    private String slat;
    private String slon;
    private AroundGoodsAdapter aroundGoodsAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_goods, container, false);

        setView();
        return binding.getRoot();
    }

    private void setView() {
        // initView must run first because it sets slat and slon, which initData puts into the
        // request.
        initView();
        initData();
    }

    private void initView() {
        // The shared layout's search bar is hidden, and its empty-state text is set for
        // recommendations.
        binding.rlSearch.setVisibility(View.GONE);
        binding.tvNoGoods.setText("暂无推荐货源");
        initListener();
        // Concatenating with an empty string turns the coordinates into the strings the request
        // bean takes; they are not read again on refresh.
        slat = LoginHelper.getInstance().getUtilBean(getActivity()).getLat() + "";
        slon = LoginHelper.getInstance().getUtilBean(getActivity()).getLon() + "";
    }

    private void initData() {
        // The body holds the saved login phone (empty if absent) and the coordinates, and code is
        // the MD5 of this JSON taken before code is set.
        requestBean = new NearGoodsRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""), slat, slon);
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        // The request has no tag, so nothing in this class cancels it when the view goes away.
        OkHttpUtils.postString()
                .url(NetActionName.TJCZINFO)
                .content(GsonUtil.toJson(requestBean))
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();
                        // The empty text replaces the list only when no adapter was ever built, so
                        // a failed refresh leaves the last loaded list showing.
                        if (aroundGoodsAdapter == null) {
                            binding.tvNoGoods.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // response is the body string returned by parseNetworkResponse, parsed
                        // here into the response bean.
                        responseBean = GsonUtil.parseJson(response.toString(), NearGoodsResponseBean.class);
                        initAdapter(responseBean);
                    }

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Reads the body on the network thread, and onResponse then receives this
                        // string.
                        return response.body().string();
                    }
                });
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // There is no paging; load-more only stops the animations.
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.tvNoGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-state text works as a retry, and tapping it sends the same request
                // again.
                initData();
            }
        });
    }

    /**
     * orderResponseBean is final so that the click listener indexes the same list the adapter
     * shows; for example, position 2 opens list item 2.
     */
    private void initAdapter(final NearGoodsResponseBean orderResponseBean) {
        // The animations stop first so that they end on both the filled path and the empty path.
        binding.refreshLayout.finishLoadmore();
        binding.refreshLayout.finishRefresh();
        if (orderResponseBean.getList() != null && orderResponseBean.getList().size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.tvNoGoods.setVisibility(View.GONE);
            // The layout manager and the adapter are rebuilt on every successful load.
            binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            aroundGoodsAdapter = new AroundGoodsAdapter(orderResponseBean.getList(), true);
            binding.setAdapter(aroundGoodsAdapter);
            aroundGoodsAdapter.setOnItemClickListener(new AroundGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Without the islogin flag, a finish/activity event is posted and no screen
                    // opens.
                    if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                        EventBus.getDefault().post(new EventBusBean("finish", "activity"));
                        return;
                    }
                    // A true result from shOpenCertified also stops the click here.
                    if (ToolUtil.shOpenCertified(getActivity())) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), AroundGoodsMapDetailsActivity.class);
                    // The item goes to the details screen as a Serializable extra under the key
                    // extra, so the cast fails unless its class is Serializable.
                    intent.putExtra("extra", (Serializable) orderResponseBean.getList().get(position));
                    startActivity(intent);
                }
            });
        } else {
            binding.tvNoGoods.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }
}
