/*
 * Shows one published vehicle listing handed over in the intent, together with the current user's
 * profile header, and lets the user share the listing as a web link. onCreate binds the views.
 * initView then sets the title bar and a share button, initData fills the route, plate, load and
 * driver texts from the serialized bean, and getCommonTitle fetches the profile asynchronously.
 * The share link and description are built after initData because they read the bean's tid and the
 * filled position views. The share button opens a dialog with three targets, and outcomes come
 * back through umShareListener and onActivityResult.
 */
package com.dranonex.yytCar.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CarPublishListResponseBean;
import com.dranonex.yytCar.bean.CommonTopResponseBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @描述 车源发布详情
 */
public class CarPublishDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_around_details_start_time)
    TextView tvAroundDetailsStartTime;
    @BindView(R.id.tv_around_details_start_position)
    TextView tvAroundDetailsStartPosition;
    @BindView(R.id.tv_around_details_end_position)
    TextView tvAroundDetailsEndPosition;
    @BindView(R.id.tv_around_details_car)
    TextView tvAroundDetailsCar;
    @BindView(R.id.tv_cars)
    TextView tvCars;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_choose_car)
    TextView tvChooseCar;
    @BindView(R.id.tv_car1)
    RelativeLayout tvCar1;
    @BindView(R.id.tv_driver1)
    TextView tvDriver1;
    @BindView(R.id.tv_choose_driver1)
    TextView tvChooseDriver1;
    @BindView(R.id.tv_car2)
    RelativeLayout tvCar2;
    @BindView(R.id.tv_driver2)
    TextView tvDriver2;
    @BindView(R.id.tv_choose_driver2)
    TextView tvChooseDriver2;
    @BindView(R.id.tv_car3)
    RelativeLayout tvCar3;
    @BindView(R.id.rl_cars)
    RelativeLayout rlCars;
    @BindView(R.id.tv_around_details_notes)
    TextView tvAroundDetailsNotes;
    @BindView(R.id.tv_car_message)
    TextView tvCarMessage;
    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.tv_mine_certified)
    TextView tvMineCertified;
    @BindView(R.id.tv_mine_is_certified)
    TextView tvMineIsCertified;
    @BindView(R.id.tv_mine_is_company)
    TextView tvMineIsCompany;
    @BindView(R.id.tv_mine_score)
    TextView tvMineScore;
    @BindView(R.id.tv_mine_time)
    TextView tvMineTime;
    /**
     * Listing taken from the "extra" serializable extra. If the caller passed none it is null: the
     * detail views keep their layout defaults and the share link gets an empty tid.
     */
    private CarPublishListResponseBean.ListBean bean;
    /**
     * Set in onCreate. The dialog's install checks and onActivityResult rely on it.
     */
    private UMShareAPI umShareAPI;
    private UMImage thumb;
    /**
     * Share payload built once in onCreate. Every share target sends this same object.
     */
    private UMWeb web;
    /**
     * Reports the outcome of each share with a toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToast(CarPublishDetailsActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                // Splits the message on the full-width colon and shows the last piece. For example
                // "a：b：c" shows "c", and a message without that colon is shown whole.
                String[] error = throwable.getMessage().split("\\：");
                ToastUtil.showToast(CarPublishDetailsActivity.this, error[error.length - 1]);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast(CarPublishDetailsActivity.this, "您已取消分享");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_publish_details);
        ButterKnife.bind(this);
        initView();
        initData();
        getCommonTitle();
        umShareAPI = UMShareAPI.get(this);
        thumb =  new UMImage(this, R.mipmap.logo);
        // The tid is passed to the share page as its query parameter.
        web = new UMWeb(NetConstant.COMMOM_URL + "yytShare/carDetail.html?tid="+(bean != null ? bean.getTid() : ""));
        web.setTitle("车源详情");//标题
        web.setThumb(thumb);  //缩略图
        // Reads the start and end position views, so this must follow initData. Start "A" and end
        // "B" give the description "A — B".
        web.setDescription(tvAroundDetailsStartPosition.getText().toString().trim()+" — "+tvAroundDetailsEndPosition.getText().toString().trim());//描述
    }

    private void initView() {
        initTitleBar("车源详情");
        initLeftTv();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("分享");
    }

    private void initData() {
        bean = (CarPublishListResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        if (bean != null) {
            tvAroundDetailsStartTime.setText(DateUtil.stampToDateYMD(bean.getStarttime()));
            // Address parts are joined with no separator, in the order province, city, area,
            // address.
            tvAroundDetailsStartPosition.setText(bean.getCprovince()+bean.getCcity()+bean.getCarea()+bean.getCaddress());
            tvAroundDetailsEndPosition.setText(bean.getDprovince()+bean.getDcity()+bean.getDarea()+bean.getDaddress());
            // For plate X, gzs 30 and price 50 this reads 车牌：X/最大载重：30吨/价格：50元/吨.
            tvCarMessage.setText("车牌："+bean.getCph()+"/最大载重："+bean.getGzs()+"吨"+"/价格："+bean.getPrice()+"元/吨");
            tvAroundDetailsCar.setText(bean.getCartype());
            tvChooseCar.setText(bean.getCph());
            // A null or empty driver name shows a placeholder text.
            tvChooseDriver1.setText(TextUtils.isEmpty(bean.getSjname())?"暂无":bean.getSjname());
            tvChooseDriver2.setText(TextUtils.isEmpty(bean.getYyyname())?"暂无":bean.getYyyname());
            tvAroundDetailsNotes.setText(bean.getBz());
        }
    }
    private void getCommonTitle() {
        // This local bean hides the listing field inside this method. It carries only the stored
        // login phone, and its code is the MD5 of its JSON taken before code is set.
        LoginRequestBean bean = new LoginRequestBean(PrefUtil.getString(this, "login_phone",""));

        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));

        OkHttpUtils
                .postString()
                .url(NetActionName.HEADERINFO)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonTopResponseBean bean = GsonUtil.parseJson(response.toString(), CommonTopResponseBean.class);
                        // Only the first list entry is read, and only when errcode is "0". Any
                        // other code leaves the header untouched.
                        if (bean.getErrcode().equals("0")) {
                            String name = bean.getList().get(0).getName();
                            String score = bean.getList().get(0).getPf();
                            // A blank score shows a no-score placeholder instead of the "评分："
                            // prefix.
                            tvMineScore.setText(!TextUtils.isEmpty(score)?"评分："+score:"暂无评分");

                            tvMineTime.setText( "加入时间：" + (DateUtil.stampToDateNoSecond(bean.getList().get(0).getTtime())));
                            String headPic = bean.getList().get(0).getImg();
                            // Falls back to the stored login phone when the name is blank. The
                            // shown text is saved under "name". The head picture is saved under
                            // "head" only when it is non-empty, so a blank value keeps any earlier
                            // stored picture.
                            tvMineCertified.setText(!TextUtils.isEmpty(name) ? name : PrefUtil.getString(CarPublishDetailsActivity.this, "login_phone",""));
                            PrefUtil.putString(CarPublishDetailsActivity.this,"name",tvMineCertified.getText().toString().trim());
                            if (!TextUtils.isEmpty(headPic)) {
                                PrefUtil.putString(CarPublishDetailsActivity.this,"head",headPic);
                            }
                            PrefUtil.putString(CarPublishDetailsActivity.this,"name",tvMineCertified.getText().toString().trim());
                            Glide.with(CarPublishDetailsActivity.this).load(headPic)
                                    .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(ivMineHead);
                            // The certified badge switches to the pressed background with white
                            // text only when the name is non-empty. Otherwise it keeps its layout
                            // style.
                            if (!TextUtils.isEmpty(name)) {
                                tvMineIsCertified.setBackgroundResource(R.drawable.common_pressed);
                                tvMineIsCertified.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                            // The company badge follows the same rule, based on whether the
                            // company field is empty.
                            if (!TextUtils.isEmpty(bean.getList().get(0).getCompany())) {
                                tvMineIsCompany.setBackgroundResource(R.drawable.common_pressed);
                                tvMineIsCompany.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        shareDialog();
    }

    /**
     * Builds a new dialog on each tap. It closes on back or on an outside touch, and also when a
     * target passes its install check.
     */
    private void shareDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final Dialog dialog = new Dialog(this, R.style.my_dialog_radius);

        View mView = inflater.inflate(R.layout.layout_share_dialog, null);
        dialog.addContentView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        ImageView ivWx = mView.findViewById(R.id.tv_wx);
        ImageView ivCircle = mView.findViewById(R.id.tv_circle);
        ImageView ivQ = mView.findViewById(R.id.tv_qq);

        ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (umShareAPI.isInstall(CarPublishDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    dialog.dismiss();
                    share(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtil.showToast(CarPublishDetailsActivity.this, "请先安装微信");
                }

            }
        });
        ivCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The install check looks for WEIXIN even though the share goes to WEIXIN_CIRCLE.
                if (umShareAPI.isInstall(CarPublishDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    dialog.dismiss();

                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtil.showToast(CarPublishDetailsActivity.this, "请先安装微信");
                }

            }
        });
        ivQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (umShareAPI.isInstall(CarPublishDetailsActivity.this, SHARE_MEDIA.QQ)) {
                    dialog.dismiss();
                    share(SHARE_MEDIA.QQ);
                } else {
                    ToastUtil.showToast(CarPublishDetailsActivity.this, "请先安装QQ");
                }

            }
        });
        dialog.setContentView(mView);
        dialog.show();
    }

    /**
     * Shares the prebuilt web link to the chosen platform. The result arrives in umShareListener.
     */
    private void share(SHARE_MEDIA media) {
        new ShareAction(this).setPlatform(media)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can finish the platform callback. umShareAPI
        // must already be set, which onCreate does.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
