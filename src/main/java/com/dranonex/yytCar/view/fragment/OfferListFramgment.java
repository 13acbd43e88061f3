/*
 * Loads the offer list for the stored login phone and shows it in a ListView. An error text
 * appears when the list is empty, the request fails or the server reports an error. The root view
 * is inflated once and reused across view recreations. A "refresh" EventBus event whose content
 * contains "offer_list" reloads the list. The request is tagged with the fragment and cancelled in
 * onDestroy, and the callbacks return early while the views are unbound.
 */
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
import butterknife.Unbinder;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.OfferListAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.OfferResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfferListFramgment extends BaseFragment {

    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.lv)
    ListView lv;
    Unbinder unbinder;
    private OfferListAdapter adapter;
    /**
     * Inflated once and returned again on later onCreateView calls.
     */
    private View view;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_personal_resume_list, container, false);
        }
        // A reused root may still sit in its old container; removing it first avoids adding a
        // child that already has a parent.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }

        // The request goes out before binding. Its reply comes back through a callback that checks
        // tvError before touching any view.
        getList();
        unbinder = ButterKnife.bind(this, view);
        // Sets the shared layout's error text for this screen.
        tvError.setText("暂无招募");

        return view;
    }

    private void getList() {
        // The request body holds only the stored login phone (empty if none) plus its digest code.
        LoginRequestBean bean = new LoginRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""));
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString()
                .url(NetActionName.CHAYPINFO)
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
                        // tvError is null before binding and after unbind, so a reply arriving at
                        // those times is dropped.
                        if (tvError == null) return;
                        tvError.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(getActivity(), "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        if (tvError == null) return;
                        OfferResponseBean bean = GsonUtil.parseJson(response.toString(), OfferResponseBean.class);
                        // Code "0" with a non-empty list shows the list. Code "0" with an empty or
                        // null list shows the error text. Any other code shows the error text and
                        // toasts the server message.
                        if (bean.getErrcode().equals("0")) {
                            if (bean.getList() != null && bean.getList().size() > 0) {
                                tvError.setVisibility(View.GONE);
                                // A new adapter is made for each reply, replacing the old one.
                                adapter = new OfferListAdapter(getActivity(), bean);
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
        // Only the view bindings are released here; the request tag and the EventBus registration
        // stay live until onDestroy.
        unbinder.unbind();
    }

    //事件分发的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean event) {
        // Content is matched with contains, so any content that includes "offer_list" triggers a
        // reload.
        if (event != null && event.getState().equals("refresh") && event.getContent().contains("offer_list")) {
            // A reload while the view is destroyed still sends the request, but the tvError check
            // drops the reply.
            getList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


}
