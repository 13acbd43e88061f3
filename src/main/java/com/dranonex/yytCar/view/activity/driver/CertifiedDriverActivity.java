/*
 * Collects a driver's certification details and posts them as one JSON request: contact phone,
 * optional email, a chosen province/city/district with a detailed address, and six photos. Each
 * photo slot sets `tag` before opening a camera-or-gallery sheet. The picked image comes back
 * through onActivityResult (gallery images pass through a crop step first) and is uploaded. The
 * server's reply text then goes through MyHandler into setPics, which stores it in the pics field
 * that `tag` selects. Submitting runs check(), which builds `bean` only when every rule passes;
 * certifiedPersonal() then signs that bean and posts it.
 */
package com.dranonex.yytCar.view.activity.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseResponse;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.PersonalCertifiedRequestBean;
import com.dranonex.yytCar.databinding.ActivityCertifiedDriverBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.viewModel.CertifiedDriverViewModel;
import com.dranonex.yytCar.widget.CommonShowPicItem;
import com.dranonex.yytCar.widget.alertview.AlertView;
import com.dranonex.yytCar.widget.alertview.OnAlertItemClickListener;
import com.dranonex.yytCar.widget.dialog.AddressChooseDialog;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds per-screen state shared by the click listeners, the activity-result callback and the
 * network callbacks, so the fields below are written in one callback and read in a later one.
 */
public class CertifiedDriverActivity extends BaseActivity {

