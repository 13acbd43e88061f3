/*
 * Shows order management as five swipeable fragment pages, one per order state, with two rows of
 * radio buttons, top and buttom, as tabs. Tab taps and page swipes both go through setPage, which
 * moves the pager and checks the matching pair of buttons. The starting page comes from the "type"
 * intent extra, and drivers are moved to the second page with two tabs hidden. A loading dialog is
 * shown while the pages load and is hidden when an EventBus refresh event reports "gone".
 */
package com.dranonex.yytCar.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.FragmentAdapter;
import com.dranonex.yytCar.base.BaseFragmentActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.databinding.ActivityOrderBinding;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.car.PublishCarActivity;
import com.dranonex.yytCar.view.fragment.OrderDoneFragment;
import com.dranonex.yytCar.view.fragment.OrderHaveFragment;
import com.dranonex.yytCar.view.fragment.OrderInvaliedFragment;
import com.dranonex.yytCar.view.fragment.OrderLandingFragment;
import com.dranonex.yytCar.view.fragment.OrderPublishFragment;
import com.dranonex.yytCar.widget.NestRadioGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单
 */
public class OrderActivity extends BaseFragmentActivity {

    private ActivityOrderBinding binding;
    private FragmentAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        BaseBean bean = new BaseBean();
        bean.title.set("订单管理");
        binding.setBasebean(bean);
        // initData calls showDialog, so the dialog set up here stays visible until refresh
        // receives a matching event.
        initDialog(false);
        initLeftTv();
        initData();
        initListener();
    }

    /**
     * 各种操作
     */
    private void initListener() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // The publish screen opens only when ToolUtil.shOpenCertified returns false.
                    case R.id.tv_right:    //去挂车(发车)
                        if (!ToolUtil.shOpenCertified(OrderActivity.this))
                            open(PublishCarActivity.class);
                        break;
                }
            }
        });

        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Swipes also reach setPage. Its setCurrentItem call for the page already shown leaves
            // a populated pager where it is, so this callback is not fired a second time.
            @Override
            public void onPageSelected(int position) {
                setPage(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.rg.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup nestRadioGroup, int checkedId) {
                // All ten buttons are cleared first, including the one just tapped, so that only
                // the pair setPage checks stays on. For example, tapping rb_order_buttom3 clears
                // all ten, then setPage(2) shows the third page and checks top3 and buttom3.
                binding.rbOrderTop1.setChecked(false);
                binding.rbOrderButtom1.setChecked(false);
                binding.rbOrderTop2.setChecked(false);
                binding.rbOrderButtom2.setChecked(false);
                binding.rbOrderTop3.setChecked(false);
                binding.rbOrderButtom3.setChecked(false);
                binding.rbOrderTop4.setChecked(false);
                binding.rbOrderButtom4.setChecked(false);
                binding.rbOrderTop5.setChecked(false);
                binding.rbOrderButtom5.setChecked(false);
                switch (checkedId) {
                    case R.id.rb_order_buttom1:
                    case R.id.rb_order_top1:    //1已发布
                        setPage(0);
                        break;
                    case R.id.rb_order_buttom2:
                    case R.id.rb_order_top2:    //2已接单
                        setPage(1);
                        break;
                    case R.id.rb_order_buttom3:
                    case R.id.rb_order_top3:    //3已装车
                        setPage(2);
                        break;
                    case R.id.rb_order_buttom4:
                    case R.id.rb_order_top4:    //4已完成
                        setPage(3);
                        break;
                    case R.id.rb_order_buttom5:
                    case R.id.rb_order_top5:    //5已失效
                        setPage(4);
                        break;
                }
            }
        });
    }

    /**
     * Moves the pager to item and checks both buttons of that index; indices must match the
     * fragment order in setFragment. For an index outside 0 to 4, no button is checked, while
     * ViewPager clamps the page to the adapter's range.
     */
    private void setPage(int item) {
        binding.vpContent.setCurrentItem(item);

        switch (item) {
            case 0: //1已发布
                binding.rbOrderTop1.setChecked(true);
                binding.rbOrderButtom1.setChecked(true);
                break;
            case 1:    //2已接单
                binding.rbOrderTop2.setChecked(true);
                binding.rbOrderButtom2.setChecked(true);
                break;
            case 2:    //3已装车
                binding.rbOrderTop3.setChecked(true);
                binding.rbOrderButtom3.setChecked(true);
                break;
            case 3:    //4已完成
                binding.rbOrderTop4.setChecked(true);
                binding.rbOrderButtom4.setChecked(true);
                break;
            case 4:    //5已失效
                binding.rbOrderTop5.setChecked(true);
                binding.rbOrderButtom5.setChecked(true);
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        showDialog();
        adapter = new FragmentAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) setFragment());
        adapter.setFragments((ArrayList<Fragment>) setFragment());
        binding.vpContent.setAdapter(adapter);
        // A limit of 4 with five pages keeps every page alive: from index 0, pages 1 to 4 all stay
        // within the limit.
        binding.vpContent.setOffscreenPageLimit(4);

        // The extra is a page index as text, such as "2" for the third page; text that is not an
        // integer makes parseInt throw NumberFormatException. With no extra, only the first pair
        // is checked and the pager stays on its default first page.
        String OrderType = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(OrderType)) {
            setPage(Integer.parseInt(OrderType));
        } else {
            binding.rbOrderTop1.setChecked(true);
            binding.rbOrderButtom1.setChecked(true);
        }

        //如果是司机进来了，则隐藏以下两个标题
        if (ToolUtil.isDriver(this)) {
            binding.rl1.setVisibility(View.GONE);
            binding.rl5.setVisibility(View.GONE);
            binding.rbOrderTop2.setChecked(true);
            binding.rbOrderButtom2.setChecked(true);
            binding.vpContent.setCurrentItem(1);
        }
    }

    /**
     * 设置fragment
     *
     */
    private List<Fragment> setFragment() {
        // The list order defines the page indices used by setPage and by the tabs.
        List<Fragment> lis = new ArrayList<>();
        lis.add(new OrderPublishFragment());//1已发布
        lis.add(new OrderHaveFragment());    //2已接单
        lis.add(new OrderLandingFragment());    //3已装车
        lis.add(new OrderDoneFragment());    //4已完成
        lis.add(new OrderInvaliedFragment());    //5已失效
        return lis;
    }

    /**
     * Runs on the main thread because it touches the dialog. Only the state "refresh" is handled;
     * a null state would throw at the string switch, and the content must be non-null for the
     * contains call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean bean) {
        if (bean != null) {
            switch (bean.getState()) {
                case "refresh":
                    if (bean.getContent().contains("gone"))
                        hideDialog();
                    break;
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the activity's life, and this check keeps EventBus from
        // rejecting a second register call. Registration lasts until onDestroy, so events also
        // arrive while the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
