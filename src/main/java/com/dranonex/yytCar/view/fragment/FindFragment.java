/*
 * Builds a discovery screen with three parts: a grid of feature tiles drawn from two parallel
 * arrays, a recommended-goods list loaded by one signed POST request, and an auto-rotating banner
 * loaded by another. onCreateView resets the banner indicator state, then runs view setup, both
 * requests and listener wiring in that order; the request callbacks complete later and write into
 * views that must already be inflated. Banner state is shared: bannnerResponseBean holds the
 * loaded entries, portImg holds the indicator dots, and preSelImgIndex holds the lit dot, which
 * the touch listener also uses to choose which entry's page a tap opens. While isNetworkConnected
 * reports false, clicks and grid taps are ignored; otherwise they open pages chosen by view id or
 * by label text.
 */
package com.dranonex.yytCar.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.FindAdapter;
import com.dranonex.yytCar.adapter.FindGoodsAdapter;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.BannerRequestBean;
import com.dranonex.yytCar.bean.BannnerResponseBean;
import com.dranonex.yytCar.bean.FindHomeResponseBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.FreightCalculationActivity;
import com.dranonex.yytCar.view.activity.MapPoiActivity;
import com.dranonex.yytCar.view.activity.NonePageActivity;
import com.dranonex.yytCar.view.activity.ServiceAroundActivity;
import com.dranonex.yytCar.view.activity.ShareActivity;
import com.dranonex.yytCar.view.activity.WashServiceActivity;
import com.dranonex.yytCar.view.activity.WebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发现页面
 */

public class FindFragment extends BaseFragment {

