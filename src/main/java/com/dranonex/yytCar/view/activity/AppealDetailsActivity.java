/*
 * Lets a user file an appeal whose type, title and amount rules come from the Bundle under
 * "extra", with up to six pictures, and posts it to NetActionName.APPEAL. The picture flow runs
 * choosePic, then onActivityResult for the camera or gallery, then upLoadImageView. The upload
 * reply goes into oList and the adapter shows it. oList is shared by the grid's delete handler and
 * the upload callback, and keeps a trailing null add slot until it is full. A successful appeal
 * posts a refresh event, returns RESULT_OK and closes the screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.PicGvAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AppealRequestBean;
import com.dranonex.yytCar.bean.BaseResponse;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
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

public class AppealDetailsActivity extends BaseActivity {

    @BindView(R.id.et_appeal)
    EditText etAppeal;
    @BindView(R.id.gv_comment)
    GridView gvComment;
    @BindView(R.id.tv_appear_reason)
    TextView tvAppearReason;
    @BindView(R.id.et_appear_money)
    EditText etAppearMoney;
    @BindView(R.id.bt_appeal)
    Button btAppeal;
    @BindView(R.id.rl_appeal)
    RelativeLayout rlAppeal;
    /**
     * Picture slots backing the grid: uploaded values followed by one null add slot, e.g. [u1, u2,
     * null]; once six values are held the null is gone.
     */
    private List<String> oList;
    private PicGvAdapter adapter;
    private Bundle extra;
    private String type;
    /**
     * Cap on oList's length with the add slot counted: five uploads plus the null make six, and
     * the sixth upload takes the null's place.
     */
    private int maxImg = 6;
    /**
     * Camera output file; tempUri starts out pointing at it and is later replaced by the crop or
     * photo result URI.
     */
    private File file;
    private Uri tempUri;
    /**
     * Created on the first choosePic call and reused after that.
     */
    private AlertView mChangePicView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        ButterKnife.bind(this);
        initLeftTv();
        initData();
        initListener();
    }

    private void initData() {
        // The starting Intent must carry a Bundle under "extra" with a non-null "type", or the
        // lines below throw a NullPointerException.
        extra = getIntent().getBundleExtra("extra");

        type = extra.getString("type");
        // Types containing "被添加" get the bare title; others are prefixed with the type, e.g. "放空费"
        // gives "放空费申诉".
        if (type.contains("被添加")) {
            initTitleBar("申诉");
        } else {
            initTitleBar(type + "申诉");
        }

        switch (type) {
            case "放空费":
                tvAppearReason.setText("放空费");
                etAppearMoney.setHint("放空费最多800元");
                break;
            case "压车费":
                // The label shows "停空费", while the type string sent with the appeal stays "压车费".
                tvAppearReason.setText("停空费");
                etAppearMoney.setHint("停空费最多800元");
                break;
            case "其它":
                tvAppearReason.setText("其它");
                etAppearMoney.setHint("原则上金额不得超过运输费用");
                break;


            // Any other type hides rlAppeal and presets the amount text to "0".
            default:
                tvAppearReason.setText("车辆被添加");
                rlAppeal.setVisibility(View.GONE);
                etAppearMoney.setText("0");
                break;
        }

        // The camera writes to this file through tempUri, so both must be set before choosePic can
        // offer the camera.
        file = ImageUtil.getPicFile(this);
        tempUri = Uri.fromFile(file);

        oList = new ArrayList<>();
        // Starts with only the null add slot, so the grid shows a single entry.
        oList.add(null);
        adapter = new PicGvAdapter(this, oList);
        gvComment.setAdapter(adapter);
    }

    @OnClick(R.id.bt_appeal)
    public void onViewClicked() {
        // Nothing is sent unless check accepts both the amount and the appeal text.
        if (check()) {
            appeal();
        }
    }

    private void initListener() {
        adapter.setOnItemClickListener(new PicGvAdapter.OnItemClickListener() {

            @Override
            public void click(View v, int position, final int index) {
                hideSoftInput();
                if (position == 0) {//添加图片
                    choosePic();
                } else {
                    // Removing an entry: a list holding six values gets a null add slot appended
                    // again, e.g. [u1..u6] minus u2 becomes [u1, u3..u6, null]; a list that still
                    // has its null slot just loses the entry.
                    if (oList.size() == maxImg) {
                        if (oList.get(maxImg - 1) != null) {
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

    }

    private void choosePic() {
        if (mChangePicView == null) {
            mChangePicView = new AlertView("上传图片", null, "取消", null,
                    new String[]{"拍照", "从相册中选择"}, this,
                    AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(AlertView o, int position) {
                    // Position 0 opens the camera writing to tempUri and position 1 the gallery;
                    // any other position does nothing.
                    if (position == 0) {
                        ImageUtil.openPhoto(AppealDetailsActivity.this, tempUri);
                    } else if (position == 1) {
                        ImageUtil.openGallery(AppealDetailsActivity.this);
                    }
                }
            });

        }
        mChangePicView.show();
    }

    private void appeal() {
        // Picture values are joined from oList by ImageUtil.listToString; the null add slot is
        // still in the list at this point.
        String picture = ImageUtil.listToString(oList);
        final AppealRequestBean requestBean = new AppealRequestBean(
                PrefUtil.getString(this, "login_phone", ""),
                extra.getString("id"),
                type,
                etAppeal.getText().toString().trim(),
                picture,
                etAppearMoney.getText().toString().trim());
        // The code is computed from the bean's JSON before it is set, and the bean is then
        // serialized again so the body carries that value; changing fields after this line would
        // leave the code out of step with the body.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));

        OkHttpUtils.postString().url(NetActionName.APPEAL)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback<Object>() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The raw body string is passed on and parsed in onResponse.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(AppealDetailsActivity.this, "申诉失败");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean responseBean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // An errcode of "0" means success; any other value shows the server's msg
                        // and leaves the screen open for another try.
                        if (responseBean.getErrcode().equals("0")) {
                            ToastUtil.showToast(AppealDetailsActivity.this, "申诉成功");

                            // Subscribers to the "refresh"/"list" event get it before this screen
                            // closes.
                            EventBus.getDefault().post(new EventBusBean("refresh", "list"));

                            // setResult runs before finish so the caller's onActivityResult
                            // receives RESULT_OK.
                            setResult(RESULT_OK, new Intent().putExtra("extra", "extra"));
                            finish();

                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(AppealDetailsActivity.this, responseBean.getMsg());
                        }
                    }
                });
    }

    private boolean check() {
        // Amount checks are skipped when the type contains "车辆"; otherwise the amount must parse
        // as a positive int. E.g. "放空费" with 900 fails the 800 cap, "其它" with 900 passes, and
        // "12.5" or a value past Integer.MAX_VALUE throws NumberFormatException, reported as a bad
        // format.
        if (!type.contains("车辆")) {
            try {
                if (TextUtils.isEmpty(etAppearMoney.getText().toString().trim())) {
                    ToastUtil.showToast(this, "金额不能为空");
                    return false;
                } else if (Integer.valueOf(etAppearMoney.getText().toString().trim()) <= 0) {
                    ToastUtil.showToast(this, "金额不能小于0");
                    return false;
                } else if ((type.contains("放空费") || type.contains("压车费")) &&
                        Integer.valueOf(etAppearMoney.getText().toString().trim()) > 800) {
                    ToastUtil.showToast(this, "金额不能大于800      ");
                    return false;
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast(this, "金额格式不正确");
                return false;
            }
        }

        // The appeal text is required for every type.
        if (TextUtils.isEmpty(etAppeal.getText().toString().trim())) {
            ToastUtil.showToast(this, "申诉内容不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled camera, gallery or crop results are ignored, leaving oList unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 如果是直接从相册获取
            case 1202:
                if (data != null) {
                    // The gallery picture goes to a crop step whose output URI replaces tempUri,
                    // and that URI is uploaded when the 1203 result arrives.
                    tempUri = ImageUtil.startPhotoZoom(this, data.getData(), 150);
                }
                break;
            // 如果是调用相机拍照时
            case 1201:
                // The camera path uploads without a crop step; a null URI from onPhotoResponse
                // means nothing is uploaded.
                tempUri = ImageUtil.onPhotoResponse(this, file, tempUri);
                if (tempUri != null) {
                    upLoadImageView(tempUri);
                }
                break;
            // 取得裁剪后的图片
            case 1203:
                upLoadImageView(tempUri);
                break;
        }
    }

    private void upLoadImageView(Uri uri) {
        try {
            // new File(URI) accepts only an absolute file: URI, so tempUri must be file-based; a
            // string that fails to parse is printed and nothing is uploaded.
            File file = new File(new URI(uri.toString()));
            OkHttpUtils.post().addParams("fileType", "jpg").addFile("fileName", "temp", file)
                    .url(NetActionName.IMAGEUPLOAD)
                    .build()
                    .execute(new Callback<Object>() {

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws Exception {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.showUIToast(AppealDetailsActivity.this, "上传失败");
                        }

                        @Override
                        public void onResponse(Object response, int id) {
                            BaseResponse responseBean = GsonUtil.parseJson(response.toString(), BaseResponse.class);
                            if (responseBean.getErrcode().equals("0")) {
                                // On success the server's msg is the stored picture value. It goes
                                // just before the trailing null, e.g. [u1, null] becomes [u1, u2,
                                // null]; at six entries the last one is dropped and the value
                                // appended, so [u1..u5, null] becomes [u1..u6].
                                if (oList.size() >= maxImg) {
                                    oList.remove(oList.size() - 1);
                                    oList.add(oList.size(), responseBean.getMsg());
                                } else {
                                    oList.add(oList.size() - 1, responseBean.getMsg());
                                }
                                adapter.updateData(oList);
                            } else {
                                ToastUtil.showUIToast(AppealDetailsActivity.this, "上传失败");
                            }
                        }
                    });
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

}
