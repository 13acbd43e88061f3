/*
 * Shows one order with its driver and escort, timeline, addresses and a drive route on an AMap
 * map. It also shows the cargo owner's header card with follow, chat and call actions, plus
 * buttons that depend on order status. The order comes either as the serialized "extra" bean,
 * rendered at once, or only as "tid", in which case getDetails fetches it, renders it and loads
 * the header. onResume reloads the header whenever an order is present; its reply sets the shared
 * NetManage.att flag, which the follow toggle reads once attLoaded is true. Requests are tagged
 * with the activity and cancelled in onDestroy.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CommonTopResponseBean;
import com.dranonex.yytCar.bean.FormRequestBean;
import com.dranonex.yytCar.bean.HeadInfoRequestBean;
import com.dranonex.yytCar.bean.JourneyResponseLocation;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.bean.RequestHistiryLocation;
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
import com.dranonex.yytCar.view.activity.car.PoundActivity;
import com.dranonex.yytCar.view.chat.activity.ChatActivity;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单详情：货主信息、车辆及人员、时间、起终点路线，按订单状态装货/到达/评价/申诉。
 * 订单放在 "extra" 中；从物流消息进入时只有订单号 "tid"，按订单号查询
 */
public class OrderDetailsActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are used only after it.
     */
    @BindView(R.id.iv_oeder_details_head)
    ImageView ivOederDetailsHead;
    @BindView(R.id.tv_order_details_top)
    TextView tvOrderDetailsTop;
    @BindView(R.id.tv_order_details_center)
    TextView tvOrderDetailsCenter;
    @BindView(R.id.tv_order_details_bottom)
    TextView tvOrderDetailsBottom;
    @BindView(R.id.iv_order_details_follow)
    ImageView ivOrderDetailsFollow;
    @BindView(R.id.iv_order_details_message)
    ImageView ivOrderDetailsMessage;
    @BindView(R.id.iv_order_details_phone)
    ImageView ivOrderDetailsPhone;
    @BindView(R.id.cti_order_details)
    CommonTextItem ctiOrderDetails;
    @BindView(R.id.tv_mine_is_certified)
    TextView tvMineIsCertified;
    @BindView(R.id.tv_mine_is_company)
    TextView tvMineIsCompany;
    @BindView(R.id.tv_order_details_cph)
    TextView tvOrderDetailsCph;
    @BindView(R.id.tv_order_details_time_start)
    TextView tvOrderDetailsTimeStart;
    @BindView(R.id.tv_order_details_time_center)
    TextView tvOrderDetailsTimeCenter;
    @BindView(R.id.tv_order_details_time_end)
    TextView tvOrderDetailsTimeEnd;
    @BindView(R.id.iv_order_details_travel)
    ImageView ivOrderDetailsTravel;
    @BindView(R.id.tv_order_details_position_start)
    TextView tvOrderDetailsPositionStart;
    @BindView(R.id.tv_order_details_position_end)
    TextView tvOrderDetailsPositionEnd;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.bt_order_appeal)
    Button btOrderAppeal;
    @BindView(R.id.bt_order_shipping)
    Button btOrderShipping;
    @BindView(R.id.bt_order_arrived)
    Button btOrderArrived;
    @BindView(R.id.bt_order_comment)
    Button btOrderComment;
    @BindView(R.id.bt_chat_line)
    Button btChatLine;
    @BindView(R.id.chart)
    LineChartView chart;
    @BindView(R.id.rl_chat)
    RelativeLayout rlChat;
    @BindView(R.id.tv_driver1)
    TextView tvDriver1;
    @BindView(R.id.tv_driver2)
    TextView tvDriver2;
    @BindView(R.id.bt_order_guide)
    Button btOrderGuide;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.bt_logistic)
    Button btLogistic;
    @BindView(R.id.ll_logistic)
    LinearLayout llLogistic;

    private String username;//登录用户
    private String phone;//货主电话，头部信息返回后才有
    private boolean attLoaded;//本页头部信息已设置共享的关注状态
    private AMap aMap;
    /**
     * The order shown; it stays null until getDetails succeeds when only a tid was passed, and
     * every click is ignored meanwhile.
     */
    private OrderListResponseBean.ListBean bean;
    /**
     * Set once the speed chart has data, so later toggles just show the panel instead of
     * requesting again.
     */
    private boolean haveChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("订单详情");
        initDialog(true);
        // Empty when no login phone is stored; it is the user's side of the header and follow
        // requests.
        username = PrefUtil.getString(this, "login_phone", "");
        // The MapView gets the saved bundle before getMap, and later lifecycle calls are forwarded
        // below.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        bean = (OrderListResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        if (bean != null) {
            // initData runs at once; the header is left to onResume.
            initData();
        } else {
            // Without an extra bean, the order number must come as tid.
            getDetails(getIntent().getStringExtra("tid"));
        }
    }

    /**
     * 按订单号查询订单
     */
    private void getDetails(String orderId) {
        // The progress dialog is closed in both callbacks.
        showDialog();
        FormRequestBean requestBean = new FormRequestBean(orderId, orderId);
        // The MD5 code is taken over the JSON serialized before code is set; the bean is then
        // serialized again with it for the body.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.CHAORDERNUMBER)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the raw body text for onResponse to parse.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Without an order there is nothing to show, so both failure paths toast
                        // and close the page.
                        hideDialog();
                        ToastUtil.showToast(OrderDetailsActivity.this, "未获取到该订单");
                        finish();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        hideDialog();
                        OrderListResponseBean responseBean = GsonUtil.parseJson(response.toString(), OrderListResponseBean.class);
                        // Accepts only errcode "0" with a non-empty list and uses its first order.
                        if (responseBean.getErrcode().equals("0") && responseBean.getList() != null && responseBean.getList().size() > 0) {
                            bean = responseBean.getList().get(0);
                            initData();
                            // The header is loaded here because onResume ran while bean was still
                            // null and skipped it.
                            getCommonTitle();
                        } else {
                            ToastUtil.showToast(OrderDetailsActivity.this, "未获取到该订单");
                            finish();
                        }
                    }
                });
    }

    private void initData() {
        // Values are concatenated as returned, so a null field shows as "null" in the text.
        tvOrderDetailsCph.setText("车牌号：" + bean.getCph());
        tvDriver1.setText("司机：" + bean.getSjname() + "  " + bean.getSjtel());
        tvDriver2.setText("押运员：" + bean.getYyyname() + "  " + bean.getYyytel());
        //接单、装货、到达时间
        tvOrderDetailsTimeStart.setText("接单\n" + time(bean.getComfirmtime()));
        tvOrderDetailsTimeCenter.setText("装货\n" + time(bean.getStarttime()));
        tvOrderDetailsTimeEnd.setText("到达\n" + time(bean.getEndtime()));
        // Addresses join province, city, area and street with no separator.
        tvOrderDetailsPositionStart.setText(bean.getCprovince() + bean.getCcity() + bean.getCarea() + bean.getCaddress());
        tvOrderDetailsPositionEnd.setText(bean.getDprovince() + bean.getDcity() + bean.getDarea() + bean.getDaddress());

        //按订单状态显示操作：已接单(已确认)装货，运输中到达，已完成评价
        boolean confirmed = bean.getStatus().contains("已下单") && "2".equals(bean.getUpdatecs());
        boolean landing = bean.getStatus().contains("运输中");
        boolean done = bean.getStatus().contains("已完成");
        // confirmed needs both a status containing 已下单 and updatecs "2"; appeal shows in any of
        // the three states. For example, status 运输中 shows only arrived and appeal, and 已完成 with
        // sfpl 已评论 shows only appeal.
        btOrderShipping.setVisibility(confirmed ? View.VISIBLE : View.GONE);
        btOrderArrived.setVisibility(landing ? View.VISIBLE : View.GONE);
        btOrderComment.setVisibility(done && !bean.getSfpl().contains("已评论") ? View.VISIBLE : View.GONE);
        btOrderAppeal.setVisibility(confirmed || landing || done ? View.VISIBLE : View.GONE);

        //起终点路线
        if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())
                && !TextUtils.isEmpty(bean.getDlatitude()) && !TextUtils.isEmpty(bean.getDlongitude())) {
            // A route is searched only when all four coordinate strings are non-empty; otherwise
            // the map and length stay blank.
            RouteSearch routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
            // Coordinates are parsed from strings with Double.valueOf, latitude before longitude.
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(Double.valueOf(bean.getLatitude()), Double.valueOf(bean.getLongitude())),
                    new LatLonPoint(Double.valueOf(bean.getDlatitude()), Double.valueOf(bean.getDlongitude())));
            // Same drive query as NaviActivity, mode 0 with no waypoints or avoid areas; the
            // result comes to onDriveRouteSearched.
            routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, ""));
        }
    }

    /**
     * Empty or null stamps show "--"; others are formatted by DateUtil without seconds.
     */
    private String time(String stamp) {
        return TextUtils.isEmpty(stamp) ? "--" : DateUtil.stampToDateNoSecond(stamp);
    }

    public void onViewClicked(View view) {
        //订单未加载完
        if (bean == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_order_details_follow:
                // NetManage.att is static and shared across pages, so the toggle waits until this
                // page's header reply has set it.
                if (!attLoaded) {
                    break;
                }
                // The current flag picks the call: followed cancels, not followed follows, each
                // with the login user and the owner's username.
                if (NetManage.att) {
                    NetManage.cancelAtt(ivOrderDetailsFollow, username, bean.getUsername());
                } else {
                    NetManage.att(ivOrderDetailsFollow, username, bean.getUsername());
                }
                break;
            case R.id.iv_order_details_message:
                intent = new Intent(this, ChatActivity.class);
                intent.putExtra("conv_title", bean.getName());
                // The chat target is the owner's username prefixed with "hz".
                intent.putExtra("targetId", "hz" + bean.getUsername());
                intent.putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
                startActivity(intent);
                break;
            case R.id.iv_order_details_phone:
                // phone is set only by the header reply, so a toast is shown until it arrives.
                if (!TextUtils.isEmpty(phone)) {
                    DialogUtil.showDialogCall(this, new String[]{phone});
                } else {
                    ToastUtil.showToast(this, "暂无联系电话");
                }
                break;
            case R.id.cti_order_details:
                //委托单及磅单
                intent = new Intent(this, DelegateActivity.class);
                intent.putExtra("extra", bean);
                startActivity(intent);
                break;
            case R.id.bt_order_appeal:
                // Only the tid is handed to the appeal page.
                openWithExtra(ChooseAppealActivity.class, bean.getTid());
                break;
            case R.id.bt_order_shipping:
            case R.id.bt_order_arrived:
                //地磅称重：装货 start，到达 end
                intent = new Intent(this, PoundActivity.class);
                intent.putExtra("extra", bean.getOrderid());
                intent.putExtra("tid", bean.getTid());
                // Both buttons share one path; only type differs, taken from the clicked id.
                intent.putExtra("type", view.getId() == R.id.bt_order_shipping ? "start" : "end");
                startActivity(intent);
                // The page is finished, so leaving PoundActivity does not return to these buttons.
                finish();
                break;
            case R.id.bt_order_comment:
                intent = new Intent(this, CommentActivity.class);
                intent.putExtra("extra", bean);
                startActivity(intent);
                // Finished the same way, so this order page is not shown again after commenting.
                finish();
                break;
            case R.id.bt_chat_line:
                // Three-way toggle: a visible panel hides, a loaded chart is shown again, and
                // otherwise initChart requests the data and reveals the panel on success.
                if (rlChat.getVisibility() == View.VISIBLE) {
                    rlChat.setVisibility(View.GONE);
                } else if (haveChart) {
                    rlChat.setVisibility(View.VISIBLE);
                } else {
                    initChart();
                }
                break;
            case R.id.bt_order_guide:
                // The four coordinates go to NaviActivity under slat, slon, elat and elon, the
                // keys it reads.
                if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getDlatitude())) {
                    intent = new Intent(this, NaviActivity.class);
                    intent.putExtra("slat", Double.valueOf(bean.getLatitude()));
                    intent.putExtra("slon", Double.valueOf(bean.getLongitude()));
                    intent.putExtra("elat", Double.valueOf(bean.getDlatitude()));
                    intent.putExtra("elon", Double.valueOf(bean.getDlongitude()));
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(this, "导航失败");
                }
                break;
            case R.id.bt_logistic:
            // The button and its row open the same page.
            case R.id.ll_logistic:
                open(LogisticsActivity.class);
                break;
        }
    }

    /**
     * 头部信息(货主)
     */
    private void getCommonTitle() {
        // Built from the owner's username and the login user, and signed the same way as
        // getDetails.
        HeadInfoRequestBean requestBean = new HeadInfoRequestBean(bean.getUsername(), username);
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.HEADERINFO)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    // Failures are ignored; the header stays as laid out and follow clicks stay
                    // disabled.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonTopResponseBean responseBean = GsonUtil.parseJson(response.toString(), CommonTopResponseBean.class);
                        // Only errcode "0" updates the header, reading the first list entry.
                        if (responseBean.getErrcode().equals("0")) {
                            CommonTopResponseBean.ListBean top = responseBean.getList().get(0);
                            tvOrderDetailsTop.setText(top.getName());
                            phone = top.getTel();
                            tvOrderDetailsBottom.setText("加入时间：" + DateUtil.stampToDateNoSecond(top.getTtime()));
                            // An empty pf shows 暂无评分 instead of a score.
                            tvOrderDetailsCenter.setText(!TextUtils.isEmpty(top.getPf()) ? "评分：" + top.getPf() : "暂无评分");
                            Glide.with(OrderDetailsActivity.this).load(top.getImg())
                                    .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(ivOederDetailsHead);
                            //已关注
                            NetManage.att = !TextUtils.isEmpty(top.getGz()) && !top.getGz().contains("False");
                            // gz counts as followed unless it is empty or contains "False"; for
                            // example, "True" sets the followed icon.
                            ivOrderDetailsFollow.setImageResource(NetManage.att ? R.mipmap.follow : R.mipmap.cancel_follow);
                            // Follow clicks are enabled only after the flag and icon agree with
                            // this owner.
                            attLoaded = true;

                            tvMineIsCertified.setVisibility(View.VISIBLE);
                            tvMineIsCompany.setVisibility(View.VISIBLE);
                            // Certified follows a non-empty name, and company follows a non-empty
                            // company field.
                            setBadge(tvMineIsCertified, !TextUtils.isEmpty(top.getName()));
                            setBadge(tvMineIsCompany, !TextUtils.isEmpty(top.getCompany()));
                        }
                    }
                });
    }

    //认证标识：已认证实心，未认证空心
    private void setBadge(TextView textView, boolean certified) {
        // Text colour follows the same flag: white on the filled badge, blue on the outline.
        textView.setBackgroundResource(certified ? R.drawable.common_pressed : R.drawable.common_normal);
        textView.setTextColor(getResources().getColor(certified ? R.color.colorWhite : R.color.common_blue));
    }

    /**
     * 行程速度曲线：装货到到达(或现在)的 T-Box 轨迹
     */
    private void initChart() {
        // Both the T-Box id and the loading time are needed to query the track.
        if (TextUtils.isEmpty(bean.getTboxid()) || TextUtils.isEmpty(bean.getStarttime())) {
            ToastUtil.showToast(this, "暂无行程数据");
            return;
        }
        showDialog();
        // An order still under way has no end time, so the query runs up to the current time.
        String endTime = TextUtils.isEmpty(bean.getEndtime()) ? DateUtil.getCurrectTime() : bean.getEndtime();
        RequestHistiryLocation requestLocation = new RequestHistiryLocation(bean.getTboxid(), bean.getStarttime(), endTime);
        // The query goes as a GET with the JSON in a single data parameter and, unlike the POST
        // calls, carries no code.
        OkHttpUtils.get()
                .addParams("data", GsonUtil.toJson(requestLocation))
                .url(NetActionName.READJOURNEYLOCATION)
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    // On failure only the dialog closes; the panel stays hidden and haveChart
                    // stays false.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        hideDialog();
                        // The body is a bare JSON array, parsed through a TypeToken into
                        // JourneyResponseLocation items.
                        List<JourneyResponseLocation> list = GsonUtil.parseJson(response.toString(), new TypeToken<List<JourneyResponseLocation>>() {
                        }.getType());
                        // A null or empty list ends with a toast; haveChart stays false, so the
                        // next toggle requests again.
                        if (list == null || list.size() == 0) {
                            ToastUtil.showToast(OrderDetailsActivity.this, "暂无行程数据");
                            return;
                        }
                        List<PointValue> points = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // x is the point's index and y is the speed divided by 10, so "655"
                            // plots at 65.5.
                            points.add(new PointValue(i, Float.valueOf(list.get(i).getSpeed()) / 10));
                        }
                        // One thin yellow line without point markers.
                        Line line = new Line(points).setColor(Color.parseColor("#FFCD41")).setHasPoints(false).setStrokeWidth(1);
                        // LineChartData takes a list, so the single line is wrapped.
                        LineChartData data = new LineChartData(Collections.singletonList(line));
                        // Only a left axis is set, labelled km/h with grid lines.
                        data.setAxisYLeft(new Axis().setName("km/h").setHasLines(true).setTextColor(Color.BLACK));
                        chart.setLineChartData(data);
                        // Marks the chart as cached for the toggle in onViewClicked.
                        haveChart = true;
                        // The panel is revealed only after the data is set.
                        rlChat.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing first leaves the map empty if the search fails.
        aMap.clear();
        if (errorCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            DrivePath drivePath = result.getPaths().get(0);
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(this, aMap, drivePath, result.getStartPos(), result.getTargetPos(), null);
            // The first path is drawn with colourful segments and no node icons, then the camera
            // zooms to fit it.
            overlay.setNodeIconVisibility(false);
            overlay.setIsColorfulline(true);
            overlay.removeFromMap();
            overlay.addToMap();
            overlay.zoomToSpan();
            // Distance is in metres: 5230 shows as 全程5.23km.
            tvLength.setText("全程" + drivePath.getDistance() / 1000.0f + "km");
        } else {
            ToastUtil.showToast(this, "路径规划失败");
        }
    }

    /**
     * Only drive searches are issued, so these callbacks stay empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        //关注状态在其他页面可能改变，每次返回时刷新
        if (bean != null) {
            // Resetting attLoaded blocks follow clicks until the new header reply arrives.
            attLoaded = false;
            getCommonTitle();
        }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Cancelling by tag keeps pending replies from touching views after destroy.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
