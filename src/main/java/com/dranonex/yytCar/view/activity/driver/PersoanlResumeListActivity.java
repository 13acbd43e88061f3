/*
 * Shows two pages in a ViewPager, a resume list at index 0 and an offer list at index 1, with two
 * rows of radio buttons (a top and a bottom pair per page) that follow whichever page is shown.
 * The pager's page listener and the radio group's listener both go through setPage, so swiping and
 * tapping leave the pager and all four buttons in the same state. The "type" intent extra picks
 * the starting page. The right title button opens the add screen, and EventBus "refresh" messages
 * or a returned result intent can hide or show it. The screen is registered with EventBus from
 * onStart until onDestroy.
 */
package com.dranonex.yytCar.view.activity.driver;

import android.content.Intent;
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
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.fragment.OfferListFramgment;
import com.dranonex.yytCar.view.fragment.ResumeListFramgment;
import com.dranonex.yytCar.widget.NestRadioGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//简历
public class PersoanlResumeListActivity extends BaseActivity {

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

    private FragmentAdapter adapter;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_resume);
        ButterKnife.bind(this);

        initLeftTv();
        initTitleBar("我的简历");
        initData();
        addListener();

    }

    private void initData() {
        tvRight.setText("新增");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.common_blue));
        tvRight.setBackgroundResource(R.drawable.bg_dialog_white_radius_5);

        type = getIntent().getStringExtra("type");
        // The casts hold because setFragment always builds an ArrayList; each call to setFragment
        // creates new fragment instances in the same order.
        adapter = new FragmentAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) setFragment());
        adapter.setFragments((ArrayList<Fragment>) setFragment());
        vpContent.setAdapter(adapter);
        // Any non-empty "type" extra, whatever its value, opens the offer page (1); a missing or
        // empty extra opens the resume page (0).
        if (!TextUtils.isEmpty(type)) {
            setPage(1);
        }else{
            setPage(0);
        }
    }

    private void addListener() {
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping only moves the pager, so the radio buttons are updated here to match the
                // page the user landed on.
                setPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rg.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {

                // All four buttons are cleared first so that only the pair for the chosen page
                // ends up checked; for example, tapping rb_goods_top2 clears the page-0 pair and
                // setPage(1) then checks both page-1 buttons.
                rbGoodsTop1.setChecked(false);
                rbGoodsButtom1.setChecked(false);
                rbGoodsTop2.setChecked(false);
                rbGoodsButtom2.setChecked(false);

                // Each page has one button in the top row and one in the bottom row, so both ids
                // of a pair lead to the same page.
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

    /**
     * Moves the pager and checks both radio buttons belonging to that page; a position other than
     * 0 or 1 moves the pager but checks no buttons.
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

    /**
     * The order here fixes the page indexes used by setPage and the radio mapping: 0 is the resume
     * list, 1 is the offer list.
     */
    private List<Fragment> setFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ResumeListFramgment());
        fragments.add(new OfferListFramgment());
        return fragments;
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // When shOpenCertified returns true, the click stops here and the add screen is
                // not opened.
                if(ToolUtil.shOpenCertified(PersoanlResumeListActivity.this)){
                    return;
                }
                ToolUtil.open(this, PersoanlResumeAddActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result intent hides the add button; neither requestCode nor resultCode is
        // checked.
        if(data != null){
            tvRight.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean message) {
        if (message != null) {
            if (message.getState().equals("refresh")) {
                if (message.getContent().contains("resume_right_gone")){
                    tvRight.setVisibility(View.GONE);
                }else if (message.getContent().contains("resume_right_visible")){
                    tvRight.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen comes back to the foreground, but unregistering
        // happens only in onDestroy, so this guard stops EventBus from throwing on a second
        // register.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers the case where the screen is destroyed without onStart ever having
        // registered it.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }
}
