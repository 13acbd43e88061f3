/*
 * Loads one list of entries from the server and shows it in a ListView, with a TextView message
 * for the empty and failure cases. onCreate binds views, sets the message text and title, then
 * initData posts a signed request. The reply is parsed into HomeMessageResponseBean and either a
 * HomeMessageAdapter is installed or the message view is shown. A reply that cannot be read toasts
 * and closes the screen, while a network failure leaves it open.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.HomeMessageAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.HomeHYZXRequestBean;
import com.dranonex.yytCar.bean.HomeMessageResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class MessageListActivity extends BaseActivity {

    @BindView(R.id.elv)
    ListView elv;
    /**
     * Replaced by a new adapter on every successful non-empty reply.
     */
    private HomeMessageAdapter messageAdapter;
    @BindView(R.id.tv_error)
    TextView tvError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deiver_list);
        ButterKnife.bind(this);
        // The text is set once here; each outcome in initData only switches its visibility.
        tvError.setText("暂无资讯");
        initLeftTv();
        initTitleBar("行业资讯");
        initData();

    }

    private void initData() {
        // The request carries the single argument "0"; its code is the MD5 of the JSON taken
        // before setCode, and the body is serialized again with the code.
        HomeHYZXRequestBean param = new HomeHYZXRequestBean("0");
        param.setCode(MD5Util.encrypt((GsonUtil.toJson(param))));
        OkHttpUtils.postString().url(NetActionName.CHAHYZX).content(GsonUtil.toJson(param)).tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onResponse(Object response, int id) {
                // Any exception while parsing or reading the reply, for example a null errcode or
                // list, lands in the catch below, which toasts and finishes the activity.
                try {
                    HomeMessageResponseBean bean = GsonUtil.parseJson(response.toString(), HomeMessageResponseBean.class);
                    if (bean.getErrcode().equals("0")) {
                        // Hidden first, then shown again below if the list turns out empty.
                        tvError.setVisibility(View.GONE);
                        if (bean.getList().size() > 0) {
                            messageAdapter = new HomeMessageAdapter(MessageListActivity.this, bean);
                            elv.setAdapter(messageAdapter);
                            messageAdapter.notifyDataSetChanged();
                            elv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                                }
                            });

                        } else {
                            tvError.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero errcode shows the message view plus the server's msg text.
                        tvError.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(MessageListActivity.this, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtil.showToast(MessageListActivity.this, "数据异常");
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure keeps the screen open with the message view shown.
                tvError.setVisibility(View.VISIBLE);
                ToastUtil.showToast(MessageListActivity.this, "网络异常");
            }
        });
    }
}
