/*
 * Shows a resume detail list for the user name passed in the launching intent. onCreate sets the
 * layout and title bar and binds the views. initData then posts a signed request and fills the
 * ListView with a PersonalResumeAdapter when the server returns a non-empty list. A network error,
 * an empty list and a non-zero errcode all make the error text visible, and only the errcode case
 * also shows the server message.
 */
package com.dranonex.yytCar.view.activity.car;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.PersonalResumeAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.ResumeResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ResumeDetailsActivity extends BaseActivity {
    /**
     * Read from the "extra" intent string; it is null if the launcher did not supply one.
     */
    private String username;

    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.lv)
    ListView lv;

    private PersonalResumeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_resume_list_car);
        initLeftTv();
        initTitleBar("简历详情");
        // Binding must happen before initData, because the request callbacks write to tvError and
        // lv.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        username = getIntent().getStringExtra("extra");
        final LoginRequestBean requestBean = new LoginRequestBean(username);
        // The MD5 code is computed over the bean's JSON before the code is set; the body that is
        // sent is serialized again afterward.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.CHAQZJJINFO)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows the error text, with no toast, unlike the
                        // non-zero errcode branch.
                        tvError.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        ResumeResponseBean responseBean = GsonUtil.parseJson(response.toString(), ResumeResponseBean.class);
                        // Success requires errcode "0"; a non-empty list then hides the error text
                        // before the adapter is attached.
                        if (responseBean.getErrcode().equals("0")) {
                            if (responseBean.getList() != null && responseBean.getList().size() > 0) {
                                tvError.setVisibility(View.GONE);
                                adapter = new PersonalResumeAdapter(ResumeDetailsActivity.this, responseBean, true);
                                lv.setAdapter(adapter);
                            }else {
                                tvError.setVisibility(View.VISIBLE);
                            }
                        }else {
                            tvError.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(ResumeDetailsActivity.this, responseBean.getMsg());
                        }
                    }
                });
    }
}