    /**
     * Every view access in this class goes through this binding, so it must be assigned before any
     * init method runs.
     */
    private com.dranonex.yytCar.FindFragment binding;
    private FindAdapter adapter;
    /**
     * Labels and icons are matched by index, with contents[i] shown beside pics[i], so both arrays
     * must keep the same length and order. The grid click handler also dispatches on these label
     * strings, so renaming a label changes where its tile leads.
     */
    private String[] contents = new String[]{"附近", "运费测算", "论坛", "在线商城", "分享推荐"};
    private int[] pics = new int[]{R.mipmap.find_oil, R.mipmap.find_math, R.mipmap.find_talk, R.mipmap.find_store, R.mipmap.find_share};
    /**
     * Holds one dot per banner child and is built lazily. Null means the dots have not yet been
     * built for the current view.
     */
    private List<ImageView> portImg;
    /**
     * Index of the highlighted dot. A banner tap also uses it as the index of the entry whose URL
     * it opens.
     */
    private int preSelImgIndex = 0;
    private FindGoodsAdapter findGoodsAdapter;
    /**
     * Both click handlers share this field, and each branch assigns a new Intent before starting
     * it.
     */
    private Intent intent;
    private BannnerResponseBean bannnerResponseBean;
    /**
     * Holds the X position at ACTION_DOWN, which is compared with the X at ACTION_UP to tell a
     * swipe from a tap.
     */
    private int start = 0;//触摸开始

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find, container, false);
        // A fragment's fields outlive its view, so this reset is needed. Without it, a recreated
        // view would reuse dots attached to the old container and add none to the new one.
        portImg = null;
        preSelImgIndex = 0;
        // initView runs before the two requests because their callbacks write into binding and the
        // adapters.
        initView();
        initGoods();
        initBanner();
        initListener();
        return binding.getRoot();
    }

    private void initView() {
        binding.ctiFast.rightTvGone();//隐藏右侧文字
        // The grid adapter receives the same arrays that the item click handler later indexes by
        // position.
        adapter = new FindAdapter(getActivity(), pics, contents);
        binding.setAdapter(adapter);
    }

    private void initListener() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkConnected()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.cti_goods:
                        intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("title", "在线商城");
                        // The stored login phone is appended to the shop URL base, or an empty
                        // string if none is saved, so the page receives the user's number in its
                        // URL.
                        intent.putExtra("url", NetConstant.ONLINE + PrefUtil.getString(getActivity(), "login_phone", ""));
                        startActivity(intent);
                        break;
                    case R.id.tv_wash://蒸洗罐服务
                        ToolUtil.open(getActivity(), WashServiceActivity.class);
                        break;
                    case R.id.tv_service://车辆服务
                        intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("title", "车辆服务");
                        intent.putExtra("url", "http://truck-service.example/serv/faultCust/index.jsp?platformNo=[必传]&userToken=[必传]&lng=[必传]&lat=[必传]&head_url=[选传]");
                        startActivity(intent);
                        break;

                    // Any other view id that reaches this shared listener opens the placeholder
                    // page.
                    default:
                        ToolUtil.open(getActivity(), NonePageActivity.class);
                        break;
                }
            }
        });

        binding.gvFind.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!isNetworkConnected()) {
                    return;
                }
                // Each branch tests contains() on the label in this order, so the first substring
                // match wins. For example, position 1 matches none of the earlier tests and
                // reaches the freight branch, which opens FreightCalculationActivity.
                if (contents[position].contains("违章查询")) {
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", contents[position]);
                    intent.putExtra("url", "http://violation-query.example/wz/peccancy.aspx");//违章查询
                    startActivity(intent);
                } else if (contents[position].contains("不停车")) {
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", contents[position]);
                    intent.putExtra("url", "http://truck-service.example/serv/faultCust/index.jsp?platformNo=[必传]&userToken=[必传]&lng=[必传]&lat=[必传]&head_url=[选传]");//不停车
                    startActivity(intent);
                } else if (contents[position].contains("论坛")) {
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", contents[position]);
                    intent.putExtra("url", "https://vzan.cc/f/s-41275");//论坛
                    startActivity(intent);
                } else if (contents[position].contains("在线商城")) {
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", contents[position]);
                    intent.putExtra("url", NetConstant.ONLINE + PrefUtil.getString(getActivity(), "login_phone", ""));
                    startActivity(intent);
                } else if (contents[position].contains("附近")) {//附近
                    ToolUtil.open(getActivity(), ServiceAroundActivity.class);
                } else if (contents[position].contains("蒸洗罐服务")) {//蒸洗罐服务
                    ToolUtil.open(getActivity(), WashServiceActivity.class);
                } else if (contents[position].contains("分享")) {//分享
                    ToolUtil.open(getActivity(), ShareActivity.class);
                } else if (contents[position].contains("信用白条")) {//信用白条
                    ToolUtil.open(getActivity(), NonePageActivity.class);
                } else if (contents[position].contains("运费测算")) {//运费测算
                    ToolUtil.open(getActivity(), FreightCalculationActivity.class);
                } else if (contents[position].contains("ETC")) {//ETC
                    ToolUtil.open(getActivity(), NonePageActivity.class);
                } else if (contents[position].contains("更多")) {//更多
                    ToolUtil.open(getActivity(), NonePageActivity.class);
                } else {

                    // A label that matches no test opens the map screen, and the label is passed
                    // along.
                    ToolUtil.openWithExtra(getActivity(), MapPoiActivity.class, contents[position]);
                }
            }
        });
        //广告轮播页面点击事件
        binding.vflipper.setOnTouchListener(new flipperOnTouchListener());
    }

    private void initBanner() {
        // The code is computed by MD5Util over the JSON of the bean before the code is set. The
        // bean is then serialized again, code included, for the body, so setCode must come before
        // the second toJson.
        BannerRequestBean requestBean = new BannerRequestBean("3");
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.CHALOGIN)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the body text unparsed. Parsing happens in onResponse inside a
                        // try, so bad data is only logged.
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        try {
                            // Kept in a field so the touch listener can later find the URL of the
                            // entry being shown.
                            bannnerResponseBean = GsonUtil.parseJson(response.toString(), BannnerResponseBean.class);
                            //设置广告条
                            if (bannnerResponseBean.getList() != null && bannnerResponseBean.getList().size() > 0) {
                                for (BannnerResponseBean.ListBean bean : bannnerResponseBean.getList()) {
                                    binding.vflipper.addView(ToolUtil.getImageView(getActivity(), bean.getImage()));
                                }
                                // With exactly one entry, no animation, flipping or dots are set
                                // up, and portImg stays null. With two or more, toLeft must run
                                // before InitFocusIndicatorContainer, because that method attaches
                                // its listener to the in-animation that toLeft sets.
                                if (bannnerResponseBean.getList().size() > 1) {
                                    toLeft();
                                    binding.vflipper.setFlipInterval(4500);
                                    binding.vflipper.startFlipping();
                                    InitFocusIndicatorContainer();
                                }
                            } else {
                                // When the list is missing or empty, three local images are shown
                                // instead. Taps then open nothing, because the touch listener
                                // requires a non-empty list.
                                binding.vflipper.addView(ToolUtil.getImageView(getActivity(), R.mipmap.banner1));
                                binding.vflipper.addView(ToolUtil.getImageView(getActivity(), R.mipmap.banner2));
                                binding.vflipper.addView(ToolUtil.getImageView(getActivity(), R.mipmap.banner3));
                                toLeft();
                                binding.vflipper.setFlipInterval(4500);
                                binding.vflipper.startFlipping();
                                InitFocusIndicatorContainer();
                            }
                        } catch (Exception e) {
                            // Any exception here is only logged, whether from parsing or from
                            // adding views. The banner may be left partly filled or empty.
                            LogUtil.e("广告返回参数问题");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    //初始化推荐商品列表
    private void initGoods() {
        // The user is identified by the stored login phone, or an empty string if none is saved.
        // The request is signed the same way as the banner request.
        LoginRequestBean requestBean = new LoginRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""));
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.SHOPINFO)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        try {
                            FindHomeResponseBean findHomeResponseBean = GsonUtil.parseJson(response.toString(), FindHomeResponseBean.class);
                            // Success is errcode "0". Any other code shows the server's message as
                            // a toast. A null errcode throws and is caught below.
                            if (findHomeResponseBean.getErrcode().equals("0")) {
                                findGoodsAdapter = new FindGoodsAdapter(getActivity(), findHomeResponseBean);
                                binding.setFindadapter(findGoodsAdapter);
                            } else {
                                ToastUtil.showToast(getActivity(), findHomeResponseBean.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("推荐商品返回参数问题");
                        }

                    }

                    // Failures are ignored, and no goods adapter is bound.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 初始化图片滚动监听器
     */
    private void InitFocusIndicatorContainer() {
        // Dots are built once per view, one per child present at the first call. Later calls reuse them and
        // only attach a new animation listener.
        if (portImg == null) {
            portImg = new ArrayList<>();
            for (int i = 0; i < binding.vflipper.getChildCount(); i++) {
                ImageView img = new ImageView(getContext());
                img.setId(i);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                // LinearLayout.LayoutParams takes pixels, so each dot is 24 by 24 pixels whatever
                // the screen density.
                img.setLayoutParams(new LinearLayout.LayoutParams(24, 24));
                img.setPadding(5, 5, 5, 5);
                // The first dot starts highlighted to match child 0, which is shown first. This
                // agrees with preSelImgIndex starting at 0.
                if (i == 0) {
                    img.setImageResource(R.drawable.point_pressed);
                } else {
                    img.setImageResource(R.drawable.point_normal);
                }
                portImg.add(img);
                binding.llFocusIndicatorContainer.addView(img);
            }
        }
        // The in-animation plays each time a child flips into view, whether by auto-flipping or by
        // a swipe, so its end marks a change of the displayed child.
        Animation animation = binding.vflipper.getInAnimation();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The modulo keeps the index within the child count. For example, with 3 children
                // and child 2 shown, 2 % 3 gives 2. The index is only valid for portImg while the
                // child count still equals the number of dots.
                int currentImgIndex = binding.vflipper.getDisplayedChild()
                        % binding.vflipper.getChildCount();
                // The old dot is cleared before the new one is lit. When both indexes are equal,
                // the second call wins and the dot stays highlighted.
                portImg.get(preSelImgIndex).setImageResource(
                        R.drawable.point_normal);
                portImg.get(currentImgIndex).setImageResource(
                        R.drawable.point_pressed);
                // The new index is remembered for the next flip and for the tap lookup in the
                // touch listener.
                preSelImgIndex = currentImgIndex;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void toLeft() {
        // The in and out animations both move leftward, which is the direction used for
        // auto-flipping.
        binding.vflipper.setInAnimation(getContext(), R.anim.push_left_in);
        binding.vflipper.setOutAnimation(getContext(), R.anim.push_left_out);

    }

    private void toRight() {
        // Mirror of toLeft, using the right-moving animation pair.
        binding.vflipper.setInAnimation(getContext(), R.anim.push_right_in);
        binding.vflipper.setOutAnimation(getContext(), R.anim.push_right_out);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Flipping restarts on every resume, which pairs with the stop in onStop. The flipper is
        // only told to flip while the fragment is visible.
        binding.vflipper.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.vflipper.stopFlipping(); // 关闭了自动播放，并未停止
    }

    //广告栏点击事件
    class flipperOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    start = (int) event.getX();
                    // Stops ancestor views from intercepting the gesture, so ACTION_UP reaches
                    // this listener instead of being taken as a scroll.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    // The threshold is 10 pixels. For example, down at 200 and up at 185 gives 15,
                    // which shows the next child; up at 195 gives 5, which counts as a tap.
                    if ((start - event.getX()) > 10) {//向左滑动
                        binding.vflipper.showNext();
                    } else if ((event.getX() - start) > 10) {//向右滑动
                        binding.vflipper.showPrevious();
                    } else {//点击
                        // A tap opens the entry at preSelImgIndex. That index follows the
                        // in-animation listener, so it names the child that finished flipping in
                        // most recently.
                        if (bannnerResponseBean != null && bannnerResponseBean.getList() != null
                                && bannnerResponseBean.getList().size() > 0) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", "详情");
                            intent.putExtra("url", bannnerResponseBean.getList().get(preSelImgIndex).getUrl());
                            startActivity(intent);
                        }
                    }
                    break;
            }
            // Returning true consumes every action, including moves and cancels, so the flipper
            // gets no other touch handling.
            return true;
        }
    }
}
