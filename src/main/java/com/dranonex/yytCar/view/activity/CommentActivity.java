/*
 * Lets the user rate an order passed in the intent as "extra" using four rating groups, optional
 * text and uploaded photos, then submits everything as one signed request. Photos come from the
 * camera or the gallery, and gallery picks are cropped first. Each finished image is uploaded at
 * once, and the address the server returns is kept in oList, which the grid adapter displays.
 * oList keeps a trailing null placeholder tile while it holds fewer than three addresses. On a
 * successful submit, two refresh events are posted on EventBus and the screen closes.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.PicGvAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseResponse;
import com.dranonex.yytCar.bean.CommentRequestBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.UIUtil;
import com.dranonex.yytCar.widget.CommentRadioGroup;
import com.dranonex.yytCar.widget.alertview.AlertView;
import com.dranonex.yytCar.widget.alertview.OnAlertItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价
 */

public class CommentActivity extends BaseActivity {
    //构成部分
    private CommentRadioGroup comment1, comment2, comment3, comment4;
    private EditText mET;
    private GridView mGv;
    private Button mBtComment;
    /**
     * Image addresses shown in the grid. A trailing null entry stands for the add tile and is
     * dropped once three addresses are held, so the list never grows past three entries.
     */
    private List<String> oList;
    private PicGvAdapter adapter;
    /**
     * Order being rated, read from the intent in initData; comment() reads its user name, order id
     * and tid when building the request.
     */
    private OrderListResponseBean.ListBean extra;
    // 新建临时图片文件
    private File file;
    // 选择照片时的图片存储sd卡路径
    private Uri tempUri;
    // 弹出窗相关类
    private AlertView mChangePicView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        initLeftTv();
        initTitleBar("评价");
        initDialog(false);
        // Order matters: initView must find the grid before initData attaches the adapter to it,
        // and initListener needs that adapter.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        comment1 = UIUtil.findViewById(this, R.id.comment1);
        comment2 = UIUtil.findViewById(this, R.id.comment2);
        comment3 = UIUtil.findViewById(this, R.id.comment3);
        comment4 = UIUtil.findViewById(this, R.id.comment4);

