/*
 * Shows two fragment pages in a ViewPager, which the user switches either through a radio group or
 * by swiping. Page 0 is CommentMeFragment and page 1 is MyCommentFragment. Each page has a pair of
 * radio buttons, rbAssessMe with rbAssessMe1 and rbMyAssess with rbMyAssess2, and the two in a
 * pair are kept checked together so both reflect the current page. A loading dialog is shown at
 * start and hidden when an EventBus event with state "refresh" and content containing "gone"
 * arrives. The activity registers for such events in onStart and unregisters in onDestroy.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.FragmentAdapter;
import com.dranonex.yytCar.base.BaseFragmentActivity;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.view.fragment.CommentMeFragment;
import com.dranonex.yytCar.view.fragment.MyCommentFragment;
import com.dranonex.yytCar.widget.NestRadioGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCommentActivity extends BaseFragmentActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, and every view below must exist in
     * activity_my_comment.
     */
    @BindView(R.id.rb_assess_me)
    RadioButton rbAssessMe;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rb_my_assess)
    RadioButton rbMyAssess;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.rb_assess_me1)
    RadioButton rbAssessMe1;
    @BindView(R.id.rb_my_assess2)
    RadioButton rbMyAssess2;
    @BindView(R.id.rg)
    NestRadioGroup rg;
    private FragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        // bind must follow setContentView because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("我的评价");
        // The pager gets its adapter before the listeners are attached, and the dialog is shown
        // before the listener that can hide it is registered in onStart.
        initData();
        initDialog(false);
        showDialog();
        initListener();
    }

    private void initListener() {
        rg.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // All four buttons are cleared first so that only the pair for the chosen page
                // stays checked. For example, choosing rb_my_assess2 clears rbAssessMe and
                // rbAssessMe1, checks rbMyAssess and rbMyAssess2, and moves to page 1.
                rbAssessMe.setChecked(false); rbAssessMe1.setChecked(false); rbMyAssess.setChecked(false); rbMyAssess2.setChecked(false);
                switch (checkedId){
                    // Both ids of a pair lead to the same page.
                    case R.id.rb_assess_me: case R.id.rb_assess_me1:
                        rbAssessMe.setChecked(true); rbAssessMe1.setChecked(true);
                        vpContent.setCurrentItem(0);
                        break;
                    case R.id.rb_my_assess: case R.id.rb_my_assess2:
                        rbMyAssess.setChecked(true); rbMyAssess2.setChecked(true);
                        vpContent.setCurrentItem(1);
                        break;
                }
            }
        });
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vpContent.setCurrentItem(position);
                // Swiping syncs the buttons the other way: position 0 checks the first pair and
                // position 1 the second. Other positions change nothing.
                switch (position) {
                    case 0:
                        rbAssessMe.setChecked(true); rbAssessMe1.setChecked(true);
                        break;
                    case 1:
                        rbMyAssess.setChecked(true); rbMyAssess2.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        adapter = new FragmentAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) setFragment());
        adapter.setFragments((ArrayList<Fragment>) setFragment());
        vpContent.setAdapter(adapter);
        // With a limit of 2 and only two pages, both fragments are created at once and kept while
        // switching.
        vpContent.setOffscreenPageLimit(2);
        // The screen starts on page 0 with its pair checked.
        rbAssessMe.setChecked(true); rbAssessMe1.setChecked(true);
    }

    /**
     * The order here defines the page indexes that both listeners rely on.
     */
    private List<Fragment> setFragment() {
        List<Fragment> list=new ArrayList<>();
        list.add(new CommentMeFragment());
        list.add(new MyCommentFragment());
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean bean){
        if (bean==null)return;
        if (bean.getState().equals("refresh")){
            // This event closes the loading dialog shown in onCreate; any content containing
            // "gone" matches.
            if (bean.getContent().contains("gone")){
                hideDialog();
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids the exception register throws when onStart runs again on a registered
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
