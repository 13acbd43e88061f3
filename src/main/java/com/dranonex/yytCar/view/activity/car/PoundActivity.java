/*
 * Weighbridge form for an order with three weight fields and three photos (car face, seal,
 * weighbridge slip), all of which must be filled before submit. Tapping a photo slot either opens
 * the camera-or-gallery sheet, remembering the slot index in tag, or clears the slot's uploaded
 * address. onActivityResult passes the captured or cropped image to upLoadImage, which stores the
 * server-returned address in pics[tag]. submit signs the request with an MD5 of its JSON and posts
 * to LOADING when type contains "start", otherwise to ARRIVED. On success it posts EventBus
 * refresh events to the order list fragments and closes; pending requests are tagged with the
 * activity and cancelled in onDestroy.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseResponse;
import com.dranonex.yytCar.bean.ChangeCarStatusRerquestBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.UIUtil;
import com.dranonex.yytCar.widget.CommonPoundEditItem;
import com.dranonex.yytCar.widget.CommonShowPicItem;
import com.dranonex.yytCar.widget.alertview.AlertView;
import com.dranonex.yytCar.widget.alertview.OnAlertItemClickListener;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 地磅称重：装货（type "start"，LOADING）或到达（type "end"，ARRIVED）时填写磅单重量（千克），
 * 上传车脸、铅封、磅单照片
 */
public class PoundActivity extends BaseActivity {

    /**
     * Order is shared with picItems and pics: index 0 is the car face, 1 the seal, 2 the
     * weighbridge slip.
     */
    private static final String[] PIC_NAMES = {"车脸", "铅封", "磅单"};

