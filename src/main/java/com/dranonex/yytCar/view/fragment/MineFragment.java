/*
 * Builds the user's personal page from the fragment_mine layout. initData reads the stored login
 * phone into username and shows or hides rows based on stored role and completeness checks.
 * getMessage and getCommonTitle then send signed POST requests and fill the counters and the
 * header. One click listener routes each row to its activity, most of them only when the network
 * is up. While registered with EventBus, refresh events re-run a request or re-check the rows;
 * registration is added in onStart and removed in onDestroy.
 */
package com.dranonex.yytCar.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.CommonTopResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.MineResponseBean;
import com.dranonex.yytCar.bean.ReturnMyRequestBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.AlwaysRunListActivity;
import com.dranonex.yytCar.view.activity.BeanHistoryActivity;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.FeedBackActivity;
import com.dranonex.yytCar.view.activity.MyAccountActivity;
import com.dranonex.yytCar.view.activity.MyCarDriverActivity;
import com.dranonex.yytCar.view.activity.MyCommentActivity;
import com.dranonex.yytCar.view.activity.MyFollowActivity;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.PersonalInforActivity;
import com.dranonex.yytCar.view.activity.SettingActivity;
import com.dranonex.yytCar.view.activity.ShareActivity;
import com.dranonex.yytCar.view.activity.car.DriverListActivity;
import com.dranonex.yytCar.view.activity.car.ManageCarActivity;
import com.dranonex.yytCar.view.activity.driver.PersoanlResumeListActivity;
import com.dranonex.yytCar.viewModel.MineViewModel;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    /**
     * Set once in onCreateView and then used by the click listener, both response callbacks and
     * the EventBus handler.
     */
    private com.dranonex.yytCar.MineFragment binding;
    /**
     * Null until a header response with errcode "0" arrives; the rl_personal click passes it as
     * the extra, so a tap before then passes null.
     */
    private String name;
    private String username;
    /**
     * Starts as "0" so the cmr_bean click has a value to pass before getMessage answers; replaced
     * by the response's yyd value.
     */
    private String bean = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // The view model is not kept in a field, so only what its constructor does with the
        // binding has any effect.
        new MineViewModel(binding);
        // initData must run before getMessage and getCommonTitle, because it sets username and
        // both request bodies are built from it; called earlier, they would carry null.
        initData();
        getMessage();
        setLeftIcon();
        getCommonTitle();
        initListener();
        return binding.getRoot();
    }

    /**
     * ctiMineMyCarDriver and ctiMyCardriver get the same mine_driver icon.
     */
    private void setLeftIcon() {
        binding.ctiMineCertifiedPersonal.setLeftIcon(R.mipmap.mine_personal);
        binding.ctiMineCertified.setLeftIcon(R.mipmap.mine_company);
        binding.ctiMyResume.setLeftIcon(R.mipmap.mine_resume);
        binding.ctiMineMyCar.setLeftIcon(R.mipmap.mine_car);
        binding.ctiMineMyCarDriver.setLeftIcon(R.mipmap.mine_driver);
        binding.ctiAlwaysRoad.setLeftIcon(R.mipmap.mine_road);
        binding.ctiFollow.setLeftIcon(R.mipmap.mine_follow);
        binding.ctiShare.setLeftIcon(R.mipmap.mine_recommend);
        binding.ctiFeedBack.setLeftIcon(R.mipmap.mine_feedback);
        binding.ctiSetting.setLeftIcon(R.mipmap.mine_setting);
        binding.ctiMyCardriver.setLeftIcon(R.mipmap.mine_driver);
    }

    private void initData() {
        // Falls back to "" when no phone is stored, and the requests then send an empty phone.
        username = PrefUtil.getString(getActivity(), "login_phone", "");
        //认证信息
        if (ToolUtil.isSh(getActivity())) {
            binding.ctiMineCertifiedPersonal.setmLeft("完善信息");
            binding.ctiMineCertifiedPersonal.setVisibility(View.VISIBLE);
        } else {
            // Label only; when the stored atype lacks "企业", the row keeps its layout text.
            if (LoginHelper.getInstance().getUtilBean(getActivity()).getAtype().contains("企业")) {
                binding.ctiMineCertifiedPersonal.setmLeft("完善信息");
            }
        }
        //完善信息提示
        if (!ToolUtil.isComplete(getActivity())) {
            binding.ctiMineCertifiedPersonal.setVisibility(View.VISIBLE);
        } else {
            binding.ctiMineCertifiedPersonal.setVisibility(View.GONE);
        }
        // For drivers, the owner rows are hidden and the driver rows shown; for other users these
        // rows keep their layout visibility.
        if (ToolUtil.isDriver(getActivity())) {
            binding.ctiMyCardriver.setVisibility(View.VISIBLE);
            binding.ctiMyResume.setVisibility(View.VISIBLE);
            binding.ctiMineCertified.setVisibility(View.GONE);
            binding.ctiMineMyCar.setVisibility(View.GONE);
            binding.ctiMineMyCarDriver.setVisibility(View.GONE);
            binding.ctiAlwaysRoad.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // A single listener is set through the binding, and the layout's clickable views dispatch
        // here by view id.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cmr_account:  //我的账户
                        // Every case except cti_setting returns at once when isNetworkConnected()
                        // is false, so nothing opens offline.
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(view.getContext(), MyAccountActivity.class);
                        break;
                    case R.id.cmr_bean:     //我的运营豆
                        if (!isNetworkConnected()) return;
                        // Passes bean, which is still "0" if getMessage has not yet succeeded.
                        ToolUtil.openWithExtra(view.getContext(), BeanHistoryActivity.class, bean);
                        break;
                    case R.id.cmr_comment:  //我的评论
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(view.getContext(), MyCommentActivity.class);
                        break;
                    case R.id.cmr_order:    //我的订单
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(view.getContext(), OrderActivity.class);
                        break;
                    case R.id.cti_always_road:  //常跑路线
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(getActivity(), AlwaysRunListActivity.class);
                        break;
                    case R.id.cti_feed_back:    //意见反馈
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(view.getContext(), FeedBackActivity.class);
                        break;
                    case R.id.cti_follow:   //我的关注
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(view.getContext(), MyFollowActivity.class);
                        break;
                    case R.id.cti_mine_certified:   //企业认证
                        if (!isNetworkConnected()) return;
                        // Opens nothing further when shOpenCertified is true. Otherwise the stored
                        // "certified" value decides: "审核中" shows a wait toast, while a missing
                        // value (default "未审核") or any other value opens CertifiedCompanyActivity.
                        if (!ToolUtil.shOpenCertified(getActivity())) {
                            if (PrefUtil.getString(getActivity(), "certified", "未审核").contains("审核中"))
                                ToastUtil.showToast(getActivity(), "请等待企业认证通过");
                            else
                                ToolUtil.open(view.getContext(), CertifiedCompanyActivity.class);
                        }
                        break;
                    case R.id.cti_mine_certified_personal:  //其他信息认证
                        if (!isNetworkConnected()) return;
                        // Same gate as the company row but with the no-toast variant;
                        // completeOpenCertified runs only when it returns false.
                        if (!ToolUtil.shOpenCertifiedNoToast(getActivity()))
                            ToolUtil.completeOpenCertified(getActivity());
                        break;
                    case R.id.cti_mine_my_car:  //我的车辆
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(getActivity(), ManageCarActivity.class);
                        break;
                    case R.id.cti_mine_my_car_driver:   //车主-司机
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(getActivity(), DriverListActivity.class);
                        break;
                    case R.id.cti_my_cardriver: //我的车主司机
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(view.getContext(), MyCarDriverActivity.class);
                        break;
                    case R.id.cti_my_resume:    //我的简历
                        if (!isNetworkConnected()) return;
                        // Returns when shOpenCertified is true, so the resume list opens only when
                        // that check is false.
                        if (ToolUtil.shOpenCertified(getActivity())) return;
                        ToolUtil.open(view.getContext(), PersoanlResumeListActivity.class);
                        break;
                    case R.id.cti_setting:  //设置
                        // The only row without a network check.
                        ToolUtil.open(view.getContext(), SettingActivity.class);
                        break;
                    case R.id.cti_share:    //推荐分享
                        if (!isNetworkConnected()) return;
                        ToolUtil.open(view.getContext(), ShareActivity.class);
                        break;
                    case R.id.rl_personal:  //头像+个人信息
                        if (!isNetworkConnected()) return;
                        // Passes name as set by the last successful header response.
                        ToolUtil.openWithExtra(view.getContext(), PersonalInforActivity.class, name);
                        break;
                }
            }
        });
    }

    /**
     * 头部信息
     */
    private void getCommonTitle() {
        // The MD5 is taken over the JSON before setCode is called, and the body is serialized
        // again afterwards, so the sent JSON carries the code.
        LoginRequestBean headerInfo = new LoginRequestBean(username);
        headerInfo.setCode(MD5Util.encrypt(GsonUtil.toJson(headerInfo)));
        OkHttpUtils.postString().url(NetActionName.HEADERINFO)
                .content(GsonUtil.toJson(headerInfo))
                .tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                // Hands the raw body text to onResponse, which parses it there.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Object response, int id) {
                CommonTopResponseBean titleInfo = GsonUtil.parseJson(response.toString(), CommonTopResponseBean.class);
                // Only errcode "0" updates the header, and only the first list entry is read.
                if (titleInfo.getErrcode().equals("0")) {
                    name = titleInfo.getList().get(0).getName();
                    String score = titleInfo.getList().get(0).getPf();
                    // For example, pf "4.5" shows "评分：4.5", while an empty or null pf shows
                    // "暂无评分".
                    binding.tvMineScore.setText(!TextUtils.isEmpty(score) ? "评分：" + score : "暂无评分");
                    binding.tvMineTime.setText("加入时间：" + DateUtil.stampToDateNoSecond(titleInfo.getList().get(0).getTtime()));
                    String userHead = titleInfo.getList().get(0).getImg();
                    // The remaining steps need the activity for prefs, Glide and resources, so
                    // they are skipped once the fragment is detached; the score and time above are
                    // still written.
                    if (getActivity() != null) {
                        // An empty name falls back to the stored login phone, and that displayed
                        // text is then saved as the "name" pref, so the pref can hold a phone
                        // number.
                        binding.tvMineCertified.setText(!TextUtils.isEmpty(name) ? name : PrefUtil.getString(getActivity(), "login_phone", ""));
                        PrefUtil.putString(getActivity(), "name", binding.tvMineCertified.getText().toString().trim());
                        // An empty img leaves the previously stored "head" untouched.
                        if (!TextUtils.isEmpty(userHead))
                            PrefUtil.putString(getActivity(), "head", userHead);
                        PrefUtil.putString(getActivity(), "name", binding.tvMineCertified.getText().toString().trim());
                        // Loads the head image with ImageUtil options built from default_pic for
                        // both arguments.
                        Glide.with(getActivity()).load(userHead).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(binding.ivMineHead);
                        //个人认证
                        if (!TextUtils.isEmpty(name)) {
                            binding.tvMineIsCertified.setBackgroundResource(R.drawable.common_pressed);
                            binding.tvMineIsCertified.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                        //企业认证
                        if (!TextUtils.isEmpty(titleInfo.getList().get(0).getCompany())) {
                            binding.tvMineIsCompany.setBackgroundResource(R.drawable.common_pressed);
                            binding.tvMineIsCompany.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                }
            }
        });
    }

    private void getMessage() {
        // The role argument is fixed to "车主" for this request.
        ReturnMyRequestBean requestBean = new ReturnMyRequestBean(username, "车主");
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString().url(NetActionName.RETURNMY)
                .content(GsonUtil.toJson(requestBean))
                .tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Object response, int id) {
                MineResponseBean message = GsonUtil.parseJson(response.toString(), MineResponseBean.class);
                // Other errcodes and failures (onError is empty) leave the counters as they were.
                if (message.getErrcode().equals("0")) {
                    String account = message.getJe();
                    // Whole part only: "12.50" shows "12元", "" shows "0元", and "30" stays "30元".
                    if (account.contains(".")) {
                        account = account.split("\\.")[0];
                    } else if (TextUtils.isEmpty(account)) {
                        account = "0";
                    }
                    binding.cmrAccount.setmLeft(account + "元");
                    binding.cmrOrder.setmLeft(message.getDd() + "单");
                    binding.cmrComment.setmLeft(message.getPl() + "条");
                    // Kept in the field so later cmr_bean taps pass the newest value.
                    bean = message.getYyd();
                    binding.cmrBean.setmLeft(bean);
                }
            }
        });
    }

    /**
     * Runs on the main thread because it touches views. Only events with state "refresh" act, and
     * content is matched by substring in order: "mine_top", then "mine_message", then "follow",
     * "comment" or "onresume". Content containing both "mine_top" and "follow" therefore only
     * re-requests the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusBean bus) {
        if (bus != null && bus.getState().equals("refresh")) {
            if (bus.getContent().contains("mine_top")) {
                getCommonTitle();
            } else if (bus.getContent().contains("mine_message")) {
                // No request here: the header name comes from the stored "name" pref, and the
                // personal badge is highlighted when isSh is true.
                if (ToolUtil.isSh(getActivity())) {
                    binding.tvMineCertified.setText(PrefUtil.getString(getActivity(), "name", ""));
                    binding.ctiMineCertifiedPersonal.setmLeft("完善信息");
                    binding.tvMineIsCertified.setBackgroundResource(R.drawable.common_pressed);
                    binding.tvMineIsCertified.setTextColor(getResources().getColor(R.color.colorWhite));
                }
                if (!ToolUtil.isComplete(getActivity())) {
                    binding.ctiMineCertifiedPersonal.setVisibility(View.VISIBLE);
                } else {
                    binding.ctiMineCertifiedPersonal.setVisibility(View.GONE);
                }
            } else if (bus.getContent().contains("follow") || bus.getContent().contains("comment") || bus.getContent().contains("onresume"))
                getMessage();
        }
    }

    /**
     * The isRegistered guard avoids a second register on repeated starts, which EventBus rejects.
     * Since removal happens only in onDestroy, events still arrive while the fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
