/*
 * Drives the main screen's four-page pager and its bottom tab bar. The constructor binds a title
 * bean and itself, then init reads the logged-in user's UtilBean, sets the right-hand title label,
 * builds the fragment list and gives it to a FragmentAdapter on the pager. click switches pages
 * from a tab view id and updates the title and title-bar extras. When the message tab opens for a
 * logged-in user, it also refreshes the conversation list. The order inside init matters: the
 * label needs the user bean, and the adapter needs the filled list.
 */
package com.dranonex.yytCar.viewModel;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.FragmentAdapter;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.UtilBean;
import com.dranonex.yytCar.databinding.ActivityMainBinding;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.chat.fragment.ConversationListFragment;
import com.dranonex.yytCar.view.fragment.FindFragment;
import com.dranonex.yytCar.view.fragment.HomeFragment;
import com.dranonex.yytCar.view.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel {

    public ActivityMainBinding binding;
    private FragmentAdapter adapter;
    private List<Fragment> listFragment;
    private UtilBean bean;
    public BaseBean baseBean;
    private MainActivity activity;
    /**
     * Kept apart from the list so the message tab can refresh and sort it; it is the pager's third
     * page, at index 2.
     */
    private ConversationListFragment conversationListFragment;

    public void sortConvList() {
        if (conversationListFragment != null) {
            conversationListFragment.sortConvList();
        }
    }

    public MainViewModel(MainActivity activity, ActivityMainBinding binding) {
        this.activity = activity;
        this.binding = binding;
        baseBean = new BaseBean();
        baseBean.title.set("");
        binding.setBasebean(baseBean);
        binding.setVm(this);
        init();
    }

    private void init() {
        bean = LoginHelper.getInstance().getUtilBean(activity);
        setRightTitle();
        setFragment();
        // setFragment fills listFragment just before this, so the cast and the adapter both see
        // all four pages.
        adapter = new FragmentAdapter(activity.getSupportFragmentManager(), (ArrayList<Fragment>) listFragment);
        adapter.setFragments((ArrayList<Fragment>) listFragment);
        binding.vpContent.setAdapter(adapter);
        // A limit of 4 exceeds the three other pages, so every fragment stays created while tabs
        // are switched.
        binding.vpContent.setOffscreenPageLimit(4);
    }

    private void setRightTitle() {
        // The label depends only on whether the user type contains the given text; a null bean
        // falls through to the else label.
        if (bean != null && bean.getType().contains("司机押运员")) {
            binding.includeTitle.commonTvRight.setText("司机版");
        } else {
            binding.includeTitle.commonTvRight.setText("车主版");
        }
        binding.includeTitle.ivTitle.setVisibility(View.VISIBLE);
        binding.includeTitle.commonTvRight.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the title icon and right label first; only the home and find cases call setRightTitle
     * to show them again, so the message and mine pages show neither.
     */
    public void click(View view) {
        binding.includeTitle.ivTitle.setVisibility(View.GONE);
        binding.includeTitle.commonTvRight.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.main_home:
                setRightTitle();
                binding.vpContent.setCurrentItem(0);
                baseBean.title.set("");
                binding.setBasebean(baseBean);
                break;
            case R.id.main_find:
                setRightTitle();
                binding.vpContent.setCurrentItem(1);
                baseBean.title.set("");
                binding.setBasebean(baseBean);
                break;
            case R.id.main_message:
                binding.vpContent.setCurrentItem(2);
                baseBean.title.set("消息");
                binding.setBasebean(baseBean);
                // The list is refreshed and then re-sorted only when the stored login flag is
                // true; sortConvList repeats the null check itself.
                if (PrefUtil.getBoolean(activity, "login_status", false)) {
                    if (conversationListFragment != null) {
                        conversationListFragment.refreshList();
                    }
                    sortConvList();
                }
                break;
            case R.id.main_mine:
                binding.vpContent.setCurrentItem(3);
                baseBean.title.set("我的");
                binding.setBasebean(baseBean);
                break;
            default:
                break;
        }
        // Tab highlights follow the pager's actual item, so an unknown id leaves the previous tab
        // marked as selected.
        binding.mainHome.setStatus(binding.vpContent.getCurrentItem() == 0);
        binding.mainFind.setStatus(binding.vpContent.getCurrentItem() == 1);
        binding.mainMessage.setStatus(binding.vpContent.getCurrentItem() == 2);
        binding.mainMine.setStatus(binding.vpContent.getCurrentItem() == 3);
    }

    private List<Fragment> setFragment() {
        conversationListFragment = new ConversationListFragment();
        listFragment = new ArrayList<Fragment>();
        listFragment.add(new HomeFragment());
        listFragment.add(new FindFragment());
        listFragment.add(conversationListFragment);
        listFragment.add(new MineFragment());
        return listFragment;
    }


}
