/*
 * Requests the logged-in user's followed entries and shows them in a vertical list, and a tap on
 * an entry opens MyFollowDetailsActivity with that entry. onCreate sets up data binding, the title
 * and the layout manager before the first request. The reply either fills the list or shows an
 * error view with an optional toast. An EventBus "refresh" event whose content contains "follow"
 * reloads the list. The activity registers on the default bus in onStart and unregisters in
 * onDestroy.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.MyFollowAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.MyFollowResponseBean;
import com.dranonex.yytCar.databinding.ActivityMyFollowBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowActivity extends BaseActivity {

    private ActivityMyFollowBinding binding;

    /**
     * The item-click listener reads the tapped entry from this field after onResponse has
     * returned, and a reload replaces it together with the adapter.
     */
    private MyFollowResponseBean responseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_my_follow);
        BaseBean bean=new BaseBean();
        bean.title.set("我的关注");
        binding.setBasebean(bean);
        initLeftTv();

        initView();

        initData();
    }

    private void initData() {
        // The phone number saved under "login_phone" identifies the user; an empty string is sent
        // if none is stored.
        LoginRequestBean loginRequestBean = new LoginRequestBean(PrefUtil.getString(this, "login_phone", ""));
        // The request carries the MD5 of its own JSON as a signature
        loginRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(loginRequestBean)));
        // The activity is the request's tag, which is the key OkHttpUtils uses to cancel requests
        // by tag.
        OkHttpUtils.postString().url(NetActionName.GETATTLIST).content(GsonUtil.toJson(loginRequestBean)).tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                // The body is read here as a string, which becomes the object passed to
                // onResponse.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure, the list is hidden, the error view is shown and a failure
                // toast appears.
                binding.rvList.setVisibility(View.GONE);
                binding.tvError.setVisibility(View.VISIBLE);
                ToastUtil.showToast(MyFollowActivity.this,"网络请求失败");
            }

            @Override
            public void onResponse(Object response, int id) {
                responseBean= GsonUtil.parseJson(response.toString(), MyFollowResponseBean.class);
                // "0" is compared as a string and means success; any other code shows the error
                // view and the server's message.
                if (responseBean.getErrcode().equals("0")){
                    // An empty list shows the error view without a toast.
                    if (responseBean.getList().size()>0){
                        binding.tvError.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.VISIBLE);
                        MyFollowAdapter adapter=new MyFollowAdapter(responseBean);
                        binding.setAdapter(adapter);
                        // The click listener is attached to each newly built adapter, so after a
                        // reload, taps resolve against the new list.
                        adapter.setOnItemClickListener(new MyFollowAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int pos) {
                                Intent intent=new Intent(MyFollowActivity.this, MyFollowDetailsActivity.class);
                                // The entry at pos travels as a Serializable extra under "extra";
                                // if the element type did not implement Serializable, this cast
                                // would throw ClassCastException.
                                intent.putExtra("extra", (Serializable) responseBean.getList().get(pos));
                                startActivity(intent);
                            }
                        });
                    }else{
                        binding.rvList.setVisibility(View.GONE);
                        binding.tvError.setVisibility(View.VISIBLE);
                    }
                }else{
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.rvList.setVisibility(View.GONE);
                    ToastUtil.showToast(MyFollowActivity.this,responseBean.getMsg());
                }
            }
        });
    }

    private void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean bean){
        if (bean==null)return;
        if (bean.getState().equals("refresh")){
            // A reload builds a fresh adapter and listener from the new reply.
            if (bean.getContent().contains("follow")){
                initData();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard matters because register throws for an already registered subscriber, and
        // onStart can run many times.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so onDestroy never throws here.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
