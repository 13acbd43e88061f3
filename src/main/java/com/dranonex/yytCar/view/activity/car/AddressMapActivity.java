/*
 * Map picker that returns an AddressResponseBean.ListBean as the "extra" result. A one-shot AMap
 * location fix or a tap on the map sets the chosen point and moves a single marker, and the region
 * dialog sets province, city and district. The title bar's right text acts as confirm and will not
 * finish until both a point and a province exist. It then packs the point, region and typed detail
 * address into the result. MapView lifecycle calls are passed on from the activity's own, and the
 * location client is destroyed along with it.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AddressResponseBean;
import com.dranonex.yytCar.util.UIUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.dialog.AddressChooseDialog;

/**
 * 地图选点：定位到当前位置，点击地图改变位置，选择省市区后返回地址（"extra" 为 "start" 或 "end"）
 */
public class AddressMapActivity extends BaseActivity implements AMapLocationListener {

    private MapView mMapView;
    private AMap aMap;
    private Marker marker;
    private AMapLocationClient mlocationClient;
    private TextView tvLatLon;
    private CommonTextItem ctiRegion;
    private EditText etAddress;
    // 所选位置（定位或点击地图）
    private LatLng chosen;
    /**
     * province, city and district are set only by the region dialog; confirm checks province alone
     * and takes city and district as the dialog supplied them.
     */
    private String province;
    private String city;
    private String district;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_map);
        initLeftTv();
        // Any "extra" other than "start", including a missing one, gives the destination title.
        initTitleBar("start".equals(getIntent().getStringExtra("extra")) ? "出发地位置" : "到达地位置");
        mRightTv.setText("确定");
        mRightTv.setVisibility(View.VISIBLE);
        tvLatLon = UIUtil.findViewById(this, R.id.tv_map_latlon);
        ctiRegion = UIUtil.findViewById(this, R.id.cti_map_region);
        etAddress = UIUtil.findViewById(this, R.id.et_map_address);
        mMapView = UIUtil.findViewById(this, R.id.map);
        // The MapView must get onCreate with the saved state before its map is obtained and used.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                moveTo(latLng);
            }
        });
        initListener();
        initLocation();
    }

    private void initListener() {
        ctiRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AddressChooseDialog.Builder(AddressMapActivity.this)
                        .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                            @Override
                            public void click(DialogInterface dialog, String p, String c, String d) {
                                province = p;
                                city = c;
                                district = d;
                                // The city is left out of the label when it equals the province,
                                // so p "北京", c "北京", d "朝阳区" shows 北京朝阳区 rather than 北京北京朝阳区.
                                ctiRegion.setmRight(p + (p.equals(c) ? "" : c) + d);
                                dialog.dismiss();
                            }
                        }).oncreate(0).show();
            }
        });
        mRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, so a missing point is reported before a missing region.
                if (chosen == null) {
                    taost("请点击地图选择位置");
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    taost("请选择省市区");
                    return;
                }
                AddressResponseBean.ListBean bean = new AddressResponseBean.ListBean();
                bean.setProvince(province);
                bean.setCity(city);
                bean.setArea(district);
                bean.setAddress(etAddress.getText().toString().trim());
                // Coordinates become strings by concatenation, so they carry Java's default double
                // formatting rather than the six decimals shown in tvLatLon.
                bean.setLatitude(chosen.latitude + "");
                bean.setLongitude(chosen.longitude + "");
                setResult(RESULT_OK, new Intent().putExtra("extra", bean));
                finish();
            }
        });
    }

    // 单次定位，定位成功后移到当前位置
    private void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Once mode delivers a single fix, so the map recentres on the device position at most
        // once.
        option.setOnceLocation(true);
        mlocationClient.setLocationOption(option);
        mlocationClient.setLocationListener(this);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means success; a null location is ignored without any message.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            if (chosen == null) {
                moveTo(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
            }
        } else if (amapLocation != null) {
            taost("定位失败，请点击地图选择位置");
        }
    }

    private void moveTo(LatLng latLng) {
        chosen = latLng;
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // Only one marker is ever added; later points move it instead of adding another.
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(latLng));
        } else {
            marker.setPosition(latLng);
        }
        // Longitude is printed before latitude, each rounded to six decimals, for example
        // 116.3971284 shows as 116.397128.
        tvLatLon.setText(String.format("经度：%.6f  纬度：%.6f", latLng.longitude, latLng.latitude));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Releases the location client created in initLocation together with the map.
        mlocationClient.onDestroy();
    }
}
