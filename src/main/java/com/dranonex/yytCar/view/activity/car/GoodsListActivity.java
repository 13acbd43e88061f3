/*
 * Hosts three goods-listing pages in a ViewPager, each matched by one radio button in a top row
 * and one in a bottom row. Swipes and taps both go through setPage, which moves the pager, checks
 * that page's pair of buttons and replaces the title bean, so the title and filter button follow
 * the current page. The filter button posts an EventBus event, and the activity subscribes to
 * events that close its progress dialog or ask the user to log in. A non-empty "tag" extra opens
 * the screen on the third page.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.FragmentAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.databinding.ActivityAroundGoodsBinding;
import com.dranonex.yytCar.view.fragment.MineGoodsFragment;
import com.dranonex.yytCar.view.fragment.NearGoodsFragment;
import com.dranonex.yytCar.view.fragment.RecomendGoodsFragment;
import com.dranonex.yytCar.widget.NestRadioGroup;
import com.dranonex.yytCar.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsListActivity extends BaseActivity {
    private ActivityAroundGoodsBinding binding;
    private String tag;
    private FragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding, and all later view access goes through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_around_goods);
        initView();
        initDialog(false);
        initData();
    }

    private void initView() {
        initLeftTv();
        initListener();
    }

    private void initData() {
        tag = getIntent().getStringExtra("tag");
        binding.title.tvRight.setText("筛选");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        // setFragment creates new fragments on each call, so the adapter ends up holding the
        // second set, installed by setFragments.
        adapter = new FragmentAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) setFragment());
        adapter.setFragments((ArrayList<Fragment>) setFragment());
        binding.vpContent.setAdapter(adapter);
        // A limit of 2 keeps up to two pages on each side of the current one, so all three pages
        // stay alive while switching.
        binding.vpContent.setOffscreenPageLimit(2);
        // A non-empty tag opens "推荐货源" (recommended goods) at index 2; otherwise index 0.
        if (!TextUtils.isEmpty(tag)) {
            binding.rbGoodsTop3.setChecked(true);
            binding.rbGoodsButtom3.setChecked(true);
            setPage(2);
        } else {
            setPage(0);
        }
    }

    private void initListener() {
        //根据页面滑动来进行RadioButton的联动
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // A swipe updates the buttons and title the same way a tap does.
                setPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        //根据RadioButton来联动滑动的Viewpager
        binding.rg.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // Both rows report to this listener; all six buttons are cleared so that only the
                // pair setPage checks stays selected.
                binding.rbGoodsTop1.setChecked(false);
                binding.rbGoodsButtom1.setChecked(false);
                binding.rbGoodsTop2.setChecked(false);
                binding.rbGoodsButtom2.setChecked(false);
                binding.rbGoodsTop3.setChecked(false);
                binding.rbGoodsButtom3.setChecked(false);
                // Ids not listed leave every button unchecked and the page unchanged.
                switch (checkedId) {
                    case R.id.rb_goods_buttom1:
                    case R.id.rb_goods_top1:
                        setPage(0);
                        break;
                    case R.id.rb_goods_top2:
                    case R.id.rb_goods_buttom2:
                        setPage(1);
                        break;
                    case R.id.rb_goods_top3:
                    case R.id.rb_goods_buttom3:
                        setPage(2);
                        break;
                }
            }
        });
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_right:
                        // Only the right-hand label reacts; the event goes to whatever subscribers
                        // handle "showFilter".
                        EventBus.getDefault().post(new EventBusBean("showFilter", "show"));
                        break;
                }
            }
        });
    }

    /**
     * A position outside 0 to 2 moves the pager but changes neither the buttons nor the title.
     */
    private void setPage(int position) {
        binding.vpContent.setCurrentItem(position);
        switch (position) {
            case 0:
                binding.rbGoodsTop1.setChecked(true);
                binding.rbGoodsButtom1.setChecked(true);
                BaseBean bean = new BaseBean();
                // Only the first page shows the "筛选" (filter) label; the other two hide it, so the
                // filter event can be posted only from the first page.
                bean.title.set("货源列表");
                bean.right.set("筛选");
                binding.setBasebean(bean);
                binding.title.tvRight.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.rbGoodsTop2.setChecked(true);
                binding.rbGoodsButtom2.setChecked(true);
                BaseBean bean2 = new BaseBean();
                bean2.title.set("指定货源");
                binding.setBasebean(bean2);
                binding.title.tvRight.setVisibility(View.GONE);
                break;
            case 2:
                binding.rbGoodsTop3.setChecked(true);
                binding.rbGoodsButtom3.setChecked(true);
                BaseBean bean3 = new BaseBean();
                bean3.title.set("推荐货源");
                binding.setBasebean(bean3);
                binding.title.tvRight.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * List order fixes the page indices used by setPage and the radio ids: 0 NearGoodsFragment, 1
     * MineGoodsFragment, 2 RecomendGoodsFragment.
     */
    private List<Fragment> setFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(new NearGoodsFragment());
        list.add(new MineGoodsFragment());
        list.add(new RecomendGoodsFragment());
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean bean) {
        // A "refresh" event whose content contains "gone" closes the progress dialog; a "finish"
        // event whose content contains "activity" shows a non-cancelable login prompt.
        if (null != bean && bean.getState().equals("refresh") && bean.getContent().contains("gone")) {
            hideDialog();
        } else if (bean.getState().equals("finish") && bean.getContent().contains("activity")) {
            CustomDialog.Builder builder = new CustomDialog.Builder(GoodsListActivity.this);
            builder.setTitle("提示");
            builder.setMessage("请先进行登录");
            builder.setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirm returns result code 999 with "extra" set to "intent" and
                            // closes the screen; cancel only closes the prompt.
                            setResult(999, new Intent().putExtra("extra", "intent"));
                            finish();
                            dialog.dismiss();
                        }
                    });
            builder.setNegativeButton(R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            CustomDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, so the check keeps EventBus
        // from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps events arriving while the activity is stopped but not yet
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
