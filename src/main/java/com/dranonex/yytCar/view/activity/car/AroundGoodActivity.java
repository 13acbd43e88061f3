/*
 * Shows nearby freight listings both as map markers and as a list. On creation it reads a stored
 * position, sets up the map's location layer and shows a loading dialog. The map then activates
 * this class as its location source, and the first successful fix stores coordinates in slat/slon
 * and calls filter. filter posts a signed query, turns valid result coordinates into latLngs, and
 * initAdapter fills the list, places one marker per point and fits the camera. The filter dialog
 * replaces the stored criteria and reruns the same query, and an EventBus event can ask the user
 * to log in and close the screen.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.AroundGoodAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.FilterRequestBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.dranonex.yytCar.widget.dialog.FilterDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the map's location source and as the listener of its own AMapLocationClient, so fixes
 * arrive in onLocationChanged; the OnMyLocationChangeListener callback is left empty.
 */
public class AroundGoodActivity extends BaseActivity implements LocationSource,
        AMap.OnMyLocationChangeListener,
        AMapLocationListener {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.lv_list)
    ListView lvList;
    private AMap aMap;
    private NearGoodsResponseBean responseBean;
    /**
     * Query latitude and longitude are kept as strings and may come from the stored profile, a
     * location fix or the filter dialog; an empty string means the request is sent without a
     * position.
     */
    private String slat = "";
    private String slon = "";
    private String type = "";//货运车型
    private String time = "";//更新时间
    /**
     * Default rank sent with every query until the filter dialog returns another value.
     */
    private String rank = "100";
    private FilterDialog dialog;
    private String province;//筛选省份
    private String city;//筛选城市
    /**
     * Display positions from the last successful query, rebuilt in parseNetworkResponse; it can
     * hold fewer entries than the list because invalid coordinates are skipped.
     */
    private List<LatLng> latLngs;
    private AroundGoodAdapter adapter;
    private LatLonPoint latLonPoint; // 当前定位地址
    /**
     * Replaced with a new list in onResponse before initAdapter appends to it, so markers from
     * earlier queries are not added again.
     */
    private ArrayList<MarkerOptions> markerOptionsList;
    private LatLonPoint currectLatLon;//当前位置点
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_good);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("附近货源");
        initData(savedInstanceState);

        // Seeds the query position from the stored profile so the filter dialog can offer it
        // before a fix arrives; a zero latitude only triggers a toast.
        slat = "" + LoginHelper.getInstance().getUtilBean(this).getLat();
        slon = "" + LoginHelper.getInstance().getUtilBean(this).getLon();
        if (Double.valueOf(slat) == 0) {
            ToastUtil.showToast(this, "手机定位未授权！");
        }
        initLocation();
        // The loading dialog stays up until a request finishes; onError, onResponse and
        // initAdapter hide it.
        showDialog();
    }

    private void initData(Bundle savedInstanceState) {
        latLngs = new ArrayList<>();
        markerOptionsList = new ArrayList<>();
        // The MapView must receive onCreate before getMap is used below.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mRightTv.setText("筛选");
        tvRight.setTextColor(getResources().getColor(R.color.colorGray));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroundResource(R.drawable.bg_dialog_white_radius_5);
    }

    /**
     * 将显示区域调整到合适大小
     *
     * @param latLngs
     */
    private void zoomToPosition(List<LatLng> latLngs) {
        // Does nothing for a null or empty list, so the camera keeps its position when there are
        // no results.
        if (latLngs != null && latLngs.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < latLngs.size(); i++) {
                builder.include(latLngs.get(i));
            }
            // Fits every point inside the view with 40 pixels of padding; a single point gives
            // bounds of just that point.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 40));
        }
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // The dialog gets the current position only when a nonzero latitude is known, otherwise
        // null.
        if (!TextUtils.isEmpty(slat) && Double.valueOf(slat) != 0) {
            latLonPoint = new LatLonPoint(Double.parseDouble(slat), Double.parseDouble(slon));
        } else {
            latLonPoint = null;
        }
        dialog = new FilterDialog.Builder(this, province, city, "", "", rank, latLonPoint, type, time)
                .setConfirmClickListener(new FilterDialog.Builder.OnItemClickListener() {
                    @Override
                    public void click(DialogInterface dia, String Province, String City, String CurrectProvice, String CurrectCity, String Rank, String Type, LatLonPoint latLonPointStart, LatLonPoint latLonPointEnd, String Time) {
                        // Markers are removed before the new query, so old ones do not remain if
                        // the request fails.
                        aMap.clear();
                        dia.dismiss();
                        province = Province;
                        city = City;
                        rank = Rank;
                        type = Type;
                        time = Time;
                        // An empty province clears the position, so the next request carries no
                        // coordinates; otherwise the dialog's start point becomes the query centre
                        // and the camera moves there.
                        if (TextUtils.isEmpty(province)) {
                            slat = "";
                            slon = "";
                        } else {
                            slat = "" + latLonPointStart.getLatitude();
                            slon = "" + latLonPointStart.getLongitude();
                        }
                        if (!TextUtils.isEmpty(slat)) {
                            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(slat), Double.parseDouble(slon))));
                        }
                        filter();
                    }
                }).onCreate(0);
        dialog.show();

    }

    private void initLocation() {

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(10000);
        myLocationStyle.showMyLocation(true);
        // With this object as location source, the map calls activate once the location layer is
        // enabled below and calls deactivate when it stops.
        aMap.setLocationSource(this);
        aMap.setTrafficEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // The client is built only once per activation; deactivate nulls it so the next activate
        // creates a new one.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    /**
     * 当定位点发生变化时，会回调这个方法
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                // Location stops after the first good fix, so each activation runs one automatic
                // query; later queries come only from the filter dialog.
                mlocationClient.stopLocation();
                mListener.onLocationChanged(amapLocation);
                currectLatLon = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                // Zooms to the previous query's points; the new results are zoomed again in
                // initAdapter.
                zoomToPosition(latLngs);
                slat = "" + currectLatLon.getLatitude();
                slon = "" + currectLatLon.getLongitude();
                filter();
            } else {
                // On a failed fix the error is only logged and no query is sent.
                LogUtil.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": "
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 附近货源接口
     */
    private void filter() {
        // The hash covers the JSON without the code field, because code is set only afterwards;
        // setting it first would change the hashed text, and the body sent is those fields plus
        // the hash.
        FilterRequestBean bean = new FilterRequestBean(slat, slon, rank, type);
        String code = MD5Util.encrypt(GsonUtil.toJson(bean));
        bean.setCode(code);
        OkHttpUtils.postString().url(NetActionName.PPHWFB)
                .content(GsonUtil.toJson(bean)).tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The result goes into the responseBean field, which onResponse reads
                        // again.
                        responseBean = GsonUtil.parseJson(response.body().string(), NearGoodsResponseBean.class);
                        if (responseBean.getErrcode().equals("0")) {
                            latLngs = new ArrayList<>();
                            for (int i = 0; i < responseBean.getList().size(); i++) {
                                String lat = responseBean.getList().get(i).getLatitude();
                                String lon = responseBean.getList().get(i).getLongitude();
                                // A point is kept only if both strings are non-empty and nonzero
                                // and the longitude is not smaller than the latitude; dropped
                                // points still show in the list, just not on the map.
                                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon) && Double.valueOf(lat) != 0 && Double.valueOf(lon) != 0 && !(Double.valueOf(lon) < Double.valueOf(lat))) {
                                    // 用随机数替换坐标末两位
                                    String latT = lat.substring(0, lat.length() - 2) + (int) ((Math.random() * 9 + 1) * 10);
                                    String lonT = lon.substring(0, lon.length() - 2) + (int) ((Math.random() * 9 + 1) * 10);
                                    latLngs.add(new LatLng(Double.valueOf(latT), Double.valueOf(lonT)));
                                }
                            }
                        }
                        return responseBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                        ToastUtil.showToast(AroundGoodActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        hideDialog();
                        // A non-zero errcode shows the server message and the empty state instead
                        // of the list.
                        if (responseBean.getErrcode().equals("0")) {
                            // The map cache is cleared and the map reloaded before the new markers
                            // are placed.
                            aMap.removecache();
                            aMap.clear();
                            aMap.reloadMap();
                            markerOptionsList = new ArrayList<>();
                            responseBean = (NearGoodsResponseBean) response;
                            initAdapter(responseBean);
                        } else {
                            tvError.setVisibility(View.VISIBLE);
                            lvList.setVisibility(View.GONE);
                            ToastUtil.showToast(AroundGoodActivity.this, responseBean.getMsg());
                        }
                    }
                });
    }

    private void initAdapter(NearGoodsResponseBean responseBean) {
        hideDialog();
        List<NearGoodsResponseBean.ListBean> list = responseBean.getList();
        // A missing or empty list shows the error text and wipes the map.
        if (list == null || responseBean.getList().size() <= 0) {
            tvError.setVisibility(View.VISIBLE);
            lvList.setVisibility(View.GONE);
            aMap.clear();
            aMap.removecache();
            aMap.reloadMap();
        } else {
            tvError.setVisibility(View.GONE);
            lvList.setVisibility(View.VISIBLE);
            // The adapter is created on the first non-empty result; later results go through
            // updateAdapter, so the ListView keeps the same adapter.
            if (adapter == null) {
                adapter = new AroundGoodAdapter(this, responseBean);
                lvList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.updateAdapter(responseBean);
            }
            // Markers come from latLngs, not from the list, so only filtered and shifted points
            // appear.
            for (int i = 0; i < latLngs.size(); i++) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLngs.get(i));
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.goods_icon));
                markerOptions.setFlat(true);
                markerOptionsList.add(markerOptions);
            }
            aMap.addMarkers(markerOptionsList, true);
            zoomToPosition(latLngs);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is saved with the activity's bundle and restored through
        // mMapView.onCreate in initData.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 刷新界面
     *
     * @param eventBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean eventBusBean) {
        // Only a "finish" event whose content contains "activity" opens the prompt; other events
        // are ignored.
        if (eventBusBean.getState().equals("finish") && eventBusBean.getContent().contains("activity")) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("请先进行登录");
            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Returns result code 999 with extra "extra" set to "intent" to the starting
                    // activity before finishing.
                    setResult(999, new Intent().putExtra("extra", "intent"));
                    finish();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            CustomDialog dialog = builder.create();
            // Not cancelable, so the user must pick one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws when the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mMapView.onDestroy();
        mMapView = null;
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        // Cancels requests tagged with this activity in filter, so their callbacks do not reach
        // destroyed views.
        OkHttpUtils.getInstance().cancelTag(this);
    }

}
