/*
 * Shows a form for adding a new vehicle or, when a ManageCarListResponse.ListBean arrives as the
 * "extra" intent value, editing that vehicle with its fields and photos filled in. Plate, vehicle
 * type and driver come back from child activities through onActivityResult. Each of the four
 * document photos is taken by camera or chosen from the gallery, uploaded, and the server path
 * that comes back is stored in pics1 to pics4, with the field tag choosing the slot. On submit,
 * check validates the form and stores the escort phone, then addCar or editCar posts the form as
 * JSON; a success reply sets RESULT_OK and closes the screen.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AddCarRequestBean;
import com.dranonex.yytCar.bean.BaseResponse;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.DriverListResponseBean;
import com.dranonex.yytCar.bean.EditCarRequestBean;
import com.dranonex.yytCar.bean.ManageCarListResponse;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.activity.AppealDetailsActivity;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.dranonex.yytCar.widget.CommonNumberEditItem;
import com.dranonex.yytCar.widget.CommonShowPicItem;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.alertview.AlertView;
import com.dranonex.yytCar.widget.alertview.OnAlertItemClickListener;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Call;
import okhttp3.Response;

public class AddCarActivity extends BaseActivity {

    @BindView(R.id.cti_add_car_phone)
    CommonNumberEditItem ctiAddCarPhone;
    @BindView(R.id.cti_add_car_cph)
    CommonTextItem ctiAddCarCph;
    @BindView(R.id.cti_add_car_type)
    CommonTextItem ctiAddCarType;
    @BindView(R.id.cei_add_car_weight)
    CommonEditItem ceiAddCarWeight;
    @BindView(R.id.cei_add_car_tboxid)
    CommonEditItem ceiAddCarTboxid;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.cspi_left)
    CommonShowPicItem cspiLeft;
    @BindView(R.id.cspi_right)
    CommonShowPicItem cspiRight;
    @BindView(R.id.cspi_left1)
    CommonShowPicItem cspiLeft1;
    @BindView(R.id.cspi_right1)
    CommonShowPicItem cspiRight1;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cei_add_car_driver_name)
    CommonTextItem ceiAddCarDriverName;
    @BindView(R.id.cei_add_car_driver_phone)
    CommonEditItem ceiAddCarDriverPhone;
    /**
     * Action sheet for choosing between camera and gallery; it is built on first use in
     * showChangePicView and then reused for every photo slot.
     */
    private AlertView mChangePicView;
    /**
     * Starts as the file URI of the camera target from ImageUtil.getPicFile, then is replaced by
     * the URIs returned from onPhotoResponse and startPhotoZoom; upLoadImageView and setPics read
     * whatever value it holds at that moment.
     */
    private Uri tempUri;
    private File file;

    /**
     * Photo slot that the next successful upload fills: 0 = cspiLeft, 1 = cspiRight, 2 =
     * cspiLeft1, 3 = cspiRight1. It is set before the picker opens and read in setPics after the
     * upload returns.
     */
    private int tag;
    /**
     * pics1 to pics4 hold the server paths of the four photos, and an empty or null value means no
     * photo. check requires pics1 and pics2, and slots 3 and 4 can only be used once those two are
     * filled. pics1 to pics3 start as null and pics4 starts as "".
     */
    private String pics1;
    private String pics2;
    private String pics3;
    /**
     * A null value means add mode; a non-null value means edit mode and supplies the vehicle's own
     * tid to editCar.
     */
    private ManageCarListResponse.ListBean responseBean;
    /**
     * Driver id taken from the DriverListActivity result and sent by both requests; it stays ""
     * unless a driver is picked on this screen, edit mode included.
     */
    private String tid="";
    private String pics4="";
    /**
     * Written only by check, so check must run before addCar or editCar reads it.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);
        initLeftTv();
        // initData calls initTitleBar again and sets the final title from the mode, so this call
        // only sets the add title that shows first.
        initTitleBar("添加车辆");

        initData();
        initListener();
    }

    private void initData() {
        // The camera target file and its URI are prepared up front, so a camera request always has
        // somewhere to write.
        file = ImageUtil.getPicFile(this);
        tempUri = Uri.fromFile(file);

        responseBean = (ManageCarListResponse.ListBean) getIntent().getSerializableExtra("extra");

        ceiAddCarWeight.setNumber(3);
        ceiAddCarTboxid.setNumber(15);
        ceiAddCarDriverPhone.setNumber(11);
        ctiAddCarPhone.setNumber(11);
        cspiLeft.setmPic(R.mipmap.comment_add);
        cspiRight.setmPic(R.mipmap.comment_add);
        cspiLeft1.setmPic(R.mipmap.comment_add);
        cspiRight1.setmPic(R.mipmap.comment_add);
        cspiLeft.setText("行驶证");
        cspiRight.setText("营运证");
        cspiLeft1.setText("行驶证");
        cspiRight1.setText("营运证");
        // In edit mode every field is copied from the bean. A photo is drawn only when its path is
        // non-empty, and in that case its clear button is shown.
        if (responseBean == null) {
            initTitleBar("添加车辆");
        } else {
            initTitleBar("修改车辆");
            ctiAddCarCph.setmRight(responseBean.getCph());
            ctiAddCarType.setmRight(responseBean.getCartype());
            ceiAddCarTboxid.setmRight(responseBean.getTboxid());
            ceiAddCarWeight.setmRight(responseBean.getGzs());
            ctiAddCarPhone.setmRight(responseBean.getSctel());
            ceiAddCarDriverName.setmRight(responseBean.getName());
            ceiAddCarDriverPhone.setmRight(responseBean.getDrivertel());
            pics1 = responseBean.getCarxsz();
            pics2 = responseBean.getCaryyz();
            pics3 = responseBean.getCarxsz2();
            pics4 = responseBean.getCaryyz2();
            if (!TextUtils.isEmpty(pics1)) {
                Glide.with(this)
                        .load(pics1)
                        .apply(ImageUtil.options(R.mipmap.comment_add, R.mipmap.comment_add))
                        .into(cspiLeft.getImage());
                cspiLeft.setmClear(TextUtils.isEmpty(pics1) ? View.GONE : View.VISIBLE);
            }
            if (!TextUtils.isEmpty(pics2)) {
                pics2 = responseBean.getCaryyz();
                Glide.with(this)
                        .load(pics2)
                        .apply(ImageUtil.options(R.mipmap.comment_add, R.mipmap.comment_add))
                        .into(cspiRight.getImage());
                cspiRight.setmClear(TextUtils.isEmpty(pics2) ? View.GONE : View.VISIBLE);
            }
            if (!TextUtils.isEmpty(pics3)) {
                Glide.with(this)
                        .load(pics3)
                        .apply(ImageUtil.options(R.mipmap.comment_add, R.mipmap.comment_add))
                        .into(cspiLeft1.getImage());
                cspiLeft1.setmClear(TextUtils.isEmpty(pics3) ? View.GONE : View.VISIBLE);
            }
            if (!TextUtils.isEmpty(pics4)) {
                Glide.with(this)
                        .load(pics4)
                        .apply(ImageUtil.options(R.mipmap.comment_add, R.mipmap.comment_add))
                        .into(cspiRight1.getImage());
                cspiRight1.setmClear(TextUtils.isEmpty(pics4) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Request codes 0, 1 and 66 used here must match the cases in onActivityResult. Both driver
     * fields open the same picker, which fills name, phone and tid together.
     */
    @OnClick({R.id.cti_add_car_cph, R.id.cti_add_car_type, R.id.cei_add_car_driver_name, R.id.cei_add_car_driver_phone, R.id.tv_right, R.id.bt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cti_add_car_cph:
                openForResult(InputCarActivity.class, 0);
                break;
            case R.id.cti_add_car_type:
                openForResult(ChooseCarTypeActivity.class, 1, "");
                break;
            case R.id.cei_add_car_driver_name:
                openForResult(DriverListActivity.class, 66, "1");
                break;
            case R.id.cei_add_car_driver_phone:
                openForResult(DriverListActivity.class, 66, "1");
                break;
            case R.id.bt_add:
                // Nothing is sent unless check passes; the mode set by responseBean then decides
                // between add and edit.
                if (check()) {
                    if (responseBean == null) {
                        addCar();
                    } else {
                        editCar();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each photo item reports position 0 to pick a new image and any other position to clear the
     * slot. Clearing empties the path and redraws the placeholder, and the next submit then treats
     * that photo as missing.
     */
    private void initListener() {
        cspiLeft.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int position) {
                if (position == 0) {
                    tag = 0;
                    showChangePicView();
                } else {
                    pics1 = "";
                    Glide.with(AddCarActivity.this)
                            .load(R.mipmap.comment_add)
                            .into(cspiLeft.getImage());
                }
            }
        });
        cspiRight.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int position) {
                if (position == 0) {
                    tag = 1;
                    showChangePicView();
                } else {
                    pics2 = "";
                    Glide.with(AddCarActivity.this)
                            .load(R.mipmap.comment_add)
                            .into(cspiRight.getImage());
                }
            }
        });
        cspiLeft1.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int position) {
                // The second pair of photos stays locked, both for picking and for clearing, until
                // pics1 and pics2 are set. Example: with only pics1 set, tapping cspiLeft1 shows
                // the toast and tag is left unchanged.
                if (TextUtils.isEmpty(pics1) || TextUtils.isEmpty(pics2)) {
                    ToastUtil.showToast(AddCarActivity.this, "请先上传完牵引车证件");
                    return;
                }
                if (position == 0) {
                    tag = 2;
                    showChangePicView();
                } else {
                    pics3 = "";
                    Glide.with(AddCarActivity.this)
                            .load(R.mipmap.comment_add)
                            .into(cspiLeft1.getImage());
                }
            }
        });
        cspiRight1.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int position) {
                if (TextUtils.isEmpty(pics1) || TextUtils.isEmpty(pics2)) {
                    ToastUtil.showToast(AddCarActivity.this, "请先上传完牵引车证件");
                    return;
                }
                if (position == 0) {
                    tag = 3;
                    showChangePicView();
                } else {
                    pics4 = "";
                    Glide.with(AddCarActivity.this)
                            .load(R.mipmap.comment_add)
                            .into(cspiRight1.getImage());
                }
            }
        });
    }

    /**
     * 展示拍照、相册选择的AlertView
     */
    private void showChangePicView() {
        // The sheet and its listener are created only once. Later calls just show it again, and
        // the listener always uses the current tempUri and the current activity.
        if (mChangePicView == null) {
            mChangePicView = new AlertView("上传照片",
                    null,
                    "取消",
                    null,
                    new String[]{"拍照", "从相册中选择"},
                    this,
                    AlertView.Style.ActionSheet,
                    new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(AlertView o, int position) {
                            // Position 0 starts the camera writing to tempUri, and position 1
                            // opens the gallery. Cancel and other positions do nothing.
                            if (position == 0) {
                                ImageUtil.openPhoto(AddCarActivity.this, tempUri);
                            } else if (position == 1) {
                                ImageUtil.openGallery(AddCarActivity.this);
                            }
                        }
                    });
        }
        mChangePicView.show();
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Before
     * any check runs, phone is taken from ctiAddCarPhone, so it is updated even when validation
     * fails.
     */
    private boolean check() {
        phone = ctiAddCarPhone.getmRightText();
        if (TextUtils.isEmpty(ctiAddCarCph.getmRightText())) {
            ToastUtil.showToast(this, "车牌号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(ctiAddCarType.getmRightText())) {
            ToastUtil.showToast(this, "车型不能为空");
            return false;
        }
        if (TextUtils.isEmpty(ceiAddCarWeight.getmRightText())) {
            ToastUtil.showToast(this, "重量不能为空");
            return false;
        }
        // The weight text is parsed as an integer, so "0" or "00" both give 0 and are rejected,
        // while "12" passes.
        if (Integer.valueOf(ceiAddCarWeight.getmRightText()) == 0) {
            ToastUtil.showToast(this, "重量不能为0");
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "跟车电话不能为空");
            return false;
        }
        if (!RegexUtil.checkPhone(phone)) {
            ToastUtil.showToast(this, "请输入正确的联系电话");
            return false;
        }
        // The driver phone is optional, but when it is filled in it must pass RegexUtil.checkPhone
        // like the escort phone.
        if (!TextUtils.isEmpty(ceiAddCarDriverPhone.getmRightText()) && !RegexUtil.checkPhone(ceiAddCarDriverPhone.getmRightText())) {
            ToastUtil.showToast(this, "请输入正确的司机电话");
            return false;
        }

        // Only the first two photos are required; pics3 and pics4 may be empty.
        if (TextUtils.isEmpty(pics1)) {
            taost("请上传牵引车行驶证照片");
            return false;
        }
        if (TextUtils.isEmpty(pics2)) {
            taost("请上传牵引车营运证照片");
            return false;
        }
        return true;
    }

    private void addCar() {
        // The owner account is read from the "login_phone" preference, with "" as the fallback.
        // Empty driver name or phone fields are sent as "".
        AddCarRequestBean requestBean = new AddCarRequestBean(PrefUtil.getString(this, "login_phone", ""),
                ctiAddCarCph.getmRightText(),
                ctiAddCarType.getmRightText(),
                phone,
                ceiAddCarTboxid.getmRightText(),
                ceiAddCarWeight.getmRightText().trim(),
                tid,
                !TextUtils.isEmpty(ceiAddCarDriverName.getmRightText()) ? ceiAddCarDriverName.getmRightText() : "",
                !TextUtils.isEmpty(ceiAddCarDriverPhone.getmRightText()) ? ceiAddCarDriverPhone.getmRightText() : "",
                pics1, pics2, pics3, pics4);

        // The code field is set to MD5Util.encrypt of the bean's JSON as it stands before this
        // call; the bean is then serialised again, now carrying that code, as the request body.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));

        // The request is tagged with this activity so onDestroy can cancel it. All reply handling
        // happens in parseNetworkResponse, which returns null, so onResponse has nothing to do.
        OkHttpUtils.postString().url(NetActionName.ADDCAR)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int i) throws Exception {
                        CommonResponseBean responseBean = GsonUtil.parseJson(response.body().string(), CommonResponseBean.class);
                        // Errcode "0" means success: the caller gets RESULT_OK with the extra
                        // "添加或修改车辆" ("vehicle added or changed") and this screen closes.
                        if (responseBean.getErrcode().equals("0")) {
                            Intent intent = new Intent();
                            intent.putExtra("extra", "添加或修改车辆");
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // On failure the code is cleared on the local bean, and the server
                            // message is shown through showUIToast.
                            requestBean.setCode("");
                            ToastUtil.showUIToast(AddCarActivity.this, responseBean.getMsg());
                            // A message containing "已被添加" ("has already been added") also opens
                            // the appeal dialog, on top of the toast.
                            if (responseBean.getMsg().contains("已被添加")) {
                                showTipDialog(responseBean.getMsg());
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.showUIToast(AddCarActivity.this, "添加失败");
                    }

                    @Override
                    public void onResponse(Object o, int i) {

                    }
                });
    }

    private void showTipDialog(final String msg) {
        // The dialog is built inside runOnUiThread because it is requested from the network reply
        // handler rather than from a click.
        runOnUiThread(new Runnable() {
            public void run() {
                final CustomDialog.Builder builder = new CustomDialog.Builder(AddCarActivity.this);
                builder.setTitle("提示");
                builder.setMessage(msg);
                builder.setPositiveButton("申诉", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Bundle bundle = new Bundle();
                        // The appeal screen opens with an empty id and the type "车辆被添加" ("vehicle
                        // already added").
                        bundle.putString("id", "");
                        bundle.putString("type", "车辆被添加");
                        openWithBundleForResult(AppealDetailsActivity.class, bundle);
                        dialogInterface.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                CustomDialog dialog = builder.create();
                // The dialog cannot be dismissed with back or an outside tap; only the appeal or
                // cancel button closes it.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
    }

    /**
     * Same flow as addCar, but it sends the edited vehicle's tid from responseBean instead of the
     * login phone, plus a status flag. That flag is "0" when the bean's ystype contains "空闲"
     * ("idle") and "1" otherwise; for example "空闲中" gives "0".
     */
    private void editCar() {
        EditCarRequestBean requestBean = new EditCarRequestBean(responseBean.getTid(),
                ctiAddCarCph.getmRightText(),
                ctiAddCarType.getmRightText(),
                phone,
                ceiAddCarTboxid.getmRightText(),
                ceiAddCarWeight.getmRightText().trim(),
                responseBean.getYstype().contains("空闲") ? "0" : "1",
                tid,
                !TextUtils.isEmpty(ceiAddCarDriverName.getmRightText()) ? ceiAddCarDriverName.getmRightText() : "",
                !TextUtils.isEmpty(ceiAddCarDriverPhone.getmRightText()) ? ceiAddCarDriverPhone.getmRightText() : "",
                pics1, pics2, pics3, pics4);
        // Signed the same way as in addCar: the digest is taken over the JSON before the code is
        // set.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));

        // Reply handling matches addCar, including the "已被添加" appeal dialog; only the URL and the
        // error toast differ.
        OkHttpUtils.postString().url(NetActionName.EDITCAR)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int i) throws Exception {
                        CommonResponseBean responseBean = GsonUtil.parseJson(response.body().string(), CommonResponseBean.class);
                        if (responseBean.getErrcode().equals("0")) {
                            Intent intent = new Intent();
                            intent.putExtra("extra", "添加或修改车辆");
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showUIToast(AddCarActivity.this, responseBean.getMsg());
                            if (responseBean.getMsg().contains("已被添加")) {
                                showTipDialog(responseBean.getMsg());
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.showUIToast(AddCarActivity.this, "修改失败");
                    }

                    @Override
                    public void onResponse(Object o, int i) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches depend on requestCode and on whether data is null; resultCode is never read. A
        // result with null data is used only for request 1201, and all other such results are
        // dropped.
        if (data == null) {
            if (requestCode == 1201) {
                // Request 1201 with no data is handled by ImageUtil.onPhotoResponse, which works
                // from the camera file; its URI is uploaded only if it is non-null.
                tempUri = ImageUtil.onPhotoResponse(this, file, tempUri);

                if (tempUri != null) {
                    upLoadImageView(tempUri);
                }
            }
            return;
        }
        // Every data-carrying branch reads "extra", but only cases 0 and 1 use it as a String.
        String extra = data.getStringExtra("extra");

        switch (requestCode) {
            case 0:
                ctiAddCarCph.setmRight(extra);
                break;
            case 1:
                // Concatenating with "" makes the value a String, so a missing extra would appear
                // as the text "null".
                ctiAddCarType.setmRight("" + data.getStringExtra("extra"));
                break;
            case 66:
                // The driver pick returns a serialised DriverListResponseBean.ListBean, which
                // supplies tid for the requests and fills the driver name and phone fields; the
                // phone comes from sjusername.
                DriverListResponseBean.ListBean responseBean = (DriverListResponseBean.ListBean) data.getSerializableExtra("extra");
                tid = responseBean.getTid();

                ceiAddCarDriverName.setmRight(responseBean.getName());
                ceiAddCarDriverPhone.setmRight(responseBean.getSjusername());
                break;
            case 1201:
                // Request 1201 with data goes through the same onPhotoResponse path and uploads
                // its result straight away.
                tempUri = ImageUtil.onPhotoResponse(this, file, tempUri);
                upLoadImageView(tempUri);
                break;
            case 1202:
                // 裁剪所选图片
                if (data != null) {
                    // A gallery image is not uploaded yet. startPhotoZoom is given the picked URI
                    // and 150, and its returned URI is kept in tempUri for the 1203 result.
                    tempUri = ImageUtil.startPhotoZoom(this, data.getData(), 150);
                }
                break;
            case 1203:
                // Uploads the tempUri stored by the 1202 step.
                upLoadImageView(tempUri);
                break;
            default:
                break;
        }
    }

    /**
     * Turns the URI string into a File through java.net.URI and posts it as a multipart upload
     * with fileType "jpg" under the part name "fileName". The upload is not tagged, so onDestroy
     * does not cancel it.
     */
    private void upLoadImageView(Uri filePath) {
        // 上传图片
        try {
            File file = new File(new URI(filePath.toString()));
            OkHttpUtils
                    .post()
                    .addParams("fileType", "jpg")
                    .addFile("fileName", "temp", file)
                    .url(NetActionName.IMAGEUPLOAD)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response, int i) throws Exception {
                            // The raw body string is passed on, and onResponse parses it.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            ToastUtil.showUIToast(AddCarActivity.this, "上传失败");
                        }

                        @Override
                        public void onResponse(Object o, int i) {
                            // Success needs a parsed reply whose errcode equals "0", and then msg
                            // holds the stored image path handed to setPics. A null reply, a null
                            // errcode or any other errcode shows "上传失败" ("upload failed").
                            BaseResponse responseBean = GsonUtil.parseJson(o.toString(), BaseResponse.class);
                            if (responseBean != null) {
                                if (responseBean.getErrcode() != null) {
                                    if (responseBean.getErrcode().equals("0")) {
                                        setPics(responseBean.getMsg());
                                    } else {
                                        ToastUtil.showUIToast(AddCarActivity.this, "上传失败");
                                    }
                                } else {
                                    ToastUtil.showUIToast(AddCarActivity.this, "上传失败");
                                }
                            } else {
                                ToastUtil.showUIToast(AddCarActivity.this, "上传失败");
                            }
                            LogUtil.e("onResponse", "=" + o.toString());
                        }
                    });
        } catch (URISyntaxException e) {
            // A URI string that java.net.URI cannot parse is only logged, and no upload starts.
            e.printStackTrace();
            LogUtil.e("file为空");
        }
    }

    /**
     * Deletes the temp image, then stores the server path in the slot picked by tag, draws it and
     * shows that slot's clear button. Example: tag 2 with path "p" sets pics3 to "p" and draws it
     * into cspiLeft1. An empty path changes nothing.
     */
    private void setPics(String path) {
        ImageUtil.clearTempFile(tempUri);
        if (!TextUtils.isEmpty(path)) {
            switch (tag) {
                case 0:
                    pics1 = path;
                    ImageUtil.clearTempFile(tempUri);

                    Glide.with(this)
                            .load(pics1)
                            .apply(ImageUtil.options(R.mipmap.comment_add, R.mipmap.comment_add))
                            .into(cspiLeft.getImage());
                    cspiLeft.setmClear(View.VISIBLE);
                    break;
                case 1:
                    pics2 = path;
                    Glide.with(this)
                            .load(pics2)
                            .apply(ImageUtil.options(R.mipmap.comment_add, R.mipmap.comment_add))
                            .into(cspiRight.getImage());
                    cspiRight.setmClear(View.VISIBLE);
                    break;
                case 2:
                    pics3 = path;
                    ImageUtil.clearTempFile(tempUri);
                    Glide.with(this)
                            .load(pics3)
                            .apply(ImageUtil.options(R.mipmap.comment_add, R.mipmap.comment_add))
                            .into(cspiLeft1.getImage());
                    cspiLeft1.setmClear(View.VISIBLE);
                    break;
                case 3:
                    pics4 = path;
                    Glide.with(this)
                            .load(pics4)
                            .apply(ImageUtil.options(R.mipmap.comment_add, R.mipmap.comment_add))
                            .into(cspiRight1.getImage());
                    cspiRight1.setmClear(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity, which are the add and edit posts, so
        // their handlers do not run after the screen is gone.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