        mET = UIUtil.findViewById(this, R.id.et_comment);
        mGv = UIUtil.findViewById(this, R.id.gv_comment);
        mBtComment = UIUtil.findViewById(this, R.id.bt_comment);
    }


    private void initData() {
        extra = (OrderListResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        file = ImageUtil.getPicFile(this);
        // The camera writes into file through tempUri; tempUri is later overwritten by the gallery
        // crop result, while file stays the camera target.
        tempUri = Uri.fromFile(file);
        oList = new ArrayList<>();
        // Seed with one null so the grid starts with only the add tile.
        oList.add(null);
        adapter = new PicGvAdapter(this, oList);
        mGv.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new PicGvAdapter.OnItemClickListener() {
            @Override
            public void click(View view, int position, int index) {
                hideSoftInput();
                // Position 0 from the adapter opens the picker; any other value removes the entry
                // at index.
                if (position == 0) {
                    choosePic();
                } else {
                    // A full list holds three addresses and no placeholder, so after removing one,
                    // a null is appended to bring back the add tile, e.g. [a, b, c] minus index 1
                    // gives [a, c, null]. Otherwise the placeholder is still present and a plain
                    // removal is enough, e.g. [a, b, null] minus index 0 gives [b, null].
                    if (oList.size() == 3) {
                        if (oList.get(2) != null) {
                            oList.remove(index);
                            oList.add(null);
                        } else {
                            oList.remove(index);
                        }
                    } else {
                        oList.remove(index);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        //评价点击事件
        mBtComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment(mET.getText().toString().trim());
            }
        });
    }

    private void choosePic() {
        // The action sheet is built on the first tap and reused on later taps.
        if (mChangePicView == null) {
            mChangePicView = new AlertView("上传图片", null, "取消", null, new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(AlertView o, int position) {
                    if (position == 0) {
                        ImageUtil.openPhoto(CommentActivity.this, tempUri);
                    } else if (position == 1) {
                        ImageUtil.openGallery(CommentActivity.this);
                    }
                }
            });
        }
        mChangePicView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 调用相机拍照返回
            case 1201:
                // ImageUtil turns the camera result into the Uri to upload; a null return means
                // nothing is uploaded.
                tempUri = ImageUtil.onPhotoResponse(this, file, tempUri);
                if (tempUri != null) {
                    upLoadImageView(tempUri);
                }
                break;
            // 从相册选择返回
            case 1202:
                if (data != null) {
                    // The gallery pick is sent to cropping, and the returned Uri is kept so the
                    // crop result under 1203 can upload it.
                    tempUri = ImageUtil.startPhotoZoom(this, data.getData(), 150);
                }
                break;
            // 取得裁剪后的图片
            case 1203:
                // Only a confirmed crop is uploaded; a cancelled crop leaves oList unchanged.
                if (resultCode == RESULT_OK && tempUri != null) {
                    upLoadImageView(tempUri);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片，并把返回的地址加入图片列表
     */
    private void upLoadImageView(Uri uri) {
        //上传照片
        // 选择照片路径，上传
        try {
            // The Uri is turned into a java.net.URI to build a File, which works only for
            // file-scheme Uris; a malformed Uri is caught below and nothing is uploaded.
            File file = new File(new URI(uri.toString()));
            // Multipart post of the image under the form field "fileName", with "fileType" set to
            // jpg.
            OkHttpUtils.post()
                    .addParams("fileType", "jpg")
                    .addFile("fileName", "temp", file)
                    .url(NetActionName.IMAGEUPLOAD)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws Exception {
                            // The body is read to a String here so onResponse can parse it with
                            // Gson.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.showUIToast(CommentActivity.this, "上传失败");
                        }

                        @Override
                        public void onResponse(Object response, int id) {
                            BaseResponse responseBean = GsonUtil.parseJson(response.toString(), BaseResponse.class);
                            if (responseBean.getErrcode().equals("0")) {
                                // An errcode of "0" means the upload worked and msg carries the
                                // address. With [a, b, null] the size is 3, so the placeholder is
                                // dropped and the address appended, giving [a, b, c]. With [a,
                                // null] the address goes in before the placeholder, giving [a, c,
                                // null].
                                if (oList.size() >= 3) {
                                    oList.remove(oList.size() - 1);
                                    oList.add(oList.size(), responseBean.getMsg());
                                } else {
                                    oList.add(oList.size() - 1, responseBean.getMsg());
                                }
                                adapter.updateData(oList);
                            } else {
                                ToastUtil.showUIToast(CommentActivity.this, "上传失败");
                            }
                        }
                    });
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 评价
     */
    private void comment(String trim) {
        showDialog();
        // An empty or blank comment is sent as the default praise text.
        String text = TextUtils.isEmpty(trim) ? "系统默认好评！" :trim;
        String pics = ImageUtil.listToString(oList);
        // Arguments: the logged-in phone from preferences (empty if none), the order's user name,
        // order id and tid, the four ratings as strings, the text, the joined image list and a
        // fixed role value.
        final  CommentRequestBean requestBean = new CommentRequestBean(
                PrefUtil.getString(this, "login_phone", ""),
                extra.getUsername(),
                extra.getOrderid(),
                extra.getTid(),
                String.valueOf(comment1.getChecked()),
                String.valueOf(comment2.getChecked()),
                String.valueOf(comment3.getChecked()),
                String.valueOf(comment4.getChecked()),
                text,
                pics,"货主"
                );
        // The MD5 is taken of the JSON before code is assigned, so the signature covers the other
        // fields; the body below is serialized again and so also carries code.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.COMMENT)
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
                        // On a network failure only the dialog is closed; the user stays on the
                        // screen and can submit again.
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean responseBean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        hideDialog();
                        // Errcode "0" is success: the refresh events tagged "comment" and "list"
                        // let screens subscribed on EventBus reload before this one finishes.
                        if (responseBean.getErrcode().equals("0")) {
                            ToastUtil.showToast(CommentActivity.this, "评价成功");
                            EventBus.getDefault().post(new EventBusBean("refresh", "comment"));
                            EventBus.getDefault().post(new EventBusBean("refresh", "list"));
                            finish();
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(CommentActivity.this, responseBean.getMsg());
                        }
                    }
                });
    }
}
