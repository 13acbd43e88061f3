/*
 * Lists the goods published by one followed cargo owner. onCreate reads the owner from the "extra"
 * intent bean and titles the page with its display name. initData then posts a signed request for
 * that owner's username, and the reply either fills the RecyclerView through the binding's adapter
 * or swaps in the error text. Pending requests share the activity as tag so onDestroy can cancel
 * them.
 */
package com.dranonex.yytCar.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.MyFollowDetailsAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.MyFollowResponseBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.databinding.ActivityFollowDetailsBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 关注的货主发布的货源
 */
public class MyFollowDetailsActivity extends BaseActivity {

    private ActivityFollowDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_details);
        MyFollowResponseBean.ListBean extra = (MyFollowResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        BaseBean bean = new BaseBean();
        // The title falls back to the username when name is empty, so an owner with an empty name
        // is titled by username.
        bean.title.set(TextUtils.isEmpty(extra.getName()) ? extra.getUsername() : extra.getName());
        binding.setBasebean(bean);
        initLeftTv();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initData(extra.getUsername());
    }

    private void initData(String username) {
        LoginRequestBean requestBean = new LoginRequestBean(username);
        // The MD5 code is taken over the JSON serialized before code is set; the bean is then
        // serialized again with it as the request body.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString().url(NetActionName.CHAFBINFO).content(GsonUtil.toJson(requestBean)).tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                // Returns the raw body text; onResponse parses it.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                binding.rvList.setVisibility(View.GONE);
                binding.tvError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Object response, int id) {
                NearGoodsResponseBean responseBean = GsonUtil.parseJson(response.toString(), NearGoodsResponseBean.class);
                // The list shows only for errcode "0" with at least one entry; anything else shows
                // the error view.
                if (responseBean.getErrcode().equals("0") && responseBean.getList().size() > 0) {
                    binding.tvError.setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.setAdapter(new MyFollowDetailsAdapter(responseBean));
                } else {
                    binding.rvList.setVisibility(View.GONE);
                    binding.tvError.setVisibility(View.VISIBLE);
                    // A successful but empty reply shows only the error view, with no toast; a
                    // server error also toasts its msg.
                    if (!responseBean.getErrcode().equals("0")) {
                        ToastUtil.showToast(MyFollowDetailsActivity.this, responseBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops callbacks from touching the binding after the activity is gone.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
