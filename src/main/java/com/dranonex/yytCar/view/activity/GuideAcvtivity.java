/*
 * Shows three fixed guide images in a ViewPager; its button then opens NoLoginActivity and closes
 * this page.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 首次启动引导页，结束后进入未登录首页
 */
public class GuideAcvtivity extends BaseActivity {
    /**
     * The page count and page order come from this array.
     */
    private int[] pics = new int[]{R.mipmap.banner1, R.mipmap.banner2, R.mipmap.banner3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager vpGuide = UIUtil.findViewById(this, R.id.vp_guide);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = ToolUtil.getImageView(GuideAcvtivity.this, pics[position]);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view when a page leaves the pager's kept range; a new view is made
                // if that page comes back.
                container.removeView((View) object);
            }
        });
        //立即体验
        findViewById(R.id.bt_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the guide keeps the back button from returning to it.
                ToolUtil.openAndClose(GuideAcvtivity.this, NoLoginActivity.class);
            }
        });
    }
}
