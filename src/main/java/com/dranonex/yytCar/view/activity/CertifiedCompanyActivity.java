/*
 * Lets a user fill in, save and submit a company certification form. On creation it fetches any
 * saved record for the logged-in phone and fills the text fields, the invoice radio buttons and
 * three picture slots. The bottom button runs the full check and submits with type "", while the
 * title bar's right text runs a looser check and saves with type "1"; both build a
 * CompanyCertifiedRequestBean into the bean field and post it with an MD5 code. A picture slot
 * opens a camera/gallery sheet, remembers which slot was tapped in tag, gets the image back in
 * onActivityResult, uploads it, and hands the returned URL to setPics through MyHandler.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.BaseResponse;
import com.dranonex.yytCar.bean.ChaSaveRequestBean;
import com.dranonex.yytCar.bean.ChaSaveResponseBean;
import com.dranonex.yytCar.bean.CompanyCertifiedRequestBean;
import com.dranonex.yytCar.databinding.ActivityCertifiedCompanyBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.viewModel.CertifiedCompanyViewModel;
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

public class CertifiedCompanyActivity extends BaseActivity {

    private ActivityCertifiedCompanyBinding binding;
    private BaseBean baseBean;
    /**
     * Created as a field, so it is built on the thread that creates the activity. It carries
     * upload results from the network callback back to setPics.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Points first at the camera output file; onActivityResult later replaces it with the URI
     * returned by the photo or crop helpers, and that current value is what gets uploaded.
     */
    private Uri tempUri;
    private File file;
    private AlertView mChangePicView;
    /**
     * Slot index of the picture being replaced: 0 for pics1, 1 for pics2, 2 for pics3. It is set
     * when a slot is tapped and read only when the upload reply reaches setPics.
     */
    private int tag;
    /**
     * Each holds a server image URL or "", and is sent as-is in the request; check() rejects a
     * null or empty value.
     */
    private String pics1, pics2, pics3;
    private String province, city, district;
    private String extra;
    /**
     * Filled only by the radio group listener, so it stays null until the group reports a checked
     * change.
     */
    private String canKp;
    /**
     * Built by check() or check2() just before certifiedCompany reads it, so a click always sends
     * a fresh snapshot of the form.
     */
    private CompanyCertifiedRequestBean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certified_company);
        new CertifiedCompanyViewModel(binding);
        // The request is asynchronous, so initData and initListener run first and the reply fills
        // the form afterwards.
        getOrgData(PrefUtil.getString(binding.getRoot().getContext(), "login_phone", ""));
        initLeftTv();
        initData();
        initListener();
    }

    private void getOrgData(String phone) {
        ChaSaveRequestBean bean = new ChaSaveRequestBean(phone);
        // The code is the MD5 of the bean's JSON taken before the code is set; the bean is then
        // serialized again, so the body that is sent carries the code.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString()
                .url(NetActionName.CHASAVE)
                .content(GsonUtil.toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The raw body string becomes the Object passed to onResponse.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Object o, int id) {
                        LogUtil.e("------obj--Org-save-" + o.toString());
                        ChaSaveResponseBean bean = GsonUtil.parseJson(o.toString(), ChaSaveResponseBean.class);
                        // Only errcode "0" fills the form; any other reply leaves the fields and
                        // pictures at their defaults.
                        if (bean.getErrcode().equals("0")) {
                            binding.ceiCompanyName.setmRight(bean.getCompany());
                            binding.ceiCompanyLegalName.setmRight(bean.getCorporate());
                            binding.ceiCompanyDetailsAddress.setmRight(bean.getAddress());
                            binding.ceiCompanyContact.setmRight(bean.getContact());
                            binding.ceiCompanyContactPhone.setmRight(bean.getTel());
                            binding.ceiCompanyOpenName.setmRight(bean.getKhname());
                            binding.ceiCompanyBankName.setmRight(bean.getRmbkh());
                            binding.ceiCompanyBankNumber.setmRight(bean.getRmbzh());
                            // Shown as one joined string, e.g. "A" + "B" + "C" gives "ABC"; the
                            // three parts are also kept in fields so the request can send them
                            // separately.
                            binding.ceiCompanyAddress.setmRight(bean.getProvince() + bean.getCity() + bean.getArea());
                            province = bean.getProvince();
                            city = bean.getCity();
                            district = bean.getArea();
                            // Any invoice text containing the character 不 checks the "no" button;
                            // every other text checks the "able" button.
                            if (bean.getInvoice().contains("不")) {
                                binding.rbChooseAble.setChecked(false);
                                binding.rbChooseNo.setChecked(true);
                            } else {
                                binding.rbChooseAble.setChecked(true);
                                binding.rbChooseNo.setChecked(false);
                            }
                            // An empty URL shows the default picture and leaves pics1 empty, so
                            // check() will ask for an upload; a stored URL is shown and kept so it
                            // is resent unchanged.
                            if (TextUtils.isEmpty(bean.getCompanyimg1())) {
                                Glide.with(CertifiedCompanyActivity.this)
                                        .load(R.mipmap.certified_default)
                                        .into(binding.cspiLeft.getImage());
                                pics1 = "";
                            } else {
                                Glide.with(CertifiedCompanyActivity.this)
                                        .load(bean.getCompanyimg1())
                                        .into(binding.cspiLeft.getImage());
                                pics1 = bean.getCompanyimg1();
                            }
                            if (TextUtils.isEmpty(bean.getCompanyimg2())) {
                                Glide.with(CertifiedCompanyActivity.this)
                                        .load(R.mipmap.certified_default)
                                        .into(binding.cspiRight.getImage());
                                pics2 = "";
                            } else {
                                Glide.with(CertifiedCompanyActivity.this)
                                        .load(bean.getCompanyimg2())
                                        .into(binding.cspiRight.getImage());
                                pics2 = bean.getCompanyimg2();
                            }
                            if (TextUtils.isEmpty(bean.getRzinfo())) {
                                Glide.with(CertifiedCompanyActivity.this)
                                        .load(R.mipmap.certified_default)
                                        .into(binding.cspiBottom.getImage());
                                pics3 = "";
                            } else {
                                Glide.with(CertifiedCompanyActivity.this)
                                        .load(bean.getRzinfo())
                                        .into(binding.cspiBottom.getImage());
                                pics3 = bean.getRzinfo();
                            }
                        }
                    }
                });
    }

    private void initData() {
        baseBean = new BaseBean();
        baseBean.title.set("企业认证");
        binding.setBasebean(baseBean);
        // This right-hand title text has the id tv_right, which the click listener treats as the
        // save action.
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.title.tvRight.setText("保存");

        // The camera writes to this file, and tempUri starts out pointing at it.
        file = ImageUtil.getPicFile(this);
        tempUri = Uri.fromFile(file);

        extra = getIntent().getStringExtra("extra");

        binding.ceiCompanyContactPhone.setNumber(11);
        binding.ceiCompanyBankNumber.setNumber(19);

        // All three slots start with the same default picture that is shown again when a slot is
        // cleared.
        binding.cspiLeft.setmPic(R.mipmap.certified_default);
        binding.cspiRight.setmPic(R.mipmap.certified_default);
        binding.cspiBottom.setmPic(R.mipmap.certified_default);

        binding.cspiLeft.setText("营业执照(3合1)");
        binding.cspiRight.setText("危险品许可证");

    }

    private void initListener() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.bt_certified_company:
                        // An empty type means a full submission; it only runs when every required
                        // field and picture is present.
                        if (check())
                            certifiedCompany("");
                        break;
                    case R.id.tv_right:
                        LogUtil.e("-----roght---", "save------");
                        // Type "1" means save: only the contact phone must be valid, and the
                        // remaining values may be empty.
                        if (check2())
                            certifiedCompany("1");
                        break;
                    case R.id.cei_company_address:
                        new AddressChooseDialog
                                .Builder(CertifiedCompanyActivity.this)
                                .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                                    @Override
                                    public void click(DialogInterface dialoginterFace, String str1, String str2, String str3) {
                                        // The dialog returns three separate parts, stored for the
                                        // request and joined for display.
                                        province = str1;
                                        city = str2;
                                        district = str3;
                                        binding.ceiCompanyAddress.setmRight(str1 + str2 + str3);
                                        dialoginterFace.dismiss();
                                    }
                                }).oncreate(0)
                                .show();
                        break;
                }
            }
        });

        binding.cspiLeft.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int i) {
                // Index 0 opens the picture sheet; any other index clears the slot back to the
                // default picture and empties pics1.
                if (i == 0) {
                    // Recorded before the sheet opens so the uploaded URL later lands in this
                    // slot.
                    tag = 0;
                    showChangePicView();
                } else {
                    pics1 = "";
                    Glide.with(CertifiedCompanyActivity.this)
                            .load(R.mipmap.certified_default)
                            .into(binding.cspiLeft.getImage());
                }
            }
        });
        binding.cspiRight.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int i) {
                if (i == 0) {
                    // Routes the next upload result into pics2.
                    tag = 1;
                    showChangePicView();
                } else {
                    pics2 = "";
                    Glide.with(CertifiedCompanyActivity.this)
                            .load(R.mipmap.certified_default)
                            .into(binding.cspiRight.getImage());
                }
            }
        });
        binding.cspiBottom.setOnItemClickListener(new CommonShowPicItem.OnItemClickListener() {
            @Override
            public void click(View view, int i) {
                if (i == 0) {
                    // Routes the next upload result into pics3.
                    tag = 2;
                    showChangePicView();
                } else {
                    pics3 = "";
                    Glide.with(CertifiedCompanyActivity.this)
                            .load(R.mipmap.certified_default)
                            .into(binding.cspiBottom.getImage());
                }
            }
        });

        binding.rgChooseAble.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rb_choose_able:
                        // The chosen text is sent as-is in the request.
                        canKp = "具有";
                        break;
                    case R.id.rb_choose_no:
                        canKp = "不具有";
                        break;
                }
            }
        });

    }

    private void certifiedCompany(final String type) {
        // Requires bean to have been built by check() or check2(); the code is computed before
        // serialization, and the body is serialized afterwards so it includes the code.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString().url(NetActionName.CERTIFICATION).content(GsonUtil.toJson(bean))
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("error_msg", "=" + e.getMessage());
                // type picks the message: "" gets the submit failure text and "1" the save failure
                // text.
                ToastUtil.showToast(CertifiedCompanyActivity.this, type.equals("") ? "提交失败" : "保存失败");
            }

            @Override
            public void onResponse(Object response, int id) {
                // A successful submission stores "certified" in preferences and closes the screen;
                // a successful save only shows a toast and keeps the screen open.
                if (type.equals("")) {
                    BaseResponse baseResponse = GsonUtil.parseJson(response.toString(), BaseResponse.class);
                    if (baseResponse.getErrcode().equals("0")) {
                        ToastUtil.showToast(CertifiedCompanyActivity.this, "提交成功");
                        PrefUtil.putString(CertifiedCompanyActivity.this, "certified", "审核中");
                        finish();
                    } else {
                        // Clears the code on the held bean; the next click rebuilds the bean and
                        // signs it again anyway.
                        bean.setCode("");
                        ToastUtil.showToast(CertifiedCompanyActivity.this, "" + baseResponse.getMsg());
                    }
                } else {
                    BaseResponse baseResponse = GsonUtil.parseJson(response.toString(), BaseResponse.class);
                    if (baseResponse.getErrcode().equals("0")) {
                        ToastUtil.showToast(CertifiedCompanyActivity.this, "保存成功");
                    } else {
                        ToastUtil.showToast(CertifiedCompanyActivity.this, "" + baseResponse.getMsg());
                    }
                }
            }
        });
    }

    private void showChangePicView() {
        // The sheet is built once and reused, and its listener reads the tempUri field at click
        // time, so it always sees the latest value.
        if (mChangePicView == null) {
            String cancel = "取消";
            String[] destructive = new String[]{"拍照", "从相册中选择"};
            mChangePicView = new AlertView("上传照片", null, cancel, null,
                    destructive, this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(AlertView alertView, int i) {
                    // Item 0 starts the camera writing to tempUri, and item 1 opens the gallery;
                    // both results come back through onActivityResult.
                    if (i == 0) {
                        ImageUtil.openPhoto(CertifiedCompanyActivity.this,
                                CertifiedCompanyActivity.this.tempUri);
                    } else if (i == 1) {
                        ImageUtil.openGallery(CertifiedCompanyActivity.this);
                    }
                }
            });
        }
        mChangePicView.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure. For example, with both the
     * company name and the phone empty, only the company-name message appears. The bean is built
     * only after everything passes.
     */
    private boolean check() {
        String companyName = binding.ceiCompanyName.getmRightText();
        String legalName = binding.ceiCompanyLegalName.getmRightText();
        String detailsAddress = binding.ceiCompanyDetailsAddress.getmRightText();
        String contact = binding.ceiCompanyContact.getmRightText();
        String contactPhone = binding.ceiCompanyContactPhone.getmRightText();
        String bankName = binding.ceiCompanyBankName.getmRightText();
        String bankNumber = binding.ceiCompanyBankNumber.getmRightText();
        String openName = binding.ceiCompanyOpenName.getmRightText();

        if (TextUtils.isEmpty(companyName)) {
            taost("公司名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(legalName)) {
            taost("法人姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(detailsAddress)) {
            taost("详细地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(contact)) {
            taost("联系人不能为空");
            return false;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            taost("联系电话不能为空");
            return false;
        }
        // Runs only after the emptiness check, so an empty phone shows the "cannot be empty"
        // message rather than the format message.
        if (!RegexUtil.checkPhone(contactPhone)) {
            ToastUtil.showToast(this, "请输入正确的联系电话");
            return false;
        }


        // TextUtils.isEmpty treats null and "" alike, so a slot that was never loaded or was
        // cleared both fail here.
        if (TextUtils.isEmpty(pics1)) {
            taost("请上传营业执照");
            return false;
        }
        if (TextUtils.isEmpty(pics2)) {
            taost("请上传危险品许可证");
            return false;
        }

        if (TextUtils.isEmpty(openName)) {
            taost("开户名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(bankName)) {
            taost("RMB开户行名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(bankNumber)) {
            taost("RMB开户行账号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(pics3)) {
            taost("请上传开户许可证");
            return false;
        }
        // province, city, district and canKp are passed as held; none of them is checked above.
        bean = new CompanyCertifiedRequestBean(PrefUtil.getString(this, "login_phone", ""), companyName,
                legalName, province, city, district, detailsAddress, contact, contactPhone, pics1, pics2,
                bankName, bankNumber, pics3, openName, canKp, "");
        return true;
    }

    private boolean check2() {
        String companyName = binding.ceiCompanyName.getmRightText();
        String legalName = binding.ceiCompanyLegalName.getmRightText();
        String detailsAddress = binding.ceiCompanyDetailsAddress.getmRightText();
        String contact = binding.ceiCompanyContact.getmRightText();
        String contactPhone = binding.ceiCompanyContactPhone.getmRightText();
        String bankName = binding.ceiCompanyBankName.getmRightText();
        String bankNumber = binding.ceiCompanyBankNumber.getmRightText();
        String openName = binding.ceiCompanyOpenName.getmRightText();

        // Saving only requires a valid contact phone; missing values are sent as empty strings
        if (TextUtils.isEmpty(contactPhone)) {
            taost("联系电话不能为空");
            return false;
        }
        if (!RegexUtil.checkPhone(contactPhone)) {
            ToastUtil.showToast(this, "请输入正确的联系电话");
            return false;
        }

        // Replaces nulls with "" so a save made before any address or picture was chosen sends
        // empty strings.
        if (province == null)
            province = "";

        if (city == null)
            city = "";

        if (district == null)
            district = "";

        if (pics1 == null)
            pics1 = "";

        if (pics2 == null)
            pics2 = "";

        if (pics3 == null)
            pics3 = "";
        bean = new CompanyCertifiedRequestBean(PrefUtil.getString(this, "login_phone", ""), companyName,
                legalName, province, city, district, detailsAddress, contact, contactPhone, pics1, pics2,
                bankName, bankNumber, pics3, openName, canKp, "1");
        return true;
    }

    private void upLoadImageView(Uri photoUri) {
        File file;
        try {
            // Turns the Android Uri into a java.net.URI and then a File; a string that does not
            // parse as a URI goes to the catch below.
            file = new File(new URI(photoUri.toString()));
            OkHttpUtils
                    .post()
                    .addParams("fileType", "jpg")
                    .addFile("fileName", "temp", file)
                    .url(NetActionName.IMAGEUPLOAD)
                    .build().execute(new Callback<BaseResponse>() {
                @Override
                public BaseResponse parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
                    // The reply is handled entirely here. On errcode "0", msg holds the uploaded
                    // image URL, which is posted to the handler as message 1203 for setPics. Off
                    // the main thread, results go through the handler and the UI-safe toast.
                    String body = response.body().string();
                    BaseResponse baseResponse = GsonUtil.parseJson(body, BaseResponse.class);
                    if (baseResponse.getErrcode().equals("0")) {
                        handler.obtainMessage(1203, baseResponse.getMsg()).sendToTarget();
                    } else {
                        ToastUtil.showUIToast(CertifiedCompanyActivity.this, "上传失败");
                    }
                    LogUtil.e("parseNetworkResponse", "=" + body);
                    // Returning null leaves onResponse with nothing to do.
                    return null;
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtil.showToast(CertifiedCompanyActivity.this, "上传失败");
                }

                @Override
                public void onResponse(BaseResponse response, int id) {

                }
            });
        } catch (URISyntaxException e) {
            e.printStackTrace();
            ToastUtil.showToast(CertifiedCompanyActivity.this, "上传失败");
        }

    }

    private void setPics(String pics) {
        // Deletes the local temp image once the upload reply arrives, whether or not a URL came
        // back.
        ImageUtil.clearTempFile(tempUri);
        // An empty URL changes nothing, and an unknown tag value matches no case.
        if (!TextUtils.isEmpty(pics)) {
            switch (tag) {
                case 0:
                    pics1 = pics;
                    ImageUtil.clearTempFile(tempUri);

                    Glide.with(CertifiedCompanyActivity.this)
                            .load(pics1)
                            .into(binding.cspiLeft.getImage());
                    // Passes 0 to the slot's setmClear after a picture is set.
                    binding.cspiLeft.setmClear(0);
                    break;
                case 1:
                    pics2 = pics;
                    Glide.with(CertifiedCompanyActivity.this)
                            .load(pics2)
                            .into(binding.cspiRight.getImage());
                    binding.cspiRight.setmClear(0);
                    break;
                case 2:
                    pics3 = pics;
                    Glide.with(CertifiedCompanyActivity.this)
                            .load(pics3)
                            .into(binding.cspiBottom.getImage());
                    binding.cspiBottom.setmClear(0);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled camera or gallery, is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1201:
                // The helper may return null, in which case nothing is uploaded.
                tempUri = ImageUtil.onPhotoResponse(this, file, tempUri);
                if (tempUri != null) {
                    upLoadImageView(tempUri);// 上传图片
                }
                break;
            case 1202: // 相册返回
                if (data != null) {
                    // The picked image is passed with 150 to the zoom helper, and tempUri becomes
                    // the URI it returns.
                    tempUri = ImageUtil.startPhotoZoom(this, data.getData(), 150);
                }
                break;
            case 1203:
                // Uploads whatever tempUri holds now, which after the gallery branch is the URI
                // returned by startPhotoZoom.
                upLoadImageView(tempUri);
                break;
        }
    }

    /**
     * Holds the activity only through a WeakReference, so pending messages do not keep it strongly
     * reachable.
     */
    static class MyHandler extends Handler {
        private final WeakReference<CertifiedCompanyActivity> mActivity;

        MyHandler(CertifiedCompanyActivity activity) {
            mActivity = new WeakReference<CertifiedCompanyActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            String result;
            CertifiedCompanyActivity activity = mActivity.get();
            switch (msg.what) {
                case 1203:
                    // The message object is the image URL taken from the upload reply's msg field.
                    result = (String) msg.obj;
                    activity.setPics(result);
                    break;
            }

        }
    }
}
