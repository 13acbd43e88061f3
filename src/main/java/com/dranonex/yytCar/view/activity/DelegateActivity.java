/*
 * Shows an order's entrustment document link and its weighing details: three weight values and
 * three photos each for the start and end sections. The order arrives in the intent as "extra",
 * and its status decides which sections are visible. Only orders with a start time trigger the
 * request. The request is signed with an MD5 of its JSON. The first record of the reply fills the
 * views and also feeds the photo popups, which do nothing until that record arrives.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.ChangeCarStatusRerquestBean;
import com.dranonex.yytCar.bean.DelegateResponseBean;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 委托单以及磅单信息
 */

public class DelegateActivity extends BaseActivity {


    @BindView(R.id.cti_delegate_details)
    CommonTextItem ctiDelegateDetails;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.cti_start_fur)
    CommonTextItem ctiStartFur;
    @BindView(R.id.cti_start_gross)
    CommonTextItem ctiStartGross;
    @BindView(R.id.cti_start_pound)
    CommonTextItem ctiStartPound;
    @BindView(R.id.iv_start_pic1)
    ImageView ivStartPic1;
    @BindView(R.id.iv_start_pic2)
    ImageView ivStartPic2;
    @BindView(R.id.iv_start_pic3)
    ImageView ivStartPic3;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.cti_end_fur)
    CommonTextItem ctiEndFur;
    @BindView(R.id.cti_end_gross)
    CommonTextItem ctiEndGross;
    @BindView(R.id.cti_end_pound)
    CommonTextItem ctiEndPound;
    @BindView(R.id.iv_end_pic1)
    ImageView ivEndPic1;
    @BindView(R.id.iv_end_pic2)
    ImageView ivEndPic2;
    @BindView(R.id.iv_end_pic3)
    ImageView ivEndPic3;
    /**
     * Order from the intent, set in initView; onCreate and the click handler both read it.
     */
    private OrderListResponseBean.ListBean bean;
    /**
     * First weighing record from the server; it stays null until getPound succeeds with data, and
     * that keeps the photo clicks inert.
     */
    private DelegateResponseBean.ListBean detailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delegate);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("委托单及磅单信息");
        // initView must run first because it loads bean, which the start-time check just below
        // reads.
        initView();
        // An order with no start time skips the request, so the weight items and photos keep their
        // layout contents and detailsBean stays null.
        if (!TextUtils.isEmpty(bean.getStarttime())){
            getPound();
        }
    }

    /**
     * 获取磅单信息
     */
    private void getPound() {
        showDialog();
        ChangeCarStatusRerquestBean rerquestBean = new ChangeCarStatusRerquestBean(bean.getTid());
        // The code field is an MD5 of the request JSON taken before code is set; the body below is
        // serialized again with code included.
        rerquestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(rerquestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.WTDORDERNUMBER)
                .content(GsonUtil.toJson(rerquestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                        ToastUtil.showToast(DelegateActivity.this, "磅单信息获取失败，请检查网络");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        DelegateResponseBean responseBean = GsonUtil.parseJson(response.toString(), DelegateResponseBean.class);
                        if (responseBean.getErrcode().equals("0")) {
                            // A missing or empty list is treated as no data: nothing is filled and
                            // detailsBean stays null.
                            if (responseBean.getList() != null && responseBean.getList().size() > 0) {
                                detailsBean = responseBean.getList().get(0);
                                if (!TextUtils.isEmpty(detailsBean.getCfpzl())) {
                                    // Weights arrive as strings and are divided by 1000 for
                                    // display, e.g. "25000" shows as "25.0". The check looks only
                                    // at the first value of each group before parsing all three.
                                    ctiStartFur.setmRight(""+Double.valueOf(detailsBean.getCfpzl())/1000);
                                    ctiStartGross.setmRight(""+Double.valueOf(detailsBean.getCfmzl())/1000);
                                    ctiStartPound.setmRight(""+Double.valueOf(detailsBean.getCfjzl())/1000);
                                }
                                // Photos load whether or not the weight strings were present.
                                Glide.with(DelegateActivity.this).load(detailsBean.getCfcarlianphoto()).into(ivStartPic1);
                                Glide.with(DelegateActivity.this).load(detailsBean.getCfqfphoto()).into(ivStartPic2);
                                Glide.with(DelegateActivity.this).load(detailsBean.getCfbdphoto()).into(ivStartPic3);
                                if (!TextUtils.isEmpty(detailsBean.getDdpzl())) {
                                    ctiEndFur.setmRight(""+Double.valueOf(detailsBean.getDdpzl())/1000);
                                    ctiEndGross.setmRight(""+Double.valueOf(detailsBean.getDdmzl())/1000);
                                    ctiEndPound.setmRight(""+Double.valueOf(detailsBean.getDdjzl())/1000);
                                }
                                Glide.with(DelegateActivity.this).load(detailsBean.getDdcarlianphoto()).into(ivEndPic1);
                                Glide.with(DelegateActivity.this).load(detailsBean.getDdqfphoto()).into(ivEndPic2);
                                Glide.with(DelegateActivity.this).load(detailsBean.getDdbdphoto()).into(ivEndPic3);
                            }
                        } else {
                                ToastUtil.showToast(DelegateActivity.this, responseBean.getMsg());
                        }
                        // Closing the dialog here covers both the success branch and the
                        // error-code branch, where the server's message is shown.
                        hideDialog();
                    }
                });
    }

    private void initView() {
        bean = (OrderListResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        // Status is matched by substring: "已下单" hides both weighing sections, "运输中" hides only the
        // end section, and any other status shows both.
        if (bean.getStatus().contains("已下单")) {
            llStart.setVisibility(View.GONE);
            llEnd.setVisibility(View.GONE);
        } else if (bean.getStatus().contains("运输中")) {
            llEnd.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.cti_delegate_details, R.id.iv_start_pic1, R.id.iv_start_pic2, R.id.iv_start_pic3, R.id.iv_end_pic1, R.id.iv_end_pic2, R.id.iv_end_pic3})
    public void onViewClicked(View view) {
        // 磅单信息未加载时，图片不可查看
        if (view.getId() != R.id.cti_delegate_details && detailsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.cti_delegate_details:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The document is a web page under the common base URL with tid selecting the
                // order; it opens whether or not weighing data has loaded.
                intent.putExtra("url", NetConstant.COMMOM_URL + "API/WTD/dangerousGoodsAgreement.html?tap=1&tid=" + bean.getTid());
                intent.putExtra("title", "委托单");
                startActivity(intent);
                break;
            case R.id.iv_start_pic1:
                // Each photo click shows, in ImageUtil's popup, the same URL that Glide loaded
                // into that thumbnail.
                ImageUtil.showPopupWindow(this,detailsBean.getCfcarlianphoto());
                break;
            case R.id.iv_start_pic2:
                ImageUtil.showPopupWindow(this,detailsBean.getCfqfphoto());
                break;
            case R.id.iv_start_pic3:
                ImageUtil.showPopupWindow(this,detailsBean.getCfbdphoto());
                break;
            case R.id.iv_end_pic1:
                ImageUtil.showPopupWindow(this,detailsBean.getDdcarlianphoto());
                break;
            case R.id.iv_end_pic2:
                ImageUtil.showPopupWindow(this,detailsBean.getDdqfphoto());
                break;
            case R.id.iv_end_pic3:
                ImageUtil.showPopupWindow(this,detailsBean.getDdbdphoto());
                break;
        }

    }

}
