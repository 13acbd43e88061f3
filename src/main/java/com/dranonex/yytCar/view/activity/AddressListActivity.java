/*
 * Lists the current account's saved addresses and returns the tapped one as a Serializable "extra"
 * result. The list is kept in preferences as JSON under a key built from the login phone. Each
 * change rewrites that JSON and rebuilds the adapter through setAdapter, so display indices always
 * equal addressList indices. "添加" opens AddressEditActivity for a result, and onActivityResult
 * both saves the new address and returns it at once.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.ManageAddressAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AddressResponseBean;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.OwnerGoodsHomeBean;
import com.dranonex.yytCar.databinding.ActivityAddressManageListBinding;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.view.activity.car.AddressEditActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用地址：点选后把地址("extra")返回给发布车源；"添加"经地址选择页新增，按账号保存在本地
 */
public class AddressListActivity extends BaseActivity {
    private ActivityAddressManageListBinding binding;
    /**
     * The source of truth for this screen: row positions and the delete index both point into it.
     */
    private List<AddressResponseBean.ListBean> addressList;
    /**
     * The preferences key for this account's list, set in onCreate before the first read or write.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_manage_list);
        BaseBean bean = new BaseBean();
        // The caller passes "start" in "extra" for a departure address; any other value, or none,
        // gives the arrival title.
        bean.title.set("start".equals(getIntent().getStringExtra("extra")) ? "出发地址" : "到达地址");
        binding.setBasebean(bean);
        initLeftTv();
        binding.title.tvRight.setText("添加");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    // Request code 0 is not checked in onActivityResult, which handles any data
                    // that comes back.
                    openForResult(AddressEditActivity.class, 0);
                }
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 列表项的地址文字会拦下点击，这里交给整行；侧滑"删除"删除该地址
        binding.rvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                // Listeners are set again each time a row is attached, so they always capture the
                // row view that is attached now.
                view.findViewById(R.id.tv_manage_address_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.performClick();
                    }
                });
                view.findViewById(R.id.bt_click1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The int cast selects List.remove(int index) rather than remove(Object),
                        // and the row's tag is used as that index. The JSON is then rewritten and
                        // the adapter rebuilt from the shorter list.
                        addressList.remove((int) view.getTag());
                        PrefUtil.putString(AddressListActivity.this, key, GsonUtil.toJson(addressList));
                        setAdapter();
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });

        // Keying by the login phone gives each account its own address list.
        key = "address_" + PrefUtil.getString(this, "login_phone", "");
        // Defaults to "[]" so that a first visit has an empty JSON array to parse.
        addressList = GsonUtil.parseJson(PrefUtil.getString(this, key, "[]"), new TypeToken<List<AddressResponseBean.ListBean>>() {
        }.getType());
        setAdapter();
    }

    private void setAdapter() {
        List<OwnerGoodsHomeBean> list = new ArrayList<>();
        for (int i = 0; i < addressList.size(); i++) {
            AddressResponseBean.ListBean address = addressList.get(i);
            // Each display row carries its index i and the province, city, area and street joined
            // with no separator.
            list.add(new OwnerGoodsHomeBean(i, address.getProvince() + address.getCity() + address.getArea() + address.getAddress(), 0));
        }
        ManageAddressAdapter adapter = new ManageAddressAdapter(list);
        adapter.setOnItemClickListener(new ManageAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes addressList directly, which holds because setAdapter built the
                // rows in the same order.
                back(addressList.get(position));
            }
        });
        binding.setAdapter(adapter);
    }

    private void back(AddressResponseBean.ListBean address) {
        // The whole bean goes back under "extra", so ListBean has to be Serializable, as the cast
        // in onActivityResult also needs.
        setResult(RESULT_OK, new Intent().putExtra("extra", address));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned Intent, nothing is added and this screen stays open.
        if (data == null) {
            return;
        }
        //新增的地址保存后直接使用
        AddressResponseBean.ListBean address = (AddressResponseBean.ListBean) data.getSerializableExtra("extra");
        // Inserted at index 0 so that the newest address is at the top of the list next time.
        addressList.add(0, address);
        PrefUtil.putString(this, key, GsonUtil.toJson(addressList));
        back(address);
    }
}