    private ActivityCertifiedDriverBinding binding;
    private CertifiedDriverViewModel viewModel;
    /**
     * Camera output file from ImageUtil.getPicFile; tempUri starts as its file URI so the camera
     * writes straight into it.
     */
    private File file;
    /**
     * Replaced as the image moves through camera or crop, so it always points at the newest image
     * for the slot being filled.
     */
    private Uri tempUri;
    private String username;
    /**
     * Slot selector shared with setPics: 0 front, 1 back, 2 hand-held, 3 driver licence, 4 the
     * "上岗证" slot, 5 the "押运员证" slot; only the last tapped slot is remembered.
     */
    private int tag;
    /**
     * Server-returned image strings per slot, indexed like `tag` (pics1 for tag 0 … pics6 for tag
     * 5); null before any upload and "" after a clear, and check() treats both as missing.
     */
    private String pics1, pics2, pics3, pics4, pics5, pics6;
    /**
     * Written only by the address dialog's confirm callback, so all three are set together.
     */
    private String province, city, district;
    private AlertView mChangePicView;
    /**
     * Built only by a successful check(); certifiedPersonal() dereferences it, so it must run
     * after check() returns true.
     */
    private PersonalCertifiedRequestBean bean;
    /**
     * Routes upload results from the network callback to setPics; created with the activity at
     * field initialization.
     */
    private MyHandler handler = new MyHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData and initListener, because both reach every widget
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certified_driver);
        initLeftTv();
        initData();
        initListener();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        file = ImageUtil.getPicFile(this);
        tempUri = Uri.fromFile(file);

        // The view model is given the binding, so it has to be created after setContentView.
        viewModel = new CertifiedDriverViewModel(binding);
        // The stored login phone becomes the fixed, non-editable name field, so check() fails on
        // it only when that preference is empty.
        username = PrefUtil.getString(this, "login_phone", "");
        binding.content.tvCertifiedNick.setmRight(username);
        binding.content.tvCertifiedNick.setEnable(false);
        binding.content.tvCertifiedPhone.setNumber(11);
        binding.content.spiCertifiedFront.setText("身份证正面");
        binding.content.spiCertifiedBack.setText("身份证反面");
        binding.content.spiCertifiedHand.setText("手持身份证");
        binding.spiCertifiedOffer.setText("上岗证");
        binding.spiCertifiedDriver.setText("驾驶证");
        binding.spiCertifiedLanding.setText("押运员证");
        // All six slots start with the same placeholder that the clear branches reload later.
        binding.content.spiCertifiedFront.setmPic(R.mipmap.certified_default);
        binding.content.spiCertifiedBack.setmPic(R.mipmap.certified_default);
        binding.content.spiCertifiedHand.setmPic(R.mipmap.certified_default);
        binding.spiCertifiedOffer.setmPic(R.mipmap.certified_default);
        binding.spiCertifiedDriver.setmPic(R.mipmap.certified_default);
        binding.spiCertifiedLanding.setmPic(R.mipmap.certified_default);
    }

    /**
     * 初始化点击监听
     */
    private void initListener() {
        // One listener for the layout's clickable views, dispatched by id; ids other than the
        // confirm button and the address row do nothing.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.bt_certified_confirm:
                        // check() both validates and builds `bean`, so the request is sent only
                        // when every rule passes.
                        if (check()) {
                            certifiedPersonal();
                        }
                        break;
                    case R.id.tv_certified_address:
                        // On confirm the three parts are stored and shown joined with no
                        // separator, e.g. "A" + "B" + "C" shows "ABC".
                        new AddressChooseDialog.Builder(CertifiedDriverActivity.this).setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                            @Override
                            public void click(DialogInterface dialog, String province, String city, String district) {
                                CertifiedDriverActivity.this.province = province;
                                CertifiedDriverActivity.this.city = city;
                                CertifiedDriverActivity.this.district = district;
                                binding.content.tvCertifiedAddress.setmRight(province + city + district);
                                dialog.dismiss();
                            }
                        }).oncreate(0).show();
                        break;
                }
            }
        });
        // Index 0 picks a new image for this slot; any other index clears it, resetting pics1 to
        // "" and reloading the placeholder. The other five slots repeat this with tags 1–5.
        binding.content.spiCertifiedFront.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int index) {
                if (index == 0) {
                    tag = 0;
                    showChangePicView();
                } else {
                    pics1 = "";
                    Glide.with(CertifiedDriverActivity.this).load(R.mipmap.certified_default).into(binding.content.spiCertifiedFront.getImage());
                }
            }
        });

        binding.content.spiCertifiedBack.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int index) {
                if (index == 0) {
                    tag = 1;
                    showChangePicView();
                } else {
                    pics2 = "";
                    Glide.with(CertifiedDriverActivity.this).load(R.mipmap.certified_default).into(binding.content.spiCertifiedBack.getImage());
                }
            }
        });
        binding.content.spiCertifiedHand.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int index) {
                if (index == 0) {
                    tag = 2;
                    showChangePicView();
                } else {
                    pics3 = "";
                    Glide.with(CertifiedDriverActivity.this).load(R.mipmap.certified_default).into(binding.content.spiCertifiedHand.getImage());
                }
            }
        });
        // The driver-licence slot uses tag 3 and pics4 even though it is wired after the hand-held
        // slot; the next slot uses tag 4 and pics5.
        binding.spiCertifiedDriver.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int index) {
                if (index == 0) {
                    tag = 3;
                    showChangePicView();
                } else {
                    pics4 = "";
                    Glide.with(CertifiedDriverActivity.this).load(R.mipmap.certified_default).into(binding.spiCertifiedDriver.getImage());
                }
            }
        });
        binding.spiCertifiedOffer.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int index) {
                if (index == 0) {
                    tag = 4;
                    showChangePicView();
                } else {
                    pics5 = "";
                    Glide.with(CertifiedDriverActivity.this).load(R.mipmap.certified_default).into(binding.spiCertifiedOffer.getImage());
                }
            }
        });
        binding.spiCertifiedLanding.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int index) {
                if (index == 0) {
                    tag = 5;
                    showChangePicView();
                } else {
                    pics6 = "";
                    Glide.with(CertifiedDriverActivity.this).load(R.mipmap.certified_default).into(binding.spiCertifiedLanding.getImage());
                }
            }
        });
    }

    /**
     * 储存图片路径，显示图片
     */
    private void setPics(String tempUrl) {
        //清空缓存文件
        ImageUtil.clearTempFile(tempUri);

        // An empty upload reply is ignored, leaving the slot's image and path unchanged.
        if (!TextUtils.isEmpty(tempUrl)) {
            // The slot is chosen by the current `tag`, so if the user taps another slot before an
            // upload returns, the result lands in the slot tapped last.
            switch (tag) {
                case 0:
                    pics1 = tempUrl;
                    Glide.with(this).load(pics1).into(binding.content.spiCertifiedFront.getImage());
                    binding.content.spiCertifiedFront.setmClear(0);
                    break;
                case 1:
                    pics2 = tempUrl;
                    Glide.with(this).load(pics2).into(binding.content.spiCertifiedBack.getImage());
                    binding.content.spiCertifiedBack.setmClear(0);

                    break;
                case 2:
                    pics3 = tempUrl;
                    Glide.with(this).load(pics3).into(binding.content.spiCertifiedHand.getImage());
                    binding.content.spiCertifiedHand.setmClear(0);

                    break;
                case 3:
                    pics4 = tempUrl;
                    Glide.with(this).load(pics4).into(binding.spiCertifiedDriver.getImage());
                    binding.spiCertifiedDriver.setmClear(0);

                    break;
                case 4:
                    pics5 = tempUrl;
                    Glide.with(this).load(pics5).into(binding.spiCertifiedOffer.getImage());
                    binding.spiCertifiedOffer.setmClear(0);

                    break;
                case 5:
                    pics6 = tempUrl;
                    Glide.with(this).load(pics6).into(binding.spiCertifiedLanding.getImage());
                    binding.spiCertifiedLanding.setmClear(0);

                    break;
            }
        }
    }

    /**
     * 信息提交检测
     */
    public boolean check() {
        //获取需要检测的信息
        String phone = binding.content.tvCertifiedPhone.getmRightText();
        // Email is read here but only validated when non-empty, which makes it optional.
        String email = binding.content.tvCertifiedEmail.getmRightText();

        //非空及格式检测
        if (TextUtils.isEmpty(binding.content.tvCertifiedNick.getmRightText())) {
            ToastUtil.showToast(this, "用户名不能为空");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "联系电话不能为空");
            return false;
        } else if (!RegexUtil.checkPhone(phone)) {
            ToastUtil.showToast(this, "请输入正确的联系电话");
            return false;
        } else if (TextUtils.isEmpty(pics1)) {
            ToastUtil.showToast(this, "请上传身份证正面照片");
            return false;
        } else if (TextUtils.isEmpty(pics2)) {
            ToastUtil.showToast(this, "请上传身份证反面照片");
            return false;
        } else if (TextUtils.isEmpty(pics3)) {
            ToastUtil.showToast(this, "请上传手持身份证照片");
            return false;
        } else if (TextUtils.isEmpty(pics5)) {
            ToastUtil.showToast(this, "请上传上岗证照片");
            return false;
        } else if (TextUtils.isEmpty(pics4) && TextUtils.isEmpty(pics6)) {
            ToastUtil.showToast(this, "请上传驾驶证或押运员证");
            return false;
        } else if (!TextUtils.isEmpty(email) && !RegexUtil.checkEmail(email)) {
            ToastUtil.showToast(this, "请输入正确的邮箱地址");
            return false;
        } else if (TextUtils.isEmpty(province)) {
            ToastUtil.showToast(this, "请选择地址");
            return false;
        } else if (TextUtils.isEmpty(binding.content.tvCertifiedDetails.getmRightText())) {
            ToastUtil.showToast(this, "请输入详细地址");
            return false;
        }
        // The bean is rebuilt on every successful check, so later edits to the form are picked up.
        // Note that pics4, pics5 and pics6 come after the detailed address in the argument list.
        bean = new PersonalCertifiedRequestBean(
                "",
                binding.content.tvCertifiedNick.getmRightText(),
                "",
                pics1,
                pics2,
                pics3,
                phone,
                email,
                province,
                city,
                district,
                binding.content.tvCertifiedDetails.getmRightText(),
                pics4,
                pics5,
                pics6);
        return true;
    }

    /**
     * 发起司机认证申请
     */
    private void certifiedPersonal() {
        // The IM nickname is taken from the name field, which check() does not validate. The
        // update's result callback is empty, so the certification request is sent whatever that
        // update returns.
        UserInfo myInfo = JMessageClient.getMyInfo();
        if (myInfo != null) {
            myInfo.setNickname(binding.content.tvCertifiedName.getmRightText());
        }
        JMessageClient.updateMyInfo(UserInfo.Field.nickname, myInfo, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
            }
        });
        // The hash is taken over the bean's JSON as it stands before setCode. The bean is then
        // serialized again with that hash included, so the posted body carries a digest of its
        // other fields.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString()
                .url(NetActionName.DRIVERCERTIFICATION)
                .content(GsonUtil.toJson(bean))
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int i) throws Exception {
                        // The reply is parsed here and null is returned, so onResponse receives
                        // null and has nothing to do.
                        BaseResponse body = GsonUtil.parseJson(response.body().string(), BaseResponse.class);
                        // Errcode "0" is success: the "complete" preference is stored, a refresh
                        // event is posted for "mine_message" listeners, and the screen closes.
                        if (body.getErrcode().equals("0")) {
                            ToastUtil.showUIToast(CertifiedDriverActivity.this, "提交成功");
                            PrefUtil.putString(CertifiedDriverActivity.this, "complete", "已完善");
                            EventBus.getDefault().post(new EventBusBean("refresh", "mine_message"));
                            finish();
                        } else {
                            // On a rejected submit the code is blanked and the server's message is
                            // shown; "" + prefixes it so a null message prints as "null".
                            bean.setCode("");
                            ToastUtil.showUIToast(CertifiedDriverActivity.this, "" + body.getMsg());
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A transport failure also blanks the code and logs the exception message.
                        bean.setCode("");
                        ToastUtil.showUIToast(CertifiedDriverActivity.this, "提交失败");
                        LogUtil.e("error_msg", "=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Object o, int i) {

                    }
                });
    }


    private void showChangePicView() {
        // The action sheet is built once and reused. Its listener reads tempUri at click time:
        // position 0 opens the camera into it, position 1 opens the gallery, and other positions
        // do nothing.
        if (mChangePicView == null) {
            mChangePicView = new AlertView("上传照片", null, "取消", null,
                    new String[]{"拍照", "从相册中选择"},
                    CertifiedDriverActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(AlertView view, int position) {
                    if (position == 0) {
                        ImageUtil.openPhoto(CertifiedDriverActivity.this, tempUri);
                    } else if (position == 1) {
                        ImageUtil.openGallery(CertifiedDriverActivity.this);
                    }
                }
            });
        }
        mChangePicView.show();
    }



    /**
     * Static with a weak reference so queued messages do not keep the activity alive.
     */
    static class MyHandler extends Handler {
        private final WeakReference<CertifiedDriverActivity> mActivity;

        MyHandler(CertifiedDriverActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CertifiedDriverActivity activity = mActivity.get();
            switch (msg.what) {
                // 图片上传成功
                case 1203:
                    activity.setPics((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImageView(Uri resultUri) {

        // The Uri string is turned into a java.net.URI and then a File. A URISyntaxException is
        // only printed, so no upload happens and the slot stays unchanged.
        File file1;
        try {
            file1 = new File(new URI(resultUri.toString()));
            // Multipart post with a "fileType" param of "jpg" and the image sent as part
            // "fileName" with file name "temp".
            OkHttpUtils.post()
                    //上传文件类型
                    .addParams("fileType", "jpg")
                    //上传文件
                    .addFile("fileName", "temp", file1)
                    .url(NetActionName.IMAGEUPLOAD)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response, int i) throws Exception {
                            String result = response.body().string();
                            BaseResponse baseResponse = GsonUtil.parseJson(result, BaseResponse.class);
                            // On errcode "0" the reply's msg field is the stored image string and
                            // is forwarded to the handler. Any other code only shows a failure
                            // toast, and the raw reply is logged either way.
                            if (baseResponse.getErrcode().equals("0")) {
                                handler.obtainMessage(1203, baseResponse.getMsg())
                                        .sendToTarget();
                            } else {
                                ToastUtil.showUIToast(CertifiedDriverActivity.this, "上传失败");
                            }
                            LogUtil.e("parseNetworkResponse", "=" + result);
                            return null;
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // Network errors show the same toast as a rejected upload and leave
                            // the slot untouched.
                            ToastUtil.showUIToast(CertifiedDriverActivity.this, "上传失败");
                        }

                        @Override
                        public void onResponse(Object o, int i) {

                        }
                    });
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results are uploaded directly, gallery picks go to crop first, and crop results
        // are uploaded; each step updates tempUri so the next step reads the right image.
        switch (requestCode) {
            // 拍照返回
            case 1201:
                // onPhotoResponse returns the image URI to upload; null skips the upload. This
                // branch does not check resultCode.
                tempUri = ImageUtil.onPhotoResponse(this, file, tempUri);
                if (tempUri != null) {
                    upLoadImageView(tempUri);
                }
                break;
            // 相册返回，进入裁剪
            case 1202:
                // A null intent, e.g. when the gallery is closed without a pick, leaves tempUri as
                // it was and starts no crop.
                if (data != null) {
                    tempUri = ImageUtil.startPhotoZoom(this, data.getData(), 150);
                }
                break;
            // 裁剪完成
            case 1203:
                // Only a crop finished with RESULT_OK uploads the tempUri set by startPhotoZoom.
                if (resultCode == RESULT_OK) {
                    upLoadImageView(tempUri);
                }
                break;
        }
    }


}
