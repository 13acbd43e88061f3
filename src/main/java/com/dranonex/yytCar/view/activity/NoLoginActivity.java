/*
 * Hosts the logged-out home screen: a non-swiping pager holding a HomeFragment and a
 * LoginFragment, switched by two bottom bar items through setPage. onCreate clears the stored
 * login flag. The page jumps to login either when a sticky "nologin" EventBus event arrives or
 * when a child activity returns result code 999. The activity registers with EventBus in onStart
 * and unregisters only in onDestroy.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chaychan.library.BottomBarItem;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.FragmentAdapter;
import com.dranonex.yytCar.base.BaseFragmentActivity;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.view.fragment.HomeFragment;
import com.dranonex.yytCar.view.fragment.LoginFragment;
import com.dranonex.yytCar.widget.NoScrollViewPager;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未登录时的首页：首页(浏览) + 我的(登录)
 */
public class NoLoginActivity extends BaseFragmentActivity {
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.main_home)
    BottomBarItem mainHome;
    @BindView(R.id.main_mine)
    BottomBarItem mainMine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_login);
        ButterKnife.bind(this);
        //未登录首页：结束登录状态
        PrefUtil.putBoolean(this, "islogin", false);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new LoginFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both fragments alive when switching.
        vpContent.setOffscreenPageLimit(1);
        setPage(0);
    }

    /**
     * Unknown view ids fall through without changing the page.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_home:
                setPage(0);
                break;
            case R.id.main_mine:
                setPage(1);
                break;
        }
    }

    /**
     * Keeps the pager, the title and both bottom items in step; the home page shows an empty
     * title.
     */
    private void setPage(int position) {
        vpContent.setCurrentItem(position);
        initTitleBar(position == 0 ? "" : "登录");
        mainHome.setStatus(position == 0);
        mainMine.setStatus(position == 1);
    }

    //需要登录时切换到登录页
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refresh(EventBusBean bean) {
        if (bean != null && bean.getState().equals("nologin")) {
            // Removing the sticky event keeps it from being delivered again on the next
            // registration.
            EventBus.getDefault().removeStickyEvent(bean);
            setPage(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //第三方登录回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //首页打开的页面提示"请先进行登录"后返回 999
        if (resultCode == 999) {
            // Result 999 from any request code switches to the login page.
            setPage(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the check avoids registering twice;
        // once registered, a pending sticky event is delivered to refresh.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
