/*
 * Drives the app's home screen: a swipeable image banner, a role-dependent menu grid, a news list
 * and a lower list that shows either freight listings or nearby petrol stations. onViewCreated
 * calls initData, which starts the network requests and, when no province is stored yet, a
 * one-shot location fix whose listener saves a UtilBean through LoginHelper and then calls
 * initOil. initOil chooses between the freight request and the POI search based on the stored user
 * type. The banner shares the state portImg, preSelImgIndex and bannnerResponseBean between the
 * response handler, the indicator animation listener and the touch listener. Every request is
 * tagged with the fragment, so onDestroyView can cancel them along with the location client.
 */
package com.dranonex.yytCar.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationQualityReport;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.HomeGoodsAdapter;
import com.dranonex.yytCar.adapter.HomeMessageAdapter;
import com.dranonex.yytCar.adapter.MainMenuAdapter;
import com.dranonex.yytCar.adapter.MainOilAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.BannerRequestBean;
import com.dranonex.yytCar.bean.BannnerResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.HomeHYZXRequestBean;
import com.dranonex.yytCar.bean.HomeListRequestBean;
import com.dranonex.yytCar.bean.HomeMessageResponseBean;
import com.dranonex.yytCar.bean.JumpRequestBean;
import com.dranonex.yytCar.bean.JumpResponseBean;
import com.dranonex.yytCar.bean.MainMenuBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.bean.UtilBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.MapPoiActivity;
import com.dranonex.yytCar.view.activity.MessageListActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.WashServiceActivity;
import com.dranonex.yytCar.view.activity.WebViewActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.view.activity.car.GoodsListActivity;
import com.dranonex.yytCar.view.activity.car.ManageCarActivity;
import com.dranonex.yytCar.view.activity.car.PublishCarActivity;
import com.dranonex.yytCar.view.activity.car.RecruitmentListActivity;
import com.dranonex.yytCar.view.activity.car.RequestJobListActivity;
import com.dranonex.yytCar.view.activity.driver.CarOfferListActivity;
import com.dranonex.yytCar.view.activity.driver.PersoanlResumeListActivity;
import com.dranonex.yytCar.widget.CommonImportTextItem;
import com.dranonex.yytCar.widget.MainGridView;
import com.dranonex.yytCar.widget.MainListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the POI search listener so that the search built in initOil can report back to
 * onPoiSearched on this same instance.
 */
public class HomeFragment extends BaseFragment implements PoiSearch.OnPoiSearchListener {

