/*
 * Estimates a freight price range per ton between two places the user picks from address dialogs.
 * Each pick is turned into coordinates by an asynchronous AMap geocode query, and the isStart flag
 * set at pick time decides whether the answer fills the start or the end point. A failed lookup
 * clears that side, and an empty result is retried once with the city name alone. The calculate
 * button checks both points and the optional extra amount and hands the coordinates to
 * FreightCalculationResultActivity. A distance-search callback turns a distance into a per-ton
 * price range for the chosen goods type.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.dialog.AddressChooseDialog;

import java.text.DecimalFormat;

/**
 * <p>Description:运费测算 </p>
 */
public class FreightCalculationActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, DistanceSearch.OnDistanceSearchListener {
    @BindView(R.id.cti_start)
    CommonTextItem ctiStart;
    @BindView(R.id.cti_end)
    CommonTextItem ctiEnd;
    @BindView(R.id.cs_type)
    CommonSpinner csType;
    @BindView(R.id.bt_cal)
    Button btCal;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.rb_special)
    RadioButton rbSpecial;
    @BindView(R.id.rg_choose)
    RadioGroup rgChoose;
    @BindView(R.id.et_money_extra)
    EditText etMoneyExtra;
    private GeocodeSearch geocoderSearch;
    /**
     * Goods type from the radio group: 0 for rb_normal, 1 for rb_special; it starts at 0, so the
     * normal range applies until the user changes it.
     */
    private int type;
    /**
     * Start and end points stay null until a geocode succeeds for that side, and are reset to null
     * when it fails.
     */
    private LatLonPoint sPoint;
    private LatLonPoint ePoint;
    /**
     * Set by each address pick before its query starts, so the geocode callback knows which side
     * to fill.
     */
    private boolean isStart;
    private DistanceSearch distanceSearch;
    /**
     * Extra amount passed on to the result screen; it is only overwritten when the input field
     * holds text.
     */
    private int extraMoney = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freight_calculation);
        ButterKnife.bind(this);
        initDialog(false);
        initTitleBar("运费测算");
        initLeftTv();
        initData();
        initListener();
    }

    private void initData() {
        ctiStart.setLeftTextColor(R.color.colorBlack);
        ctiEnd.setLeftTextColor(R.color.colorBlack);
        ctiStart.setLeftTextColor(R.color.colorBlack);
        // The spinner entries come from the danger_type string array.
        csType.setAdapters(this, R.array.danger_type);
        distanceSearch = new DistanceSearch(this);
        geocoderSearch = new GeocodeSearch(this);
        // Both searches report back to this activity through the listener methods below.
        geocoderSearch.setOnGeocodeSearchListener(this);
        distanceSearch.setDistanceSearchListener(this);
    }

    private void initListener() {
        rgChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                // Any other checked id leaves type unchanged.
                switch (id) {
                    case R.id.rb_normal:
                        type = 0;
                        break;
                    case R.id.rb_special:
                        type = 1;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.cti_start, R.id.bt_cal, R.id.cti_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cti_start:
                AddressChooseDialog.Builder builder = new AddressChooseDialog.Builder(this)
                        .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {

                            @Override
                            public void click(DialogInterface dialog, String shengName, String shiName, final String quName) {
                                isStart = true;
                                ctiStart.setmRight(shengName + shiName + quName);
                                // The loading dialog is closed by onGeocodeSearched or
                                // geocodeFailed once the answer arrives.
                                showDialog();
                                // The district name is searched within the chosen city.
                                GeocodeQuery query = new GeocodeQuery(quName, shiName);
                                geocoderSearch.getFromLocationNameAsyn(query);
                                dialog.dismiss();
                            }
                        });
                builder.oncreate(0).show();
                break;
            case R.id.cti_end:
                AddressChooseDialog.Builder builder2 = new AddressChooseDialog.Builder(this)
                        .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {

                            @Override
                            public void click(DialogInterface dialog, String shengName, final String shiName, String quName) {
                                isStart = false;
                                ctiEnd.setmRight(shengName + shiName + quName);
                                showDialog();
                                // A district containing "其他" is replaced by the city name, so the
                                // query name equals the city; if that finds nothing the callback
                                // fails at once rather than retrying.
                                if (quName.contains("其他")) {
                                    quName = shiName;
                                }
                                GeocodeQuery query = new GeocodeQuery(quName, shiName);
                                geocoderSearch.getFromLocationNameAsyn(query);
                                dialog.dismiss();
                            }
                        });
                builder2.oncreate(0).show();
                break;
            case R.id.bt_cal:
                cal();
                break;
        }
    }

    /**
     * Checks the inputs in order: extra amount, then that both places are picked, then that both
     * were geocoded, and each failed check shows a toast and stops before any screen is opened.
     */
    private void cal() {
        if (!TextUtils.isEmpty(etMoneyExtra.getText().toString().trim())) {
            try {
                // Integer.valueOf accepts only whole numbers, so "12.5" shows the format toast and
                // nothing is launched; an empty field keeps the previous value, 0 at first.
                extraMoney = Integer.valueOf(etMoneyExtra.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.showToast(this, "金额格式不正确");
                return;
            }
        }

        if (sPoint == null) {
            ToastUtil.showToast(this, "请先选择出发地");
            return;
        }

        if (ePoint == null) {
            ToastUtil.showToast(this, "请先选择目的地");
            return;
        }

        // A zero latitude or longitude is treated as a failed lookup for that place.
        if (sPoint.getLatitude() == 0 || sPoint.getLongitude() == 0) {
            ToastUtil.showToast(this, "出发地解析失败，请重新选择出发地");
            return;
        }

        if (sPoint.getLatitude() == 0 || sPoint.getLongitude() == 0) {
            ToastUtil.showToast(this, "出发地解析失败，请重新选择出发地");
            return;
        }

        if (ePoint.getLatitude() == 0 || ePoint.getLongitude() == 0) {
            ToastUtil.showToast(this, "目的地解析失败，请重新选择目的地");
            return;
        }

        // Coordinates travel as doubles under slat, slon, elat and elon, with the extra amount as
        // an int.
        Intent intent = new Intent(this, FreightCalculationResultActivity.class);
        intent.putExtra("slat", sPoint.getLatitude());
        intent.putExtra("slon", sPoint.getLongitude());
        intent.putExtra("elat", ePoint.getLatitude());
        intent.putExtra("elon", ePoint.getLongitude());
        intent.putExtra("extraMoney", extraMoney);
        startActivity(intent);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only rCode 1000 is handled as success. Any other code clears the picked address text and
        // the stored point.
        if (rCode == 1000) {
            // With at least one result, only the first address is used.
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Hidden only on this path; the other paths hide it in geocodeFailed or keep it
                // showing while the retry runs.
                hideDialog();
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                if (address != null) {
                    String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                            + address.getFormatAddress();
                    LogUtil.e(addressName);
                    if (isStart) {
                        sPoint = address.getLatLonPoint();
                    } else {
                        ePoint = address.getLatLonPoint();
                    }
                }
            } else if (TextUtils.equals(result.getGeocodeQuery().getLocationName(), result.getGeocodeQuery().getCity())) {
                geocodeFailed();
            } else {
                //再次把GeocodeQuery传回请求、不过是市区的
                GeocodeQuery query = new GeocodeQuery(result.getGeocodeQuery().getCity(), result.getGeocodeQuery().getCity());
                // For example, district "A" in city "B" finding nothing is sent again as ("B",
                // "B"); if that also finds nothing, the names match and the lookup fails.
                geocoderSearch.getFromLocationNameAsyn(query);
            }

        } else {
            geocodeFailed();
        }
    }

    // Clears the picked address text and its stored point, and tells the user.
    private void geocodeFailed() {
        hideDialog();
        if (isStart) {
            sPoint = null;
            ctiStart.setmRight("");
        } else {
            ePoint = null;
            ctiEnd.setmRight("");
        }
        ToastUtil.showToast(this, "位置信息处理失败，请重新操作");
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        // Only error code 1000 counts as success, and only the first distance result is used.
        if (errorCode == 1000) {
            DistanceItem info = distanceResult.getDistanceResults().get(0);
            // The distance is cut at its decimal point and then divided by 1000 as an int, so
            // 12345.6 becomes 12345 and then 12; anything under 1000 gives 0.
            int distance = Integer.valueOf(String.valueOf(info.getDistance()).split("\\.")[0]);
            distance = distance / 1000;
            // A successful result is shown in blue.
            tvResult.setTextColor(getResources().getColor(R.color.common_blue));
            String result = "";
            // Normal goods (type 0) range 0.2–0.5 per km, and special goods (type 1) range
            // 0.4–1.0. For example, 12 km normal gives "2.40—6.00元/吨", and 0 km
            // gives "0.00—0.00元/吨".
            if (type == 0) {
                DecimalFormat df = new DecimalFormat("0.00");
                result = df.format(distance * 0.2);
                DecimalFormat df2 = new DecimalFormat("0.00");
                result += "—" + df2.format(distance * 0.5);
                tvResult.setText(result + "元/吨");

            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                result = df.format(distance * 0.4);
                DecimalFormat df2 = new DecimalFormat("0.00");
                result += "—" + df2.format(distance * 1.0);
                tvResult.setText(result + "元/吨");
            }
        } else {
            ToastUtil.showToast(this, "距离计算失败，请重新计算");

        }
    }
}