    private CommonPoundEditItem cpeiTare;
    private CommonPoundEditItem cpeiGross;
    private CommonPoundEditItem cpeiNet;
    private CommonShowPicItem[] picItems;
    // 车脸、铅封、磅单照片地址
    private String[] pics = {"", "", ""};
    private String orderid;
    private String tid;
    private String type;
    /**
     * Index of the slot waiting for a photo; it is set when the sheet opens and read when the
     * upload response arrives.
     */
    private int tag;
    private AlertView mChangePicView;
    private File file;
    /**
     * Starts as the camera target for file; onActivityResult replaces it with the processed or
     * cropped image Uri.
     */
    private Uri tempUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pound);
        orderid = getIntent().getStringExtra("extra");
        tid = getIntent().getStringExtra("tid");
        type = getIntent().getStringExtra("type");
        initLeftTv();
        // The "type" extra must be present, and any value containing "start" counts as loading.
        initTitleBar(type.contains("start") ? "装货过磅" : "到达过磅");
        initDialog(false);
        initView();
    }

    private void initView() {
        // One picture file and its Uri are created per screen and reused for every camera shot.
        file = ImageUtil.getPicFile(this);
        tempUri = Uri.fromFile(file);
        cpeiTare = UIUtil.findViewById(this, R.id.cpei_tare);
        cpeiGross = UIUtil.findViewById(this, R.id.cpei_gross);
        cpeiNet = UIUtil.findViewById(this, R.id.cpei_net);
        picItems = new CommonShowPicItem[]{UIUtil.findViewById(this, R.id.cspi_car),
                UIUtil.findViewById(this, R.id.cspi_seal), UIUtil.findViewById(this, R.id.cspi_pound)};
        for (int i = 0; i < picItems.length; i++) {
            final int index = i;
            picItems[i].setmPic(R.mipmap.comment_add);
            picItems[i].setText(PIC_NAMES[i]);
            picItems[i].setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
                @Override
                public void click(View v, int total) {
                    // A total of 0 opens the picker for this slot; any other value clears the slot
                    // instead.
                    if (total == 0) {
                        tag = index;
                        showChangePicView();
                    } else {
                        // 删除照片
                        pics[index] = "";
                        // Clearing pics[index] makes check ask for this photo again before submit.
                        picItems[index].setmPic(R.mipmap.comment_add);
                    }
                }
            });
        }
        findViewById(R.id.bt_pound_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check()) {
                    submit();
                }
            }
        });
    }

    /**
     * 展示拍照、相册选择的AlertView
     */
    private void showChangePicView() {
        // The sheet is built once and reused; which slot receives the photo comes from tag, not
        // from the sheet.
        if (mChangePicView == null) {
            mChangePicView = new AlertView("上传照片", null, "取消", null,
                    new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet,
                    new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(AlertView o, int position) {
                            if (position == 0) {
                                ImageUtil.openPhoto(PoundActivity.this, tempUri);
                            } else if (position == 1) {
                                ImageUtil.openGallery(PoundActivity.this);
                            }
                        }
                    });
        }
        mChangePicView.show();
    }

    private boolean check() {
        // Only emptiness is checked; the three weights are neither parsed as numbers nor compared
        // with each other.
        if (TextUtils.isEmpty(cpeiTare.getmRightText())) {
            taost("请输入皮重");
            return false;
        }
        if (TextUtils.isEmpty(cpeiGross.getmRightText())) {
            taost("请输入毛重");
            return false;
        }
        if (TextUtils.isEmpty(cpeiNet.getmRightText())) {
            taost("请输入净重");
            return false;
        }
        // Photos are checked in slot order and the first missing one is named, for example 请上传铅封照片
        // when only the seal is absent.
        for (int i = 0; i < pics.length; i++) {
            if (TextUtils.isEmpty(pics[i])) {
                taost("请上传" + PIC_NAMES[i] + "照片");
                return false;
            }
        }
        return true;
    }

    /**
     * 提交磅单：装货走 LOADING（cf 字段），到达走 ARRIVED（dd 字段）
     */
    private void submit() {
        showDialog();
        // Photo addresses are passed in reverse slot order: pics[2], then pics[1], then pics[0].
        ChangeCarStatusRerquestBean requestBean = new ChangeCarStatusRerquestBean(tid, orderid,
                cpeiTare.getmRightText(), cpeiGross.getmRightText(), cpeiNet.getmRightText(),
                pics[2], pics[1], pics[0], type);
        // code is computed from the JSON of the request as built so far, then the request is
        // serialised again, with code included, as the body.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(type.contains("start") ? NetActionName.LOADING : NetActionName.ARRIVED)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The raw body string is handed to onResponse, which parses it itself.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                        taost("提交失败");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        hideDialog();
                        CommonResponseBean bean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // errcode "0" means success; any other value shows the server's msg and
                        // keeps the screen open for another try.
                        if (bean.getErrcode().equals("0")) {
                            // 装货后订单由已接单转到已装车，到达后由已装车转到已完成
                            if (type.contains("start")) {
                                taost("装货成功");
                                EventBus.getDefault().post(new EventBusBean("refresh", "have_fragment"));
                            } else {
                                taost("已确认到达");
                                EventBus.getDefault().post(new EventBusBean("refresh", "done_fragment"));
                            }
                            // landing_fragment is refreshed in both cases, alongside the list the
                            // order moves into.
                            EventBus.getDefault().post(new EventBusBean("refresh", "landing_fragment"));
                            finish();
                        } else {
                            taost(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera, gallery or crop results are dropped and tempUri is left as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1201:
                // A null result skips the upload, but it also replaces tempUri with null.
                tempUri = ImageUtil.onPhotoResponse(this, file, tempUri);
                if (tempUri != null) {
                    upLoadImage(tempUri);
                }
                break;
            case 1202:
                // 裁剪所选图片
                tempUri = ImageUtil.startPhotoZoom(this, data.getData(), 600);
                break;
            case 1203:
                // Uploads the cropped image that case 1202 stored in tempUri.
                upLoadImage(tempUri);
                break;
            default:
                break;
        }
    }

    private void upLoadImage(Uri uri) {
        // 上传图片
        showDialog();
        // The image is sent as a multipart file under the field fileName, with fileType "jpg".
        OkHttpUtils.post()
                .addParams("fileType", "jpg")
                .addFile("fileName", "temp", new File(uri.getPath()))
                .url(NetActionName.IMAGEUPLOAD)
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                        taost("上传失败");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        hideDialog();
                        BaseResponse responseBean = GsonUtil.parseJson(response.toString(), BaseResponse.class);
                        if (responseBean.getErrcode().equals("0")) {
                            // The temporary image is cleared only after a successful upload;
                            // failures leave it in place.
                            ImageUtil.clearTempFile(tempUri);
                            // The server returns the picture address in msg. It is stored for
                            // submit, loaded into the slot with Glide, and the slot's clear
                            // control is shown.
                            pics[tag] = responseBean.getMsg();
                            Glide.with(PoundActivity.this).load(pics[tag]).into(picItems[tag].getImage());
                            picItems[tag].setmClear(View.VISIBLE);
                        } else {
                            taost("上传失败");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any upload or submit requests tagged with this activity that are still running.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
