/*
 * Shows job listings on two ViewPager pages, a public list and a recommended list, switched either
 * by swiping or by either of two radio-button pairs. Both pairs map to the same two pages. setPage
 * keeps the pager, all four buttons and the right-hand search button in step, and the search
 * button appears only on page 0. Search criteria are picked in a RequestJobDialog and broadcast
 * over EventBus as one comma-joined string under the tag "carOfferList".
 */
package com.dranonex.yytCar.view.activity.driver;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.FragmentAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.fragment.CarOfferPublicFragment;
import com.dranonex.yytCar.view.fragment.CarOfferRecommendFragment;
import com.dranonex.yytCar.widget.NestRadioGroup;
import com.dranonex.yytCar.widget.dialog.RequestJobDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarOfferListActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rb_goods_top1)
    RadioButton rbGoodsTop1;
    @BindView(R.id.rb_goods_buttom1)
    RadioButton rbGoodsButtom1;
    @BindView(R.id.rb_goods_top2)
    RadioButton rbGoodsTop2;
    @BindView(R.id.rb_goods_buttom2)
    RadioButton rbGoodsButtom2;
    @BindView(R.id.rg)
    NestRadioGroup rg;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Built in initData from the two fragments returned by setFragment, in page order.
     */
    private FragmentAdapter adapter;
    /**
     * Intent extra "type". Any non-empty value opens the activity on page 1 instead of page 0.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_offer_list);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("招聘信息");
        initData();
        initListener();
    }

    private void initData() {
        tag = getIntent().getStringExtra("type");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("搜索");
        tvRight.setTextColor(getResources().getColor(R.color.common_blue));
        tvRight.setBackgroundResource(R.drawable.bg_dialog_white_radius_5);
        // setFragment builds an ArrayList, so the cast holds. Index 0 is the public page and index
        // 1 the recommended page.
        adapter = new FragmentAdapter(getSupportFragmentManager(), (ArrayList<android.support.v4.app.Fragment>) setFragment());
        adapter.setFragments((ArrayList<Fragment>) setFragment());
        vpContent.setAdapter(adapter);
        // Both page-0 buttons start checked. setPage then overwrites all four buttons for the
        // chosen start page.
        rbGoodsTop1.setChecked(true);
        rbGoodsButtom1.setChecked(true);
        // For example, a null or "" extra gives page 0, while "x" gives page 1.
        if (!TextUtils.isEmpty(tag)) {
            setPage(1);
        } else {
            setPage(0);
        }
    }

    private void initListener() {
        // Swipes route through setPage, so the buttons and the search button follow the page.
        // setPage itself changes the pager and the buttons these listeners watch, so it can be
        // re-entered from them.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rg.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // The top and bottom buttons of each pair select the same page. Any other id
                // leaves the page unchanged.
                switch (checkedId) {
                    case R.id.rb_goods_top1:
                    case R.id.rb_goods_buttom1:
                        setPage(0);
                        break;
                    case R.id.rb_goods_top2:
                    case R.id.rb_goods_buttom2:
                        setPage(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Expects 0 or 1. Any other value checks no button and hides the search button.
     */
    private void setPage(int position) {
        vpContent.setCurrentItem(position);
        rbGoodsTop1.setChecked(position == 0);
        rbGoodsButtom1.setChecked(position == 0);
        rbGoodsTop2.setChecked(position == 1);
        rbGoodsButtom2.setChecked(position == 1);
        // The search button applies only to the public page.
        tvRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                new RequestJobDialog.Builder(this).setPositiveClickListener(new RequestJobDialog.Builder.OnItemClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, String region, String lon, String lat, String location, String key) {
                        // When this check returns true, the dialog stays open and nothing is
                        // posted.
                        if (ToolUtil.shOpenCertified(CarOfferListActivity.this)) {
                            return;
                        }
                        // With an empty location, a toast is shown and the dialog is left open so
                        // a location can still be chosen.
                        if (TextUtils.isEmpty(location)) {
                            ToastUtil.showToast(CarOfferListActivity.this, "请先选择上车地点");
                        } else {
                            // Fields are joined in a fixed order. For example, region "R", lon
                            // "1.5", lat "2.5", location "L" and key "k" become "R,1.5,2.5,L,k".
                            EventBus.getDefault().post(new EventBusBean("carOfferList", region + "," + lon + "," + lat + "," + location + "," + key));
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).oncreate().show();
                break;
            default:
                break;
        }
    }

    /**
     * Each call creates new fragment instances.
     */
    private List<Fragment> setFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CarOfferPublicFragment());
        fragments.add(new CarOfferRecommendFragment());
        return fragments;
    }
}
