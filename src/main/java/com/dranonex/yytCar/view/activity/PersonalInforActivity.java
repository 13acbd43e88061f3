/*
 * Shows and edits the user's profile: avatar, display name and contact phone. initData fills them
 * from the "extra" intent string and from preferences. Editing the phone opens a dialog and posts
 * the new number; on success it is stored as "user_tel". The avatar flow runs camera or gallery,
 * then onActivityResult, then a multipart upload in upLoadImageView. After that, updateHead saves
 * the returned address on the server and locally, posts an EventBus refresh and pushes the same
 * file to JMessageClient. tempUri is the state shared across these steps.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseResponse;
import com.dranonex.yytCar.bean.ChangePhoneRequestBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.UpdateImageRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.alertview.AlertView;
import com.dranonex.yytCar.widget.alertview.OnAlertItemClickListener;
import com.dranonex.yytCar.widget.dialog.SimpleEditDialog;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息
 */
public class PersonalInforActivity extends BaseActivity {

    @BindView(R.id.cti_personal_name)
    CommonTextItem ctiPersonalName;
    @BindView(R.id.cti_personal_phone)
    CommonTextItem ctiPersonalPhone;
    @BindView(R.id.rl_personal_head)
    RelativeLayout rlPersonalHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    /**
     * Display name passed in the "extra" intent string; when empty the login phone is shown
     * instead.
     */
    private String name;
    private AlertView mChangePicView;
    /**
     * Picture file from ImageUtil.getPicFile; its Uri seeds tempUri and is handed to the camera
     * result handling for request 1201.
     */
    private File file;
    /**
     * Replaced by the results of onPhotoResponse and startPhotoZoom, then read by the upload, the
     * JMessage avatar update and the temp-file cleanup.
     */
    private Uri tempUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("个人信息");
        initData();
    }

    private void initData() {
        name = getIntent().getStringExtra("extra");
        file = ImageUtil.getPicFile(this);
        tempUri = Uri.fromFile(file);
        String head = PrefUtil.getString(this, "head", "");
        Glide.with(this)
                .load(head)
                .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                .into(ivHead);
        // TextUtils.isEmpty also covers a missing extra (null), so both absent and empty names
        // fall back to "login_phone".
        ctiPersonalName.setmRight(!TextUtils.isEmpty(name) ? name : PrefUtil.getString(this, "login_phone", ""));
        String user_tel = PrefUtil.getString(this, "user_tel", "");
        // "user_tel", written after a successful change, takes priority over "login_phone_input".
        if (!TextUtils.isEmpty(user_tel)) {
            ctiPersonalPhone.setmRight(user_tel);
        } else {
            ctiPersonalPhone.setmRight(PrefUtil.getString(this, "login_phone_input", ""));
        }
    }

    @OnClick({R.id.cti_personal_name, R.id.cti_personal_phone, R.id.rl_personal_head, R.id.right, R.id.right1, R.id.rl_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cti_personal_phone: // 联系方式
                // The dialog is not cancelable, so only its buttons close it; the positive button
                // passes the entered text to changePhone and dismisses at once, before the request
                // finishes.
                final SimpleEditDialog.Builder builder = new SimpleEditDialog.Builder(this);
                builder.setTitle("修改联系电话");
                builder.setPositiveButton(R.string.confirm, new SimpleEditDialog.Builder.OnItemClickListener() {
                    @Override
                    public void click(DialogInterface dialogInterface, String string) {
                        changePhone(string);
                        dialogInterface.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                SimpleEditDialog mDialogCommontitle = builder.create();
                mDialogCommontitle.setCancelable(false);
                mDialogCommontitle.show();
                break;

            // The "right" view and the head row open the same avatar sheet; "right1" and the code
            // row share the popup below.
            case R.id.right:
            case R.id.rl_personal_head:    // 头像
                showChangePicView();
                break;
            case R.id.right1:
            case R.id.rl_code:
                ImageUtil.showPopupWindow(this, R.mipmap.default_image);
                break;
        }
    }

    private void changePhone(final String phone) {
        // The login phone identifies the account and the argument is the new number; the code is
        // the hash of the bean's JSON taken before the code is set.
        final ChangePhoneRequestBean bean = new ChangePhoneRequestBean(PrefUtil.getString(this, "login_phone", ""), phone);
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString()
                .url(NetActionName.UPDATETEL)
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
                        ToastUtil.showToast(PersonalInforActivity.this, "修改失败");
                    }

                    @Override
                    public void onResponse(Object o, int id) {
                        CommonResponseBean result = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                        // Only on errcode "0" is the number stored and the label updated, so a
                        // failed change leaves both the preference and the screen unchanged.
                        if (result.getErrcode().equals("0")) {
                            PrefUtil.putString(PersonalInforActivity.this, "user_tel", phone);
                            ToastUtil.showToast(PersonalInforActivity.this, "修改成功");
                            ctiPersonalPhone.setmRight(phone);
                        } else {
                            ToastUtil.showToast(PersonalInforActivity.this, result.getMsg());
                        }
                    }
                });
    }

    /**
     * 显示修改头像的对话框
     */
    private void showChangePicView() {
        // The action sheet is built once and reused; its listener reads tempUri when tapped, so
        // the camera always gets the current value.
        if (mChangePicView == null) {
            mChangePicView = new AlertView("上传头像", null, "取消",
                    null, new String[]{"拍照", "从相册中选择"},
                    this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(AlertView o, int position) {
                    // Position 0 opens the camera targeting tempUri and 1 opens the gallery; any
                    // other position does nothing.
                    if (position == 0) {
                        // 拍照
                        ImageUtil.openPhoto(PersonalInforActivity.this, tempUri);
                    } else if (position == 1) {
                        // 从相册中选择
                        ImageUtil.openGallery(PersonalInforActivity.this);
                    }
                }
            });
        }
        mChangePicView.show();
    }


    private void upLoadImageView(Uri uri) {
        try {
            // Converts the Android Uri string to a java.net.URI to build a File; a malformed
            // string lands in the catch below, which only prints the stack trace, so nothing is
            // uploaded and no toast appears.
            File file = new File(new URI(uri.toString()));
            OkHttpUtils.post()
                    .addParams("fileType", "jpg")   // 文件类型
                    .addFile("fileName", "temp", file)  //文件
                    .url(NetActionName.IMAGEUPLOAD)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws Exception {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure the temp image is deleted and the toast goes through
                            // showUIToast.
                            ImageUtil.clearTempFile(tempUri);
                            ToastUtil.showUIToast(PersonalInforActivity.this, "上传失败");
                        }

                        @Override
                        public void onResponse(Object o, int id) {
                            BaseResponse baseResponse = GsonUtil.parseJson(o.toString(), BaseResponse.class);
                            // On success the response's msg is treated as the uploaded image's
                            // address and handed to updateHead.
                            if (baseResponse.getErrcode().equals("0")) {
                                updateHead(baseResponse.getMsg());
                            } else {
                                ToastUtil.showUIToast(PersonalInforActivity.this, "上传失败");
                            }
                        }
                    });
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private void updateHead(final String msg) {
        // Pairs the login phone with the uploaded image's address; the code is hashed from the
        // JSON before being set, as in changePhone.
        final UpdateImageRequestBean requestBean = new UpdateImageRequestBean(PrefUtil.getString(this, "login_phone", ""), msg);
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.UPDATEHEADIMG)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(PersonalInforActivity.this, "上传失败");
                    }

                    @Override
                    public void onResponse(Object o, int id) {
                        CommonResponseBean bean = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                        if (bean.getErrcode().equals("0")) {
                            // Storing "head" lets initData load the new avatar the next time this
                            // screen opens.
                            PrefUtil.putString(PersonalInforActivity.this, "head", msg);
                            Glide.with(PersonalInforActivity.this)
                                    .load(msg)
                                    .into(ivHead);
                            // Tells EventBus subscribers to refresh using the "refresh" and
                            // "mine_top" values.
                            EventBus.getDefault().post(new EventBusBean("refresh", "mine_top"));

                            // The same local image is sent to JMessageClient; the temp file is
                            // deleted in its callback whatever result code i holds.
                            final File file = new File(tempUri.getPath());
                            JMessageClient.updateUserAvatar(file, new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                    ImageUtil.clearTempFile(tempUri);
                                    LogUtil.e("updateUserAvatar   i=" + i + "``````s=" + s);
                                }
                            });
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(PersonalInforActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1201 handles the camera result: upload only if onPhotoResponse returns a Uri.
        // 1202 handles the gallery: it only sets tempUri through startPhotoZoom and uploads
        // nothing. 1203 uploads only when the result is OK and tempUri is set. Example: picking
        // from the gallery sets tempUri under 1202, then an OK result for 1203 uploads it and
        // updateHead follows.
        switch (requestCode) {
            case 1201:
                tempUri = ImageUtil.onPhotoResponse(this, file, tempUri);
                if (tempUri != null) {
                    upLoadImageView(tempUri);
                }
                break;
            case 1202:
                if (data != null) {
                    tempUri = ImageUtil.startPhotoZoom(this, data.getData(), 150);
                }
                break;
            case 1203:
                if (resultCode == RESULT_OK && tempUri != null) {
                    upLoadImageView(tempUri);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, the ones from changePhone and
        // updateHead, so their callbacks do not touch destroyed views.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
