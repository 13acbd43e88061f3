/*
 * Fetches a list of companies for the user's province and city from a server, shows it in a list
 * that the search box filters by company name, and offers navigation to a tapped company. onCreate
 * loads the location bean first, and initData seeds province and city from it before getList sends
 * the request. Picking another region from the title updates those two fields and calls getList
 * again. Each successful response rebuilds responseBeans, searchBean and the adapter, which
 * searchData then filters. Requests are tagged with the activity so onDestroy can cancel them.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.WashServiceAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.UtilBean;
import com.dranonex.yytCar.bean.WashRequestBean;
import com.dranonex.yytCar.bean.WashResponseBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.dialog.AddressChooseDialog;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WashServiceActivity extends BaseActivity {

    @BindView(R.id.common_left_ll)
    LinearLayout commonLeftLl;
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_list)
    ListView elv;
    @BindView(R.id.tv_error)
    TextView tvError;

    /**
     * Last parsed server response; replaced on every successful callback.
     */
    private WashResponseBean responseBean;
    /**
     * Full unfiltered list from the latest response; null until the first response arrives, and
     * left as an empty list when the error code is not "0" or the list is empty.
     */
    private List<WashResponseBean.ListBean> responseBeans;
    /**
     * Filtered subset handed to the adapter by searchData; recreated empty on every response.
     */
    private List<WashResponseBean.ListBean> searchBean;
    /**
     * Region sent with the request; starts as the bean's values and is replaced by the address
     * dialog.
     */
    private String province;
    private String city;
    /**
     * Location info supplying the start coordinates, the request coordinates and the default
     * region.
     */
    private UtilBean bean;
    /**
     * Null until a response with a non-empty list arrives, so searchData checks it before
     * updating.
     */
    private WashServiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        tvError.setText("暂无服务");
        // Must run before the calls below, since each of them reads bean.
        bean = LoginHelper.getInstance().getUtilBean(this);
        initLeftTv();
        initTitleBar(bean.getCity());
        // Has to precede getList, which sends province and city; called the other way round, both
        // would still be null in the request.
        initData();
        getList();
        initListener();
    }

    /**
     * 数据初始化
     */
    private void initData() {
        etSearch.setHint("请输入关键字");
        Drawable drawable = getResources().getDrawable(R.mipmap.down_white);
        // Places the arrow to the right of the title text, on the view whose click opens the
        // region chooser.
        commonTitleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        province = bean.getProvince();
        city = bean.getCity();
    }


    /*
    **获取列表
     */
    private void getList() {
        // The local bean shadows the field, so the location is read through this.bean; the
        // coordinates become strings by concatenation with "".
        WashRequestBean bean = new WashRequestBean(
                PrefUtil.getString(WashServiceActivity.this, "login_phone", ""),
                this.bean.getLat() + "", this.bean.getLon() + "",
                province, city);
        // code is computed from the JSON as it stands before code is set; the body on the next
        // line is serialized again and so carries it.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils
                .postString()
                .content(GsonUtil.toJson(bean))
                .url(NetActionName.ZLGGLINFO)
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int i) throws Exception {
                        // The raw body string reaches onResponse as the Object argument.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On failure the lists and the adapter are left as they were, so an
                        // earlier result stays in the list.
                        ToastUtil.showToast(WashServiceActivity.this, "暂无服务");
                        tvError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Object o, int i) {
                        // Each response first resets both lists and detaches the adapter, so
                        // entries from a previous region never linger even if this response fails
                        // its checks.
                        responseBean = GsonUtil.parseJson(o.toString(), WashResponseBean.class);
                        responseBeans = new ArrayList<>();
                        searchBean = new ArrayList<>();
                        adapter = null;
                        elv.setAdapter(null);
                        // Only errcode "0" counts as success; other codes keep the empty lists and
                        // no adapter.
                        if (responseBean.getErrcode().equals("0")) {
                            tvError.setVisibility(View.GONE);
                            if (responseBean.getList().size() > 0) {
                                responseBeans = responseBean.getList();
                                // The adapter starts from the full list; later filtering replaces
                                // its data through updateAdapter.
                                adapter = new WashServiceAdapter(WashServiceActivity.this, responseBeans);
                                elv.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                elv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                        CustomDialog.Builder builder = new CustomDialog.Builder(WashServiceActivity.this);
                                        builder.setTitle("提示");
                                        builder.setMessage("是否导航到该公司");
                                        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // The coordinate string is split on the first comma
                                                // into two numbers, reading the item through the
                                                // list's adapter at the clicked position.
                                                double d1 = Double.valueOf(((WashResponseBean.ListBean) parent.getItemAtPosition(position)).getJingweidu().split(",")[0]);
                                                double d2 = Double.valueOf(((WashResponseBean.ListBean) parent.getItemAtPosition(position)).getJingweidu().split(",")[1]);

                                                // Example: for "116.4,39.9", d1 is 116.4 and d2 is
                                                // 39.9, so elat becomes 39.9 and elon 116.4;
                                                // "39.9,116.4" gives the same pair.
                                                double elat;
                                                double elon;

                                                // the smaller value is taken as latitude, the larger as longitude
                                                if (d1 < d2) {
                                                    elat = d1;
                                                } else {
                                                    elat = d2;
                                                }
                                                if (d1 > d2) {
                                                    elon = d1;
                                                } else {
                                                    elon = d2;
                                                }

                                                // A zero in either coordinate, as in "0,0", skips
                                                // navigation and shows a failure toast.
                                                if (elat != 0 && elon != 0) {
                                                    Intent intent = new Intent(WashServiceActivity.this, NaviActivity.class);
                                                    // The route starts at the user's stored location and
                                                    // ends at the chosen company.
                                                    intent.putExtra("slat", WashServiceActivity.this.bean.getLat());
                                                    intent.putExtra("slon", WashServiceActivity.this.bean.getLon());
                                                    intent.putExtra("elat", elat);
                                                    intent.putExtra("elon", elon);
                                                    startActivity(intent);
                                                } else {
                                                    ToastUtil.showToast(WashServiceActivity.this, "导航失败");
                                                }
                                                // The dialog closes after both outcomes.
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
                                        // Not cancelable, so only the two buttons close it.
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    }
                                });
                            } else {
                                tvError.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showToast(WashServiceActivity.this, "暂无服务");
                            tvError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick(R.id.common_title_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_tv:
                // Choosing a region stores province and city and reloads; the search text is not
                // cleared, so the reloaded list shows unfiltered until the text changes again.
                AddressChooseDialog.Builder builder = new AddressChooseDialog.Builder(this)
                        .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                            @Override
                            public void click(DialogInterface dialog, String province, String city, String district) {
                                WashServiceActivity.this.province = province;
                                WashServiceActivity.this.city = city;
                                dialog.dismiss();
                                mTitleTv.setText(city);
                                getList();
                            }
                        })
                        .oncreate(1);

                builder.show();
                break;
        }
    }


    private void initListener() {
        // Filtering runs on every text change, with no delay.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole current text, not just the changed part, so each call filters
                // from scratch.
                searchData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Rebuilds searchBean from responseBeans: an empty keyword restores every item, otherwise only
     * companies whose name contains the keyword are kept, case-sensitively (keyword "Wash" matches
     * "Auto Wash" but not "auto wash").
     */
    private void searchData(String keyword) {
        // list not loaded yet
        if (searchBean == null || responseBeans == null) {
            return;
        }
        // Cleared and refilled each time, so results from the previous keyword never accumulate.
        searchBean.clear();
        if (keyword.equals("")) {
            searchBean.addAll(responseBeans);
        } else {
            for (int i = 0; i < responseBeans.size(); i++) {
                if (responseBeans.get(i).getCompany().contains(keyword)) {
                    searchBean.add(responseBeans.get(i));
                }
            }
        }
        // With no adapter (no list loaded, or an empty one) the filtered result is kept but not
        // shown.
        if (adapter != null) {
            adapter.updateAdapter(searchBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag keeps pending callbacks from touching this activity's views after it
        // is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
