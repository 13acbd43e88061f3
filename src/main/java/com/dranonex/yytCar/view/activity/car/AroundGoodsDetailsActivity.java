/*
 * Shows one goods listing that arrives as the Intent extra "extra" and lets the user share it or
 * pick a car, a driver and a yyy person before bidding on it. initData fills the screen from that
 * listing, applies an optional preselected car from "carBean", and chooses between share mode and
 * submit mode. getCommonTitle then posts a signed HEADERINFO request, and its response fills the
 * poster's profile header, the phone number and the shared NetManage.att follow flag. The picker
 * screens report back through onActivityResult, which writes the chosen ids into the same listing
 * object that submit later hands to BiddingActivity. An EventBus subscription closes the screen
 * when a bidding finish event is posted.
 */
package com.dranonex.yytCar.view.activity.car;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CarPublishListResponseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.CommonTopResponseBean;
import com.dranonex.yytCar.bean.DriverListResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.HeadInfoRequestBean;
import com.dranonex.yytCar.bean.ManageCarListResponse;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.bean.ShareCountRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.net.NetManage;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.chat.activity.ChatActivity;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货源详情界面
 */

public class AroundGoodsDetailsActivity extends BaseActivity {

    /**
     * All views below are injected by ButterKnife.bind in onCreate, so no method may touch them
     * before that call.
     */
    @BindView(R.id.iv_oeder_details_head)
    ImageView ivOederDetailsHead;
    @BindView(R.id.tv_order_details_top)
    TextView tvOrderDetailsTop;
    @BindView(R.id.tv_mine_is_certified)
    TextView tvMineIsCertified;
    @BindView(R.id.tv_mine_is_company)
    TextView tvMineIsCompany;
    @BindView(R.id.tv_order_details_bottom)
    TextView tvOrderDetailsBottom;
    @BindView(R.id.tv_order_details_center)
    TextView tvOrderDetailsCenter;
    @BindView(R.id.iv_order_details_follow)
    ImageView ivOrderDetailsFollow;
    @BindView(R.id.iv_order_details_message)
    ImageView ivOrderDetailsMessage;
    @BindView(R.id.iv_order_details_phone)
    ImageView ivOrderDetailsPhone;
    @BindView(R.id.tv_around_details_start_time)
    TextView tvAroundDetailsStartTime;
    @BindView(R.id.tv_around_details_end_time)
    TextView tvAroundDetailsEndTime;
    @BindView(R.id.tv_around_details_start_position)
    TextView tvAroundDetailsStartPosition;
    @BindView(R.id.tv_around_details_end_position)
    TextView tvAroundDetailsEndPosition;
    @BindView(R.id.tv_around_details_goods)
    TextView tvAroundDetailsGoods;
    @BindView(R.id.tv_around_details_car)
    TextView tvAroundDetailsCar;
    @BindView(R.id.tv_around_details_notes)
    TextView tvAroundDetailsNotes;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_choose_car)
    TextView tvChooseCar;
    @BindView(R.id.tv_choose_driver1)
    TextView tvChooseDriver1;
    @BindView(R.id.tv_choose_driver2)
    TextView tvChooseDriver2;
    @BindView(R.id.rl_cars)
    RelativeLayout rlCars;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * The logged-in user's phone from the "login_phone" preference, empty if it is unset; sent as
     * the current user in the header and follow requests.
     */
    private String username;
    /**
     * Set only by a successful header response, so the phone icon does nothing until then.
     */
    private String phone;
    /**
     * True once this screen's profile response has set the shared follow flag.
     */
    private boolean attLoaded;
    /**
     * The listing being shown; car, driver and yyy choices are written into it, and the whole
     * object is passed on to BiddingActivity on submit.
     */
    private NearGoodsResponseBean.ListBean responseBean;
    /**
     * Optional car chosen before this screen opened; null when the caller passed no "carBean".
     */
    private CarPublishListResponseBean.ListBean carBean;
    private ManageCarListResponse.ListBean extraCar;
    private DriverListResponseBean.ListBean extraDriver;

    //友盟相关
    private UMShareAPI umShareAPI;
    /**
     * The thumbnail and web link are built once in initData and reused by the WeChat, Moments and
     * QQ share buttons.
     */
    private UMImage thumb;
    private UMWeb web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initData writes to them, and getCommonTitle
        // must run after initData because it reads responseBean.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_details);
        ButterKnife.bind(this);

        initData();
        initLeftTv();
        initTitleBar("货物详细信息");
        getCommonTitle();
    }

    private void initData() {
        // An empty string is used if the preference is missing, so later requests then send an
        // empty user.
        username = PrefUtil.getString(this, "login_phone", "");

        // Every later step reads responseBean without a null check, so callers must always pass
        // the "extra" extra.
        responseBean = (NearGoodsResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        carBean = (CarPublishListResponseBean.ListBean) getIntent().getSerializableExtra("carBean");

        // Only the text before the first space is kept, so a value like "D T" is shown as "D", and
        // a value with no space is shown unchanged.
        tvAroundDetailsStartTime.setText(responseBean.getCtime().contains(" ") ? responseBean.getCtime()
                .split(" ")[0] : responseBean.getCtime());
        tvAroundDetailsEndTime.setText(responseBean.getDtime().contains(" ") ? responseBean.getDtime()
                .split(" ")[0] : responseBean.getDtime());
        // The address parts are joined with no separator, province first and street address last.
        tvAroundDetailsStartPosition.setText(responseBean.getCprovince() + responseBean.getCcity() + responseBean.getCarea() + responseBean.getCaddress());
        tvAroundDetailsEndPosition.setText(responseBean.getDprovince() + responseBean.getDcity() + responseBean.getDarea() + responseBean.getDaddress());
        // Produces product/classno/重量{zl}吨/账期{zq}/亏损范围{kds}‰/亏损金额{kdjg}元/吨; for example, zl 30
        // renders the segment "/重量30吨/".
        tvAroundDetailsGoods.setText(responseBean.getProduct() + "/" + responseBean.getClassno() + "/重量" + responseBean.getZl() + "吨/" +
                "账期" + responseBean.getZq() + "/亏损范围" + responseBean.getKds() + "‰/亏损金额" + responseBean.getKdjg() + "元/吨");
        tvAroundDetailsCar.setText(responseBean.getCartype());
        tvAroundDetailsNotes.setText(responseBean.getBz());
        // A preselected car always sets carid, while the driver and the yyy person are copied only
        // when all three of their fields are non-empty.
        if (carBean != null) {
            responseBean.setCarid(carBean.getCarid());
            tvChooseCar.setText(carBean.getCph());
            if (!TextUtils.isEmpty(carBean.getDriver()) && !TextUtils.isEmpty(carBean.getSjname()) && !TextUtils.isEmpty(carBean.getSjusername())) {
                responseBean.setDriver(carBean.getSjname());
                responseBean.setDriverid(carBean.getDriver());
                responseBean.setDrivertel(carBean.getSjusername());
                tvChooseDriver1.setText(carBean.getSjname());
            }
            if (!TextUtils.isEmpty(carBean.getYyuser()) && !TextUtils.isEmpty(carBean.getYyyname()) && !TextUtils.isEmpty(carBean.getYyyusername())) {
                responseBean.setYyy(carBean.getYyyname());
                responseBean.setYyyid(carBean.getYyuser());
                responseBean.setYyytel(carBean.getYyyusername());
                tvChooseDriver2.setText(carBean.getYyyname());
            }
        }
        // When details is "yes", the car picker is hidden and the right button becomes Share;
        // otherwise it becomes Submit. getDetails must not be null here.
        if (responseBean.getDetails().equals("yes")) {
            rlCars.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("分享");
        } else {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("提交");
        }

        //友盟分享
        umShareAPI = UMShareAPI.get(this);
        thumb = new UMImage(this, R.mipmap.logo);
        web = new UMWeb(NetConstant.COMMOM_URL + "yytShare/goodsDetail.html?tid=" + responseBean.getTid());
        web.setTitle("您有新的车源信息请查收，点击查看详情");
        web.setThumb(thumb);  //缩略图
        web.setDescription(tvAroundDetailsStartPosition.getText().toString() + " — " + tvAroundDetailsEndPosition.getText().toString());
    }

    @OnClick({R.id.tv_right, R.id.iv_order_details_follow, R.id.iv_order_details_message
            , R.id.iv_order_details_phone, R.id.tv_choose_car, R.id.tv_choose_driver1, R.id.tv_choose_driver2})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_right:
                // The mode is chosen from the button's current text, which initData set, so
                // changing that label changes the behaviour.
                if (tvRight.getText().toString().contains("分享")) {
                    shareDialog();
                } else {
                    // Only carid is checked before the whole mutated listing goes to
                    // BiddingActivity; carid is set either from carBean or from the car picker.
                    if (!TextUtils.isEmpty(responseBean.getCarid())) {
                        intent = new Intent(this, BiddingActivity.class);
                        intent.putExtra("extra", responseBean);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(this, "请补全驾驶司机信息");
                        // Posting the scroll to the main thread's queue runs it after this click
                        // handler returns, bringing the car and driver pickers at the bottom into
                        // view.
                        new Handler().post(new Runnable() {
                            public void run() {
                                sv.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });
                    }
                }
                break;
            case R.id.iv_order_details_follow:
                // Taps are ignored until this screen's header response has set NetManage.att;
                // before that the static flag may still hold a value left by another screen.
                if (!attLoaded) {
                    break;
                }
                // The shared flag decides the action: a followed poster is unfollowed, otherwise
                // followed, with the follow icon passed along to the NetManage call.
                if (NetManage.att) {
                    NetManage.cancelAtt(ivOrderDetailsFollow, username, responseBean.getUsername());
                } else {
                    NetManage.att(ivOrderDetailsFollow, username, responseBean.getUsername());
                }
                break;
            case R.id.iv_order_details_message:
                intent = new Intent();
                intent.putExtra("conv_title", responseBean.getName());
                // The chat target is the poster's username prefixed with "hz", and the
                // conversation title is the listing's name.
                intent.putExtra("targetId", "hz" + responseBean.getUsername());
                intent.putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
                intent.setClass(this, ChatActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_order_details_phone:
                // phone stays null or empty until a successful header response, so the call dialog
                // is never opened before that.
                if (TextUtils.isEmpty(phone)) {
                    break;
                }
                DialogUtil.showDialogCall(this, new String[]{phone});
                break;
            case R.id.tv_choose_car:
                // Request codes 1, 2 and 3 must match the cases in onActivityResult; the car list
                // receives the listing's cartype, and the driver list receives a "driver1" or
                // "driver2" tag.
                openForResult(ManageCarActivity.class, 1,responseBean.getCartype());
                break;
            case R.id.tv_choose_driver1:
                openForResult(DriverListActivity.class, 2,"driver1");
                break;
            case R.id.tv_choose_driver2:
                openForResult(DriverListActivity.class, 3,"driver2");
                break;
        }
    }

    private void getCommonTitle() {
        // The code field is the MD5 of the request's JSON taken before code is set; the request is
        // then serialized again to form the body that is posted.
        HeadInfoRequestBean request = new HeadInfoRequestBean(responseBean.getUsername(), username);
        request.setCode(MD5Util.encrypt(GsonUtil.toJson(request)));
        // Tagging with this activity lets onDestroy cancel the request, so no callback touches
        // views after the screen is gone.
        OkHttpUtils.postString().url(NetActionName.HEADERINFO).content(GsonUtil.toJson(request))
                .tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                // Returns the raw body string, and onResponse parses it.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(Object o, int i) {
                CommonTopResponseBean response = GsonUtil.parseJson(o.toString(), CommonTopResponseBean.class);
                // Only errcode "0" fills the header, and only the first list entry is read.
                if (response.getErrcode().equals("0")) {
                    tvOrderDetailsTop.setText(response.getList().get(0).getName());
                    phone = response.getList().get(0).getTel();

                    tvOrderDetailsBottom.setText("加入时间：" + DateUtil.stampToDateNoSecond(response.getList().get(0).getTtime()));
                    String pf = response.getList().get(0).getPf();
                    tvOrderDetailsCenter.setText(TextUtils.isEmpty(pf) ? "暂无评分" : "评分：" + pf);
                    // Glide loads the poster's image and shows default_pic while loading and on
                    // failure.
                    Glide.with(AroundGoodsDetailsActivity.this).load(response.getList().get(0).getImg())
                            .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                            .into(ivOederDetailsHead);


                    // gz empty or containing "False" means not followed, and any other value means
                    // followed; for example, "True" shows the follow icon and sets the flag to
                    // true.
                    if (TextUtils.isEmpty(response.getList().get(0).getGz()) || response.getList().get(0).getGz().contains("False")) {
                        NetManage.att = false;
                        ivOrderDetailsFollow.setImageResource(R.mipmap.cancel_follow);
                    } else {
                        NetManage.att = true;
                        ivOrderDetailsFollow.setImageResource(R.mipmap.follow);
                    }
                    // Set only after the shared flag has been written, so a follow tap never acts
                    // on a stale value.
                    attLoaded = true;

                    tvMineIsCertified.setVisibility(View.VISIBLE);
                    tvMineIsCompany.setVisibility(View.VISIBLE);
                    // The certified badge is highlighted when the name is non-empty, and the
                    // company badge when company is non-empty; otherwise each is drawn in the
                    // normal style.
                    if (!TextUtils.isEmpty(response.getList().get(0).getName())) {
                        tvMineIsCertified.setBackgroundResource(R.drawable.common_pressed);
                        tvMineIsCertified.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        tvMineIsCertified.setBackgroundResource(R.drawable.common_normal);
                        tvMineIsCertified.setTextColor(getResources().getColor(R.color.common_blue));
                    }
                    if (!TextUtils.isEmpty(response.getList().get(0).getCompany())) {
                        tvMineIsCompany.setBackgroundResource(R.drawable.common_pressed);
                        tvMineIsCompany.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        tvMineIsCompany.setBackgroundResource(R.drawable.common_normal);
                        tvMineIsCompany.setTextColor(getResources().getColor(R.color.common_blue));
                    }
                }
            }
        });
    }

    /**
     * Builds a cancelable bottom-style dialog from layout_share_dialog; each button checks that
     * the target app is installed, closes the dialog, records the share and starts it.
     */
    private void shareDialog() {
        //1.调用系统服务构造dialog对象
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //2.自定义样式
        final Dialog dialog = new Dialog(this, R.style.my_dialog_radius);
        View layout = inflater.inflate(R.layout.layout_share_dialog, null);
        //3.添加View对象（自定义布局）
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //初始化View
        ImageView ivWx = layout.findViewById(R.id.tv_wx);
        ImageView ivCircle = layout.findViewById(R.id.tv_circle);
        ImageView ivQq = layout.findViewById(R.id.tv_qq);

        // The share count is posted before the share starts, so it is recorded even if the user
        // later cancels or the share fails.
        ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否安装微信
                if (umShareAPI.isInstall(AroundGoodsDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    dialog.dismiss();
                    shareCount("", "", responseBean.getTid());
                    share(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtil.showToast(AroundGoodsDetailsActivity.this, "请先安装微信");
                }
            }
        });
        ivCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否安装微信
                if (umShareAPI.isInstall(AroundGoodsDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    dialog.dismiss();
                    shareCount("", "", responseBean.getTid());
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtil.showToast(AroundGoodsDetailsActivity.this, "请先安装微信");
                }
            }
        });
        ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //判断是否安装QQ
                if (umShareAPI.isInstall(AroundGoodsDetailsActivity.this, SHARE_MEDIA.QQ)) {
                    dialog.dismiss();
                    shareCount("", "", responseBean.getTid());
                    share(SHARE_MEDIA.QQ);
                } else {
                    ToastUtil.showToast(AroundGoodsDetailsActivity.this, "请先安装QQ");
                }
            }
        });

        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Every platform shares the same web link built in initData, and its outcome is reported to
     * umShareListener.
     */
    private void share(SHARE_MEDIA media) {
        new ShareAction(this).setPlatform(media).withMedia(web)
                .setCallback(umShareListener).share();
    }

    /**
     * Shows a toast for success, error and cancel; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToast(AroundGoodsDetailsActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                // Only the text after the last full-width colon "：" is shown, so "a：b" shows "b",
                // and a message without that colon is shown whole.
                String[] split = throwable.getMessage().split("：");
                ToastUtil.showToast(AroundGoodsDetailsActivity.this, split[split.length - 1]);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast(AroundGoodsDetailsActivity.this, "您已取消分享");
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when a picker returns without a result, and then no choice is applied.
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            switch (requestCode) {
                case 1://车辆
                    // Picking a car replaces carid and the car plate text; the driver is replaced
                    // only when the car carries all three driver fields.
                    extraCar = (ManageCarListResponse.ListBean) data.getSerializableExtra("extra");
                    responseBean.setCarid(extraCar.getTid());
                    tvChooseCar.setText(extraCar.getCph());
                    if (!TextUtils.isEmpty(extraCar.getDriver()) && !TextUtils.isEmpty(extraCar.getName()) && !TextUtils.isEmpty(extraCar.getDrivertel())) {
                        responseBean.setDriver(extraCar.getName());
                        responseBean.setDriverid(extraCar.getDriver());
                        responseBean.setDrivertel(extraCar.getDrivertel());
                        tvChooseDriver1.setText(extraCar.getName());
                    }
                    break;
                case 2:
                case 3:
                    extraDriver = (DriverListResponseBean.ListBean) data.getSerializableExtra("extra");
                    if (requestCode == 2) {
                        // The driver and the yyy person must have different tids; choosing a
                        // driver whose tid equals the current yyyid is refused with a toast, and
                        // nothing changes.
                        if (!extraDriver.getTid().equals(responseBean.getYyyid())) {
                            responseBean.setDriver(extraDriver.getName());
                            responseBean.setDriverid(extraDriver.getTid());
                            responseBean.setDrivertel(extraDriver.getSjusername());
                            tvChooseDriver1.setText(extraDriver.getName());
                        } else {
                            ToastUtil.showToast(this, "司机和押运员不能是同一人");
                        }
                    } else {
                        // This is the mirror check for the yyy slot, comparing the chosen tid
                        // against the current driverid.
                        if (!extraDriver.getTid().equals(responseBean.getDriverid())) {
                            responseBean.setYyy(extraDriver.getName());
                            responseBean.setYyyid(extraDriver.getTid());
                            responseBean.setYyytel(extraDriver.getSjusername());
                            tvChooseDriver2.setText(extraDriver.getName());
                        } else {
                            ToastUtil.showToast(this, "司机和押运员不能是同一人");
                        }
                    }
                    break;
            }
        }

        // The result is always forwarded, even when data is null, because the share SDK receives
        // its share results through this callback.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread and closes the screen only for an event whose state is "finish" and
     * whose content contains "bidding".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean eventBusBean) {
        if (eventBusBean != null) {
            if (eventBusBean.getState().equals("finish") && eventBusBean.getContent().contains("bidding")) {
                this.finish();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents double registration when onStart runs again; unregistering happens
        // only in onDestroy, so events still arrive while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the header request and any share-count request tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Records one share of the listing on the server; callers pass empty cartype and beginaddess
     * values and only the tid, signed the same way as the header request.
     */
    private void shareCount(String cartype, String beginaddess, String tid) {
        ShareCountRequestBean request = new ShareCountRequestBean(cartype, beginaddess, tid);
        request.setCode(MD5Util.encrypt(GsonUtil.toJson(request)));

        OkHttpUtils.postString().url(NetActionName.HTMLFX).content(GsonUtil.toJson(request))
                .tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(Object o, int i) {
                CommonResponseBean reponse = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                // The result is only logged, so a failed count changes nothing the user sees.
                if (reponse.getErrcode().equals("0")) {
                    LogUtil.e("-----------count", "----------+1-----------");
                } else {
                    LogUtil.e("-----------count", "----------error-----------");
                }
            }
        });
    }

}
