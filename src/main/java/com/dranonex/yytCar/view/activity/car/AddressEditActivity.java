/*
 * Lets the user pick a province, city and district, type a detailed address, and returns the
 * chosen location with coordinates to the caller as an AddressResponseBean.ListBean under the
 * "extra" key. Typing runs an AMap POI search within the chosen city and lists the hits; tapping a
 * hit builds the result from that POI and finishes. The title bar's confirm text instead geocodes
 * the picked region plus the typed text. The geocode listener set in onCreate then builds the
 * result from the picked region, the typed text and the first match's coordinates. The region
 * fields are written only by the region dialog, and both search paths need a province first.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.PoiListAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AddressResponseBean;
import com.dranonex.yytCar.util.AMapUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.UIUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.LimitClearEditText;
import com.dranonex.yytCar.widget.dialog.AddressChooseDialog;

import java.util.ArrayList;
import java.util.List;

public class AddressEditActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener,
        TextWatcher, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.cti_address_choose)
    CommonTextItem ctiAddressChoose;
    @BindView(R.id.lcet_address)
    LimitClearEditText lcetAddress;
    @BindView(R.id.lv_adderss)
    ListView lvAdderss;

    private PoiListAdapter mpoiadapter;
    private GeocodeSearch geocoderSearch;

    /**
     * Set together by the region dialog's confirm callback. An empty province blocks both the POI
     * search in onTextChanged and the confirm action.
     */
    private String chooseProvince, chooseCity, chooseDistrict;


    /**
     * Title-bar text view, found by id outside the bound fields and turned into the confirm
     * button. Its clicks reach onViewClicked through the tv_right binding.
     */
    private TextView tvRight;
    /**
     * Result handed back to the caller; it is rebuilt from scratch on each pick rather than
     * updated.
     */
    private AddressResponseBean.ListBean bean;
    /**
     * Set only by this activity's own onGeocodeSearched.
     */
    private LatLonPoint latLonPoint;
    // 0 无内容| 1 未输入具体地址| 2 输入了具体地址
    private int cutStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address_activity);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("地址选择");
        initData();
        initListener();
        tvRight = UIUtil.findViewById(this, R.id.tv_right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");

        // Registered after initData has attached the activity itself. This handler builds the
        // result from a confirm-button geocode.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Only rCode 1000 is treated as success. Any other code, or an empty match list,
                // asks the user to re-enter the address.
                if (rCode == 1000) {
                    LogUtil.e("------0-result-", geocodeResult + "");
                    LogUtil.e("------1-result-", geocodeResult.
                            getGeocodeAddressList() + "");
                    LogUtil.e("------2-result-", geocodeResult.
                            getGeocodeAddressList().size() + "");
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                            && geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first match is used.
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        if (address != null) {
                            LogUtil.e("-------反查---",
                                    "经纬度值:" + address.getLatLonPoint()
                                            + "\n位置描述:" + address.getFormatAddress() +
                                            "\n详细" + address.getProvince() +
                                            address.getCity() + address.getDistrict());
                            bean = new AddressResponseBean.ListBean();
                            // Province, city and district come from the dialog selection rather
                            // than the geocoder, and the address is the typed text alone. Only
                            // latitude and longitude are taken from the match, stored as strings.
                            bean.setProvince(chooseProvince);
                            bean.setCity(chooseCity);
                            bean.setArea(chooseDistrict);
                            bean.setAddress(lcetAddress.getText().toString().intern());
                            bean.setLatitude(address.getLatLonPoint().getLatitude() + "");
                            bean.setLongitude(address.getLatLonPoint().getLongitude() + "");

                            setResult(RESULT_OK, new Intent().putExtra("extra", bean));
                            finish();
                        } else {
                            LogUtil.e("--------没有位置", "-没位置");
                        }
                    } else {
                        ToastUtil.showToast(AddressEditActivity.this, "未检索到结果,请重新填写地址");
                    }
                } else {
                    ToastUtil.showToast(AddressEditActivity.this, "未检索到结果,请重新填写地址");
                }
            }
        });
    }

    private void initListener() {
        lcetAddress.setOnItemClickListener(new LimitClearEditText.
                OnItemClickListener() {

            @Override
            public void click(View view, int flag) {
                // The clear action empties the field; onTextChanged starts no search on blank
                // text.
                lcetAddress.setText("");
            }
        });
    }

    private void initData() {
        // The watcher is attached to the inner EditText, so every edit goes through onTextChanged.
        lcetAddress.getmET().addTextChangedListener(this);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed text is searched only when it is non-blank and a province has been picked. For
        // example, typing before choosing a region does nothing, and each later keystroke starts a
        // new search.
        String newText = s.toString().trim();
        if (!AMapUtil.IsEmptyOrNullString(newText) && !TextUtils.isEmpty(chooseProvince)) {
            poi_Search(newText);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        String addressName;
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                    && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                if (address != null) {
                    addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                            + address.getFormatAddress();

                    latLonPoint = address.getLatLonPoint();
                    ToastUtil.showToast(this, addressName);
                }
            }
        } else {
            ToastUtil.showToast(this, "未检索到结果,请重新填写地址");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    private void poi_Search(String s) {
        // Keyword search with no category filter, limited to chooseCity. Only the first page of up
        // to 10 results is requested, sub-POIs included, and results arrive asynchronously in
        // onPoiSearched.
        PoiSearch.Query query = new PoiSearch.Query(s, "", chooseCity);
        query.requireSubPois(true);
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);//初始化poisearch对象
        poiSearch.setOnPoiSearchListener(this);//设置回调数据的监听器
        poiSearch.searchPOIAsyn();//开始搜索
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null) {
                final List<PoiItem> poiItems = result.getPois();
                // Each result set replaces both the adapter and the item listener, so the listener
                // indexes the same list that is on screen.
                mpoiadapter = new PoiListAdapter(this, poiItems);
                lvAdderss.setAdapter(mpoiadapter);
                poiItems.size();
                lvAdderss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        PoiItem item = poiItems.get(position);

                        bean = new AddressResponseBean.ListBean();
                        bean.setProvince(item.getProvinceName());
                        bean.setCity(item.getCityName());
                        bean.setArea(item.getAdName());

                        // The stored address joins the POI's snippet and title. Province, city and
                        // area come from the POI rather than the dialog selection.
                        bean.setAddress(item.getSnippet() + item.getTitle());

                        bean.setLatitude(item.getLatLonPoint().getLatitude() + "");
                        bean.setLongitude(item.getLatLonPoint().getLongitude() + "");

                        LogUtil.e("--------onitemclick-", bean.getProvince());
                        LogUtil.e("--------onitemclick-", bean.getCity());
                        LogUtil.e("--------onitemclick-", bean.getArea());
                        LogUtil.e("--------onitemclick-", bean.getAddress());

                        setResult(RESULT_OK, new Intent().putExtra("extra", bean));
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        if (rCode == 1000) {

            final List<PoiItem> poiItems = new ArrayList<>();
            poiItems.add(poiItem);
            mpoiadapter = new PoiListAdapter(this, poiItems);
            lvAdderss.setAdapter(mpoiadapter);
            lvAdderss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PoiItem item = poiItems.get(position);

                    bean = new AddressResponseBean.ListBean();
                    bean.setProvince(item.getProvinceName());
                    bean.setCity(item.getCityName());
                    bean.setArea(item.getAdName());

                    bean.setAddress(item.getSnippet() + item.getTitle());

                    bean.setLatitude(item.getLatLonPoint().getLatitude() + "");
                    bean.setLongitude(item.getLatLonPoint().getLongitude() + "");

                    setResult(RESULT_OK, new Intent().putExtra("extra", bean));
                    finish();
                }
            });
        }
    }

    @OnClick({R.id.cti_address_choose, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cti_address_choose:
                new AddressChooseDialog
                        .Builder(this)
                        .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                            @Override
                            public void click(DialogInterface dialog, String province, String city, String district) {
                                chooseProvince = province;
                                chooseCity = city;
                                chooseDistrict = district;

                                // A city containing that suffix is stripped of it before use as
                                // the POI search city and in later geocode strings.
                                if (chooseCity.contains("地区")) {
                                    chooseCity = chooseCity.replaceAll("地区", "");
                                }

                                // The label uses the unstripped city and drops it when it equals
                                // the province. For example, province "A", city "A", district "B"
                                // shows "AB", while city "C" would show "ACB".
                                ctiAddressChoose.setmRight(province +
                                        (province.equals(city) ? "" : city) + district);
                                // A new region reruns the search for any text already typed, so
                                // the list follows the new city.
                                if (!TextUtils.isEmpty(lcetAddress.getText().toString().trim())) {
                                    poi_Search(lcetAddress.getText().toString().trim());
                                }
                                dialog.dismiss();
                            }
                        }).oncreate(0).show();
                break;
            case R.id.tv_right:
                // Confirm needs a region. With no detail text it geocodes the district within the
                // city; otherwise it geocodes the joined province, city, district and text within
                // the joined region.
                if (TextUtils.isEmpty(chooseProvince)) {
                    cutStatus = 0;
                    ToastUtil.showToast(this, "请选择省市区");
                } else if (lcetAddress.getText().toString().trim().equals("")) {
                    cutStatus = 1;
                    getLatLon(chooseDistrict, chooseCity);
                    LogUtil.e("----null 地址", "------null");
                } else {
                    cutStatus = 2;
                    getLatLon(chooseProvince + chooseCity + chooseDistrict +
                            lcetAddress.getText().toString().intern(),
                            chooseProvince + chooseCity + chooseDistrict);
                }
                break;
        }
    }

    private void getLatLon(String name, String city) {
        // The second argument narrows the geocode to that area; the result arrives through the
        // registered geocode listener.
        GeocodeQuery geocodeQuery = new GeocodeQuery(name, city);
        geocoderSearch.getFromLocationNameAsyn(geocodeQuery);

    }

}
