/*
 * Shows one nearby cargo offer passed in through the Intent: its price, the driving route between
 * its load and unload coordinates on an AMap map, and the poster's profile. onCreate binds the
 * views. initData then reads the Intent extras, and initMap starts an asynchronous drive route
 * search that is answered in onDriveRouteSearched. Each onResume fetches the poster's profile
 * again with a signed POST, which fills the header views, the phone number and the static
 * NetManage.att follow flag; attLoaded keeps the follow button inert until that response has
 * arrived. Clicks open the details screen, a chat, a call dialog or the bidding screen, and an
 * EventBus "finish" event whose content mentions bidding closes this screen.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CarPublishListResponseBean;
import com.dranonex.yytCar.bean.CommonTopResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.HeadInfoRequestBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.helper.overlay.DrivingRouteOverlay;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.net.NetManage;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.chat.activity.ChatActivity;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRouteSearchListener so route results come back to this activity; only the drive
 * callback does any work, because only a drive query is ever issued.
 */
public class AroundGoodsMapDetailsActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    @BindView(R.id.iv_oeder_details_head)
    ImageView ivOederDetailsHead;
    @BindView(R.id.tv_order_details_top)
    TextView tvOrderDetailsTop;
    @BindView(R.id.tv_order_details_center)
    TextView tvOrderDetailsCenter;
    @BindView(R.id.tv_order_details_bottom)
    TextView tvOrderDetailsBottom;
    @BindView(R.id.cti_goods_details)
    CommonTextItem ctiGoodsDetails;
    @BindView(R.id.iv_order_details_follow)
    ImageView ivOrderDetailsFollow;
    @BindView(R.id.iv_order_details_message)
    ImageView ivOrderDetailsMessage;
    @BindView(R.id.iv_order_details_phone)
    ImageView ivOrderDetailsPhone;
    @BindView(R.id.tv_mine_is_certified)
    TextView tvMineIsCertified;
    @BindView(R.id.tv_mine_is_company)
    TextView tvMineIsCompany;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_around_map_details_money)
    TextView tvAroundMapDetailsMoney;
    @BindView(R.id.tv_around_map_details_type)
    TextView tvAroundMapDetailsType;
    @BindView(R.id.tv_marked)
    TextView tvMarked;
    @BindView(R.id.tv_length)
    TextView tvLength;

    /**
     * The logged-in user's phone, read from preferences under "login_phone"; it is sent as the
     * follower in follow calls and as the viewer in the profile request.
     */
    private String username;
    /**
     * The poster's phone number from the profile response; it stays null until that response
     * succeeds, and until then the phone button does nothing.
     */
    private String phone;
    /**
     * True once this screen's profile response has set the shared follow flag.
     */
    private boolean attLoaded;
    /**
     * Price-mode text chosen by whichever bidding button was tapped, written onto the offer just
     * before the bidding screen opens.
     */
    private String cjfs;
    private AMap aMap;

    /**
     * The offer from the "extra" Intent extra; the click handlers and the profile request all read
     * from it.
     */
    private NearGoodsResponseBean.ListBean responseBean;
    /**
     * Optional vehicle entry from the "carBean" extra, passed on only to the bidding screen.
     */
    private CarPublishListResponseBean.ListBean carBean;

    private RouteSearch routeSearch;
    /**
     * Both route points stay null unless all four coordinate strings of the offer are non-empty.
     */
    private LatLonPoint mStartPoint;//起点
    private LatLonPoint mEndPoint;//终点
    /**
     * The last successful drive search result; its first path is the one drawn.
     */
    private DriveRouteResult mDriveRouteResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_map_details);
        // Binding must come first, because initData writes straight into the bound views; initData
        // must run before initMap, which builds its query from the points that initData sets.
        ButterKnife.bind(this);
        initTitleBar("货源详情");
        initLeftTv();

        initData();
        initMap(savedInstanceState);
    }

    private void initData() {
        // Users whose type contains this role text are sent off this screen.
        if (LoginHelper.getInstance().getUtilBean(this).getType().contains("司机押运员")) {
            finish();
        }

        username = PrefUtil.getString(this, "login_phone", "");
        responseBean = (NearGoodsResponseBean.ListBean) this.getIntent().getSerializableExtra("extra");
        carBean = (CarPublishListResponseBean.ListBean) this.getIntent().getSerializableExtra("carBean");
        if (responseBean != null) {
            // The price is shown exactly as the offer stores it, after the label text.
            tvAroundMapDetailsMoney.setText("当前价格:" + responseBean.getJg());
            if (!TextUtils.isEmpty(responseBean.getLatitude()) && !TextUtils.isEmpty(responseBean.getLongitude()) && !TextUtils.isEmpty(responseBean.getDlatitude()) && !TextUtils.isEmpty(responseBean.getDlongitude())) {
                // LatLonPoint takes latitude before longitude. Double.valueOf accepts text such as
                // "31.2" and throws NumberFormatException on non-numeric text; only empty strings
                // are screened out above.
                mStartPoint = new LatLonPoint(Double.valueOf(responseBean.getLatitude()), Double.valueOf(responseBean.getLongitude()));
                mEndPoint = new LatLonPoint(Double.valueOf(responseBean.getDlatitude()), Double.valueOf(responseBean.getDlongitude()));
            }

            // When the status contains this text, both bidding buttons are hidden. INVISIBLE keeps
            // their space in the layout.
            if (!TextUtils.isEmpty(responseBean.getStatus()) && responseBean.getStatus().contains("失效")) {
                tvMarked.setVisibility(View.INVISIBLE);
                tvAroundMapDetailsType.setVisibility(View.INVISIBLE);
            }
        } else {
            // Without the offer extra nothing can be shown, so the user gets a toast and the
            // screen closes.
            ToastUtil.showToast(this, "未搜索到订单详情");
            this.finish();
        }
    }

    private void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        // Reuses the existing map object if one is already set, and otherwise takes it from the
        // MapView.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Turns on the live traffic layer under the route.
        aMap.setTrafficEnabled(true);

        routeSearch = new RouteSearch(this);
        // The listener is registered before the query is sent so that the asynchronous answer
        // reaches onDriveRouteSearched.
        routeSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * A single handler for the six bound clickable views, routed by view id.
     */
    @OnClick({R.id.cti_goods_details, R.id.iv_order_details_follow, R.id.iv_order_details_message, R.id.iv_order_details_phone, R.id.tv_around_map_details_type, R.id.tv_marked})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.cti_goods_details:
                intent = new Intent(this, AroundGoodsDetailsActivity.class);
                // The details flag is set to "yes" before the offer goes into the Intent, which
                // separates this route into the details screen from the bidding route below, where
                // it is "no".
                responseBean.setDetails("yes");
                intent.putExtra("extra", responseBean);
                startActivity(intent);
                break;
            case R.id.iv_order_details_follow:
                // NetManage.att is static and shared, so before this screen's profile response it
                // may still describe another user; taps are ignored until attLoaded is set.
                if (!attLoaded) {
                    break;
                }
                // Toggles the follow state: if att is true it unfollows the poster, otherwise it
                // follows, passing the icon view along with both usernames.
                if (NetManage.att) {
                    NetManage.cancelAtt(ivOrderDetailsFollow, username, responseBean.getUsername());
                } else {
                    NetManage.att(ivOrderDetailsFollow, username, responseBean.getUsername());
                }
                break;
            case R.id.iv_order_details_message:
                intent = new Intent();
                intent.putExtra("conv_title", responseBean.getName());
                // The chat target is "hz" followed by the poster's username, so the username "abc"
                // gives "hzabc".
                intent.putExtra("targetId", "hz" + responseBean.getUsername());
                intent.putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
                intent.setClass(this, ChatActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_order_details_phone:
                // The phone number only exists once the profile has loaded, so an early tap is
                // ignored.
                if (TextUtils.isEmpty(phone)) {
                    break;
                }
                DialogUtil.showDialogCall(this, new String[]{phone});
                break;
            case R.id.tv_around_map_details_type:
            case R.id.tv_marked:
                // Both bidding buttons share this branch; the tapped view decides the price mode
                // stored in cjfs.
                if (view.getId() == R.id.tv_around_map_details_type) {
                    cjfs = "可议价";
                } else {
                    cjfs = "一口价";
                }
                intent = new Intent(this, AroundGoodsDetailsActivity.class);
                responseBean.setCjfs(cjfs);
                intent.putExtra("extra", responseBean);
                // The vehicle entry is forwarded only when this screen received one.
                if (carBean != null) {
                    intent.putExtra("carBean", carBean);
                }
                responseBean.setDetails("no");
                startActivity(intent);
                break;
        }
    }

    private void getCommonTitle() {
        // Pairs the poster's username with the current user's. The code field is the MD5 of the
        // request JSON taken before code is set, and the body that is sent is the JSON that
        // includes it.
        HeadInfoRequestBean requestBean = new HeadInfoRequestBean(responseBean.getUsername(), username);
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.HEADERINFO)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Hands the raw body string to onResponse, which parses it.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        String result = response.toString();
                        // This local variable hides the offer field of the same name, so inside
                        // this callback responseBean means the profile response.
                        CommonTopResponseBean responseBean = GsonUtil.parseJson(result, CommonTopResponseBean.class);
                        // Only errcode "0" updates the screen, and only the first list entry is
                        // read; any other code leaves everything unchanged.
                        if (responseBean.getErrcode().equals("0")) {
                            tvOrderDetailsTop.setText(responseBean.getList().get(0).getName());
                            phone = responseBean.getList().get(0).getTel();
                            // The stored join time is turned into a date string without seconds by
                            // DateUtil.
                            tvOrderDetailsBottom.setText("加入时间：" + DateUtil.stampToDateNoSecond(responseBean.getList().get(0).getTtime()));

                            String pf = responseBean.getList().get(0).getPf();
                            // An empty or missing score shows the no-score text instead of the
                            // label and value.
                            tvOrderDetailsCenter.setText(!TextUtils.isEmpty(pf) ? "评分：" + pf : "暂无评分");
                            Glide
                                    .with(AroundGoodsMapDetailsActivity.this)
                                    .load(responseBean.getList().get(0).getImg())
                                    .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                                    .into(ivOederDetailsHead);

                            // Counts as followed when gz is non-empty and does not contain
                            // "False": "True" gives the follow icon, while "False" or an empty
                            // value gives the unfollowed icon.
                            if (!TextUtils.isEmpty(responseBean.getList().get(0).getGz()) && !responseBean.getList().get(0).getGz().contains("False")) {
                                NetManage.att = true;
                                ivOrderDetailsFollow.setImageResource(R.mipmap.follow);
                            } else {
                                NetManage.att = false;
                                ivOrderDetailsFollow.setImageResource(R.mipmap.cancel_follow);
                            }
                            // Set only after the shared flag holds this poster's value, which lets
                            // the follow button act.
                            attLoaded = true;

                            // The two badges stay hidden until a profile has loaded.
                            tvMineIsCertified.setVisibility(View.VISIBLE);
                            tvMineIsCompany.setVisibility(View.VISIBLE);

                            // The certified badge is drawn filled when the name is non-empty, and
                            // the company badge when the company is non-empty; otherwise each
                            // badge uses the outline style.
                            if (!TextUtils.isEmpty(responseBean.getList().get(0).getName())) {
                                tvMineIsCertified.setBackgroundResource(R.drawable.common_pressed);
                                tvMineIsCertified.setTextColor(getResources().getColor(R.color.colorWhite));
                            } else {
                                tvMineIsCertified.setBackgroundResource(R.drawable.common_normal);
                                tvMineIsCertified.setTextColor(getResources().getColor(R.color.common_blue));
                            }

                            if (!TextUtils.isEmpty(responseBean.getList().get(0).getCompany())) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls, here and in onPause,
        // onSaveInstanceState and onDestroy.
        mMapView.onResume();
        // Cleared before each fetch so that follow taps wait for fresh state, for example after
        // the follow state changed on another screen.
        attLoaded = false;
        getCommonTitle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean bus) {
        // Runs on the main thread and closes this screen only when the state is "finish" and the
        // content contains "bidding".
        if (bus != null && bus.getState().equals("finish") && bus.getContent().contains("bidding")) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, and EventBus throws if the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Cancels a profile request that is still pending, so its callback won't touch views that
        // are being torn down.
        OkHttpUtils.getInstance().cancelTag(this);
        // Pairs with the registration in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Clears earlier overlays and markers first, so failed searches leave an empty map and
        // successful ones don't stack routes.
        aMap.clear();
        // 1000 is AMap's success code; every other code goes to ToastUtil.showerror.
        if (errorCode == 1000) {// 解析result获取规划路径等方案
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    this.mDriveRouteResult = driveRouteResult;
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    // The path distance is in metres, so 12345 m becomes 12.345 and the label
                    // reads "全程12.345km".
                    float roadChange = mDriveRouteResult.getPaths().get(0).getDistance() / 1000.0f;
                    tvLength.setText("全程" + roadChange + "km");
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    // Removing before adding keeps this overlay from being drawn twice; zoomToSpan
                    // then fits the camera to the route.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                } else {
                    ToastUtil.showToast(this, "路径规划失败");
                }
            } else {
                ToastUtil.showToast(this, "路径规划失败");
            }
        } else {
            ToastUtil.showerror(this, errorCode);
        }
    }

    /**
     * The bus, ride and walk callbacks are required by the interface and left empty, since only
     * drive queries are made.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

}