    /**
     * Kept across onCreateView calls, so a recreated view reuses the same inflated hierarchy
     * instead of inflating a new one.
     */
    public View mRootView;
    @BindView(R.id.main_gv)
    MainGridView mainGv;
    @BindView(R.id.ll_focus_indicator_container)
    LinearLayout llFocusIndicatorContainer;
    @BindView(R.id.vflipper)
    ViewFlipper vflipper;
    @BindView(R.id.cti_message)
    CommonImportTextItem ctiMessage;
    @BindView(R.id.lv_message)
    MainListView lvMessage;
    @BindView(R.id.cti_oil)
    CommonImportTextItem ctiOil;
    @BindView(R.id.lv_oil)
    MainListView lvOil;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_pj)
    TextView tvPj;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_wash)
    TextView tvWash;
    /**
     * Set on every onCreateView and released in onDestroyView, so bind and unbind calls stay
     * paired for each view lifetime.
     */
    Unbinder unbinder;
    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.cti_fast)
    CommonImportTextItem ctiFast;
    @BindView(R.id.iv_oil_error)
    ImageView ivOilError;
    /**
     * Holds one indicator dot per flipper child, in the same order as the children; null means the
     * dots must be rebuilt on the next InitFocusIndicatorContainer call.
     */
    private List<ImageView> portImg;            //滑动图片对象集合
    private PoiSearch poiSearch;
    /**
     * Index of the highlighted dot, which is also the banner list entry opened on a tap; it is
     * reset to 0 whenever the banner is rebuilt.
     */
    private int preSelImgIndex = 0;			   //上一个图片的索引
    /**
     * X position in pixels recorded on ACTION_DOWN and compared on ACTION_UP to tell a swipe from
     * a tap.
     */
    private int start = 0;
    /**
     * Assigned only in initOil, so it stays null until the stored location or the location
     * listener has led to that call.
     */
    private UtilBean bean;
    /**
     * Labels in this list double as the switch keys in the grid click handler, so a label must
     * match its case string exactly.
     */
    private List<MainMenuBean> mainList;
    private MainMenuAdapter mainMenuAdapter;
    private HomeMessageAdapter messageAdapter;
    private HomeGoodsAdapter adapter;
    /**
     * Server banner data; the touch listener reads its list to find the URL for a tapped image, so
     * it must stay aligned with the flipper children.
     */
    private BannnerResponseBean bannnerResponseBean;
    /**
     * Stays null when a province was already stored, because initLocation is then never called;
     * destroyLocation checks for this.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only once; later calls reuse the cached root view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_home, null);
        }
        // A reused root may still be attached to the old container, and returning it without
        // detaching would make Android refuse to add a view that already has a parent.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // Binds the views again on each call because onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the ButterKnife binding in onCreateView, since both initData and initListener
        // touch the bound views.
        initData();
        initListener();
    }

    private void initData() {
        ctiFast.rightTvGone();
        // 已有定位信息时直接查询，否则先定位
        if (LoginHelper.getInstance().getUtilBean(getActivity()) != null
                && !TextUtils.isEmpty(LoginHelper.getInstance().getUtilBean(getActivity()).getProvince())) {
            // A stored province means a location was already resolved, so the lower list can be
            // loaded straight away.
            initOil();
        } else {
            // The listener set up here calls initOil once the single fix arrives or fails, so the
            // lower list still loads in both cases.
            initLocation();
        }
        // The news, banner and menu loads do not depend on location and start at once, running
        // alongside the location or POI work.
        initNews();
        initBanner();
        initMainMenu();
    }

    private void initOil() {
        // Re-reads the bean so that a value just stored by the location listener is used.
        bean = LoginHelper.getInstance().getUtilBean(getActivity());
        if (bean != null && !TextUtils.isEmpty(bean.getType())) {
            // A type containing "车主" gets the freight listing; any other non-empty type gets the
            // nearby petrol station search.
            if (bean.getType().contains("车主")) {
                ctiOil.setmLeft("货源列表");
                getGoods();
            } else {
                // Empty city and type arguments leave the search unconstrained apart from the
                // circular bound set below.
                String keyWord = "加油站";//关键字
                String city = "";
                String dept = "";
                PoiSearch.Query query = new PoiSearch.Query(keyWord, city, dept);
                // With a page size of 2 and page 0, at most the two first results reach
                // onPoiSearched.
                query.setPageSize(2);// 设置每页最多返回多少条poiitem
                query.setPageNum(0);//设置查询页码

                // The search object is kept in a field so the listener stays reachable while the
                // asynchronous search runs.
                poiSearch = new PoiSearch(getActivity(), query);
                poiSearch.setOnPoiSearchListener(this);
                //   设置搜索区域(参数第一个是中心点的经纬度,第二个是范围,单位米)
                if (bean != null && bean.getLat() != 0.0 && bean.getLon() != 0.0) {
                    // A latitude or longitude of exactly 0.0 is treated as "no stored coordinate",
                    // which sends the search to the fixed fallback centre below; the radius is
                    // 10000 metres.
                    poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(bean.getLat(), bean.getLon()), 10000));
                } else {
                    // Fixed fallback centre used when no coordinate is stored, with the same 10000
                    // metre radius.
                    poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble("37.55844"), Double.parseDouble("118.612276")), 10000));
                }
                // Runs asynchronously; the result arrives in onPoiSearched.
                poiSearch.searchPOIAsyn();
            }
        } else {
            // A missing bean or an empty type falls back to the freight listing, the same as the
            // "车主" branch.
            ctiOil.setmLeft("货源列表");
            getGoods();
        }

    }

    private void initMainMenu() {
        // A new list is built each time, so calling this again replaces the menu instead of adding
        // to it.
        mainList = new ArrayList<>();
        // Drivers get three entries and all other users get seven; the click handler only acts on
        // the names that have a matching case.
        if (ToolUtil.isDriver(getActivity())) {
            mainList.add(new MainMenuBean("订单管理", R.mipmap.home_order));
            mainList.add(new MainMenuBean("招聘信息", R.mipmap.home_request));
            mainList.add(new MainMenuBean("求职简历", R.mipmap.home_job));
        } else {
            mainList.add(new MainMenuBean("发布车源", R.mipmap.home_publish));
            mainList.add(new MainMenuBean("订单管理", R.mipmap.home_order));
            mainList.add(new MainMenuBean("附近货源", R.mipmap.home_near));
            mainList.add(new MainMenuBean("车辆管理", R.mipmap.home_car));
            mainList.add(new MainMenuBean("发布招聘", R.mipmap.home_request));
            mainList.add(new MainMenuBean("求职信息", R.mipmap.home_job));
            mainList.add(new MainMenuBean("亿运豆", R.mipmap.home_bean));
        }
        // The adapter receives this list instance, and the click handler indexes the same list by
        // position.
        mainMenuAdapter = new MainMenuAdapter(getActivity(), mainList);
        mainGv.setAdapter(mainMenuAdapter);
        mainMenuAdapter.notifyDataSetChanged();
    }

    private void initNews() {
        // The digest is computed over the JSON of the bean before its code is set; the bean is
        // then serialised again, code included, as the request body. The same two-step order is
        // used for every request in this fragment.
        HomeHYZXRequestBean homeHYZXRequestBean = new HomeHYZXRequestBean("2");
        homeHYZXRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(homeHYZXRequestBean)));
        // Tagged with the fragment so onDestroyView can cancel the request through
        // cancelTag(this).
        OkHttpUtils
                .postString()
                .url(NetActionName.CHAHYZX)
                .content(GsonUtil.toJson(homeHYZXRequestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    // Network failures are ignored, so the news list simply stays empty.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // Assumes the body parses; a null result would fail on the errcode check
                        // below.
                        HomeMessageResponseBean homeMessageResponseBean = GsonUtil.parseJson(response.toString(), HomeMessageResponseBean.class);

                        // Only errcode "0" is treated as success; any other value shows the
                        // server's msg as a toast.
                        if (homeMessageResponseBean.getErrcode().equals("0")) {
                            // The response can arrive after the fragment has been detached, and
                            // then there is no activity to build the adapter with.
                            if (getActivity() != null) {
                                messageAdapter = new HomeMessageAdapter(getActivity(), homeMessageResponseBean);
                                lvMessage.setAdapter(messageAdapter);
                                messageAdapter.notifyDataSetChanged();

                            }

                        } else {
                            ToastUtil.showToast(getActivity(), homeMessageResponseBean.getMsg());
                        }
                    }
                });
    }

    private void initBanner() {
        BannerRequestBean bannerRequestBean = new BannerRequestBean("1");
        // Same digest-then-serialise order as in initNews.
        bannerRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(bannerRequestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.CHALOGIN)
                .content(GsonUtil.toJson(bannerRequestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // Stored in the field because the banner touch listener later reads URLs
                        // from this list.
                        bannnerResponseBean = GsonUtil.parseJson(response.toString(), BannnerResponseBean.class);
                        // Clears earlier children and dots and nulls portImg, so a repeated
                        // response rebuilds the indicators from the new child count instead of
                        // reusing stale dots.
                        vflipper.removeAllViews();
                        llFocusIndicatorContainer.removeAllViews();
                        portImg = null;
                        preSelImgIndex = 0;

                        // A null bean, a null list or an empty list all lead to the three bundled
                        // images in the else branch.
                        if (bannnerResponseBean != null && bannnerResponseBean.getList() != null && bannnerResponseBean.getList().size() > 0) {
                            for (BannnerResponseBean.ListBean listBean : bannnerResponseBean.getList()) {
                                vflipper.addView(ToolUtil.getImageView(getActivity(), listBean.getImage()));
                            }
                            // A single image is shown without flipping or indicator dots;
                            // preSelImgIndex then stays 0, which is that image's index.
                            if (bannnerResponseBean.getList().size() > 1) {
                                // toLeft must run before InitFocusIndicatorContainer, because that
                                // method attaches its listener to the in-animation set here.
                                toLeft();
                                vflipper.setFlipInterval(4500);        //控制自动轮播的时间间隔
                                vflipper.startFlipping();
                                InitFocusIndicatorContainer();//初始化指示图标
                            }
                        } else {
                            // With bundled images bannnerResponseBean has no usable list, so taps
                            // on these images open nothing.
                            vflipper.addView(ToolUtil.getImageView(getActivity(), R.mipmap.banner1));
                            vflipper.addView(ToolUtil.getImageView(getActivity(), R.mipmap.banner2));
                            vflipper.addView(ToolUtil.getImageView(getActivity(), R.mipmap.banner3));
                            toLeft();
                            vflipper.setFlipInterval(4500);        //控制自动轮播的时间间隔
                            vflipper.startFlipping();
                            InitFocusIndicatorContainer();//初始化指示图标
                        }
                    }
                });
        bannerRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(bannerRequestBean)));
    }

    private void initListener() {
        mainGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The menu does nothing while offline; isNetworkConnected comes from BaseFragment.
                if (!isNetworkConnected()) {
                    return;
                }
                // Dispatches on the entry label instead of the position, because the two role
                // menus order their entries differently.
                switch (mainList.get(position).getName()) {
                    case "车源及订单管理":
                    case "订单管理":
                        // Entries guarded like this send a logged-out user to login, keyed on the
                        // "islogin" preference; the "附近货源" and "发布车源" entries skip this check.
                        if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                            ToolUtil.turnToLogin(getActivity());
                            return;
                        }
                        ToolUtil.open(getActivity(), OrderActivity.class);
                        break;
                    case "附近货源":
                        // Started with request code 666 through the host activity, not through the
                        // fragment.
                        ToolUtil.openForResult(getActivity(), 666, AroundGoodActivity.class);
                        break;
                    case "货主来信":
                        if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                            ToolUtil.turnToLogin(getActivity());
                            return;
                        }
                        // Publishes an EventBus event carrying "click" and "message" instead of
                        // opening a screen, leaving any handling to its subscribers.
                        EventBus.getDefault().post(new EventBusBean("click", "message"));
                        break;
                    case "亿运豆":
                        if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                            ToolUtil.turnToLogin(getActivity());
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("title", "亿运豆");
                        // The user's stored "login_phone" is appended as the username query
                        // parameter, and an empty string is used when it is not set.
                        intent.putExtra("url", NetConstant.COMMOM_URL + "yyd/yyd.html?username=" + PrefUtil.getString(getActivity(), "login_phone", ""));
                        startActivity(intent);
                        break;
                    case "车辆管理":
                        if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                            ToolUtil.turnToLogin(getActivity());
                            return;
                        }
                        ToolUtil.open(getActivity(), ManageCarActivity.class);

                        break;
                    case "招聘信息":
                        if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                            ToolUtil.turnToLogin(getActivity());
                            return;
                        }
                        ToolUtil.open(getActivity(), CarOfferListActivity.class);
                        break;
                    case "发布招聘":
                        if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                            ToolUtil.turnToLogin(getActivity());
                            return;
                        }
                        // Passes the menu label as the extra, so the opened screen receives
                        // "发布招聘".
                        ToolUtil.openWithExtra(getActivity(), RecruitmentListActivity.class, mainList.get(position).getName());
                        break;
                    case "求职简历":
                        if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                            ToolUtil.turnToLogin(getActivity());
                            return;
                        }
                        ToolUtil.openWithExtra(getActivity(), PersoanlResumeListActivity.class, mainList.get(position).getName());
                        break;
                    case "发布车源":
                        ToolUtil.openForResult(getActivity(), 666, PublishCarActivity.class);
                        break;
                    case "求职信息":
                        if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                            ToolUtil.turnToLogin(getActivity());
                            return;
                        }
                        ToolUtil.openForResult(getActivity(), 666, RequestJobListActivity.class);
                        break;
                }
            }
        });

        // The touch listener handles both swipes and taps on the banner.
        vflipper.setOnTouchListener(new flipperOnTouchListener());
    }

    /**
     * @des 初始化图标
     */
    private void InitFocusIndicatorContainer() {
        // Dots are only built when portImg is null; initBanner nulls it before each rebuild, so
        // the count matches the current child count.
        if (portImg == null) {
            portImg = new ArrayList<ImageView>();
            // Example: three banner images give three dots, with dot ids 0, 1 and 2.
            for (int i = 0; i < vflipper.getChildCount(); i++) {
                ImageView img = new ImageView(getContext());
                img.setId(i);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                // 设置布局 24x24
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(24, 24);
                // The 24 by 24 size and the 5 padding are raw pixel values, so the dots look
                // smaller on denser screens.
                img.setLayoutParams(layoutParams);
                // 设置内边距
                img.setPadding(5, 5, 5, 5);
                // The first dot starts highlighted, matching the flipper's initial child 0 and the
                // reset preSelImgIndex of 0.
                if (i == 0) {
                    img.setImageResource(R.drawable.point_pressed);
                } else {
                    img.setImageResource(R.drawable.point_normal);
                }
                portImg.add(img);
                llFocusIndicatorContainer.addView(img);
            }
        }
        // Replaces any listener already on the current in-animation, so each call leaves exactly
        // one listener. It is attached to the in-animation so the dots update after each flip,
        // whether automatic or swiped.
        vflipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Any exception here is only logged, so a failing dot update leaves the banner
                // running.
                try {
                    // 当前选中图片索引
                    int selId = vflipper.getDisplayedChild() % vflipper.getChildCount();
                    // 切换选中索引
                    portImg.get(preSelImgIndex).setImageResource(R.drawable.point_normal);
                    // The modulo keeps the index inside the child count. With three images, flips
                    // from child 2 to child 0 move the highlight from dot 2 back to dot 0, and
                    // preSelImgIndex becomes 0.
                    portImg.get(selId).setImageResource(R.drawable.point_pressed);
                    // Also picks the banner entry that a tap opens, so it must be updated after
                    // every flip.
                    preSelImgIndex = selId;
                } catch (Exception e) {
                    LogUtil.e("轮播图出错");
                }
            }
        });
    }

    private void getGoods() {
        // Sends the stored "login_phone" and "1"; an empty phone is sent when none is stored.
        HomeListRequestBean homeListRequestBean = new HomeListRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""), "1");
        homeListRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(homeListRequestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.CHAHUOYUAN)
                .content(GsonUtil.toJson(homeListRequestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        final NearGoodsResponseBean responseBean = GsonUtil.parseJson(response.toString(), NearGoodsResponseBean.class);

                        // On errcode "0" the list and its click handler are replaced together, so
                        // clicks always index the latest response.
                        if (responseBean.getErrcode().equals("0")) {
                            if (getActivity() != null) {
                                adapter = new HomeGoodsAdapter(getActivity(), responseBean);
                                lvOil.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // The handler captures the final responseBean, so the position
                                // maps into the same list the adapter shows.
                                lvOil.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Tapping a listing requires login; only after that is the
                                        // server asked for the listing's current status.
                                        if (!PrefUtil.getBoolean(getActivity(), "islogin", false)) {
                                            ToolUtil.turnToLogin(getActivity());
                                            return;
                                        }
                                        // The list item is passed through jump and later forwarded
                                        // to the details screen as an extra.
                                        jump(responseBean.getList().get(position));
                                    }
                                });
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), responseBean.getMsg());
                        }
                    }
                });
    }

    private void jump(final NearGoodsResponseBean.ListBean listBean) {
        // Asks the server about the listing identified by its tid.
        JumpRequestBean jumpRequestBean = new JumpRequestBean(listBean.getTid());
        jumpRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(jumpRequestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.CHASFYS)
                .content(GsonUtil.toJson(jumpRequestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        JumpResponseBean jumpResponseBean = GsonUtil.parseJson(response.toString(), JumpResponseBean.class);
                        // Any status without "已发布" is taken to mean the listing is no longer
                        // available, which shows a toast and stops.
                        if (!jumpResponseBean.getStatus().contains("已发布")) {
                            ToastUtil.showToast(getActivity(), "该货源已被抢单");
                            return;
                        }
                        // A true result from ToolUtil.shOpenCertified stops here, before any
                        // screen opens.
                        if (ToolUtil.shOpenCertified(getActivity())) {
                            return;
                        }
                        // The network is checked only after the status reply, so an offline state
                        // that starts between request and reply also stops here.
                        if (!isNetworkConnected()) {
                            return;
                        }
                        // The selected listing object goes to the details screen under the "extra"
                        // key.
                        Intent intent = new Intent(getActivity(), AroundGoodsMapDetailsActivity.class);
                        intent.putExtra("extra", listBean);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only code 1000 is treated as success; any other code goes to ToastUtil.showerror and
        // leaves the list and error image as they were.
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                // A null query, a null item list or an empty item list all show the error image
                // and log instead of touching the list.
                if (poiItems != null && poiItems.size() > 0) {
                    ivOilError.setVisibility(View.GONE);
                    MainOilAdapter mainOilAdapter = new MainOilAdapter(getActivity(), poiItems);
                    lvOil.setAdapter(mainOilAdapter);

                } else {
                    // The error image stays visible until a later search returns items.
                    ivOilError.setVisibility(View.VISIBLE);
                    LogUtil.e("查询附近加油站结果", "未查询到附近加油站");
                }
            } else {
                ivOilError.setVisibility(View.VISIBLE);
                LogUtil.e("查询附近加油站结果", "未查询到附近加油站");
            }
        } else {
            // The raw code is passed on for ToastUtil to turn into a message.
            ToastUtil.showerror(getActivity(), i);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * All four clickable items need a connection and do nothing while offline.
     */
    @OnClick({R.id.cti_message, R.id.cti_oil, R.id.tv_service, R.id.tv_wash})
    public void onViewClicked(View view) {
        if (!isNetworkConnected()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cti_message:
                ToolUtil.open(getActivity(), MessageListActivity.class);
                break;
            case R.id.cti_oil:
                // Mirrors initOil: a null bean or empty type, or a type containing "车主", opens the
                // freight list with request code 999; any other type opens the map POI screen for
                // "加油站". Before initOil has run, bean is null, so the freight list opens.
                if (bean == null || TextUtils.isEmpty(bean.getType())) {
                    ToolUtil.openForResult(getActivity(), 999, GoodsListActivity.class);
                    return;
                }
                if (bean.getType().contains("车主"))
                    ToolUtil.openForResult(getActivity(), 999, GoodsListActivity.class);
                else
                    ToolUtil.openWithExtra(getActivity(), MapPoiActivity.class, "加油站");
                break;
            case R.id.tv_wash:
                ToolUtil.open(getActivity(), WashServiceActivity.class);
                break;
            case R.id.tv_service:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "在线商城");
                // The stored phone is appended directly to the NetConstant.ONLINE prefix, and an
                // empty string is used when it is not set.
                intent.putExtra("url", NetConstant.ONLINE + PrefUtil.getString(getActivity(), "login_phone", ""));
                startActivity(intent);
                break;
        }
    }

    //将图片依次左滑动
    private void toLeft() {
        // 设置View渐入的动画
        vflipper.setInAnimation(getContext(), R.anim.push_left_in);
        // 设置View渐出的动画
        vflipper.setOutAnimation(getContext(), R.anim.push_left_out);
    }

    //将图片依次右滑动
    private void toRight() {
        // 设置View渐入的动画
        vflipper.setInAnimation(getContext(), R.anim.push_right_in);
        // 设置View渐出的动画
        vflipper.setOutAnimation(getContext(), R.anim.push_right_out);
    }

    //屏幕手势监听器
    class flipperOnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Other actions such as MOVE fall through unhandled, but they are still consumed
            // because the method returns true.
            switch (event.getAction()) {         //手势开始操作
                case MotionEvent.ACTION_DOWN:
                    // Truncated to whole pixels before the comparison on ACTION_UP.
                    start = (int) event.getX();
                    // Stops the enclosing ScrollView from intercepting the gesture, so horizontal
                    // swipes reach the flipper.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:      //手势放下操作
                    // A movement of more than 10 pixels counts as a swipe. Example: down at 300
                    // and up at 250 gives 50, so showNext runs; up at 305 is within 10 in both
                    // directions and counts as a tap.
                    if (start - event.getX() > 10) {//左滑
                        vflipper.showNext();
                    } else if (event.getX() - start > 10) {//右滑
                        vflipper.showPrevious();
                    } else {
                        // A tap opens a page only when server banner data exists and the device is
                        // online; with bundled images nothing happens.
                        if (bannnerResponseBean != null && bannnerResponseBean.getList() != null && bannnerResponseBean.getList().size() > 0 && isNetworkConnected()) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", "详情");
                            // Uses the highlighted dot index, which the animation listener keeps
                            // in step with the displayed child.
                            intent.putExtra("url", bannnerResponseBean.getList().get(preSelImgIndex).getUrl());
                            startActivity(intent);
                        }
                    }
                    break;
            }
            // Consumes every touch, so the flipper's own click handling never sees these events.
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts automatic flipping after onStop has stopped it.
        vflipper.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the timer while the fragment is not visible.
        vflipper.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request in this fragment, since each one is tagged with this.
        OkHttpUtils.getInstance().cancelTag(this);// 取消本页发起的请求
        destroyLocation();
        // Unbinds last, after requests are cancelled and location is torn down, so the bound views
        // are released only after those sources of callbacks are cleared.
        unbinder.unbind();
    }

    /**
     * Called once per fix because the option requests a single location; it stops the client,
     * saves the result and then loads the lower list.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                // 解析定位结果
                StringBuffer sb = new StringBuffer();
                // Error code 0 is success; the text built here only feeds the log line below.
                if (loc.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");

                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");
                } else {
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                // The quality report is appended for both success and failure.
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(loc.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS状态：").append(getGPSStatusString(loc.getLocationQualityReport().getGPSStatus())).append("\n");
                sb.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("****************").append("\n");

                //解析定位结果，
                String result = sb.toString();
                // Stops the client before saving the result, even though the option already asks
                // for one fix.
                stopLocation();
                LogUtil.e("result=" + result);
                // Saved even when the fix failed, so the stored bean may hold empty place names
                // and zero coordinates; initOil then uses the fallback search centre for a zero
                // coordinate.
                UtilBean bean = new UtilBean();
                bean.setProvince(loc.getProvince());
                bean.setCity(loc.getCity());
                bean.setDistrict(loc.getDistrict());
                bean.setLat(loc.getLatitude());
                bean.setLon(loc.getLongitude());
                // The bean goes through LoginHelper instead of the field, and initOil reads it
                // back from there.
                LoginHelper.getInstance().setUtilBean(bean);
            } else {
                stopLocation();
                LogUtil.e("result=" + "   定位失败，loc is null");
            }
            // Runs in every branch, including a null location, so the lower list always gets
            // loaded.
            initOil();
        }
    };

    /**
     * Maps a quality report GPS status to a readable message for the location log.
     */
    private String getGPSStatusString(int statusCode) {
        // Status codes that match no case return this empty string.
        String str = "";
        switch (statusCode) {
            case AMapLocationQualityReport.GPS_STATUS_OK:
                str = "GPS状态正常";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER:
                str = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case AMapLocationQualityReport.GPS_STATUS_OFF:
                str = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case AMapLocationQualityReport.GPS_STATUS_MODE_SAVING:
                str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION:
                str = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return str;
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        // The option is kept in a field because startLocation applies it again before starting.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // The result arrives asynchronously in locationListener.
        startLocation();
    }

    private AMapLocationClientOption getDefaultOption(){
        // High accuracy mode without GPS priority, a 30000 ms network timeout, address lookup and
        // a single fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        // A single fix means the listener fires once per start.
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // A static setter, so the HTTP protocol choice applies to every location client in the
        // process, not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * 开始定位
     *
     */
    private void startLocation(){
        // Applies the option again so the client starts with the current settings.
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     *
     */
    private void stopLocation(){
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation(){
        // The client exists only when initLocation ran, which is not the case when a province was
        // already stored.
        if (null != locationClient) {
            locationClient.onDestroy();
            // Cleared so that a second destroy call does nothing.
            locationClient = null;
            locationOption = null;
        }
    }
}
