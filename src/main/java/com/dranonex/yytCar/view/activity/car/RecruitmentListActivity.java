/*
 * Hosts two recruitment fragment pages in a NoScrollViewPager and keeps them in step with a radio
 * group that has a top and a bottom button for each page. Page changes and radio checks both go
 * through setPage, which moves the pager and checks the pair of buttons for that page. A non-empty
 * "type" extra opens on the second page, and otherwise the first page opens. The right title
 * button opens RecruitmentAddActivity for a result unless ToolUtil.shOpenCertified returns true.
 */
package com.dranonex.yytCar.view.activity.car;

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
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.fragment.MyRecruitmentFragment;
import com.dranonex.yytCar.view.fragment.RecruitmentMessageFragment;
import com.dranonex.yytCar.widget.NestRadioGroup;
import com.dranonex.yytCar.widget.NoScrollViewPager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentListActivity extends BaseActivity {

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
    NoScrollViewPager vpContent;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private FragmentAdapter adapter;
    private String title;
    /**
     * Set from the "type" extra. Only whether it is empty matters, and that picks the starting
     * page in initData.
     */
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment);
        ButterKnife.bind(this);
        initDialog(false);
        initData();
        initLeftTv();
        addListener();
    }

    private void addListener() {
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
                // All four buttons are unchecked before setPage re-checks the selected pair,
                // because each page has two buttons and both should appear checked.
                rbGoodsTop1.setChecked(false);
                rbGoodsButtom1.setChecked(false);
                rbGoodsTop2.setChecked(false);
                rbGoodsButtom2.setChecked(false);
                switch (checkedId) {
                    case R.id.rb_goods_top1:
                    case R.id.rb_goods_buttom1:
                        setPage(0);
                        break;
                    case R.id.rb_goods_top2:
                    case R.id.rb_goods_buttom2:
                        setPage(1);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // When shOpenCertified returns true the click ends here and nothing is opened.
                if(ToolUtil.shOpenCertified(this)){
                    return;
                }
                ToolUtil.openForResult(this, 66, RecruitmentAddActivity.class);
                break;
        }
    }


    /**
     * Positions 0 and 1 map to the two fragments from setFragment. Any other position moves the
     * pager without checking a radio button.
     */
    private void setPage(int position) {
        vpContent.setCurrentItem(position);
        switch (position) {
            case 0:
                rbGoodsTop1.setChecked(true);
                rbGoodsButtom1.setChecked(true);
                break;
            case 1:
                rbGoodsTop2.setChecked(true);
                rbGoodsButtom2.setChecked(true);
                break;
        }
    }


    private void initData() {
        title = getIntent().getStringExtra("extra");
        initTitleBar("发布招聘");
        tvRight.setText("发布");
        tvRight.setTextColor(getResources().getColor(R.color.common_blue));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroundResource(R.drawable.bg_dialog_white_radius_5);
        type = getIntent().getStringExtra("type");
        // setFragment builds new instances on each call, so the constructor and setFragments
        // receive two different pairs of fragments.
        adapter = new FragmentAdapter(getSupportFragmentManager(), (ArrayList) setFragment());
        adapter.setFragments((ArrayList) setFragment());
        vpContent.setAdapter(adapter);
        // The starting page is chosen after the adapter is attached, so setCurrentItem has pages
        // to move to.
        if (!TextUtils.isEmpty(type)) {
            setPage(1);
        } else {
            setPage(0);
        }
    }


    /**
     * The order fixes the page indices: 0 is MyRecruitmentFragment and 1 is
     * RecruitmentMessageFragment.
     */
    private List<Fragment> setFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyRecruitmentFragment());
        fragments.add(new RecruitmentMessageFragment());
        return fragments;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkHttpUtils request tagged with this activity, so its callback does not run
        // after the screen is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
    }

}
