/*
 * Loads goods for the logged-in user from CHADXFAINFO and shows them in a list, or shows an
 * empty-state view instead. initData sends the signed request, and its callbacks pass the result
 * to initAdapter or switch to the empty view. Picking a start or end city in the address dialog,
 * pulling to refresh, and tapping the empty view each call initData again. Tapping an item
 * requires a login and certification before it opens the details map with that item.
 */
package com.dranonex.yytCar.view.fragment;

import android.content.DialogInterface;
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
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.widget.dialog.AddressChooseDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MineGoodsFragment extends BaseFragment {
    private com.dranonex.yytCar.MineGoodsFragment binding;
    /**
     * Rebuilt on every initData call from the stored login phone.
     */
    private NearGoodsRequestBean requestBean;
    private NearGoodsResponseBean responseBean;
    private AroundGoodsAdapter aroundGoodsAdapter;
    /**
     * Both start as a single space and are replaced by the c value chosen in the dialogs.
     */
    private String startCity = " ";
    private String endCity = " ";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_goods, container, false);
        setView();
        return binding.getRoot();
    }

    private void setView() {
        initView();
        initData();
    }

    private void initView() {
        // The search bar is always hidden on this page.
        binding.rlSearch.setVisibility(View.GONE);
        initListener();
    }

    private void initData() {
        requestBean = new NearGoodsRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""));
        // The MD5 is taken over the JSON before setCode, and the body is serialized again
        // afterwards so it carries the code.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString().url(NetActionName.CHADXFAINFO)
                .content(GsonUtil.toJson(requestBean))
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("error_msg", "=" + e.getMessage());
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefresh();
                binding.tvNoGoods.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Object response, int id) {
                // Parsing and display both happen in the callback, so the result is shown only
                // when this response arrives.
                responseBean = GsonUtil.parseJson(response.toString(), NearGoodsResponseBean.class);
                initAdapter(responseBean);
            }
        });
    }

    private void initListener() {
        //出发城市和到达城市
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_around_end:
                        // The dialog returns p, c and a; this row stores c in endCity and shows p
                        // and c. initData runs before the texts are set, which makes no difference
                        // because the request is asynchronous.
                        new AddressChooseDialog.Builder(getActivity()).setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                            @Override
                            public void click(DialogInterface dialog, String p, String c, String a) {
                                endCity = c;
                                initData();
                                binding.tvAroundEndCity.setText(p);
                                binding.tvAroundEndAera.setText(c);
                                dialog.dismiss();
                            }
                        }).oncreate(1).show();
                        break;
                    case R.id.ll_around_start:
                        new AddressChooseDialog.Builder(getActivity()).setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                            @Override
                            public void click(DialogInterface dialog, String p, String c, String a) {
                                // Same as the end row, but the texts are set before the reload.
                                startCity = c;
                                binding.tvAroundStartCity.setText(p);
                                binding.tvAroundStartArea.setText(c);
                                initData();
                                dialog.dismiss();
                            }
                        }).oncreate(1).show();
                        break;
                }
            }
        });
        //刷新
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicators are stopped later by initAdapter or onError, when the response
                // arrives.
                initData();
            }
        });
        //没有加载到刷新
        binding.tvNoGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }


    private void initAdapter(final NearGoodsResponseBean responseBean) {
        // Both indicators are ended for every parsed response, whether the list is empty or not.
        binding.refreshLayout.finishLoadmore();
        binding.refreshLayout.finishRefresh();
        // A null or empty list shows tvNoGoods instead of the list.
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.tvNoGoods.setVisibility(View.GONE);
            //加载adapter
            binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            aroundGoodsAdapter = new AroundGoodsAdapter(responseBean.getList(), false);
            binding.setAdapter(aroundGoodsAdapter);
            aroundGoodsAdapter.setOnItemClickListener(new AroundGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {//详情
                    // A user who is not logged in gets no details page; a "finish"/"activity"
                    // event is posted for whatever subscriber handles it.
                    if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                        EventBus.getDefault().post(new EventBusBean("finish", "activity"));
                        return;
                    }
                    // Stops when shOpenCertified is true.
                    if (ToolUtil.shOpenCertified(getActivity())) return;
                    Intent intent = new Intent(getActivity(), AroundGoodsMapDetailsActivity.class);
                    // The item is cast to Serializable to travel in the intent, so the list's
                    // element type must implement Serializable or this cast throws.
                    intent.putExtra("extra", (Serializable) responseBean.getList().get(position));
                    startActivity(intent);
                }
            });
        } else {
            binding.tvNoGoods.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }

    }
}
