/*
 * Shows the logged-in user's comments in a ListView. The fragment inflates its layout once and
 * reuses it, binds the views, then posts a signed JSON request for one page of ten and fills the
 * list from the reply. The request is tagged with the fragment so onDestroyView can cancel it
 * before the view bindings are released, and onError ignores the cancelled call instead of
 * reporting a network failure.
 */
package com.dranonex.yytCar.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.MyCommentListAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.CommendListResponseBean;
import com.dranonex.yytCar.bean.MyCommentListRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class MyCommentFragment extends BaseFragment {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private MyCommentListAdapter adapter;
    /**
     * Sent as the page number; it starts at 0 and is not changed in this class.
     */
    private int page;
    /**
     * The inflated root is kept across view recreations so that onCreateView returns the same View
     * each time it runs.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_my_comment_list, container, false);
        }
        // A reused root can still be attached to the container it was given last time. Detaching
        // it first avoids handing Android a child that already has a parent, which addView rejects
        // with an exception.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        // Binding must come before initData because the reply handler writes to lvList and
        // refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // The arguments in order are the stored login phone (empty if none), a fixed "0", the page
        // as text and a page size of 10.
        MyCommentListRequestBean bean = new MyCommentListRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""), "0", "" + page, "10");
        // The code is the MD5Util digest of the bean's JSON taken before code is set; the JSON
        // sent below then carries that code as well.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString()
                .url(NetActionName.GetComment)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Passes the raw body text to onResponse, which parses it with Gson.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A request cancelled in onDestroyView is not a load failure.
                        if (call.isCanceled()) {
                            return;
                        }
                        ToastUtil.showToast(getActivity(), "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {

                        CommendListResponseBean bean = GsonUtil.parseJson(response.toString(),CommendListResponseBean.class);
                        // An error code of "0" means success; any other code shows the server's
                        // msg as a toast.
                        if (bean.getErrcode().equals("0")){
                            if (bean.getConmentinfo().size()>0){
                                refreshLayout.setVisibility(View.VISIBLE);
                                // A new adapter is built from the whole reply each time, replacing
                                // any earlier one.
                                adapter = new MyCommentListAdapter(getActivity(),bean);
                                lvList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }else {
                                // An empty list hides the refresh layout, so no list is left on
                                // screen.
                                refreshLayout.setVisibility(View.GONE);
                            }
                        }else {
                            ToastUtil.showToast(getActivity(),bean.getMsg());
                        }

                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is cancelled before unbinding so that no reply can arrive and write into
        // released views.
        OkHttpUtils.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
