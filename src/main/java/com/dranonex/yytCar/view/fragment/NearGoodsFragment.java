/*
 * Lists public cargo near the user in a paged RecyclerView and lets the user narrow the list with
 * a filter dialog. There are two request paths over the same state. initData posts the nearby
 * query with cities, page and coordinates; filter posts the dialog's choices once choose is set.
 * Refresh, load-more and a tap on the empty view each pick the path by choose. Results build up in
 * responseBeans, which initAdapter pushes into one reused adapter, and the size of that list
 * decides whether the list or the no-goods view is shown. The dialog opens on an EventBus
 * "showFilter" event, so the fragment registers in onStart and unregisters in onDestroy. Every
 * reply also posts a "refresh"/"gone" event.
 */
package com.dranonex.yytCar.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.LatLonPoint;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.AroundGoodsAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.FilterRequestBean;
import com.dranonex.yytCar.bean.NearGoodsRequestBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.widget.dialog.FilterDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearGoodsFragment extends BaseFragment {

    /**
     * Generated data-binding object for fragment_around_goods. It holds the refresh layout, the
     * RecyclerView, the no-goods view and the basebean and adapter variables.
     */
    private com.dranonex.yytCar.NearGoodsFragment binding;
    private NearGoodsRequestBean requestBean;
    private AroundGoodsAdapter aroundGoodsAdapter;
    /**
     * The list built up across pages. It is cleared on refresh, on a tap on the empty view and on
     * every filter reply.
     */
    private List<NearGoodsResponseBean.ListBean> responseBeans;

    private String startProvince = "";
    private String startCity = "";
    private String endProvince = "";
    private String endCity = "";
    /**
     * Start latitude and longitude as text. At start they come from the stored location. The
     * dialog later sets them from its start point, or empties them when no start province is
     * chosen.
     */
    private String slat = "";
    private String slon = "";
    private String type = "";
    /**
     * Starting rank, passed to the dialog and sent in the filter request.
     */
    private String rank = "100";
    private String time = "";
    private FilterDialog dialog;
    /**
     * Set to true after the first confirmed filter and never reset in this class, so every later
     * refresh and load-more goes through filter.
     */
    private boolean choose;
    /**
     * Zero-based page index sent with the nearby query.
     */
    private int page = 0;
    private LatLonPoint latLonPoint;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_around_goods, container, false);
        setView();
        return binding.getRoot();
    }

    private void setView() {
        initView();
        responseBeans = new ArrayList<>();
        slat = "" + LoginHelper.getInstance().getUtilBean(getActivity()).getLat();
        slon = "" + LoginHelper.getInstance().getUtilBean(getActivity()).getLon();
        // A latitude of exactly 0 is taken to mean that location access is not granted. The toast
        // appears, but the request is still sent.
        if (Double.valueOf(slat) == 0) {
            ToastUtil.showToast(getActivity(), "手机定位未授权！");
        }
        initData();
    }

    private void initView() {
        initListener();

        BaseBean bean = new BaseBean();
        bean.title.set("公开货源");
        binding.setBasebean(bean);
    }

    private void initData() {
        // The filter cities are trimmed before sending; until a filter is chosen they are empty
        // strings.
        requestBean = new NearGoodsRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""), startCity.trim(), endCity.trim(), page + "", slat, slon);
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.NEARGOODS)
                .content(GsonUtil.toJson(requestBean))
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        // Both the refresh and load-more animations are ended, whichever of the
                        // two started the call.
                        EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefresh();
                        // The failed page is asked for again by the next load-more.
                        if (page > 0) page--;
                        // Only an empty list switches to the no-goods view; pages already shown
                        // stay visible after a failed load-more.
                        if (responseBeans.size() <= 0) {
                            binding.tvNoGoods.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        try {
                            NearGoodsResponseBean bean = GsonUtil.parseJson(response.toString(), NearGoodsResponseBean.class);
                            EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
                            // Success needs a non-null bean, error code "0" and a non-empty list.
                            // New rows are appended, so page 2 adds to the rows from pages 0 and
                            // 1.
                            if (bean != null && bean.getErrcode().equals("0") && bean.getList() != null && bean.getList().size() > 0) {
                                responseBeans.addAll(bean.getList());
                                initAdapter(responseBeans);
                            } else {
                                // A failed or empty reply leaves earlier pages on screen and only
                                // shows the no-goods view when nothing has loaded yet.
                                if (responseBeans.size() <= 0) {
                                    binding.tvNoGoods.setVisibility(View.VISIBLE);
                                    binding.refreshLayout.setVisibility(View.GONE);
                                }
                                EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
                                binding.refreshLayout.finishLoadmore();
                                binding.refreshLayout.finishRefresh();
                            }
                        } catch (Exception e) {
                            EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
                            binding.refreshLayout.finishLoadmore();
                            binding.refreshLayout.finishRefresh();
                            if (responseBeans.size() <= 0) {
                                binding.tvNoGoods.setVisibility(View.VISIBLE);
                                binding.refreshLayout.setVisibility(View.GONE);
                            }
                        }

                    }
                });

    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request so the query asks for the next page; onError
                // lowers it again if the request fails.
                page++;
                if (choose) {
                    filter();
                } else {
                    initData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 0 and empties the list, so the reply replaces the
                // rows instead of adding to them.
                page = 0;
                responseBeans.clear();
                if (choose) {
                    filter();
                } else {
                    initData();
                }
            }
        });
        // Tapping the no-goods view does the same as a pull-to-refresh.
        binding.tvNoGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                responseBeans.clear();
                if (choose) {
                    filter();
                } else {
                    initData();
                }
            }
        });
    }

    private void initAdapter(List<NearGoodsResponseBean.ListBean> responseBean) {
        EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
        binding.refreshLayout.finishLoadmore();
        binding.refreshLayout.finishRefresh();
        if (responseBean != null && responseBean.size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.tvNoGoods.setVisibility(View.GONE);
            // A new layout manager is set after every successful load.
            binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
            if (aroundGoodsAdapter == null) {
                // The first successful load creates the adapter and hands it to the binding; later
                // loads reuse it through updateAdapter.
                aroundGoodsAdapter = new AroundGoodsAdapter(responseBean);
                binding.setAdapter(aroundGoodsAdapter);
            } else {
                aroundGoodsAdapter.updateAdapter(responseBean);
                if (page > 0) {
                    RecyclerView.LayoutManager layoutManager = binding.rvList.getLayoutManager();
                    // After a load-more, scrolls to the first row of the new page, assuming ten
                    // rows per page: page 2 gives position 20.
                    aroundGoodsAdapter.moveToPosition((LinearLayoutManager) layoutManager, binding.rvList, page * 10);
                }
            }

            // The listener is set again after every load. It captures the list passed in, and both
            // callers pass the shared responseBeans.
            aroundGoodsAdapter.setOnItemClickListener(new AroundGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A user who is not logged in gets a "finish"/"activity" event instead of the
                    // details screen.
                    if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                        EventBus.getDefault().post(new EventBusBean("finish", "activity"));
                        return;
                    }
                    //检测是否认证
                    if (ToolUtil.shOpenCertified(getActivity())) {
                        // If ToolUtil.shOpenCertified returns true, the tap ends here without
                        // opening the details screen.
                        return;
                    }
                    Intent intent = new Intent(getActivity(), AroundGoodsMapDetailsActivity.class);
                    // The row travels as a Serializable extra, so ListBean must implement
                    // Serializable or this cast throws.
                    intent.putExtra("extra", (Serializable) responseBean.get(position));
                    startActivity(intent);
                }
            });

        } else {
            // Reached when the list passed in is empty; the no-goods view is shown only if the
            // shared list is empty too.
            if (responseBeans.size() <= 0) {
                binding.tvNoGoods.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    //事件分发的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Filter(EventBusBean event) {
        // Only state "showFilter" with content containing "show" opens the dialog. getState and
        // getContent are dereferenced, so both must be non-null.
        if (event != null && event.getState().equals("showFilter") && event.getContent().contains("show")) {
            // Without a start latitude the dialog gets no start point; otherwise both strings must
            // parse as numbers.
            if (!TextUtils.isEmpty(slat)) {
                latLonPoint = new LatLonPoint(Double.parseDouble(slat), Double.parseDouble(slon));
            } else {
                latLonPoint = null;
            }

            // The dialog starts from the current filter values, so reopening it shows the previous
            // choices.
            dialog = new FilterDialog.Builder(getActivity(), startProvince, startCity, endProvince, endCity, rank, latLonPoint, type, time).
                    setConfirmClickListener(new FilterDialog.Builder.OnItemClickListener() {
                        @Override
                        public void click(DialogInterface dialogInterface, String startProvince, String startCity,
                                          String endProvince, String endCity, String rank, String type,
                                          LatLonPoint startPoint, LatLonPoint endPoint, String time) {
                            dialogInterface.dismiss();
                            NearGoodsFragment.this.startProvince = startProvince;
                            NearGoodsFragment.this.startCity = startCity;
                            NearGoodsFragment.this.endProvince = endProvince;
                            NearGoodsFragment.this.endCity = endCity;
                            NearGoodsFragment.this.rank = rank;
                            NearGoodsFragment.this.type = type;
                            NearGoodsFragment.this.time = time;
                            // With no start province the coordinates are cleared. Otherwise they
                            // come from the chosen start point, and are empty if that point is
                            // null.
                            if (TextUtils.isEmpty(startProvince)) {
                                slat = "";
                                slon = "";
                            } else {
                                slat = startPoint != null ? "" + startPoint.getLatitude() : "";
                                slon = startPoint != null ? "" + startPoint.getLongitude() : "";
                            }
                            // Switches later refreshes and load-mores to filter and restarts at
                            // page 0 before sending.
                            choose = true;
                            page = 0;
                            filter();
                        }
                    }).
                    onCreate(1);
            dialog.show();
        }
    }


    private void filter() {
        // The filter request carries the location, rank, type, time and end city; it does not
        // include page or the start city.
        FilterRequestBean bean = new FilterRequestBean(slat, slon, rank, type, time, endCity);
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString()
                .url(NetActionName.PPHWFB)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed filter only ends the animations; the list and the empty view
                        // stay as they were.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        NearGoodsResponseBean bean = null;
                        try {
                            bean = GsonUtil.parseJson(response.toString(), NearGoodsResponseBean.class);
                        } catch (Exception e) {
                            // An unreadable reply counts as a failed filter below.
                        }
                        // Every filter reply replaces the list, whether or not it has results.
                        responseBeans.clear();
                        EventBus.getDefault().post(new EventBusBean("refresh", "gone"));
                        if (bean != null && "0".equals(bean.getErrcode()) && bean.getList() != null && bean.getList().size() > 0) {
                            responseBeans.addAll(bean.getList());
                            initAdapter(responseBeans);
                        } else {
                            // A failed or empty filter reply always shows the no-goods view,
                            // because the list was just cleared.
                            binding.tvNoGoods.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadmore();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a repeated onStart from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop keeps the filter event reachable while the
        // fragment is stopped.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
