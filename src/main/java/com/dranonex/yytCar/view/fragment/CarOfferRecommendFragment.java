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
import com.dranonex.yytCar.bean.NearGoodsRequestBean;
import com.dranonex.yytCar.bean.UtilBean;
import com.dranonex.yytCar.helper.LoginHelper;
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

/**
 * 推荐招聘（司机押运员）：按当前位置推荐的招聘，点击查看后可应聘
 */
public class CarOfferRecommendFragment extends BaseFragment {

    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private JobAdapter adapter;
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
        tvError.setText("暂无推荐招聘，点击刷新");
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getList();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                refreshLayout.finishLoadmore();
            }
        });
        getList();
        return view;
    }

    @OnClick(R.id.tv_error)
    public void onViewClicked() {
        getList();
    }

    private void getList() {
        UtilBean utilBean = LoginHelper.getInstance().getUtilBean(getActivity());
        NearGoodsRequestBean bean = new NearGoodsRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""),
                utilBean.getLat() + "", utilBean.getLon() + "");
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString()
                .url(NetActionName.JGTSQZJJINFO)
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
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        refreshLayout.finishRefresh();
                        CarPublishJobListResponseBean bean = GsonUtil.parseJson(response.toString(), CarPublishJobListResponseBean.class);
                        if (bean.getErrcode().equals("0")) {
                            if (bean.getList() != null && bean.getList().size() > 0) {
                                tvError.setVisibility(View.GONE);
                                // 类型 "driver"：司机查看招聘详情，可应聘
                                adapter = new JobAdapter(getActivity(), bean, "driver");
                                lv.setAdapter(adapter);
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
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
