/*
 * Shows the matches for one published car listing. onCreate binds the views, then initView reads
 * the listing from the intent extra "extra" into bean. initData builds a signed match request from
 * that listing and the stored login phone, posts it tagged with this activity, and fills the count
 * label and list from the reply. onDestroy cancels requests carrying that tag.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.MatchAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CarPublishListResponseBean;
import com.dranonex.yytCar.bean.MatchRequestBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class MatchActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_order_check_number)
    TextView tvOrderCheckNumber;
    /**
     * Serializable listing received from the caller; besides feeding the request, it is handed to
     * MatchAdapter together with the reply.
     */
    private CarPublishListResponseBean.ListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_list);
        ButterKnife.bind(this);
        // initView has to run before initData, which dereferences bean straight away.
        initView();
        initLeftTv();
        initData();
        initTitleBar("匹配列表");
    }

    private void initData() {
        // Strip a trailing "车" from the car type before matching
        String type;
        if (bean.getCartype().endsWith("车")) {
            // substring(0, length - 1) drops exactly one final character, so a three-character
            // type such as "平板车" becomes "平板"; types without that suffix pass unchanged.
            type = bean.getCartype().substring(0, bean.getCartype().length() - 1);
        } else {
            type = bean.getCartype();
        }
        MatchRequestBean matchRequestBean = new MatchRequestBean(type, bean.getLatitude(), bean.getLongitude(), bean.getDlatitude(),
                bean.getDlongitude(), bean.getStarttime(), PrefUtil.getString(MatchActivity.this, "login_phone", ""),bean.getCarea(),bean.getCcity(),bean.getCprovince(),bean.getGzs());
        // The MD5 code covers the request JSON as it is before setCode; the body is serialized
        // again afterwards and so also carries the code.
        String encrypt = MD5Util.encrypt(GsonUtil.toJson(matchRequestBean));
        matchRequestBean.setCode(encrypt);
        // The tag lets onDestroy cancel this call; parseNetworkResponse hands the raw body text to
        // onResponse.
        OkHttpUtils.postString().url(NetActionName.GETMATCHFB).content(GsonUtil.toJson(matchRequestBean)).tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onResponse(Object response, int id) {
                NearGoodsResponseBean responseBean = GsonUtil.parseJson(response.toString(), NearGoodsResponseBean.class);
                // Only errcode "0" updates the screen; a null or empty list sets the label to zero
                // matches and leaves the list without an adapter.
                if (responseBean.getErrcode().equals("0")) {
                    if (responseBean.getList()!=null&&responseBean.getList().size() > 0) {
                        // With three items the label reads "共3个匹配".
                        tvOrderCheckNumber.setText("共" + responseBean.getList().size()+"个匹配");
                        // A fresh adapter is built from the whole reply and the listing each time
                        // a non-empty reply arrives.
                        MatchAdapter messageAdapter = new MatchAdapter(MatchActivity.this, responseBean,bean);
                        lvList.setAdapter(messageAdapter);
                        messageAdapter.notifyDataSetChanged();
                    } else {
                        tvOrderCheckNumber.setText("共0个匹配");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(MatchActivity.this, "网络请求失败");
            }
        });
    }

    private void initView() {
        bean = (CarPublishListResponseBean.ListBean) getIntent().getSerializableExtra("extra");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request from initData still pending under this activity's tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
