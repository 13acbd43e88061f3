/*
 * Shows a Tbox application form pre-filled from the launching intent and posts it to the server.
 * The user can replace the plate, vehicle type and region through picker screens, opened with
 * request codes 0, 1 and 2 in onViewClicked; the results come back through onActivityResult.
 * Tapping the add button runs check(), which stops at the first empty or invalid field. Only if it
 * passes is a signed JSON request sent, tagged with this activity so onDestroy can cancel it. A
 * zero errcode shows a blocking dialog that closes the screen; any other code shows a toast.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AddressResponseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.GetAppTboxRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.dranonex.yytCar.widget.CommonNumberEditItem;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.dialog.CustomEnforceDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

public class AddCarTboxActivity extends BaseActivity {

    @BindView(R.id.common_left_tv)
    TextView commonLeftTv;
    @BindView(R.id.common_left_ll)
    LinearLayout commonLeftLl;
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cti_add_car_cph)
    CommonTextItem ctiAddCarCph;
    @BindView(R.id.cti_add_car_type)
    CommonTextItem ctiAddCarType;
    @BindView(R.id.cti_add_car_phone)
    CommonNumberEditItem ctiAddCarPhone;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.cti_add_car_name)
    CommonEditItem ctiAddCarName;
    @BindView(R.id.cti_add_car_address)
    CommonTextItem ctiAddCarAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Bundle passed under the key "extra" by the launching screen. It holds the plate, vehicle
     * type, name and phone used to pre-fill the form.
     */
    private Bundle extra;
    /**
     * Phone text captured by check() on each validation run and then tested for presence and
     * format.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cartbox);
        // Binding must follow setContentView because the binder looks up views under the window's
        // decor view.
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("申请Tbox");
        initData();
    }

    private void initData() {
        // Assumes the intent carries this bundle, since the calls below use it without a null
        // check.
        extra = getIntent().getBundleExtra("extra");
        LogUtil.e("----",extra.getSerializable("cph")+"");
        LogUtil.e("----",extra.getSerializable("cartype")+"");
        LogUtil.e("----",extra.getSerializable("name")+"");
        LogUtil.e("----",extra.getSerializable("tel")+"");
        // String concatenation turns a missing key into the text "null", so an absent value is
        // shown as that word rather than an empty item.
        ctiAddCarCph.setmRight(extra.getSerializable("cph")+"");// 车牌号
        ctiAddCarType.setmRight(extra.getSerializable("cartype")+"");// 车型
        ctiAddCarName.setmRight(extra.getSerializable("name")+"");//姓名
         ctiAddCarPhone.setmRight(extra.getSerializable("tel")+"");// 联系电话
    }

    private boolean check() {

        // Checks run top to bottom and return at the first failure, so the user sees one toast per
        // tap: plate, type, name, phone presence, phone format, then region. The free-text detail
        // address in etAddress is not checked.
        phone = ctiAddCarPhone.getmRightText();
        if (TextUtils.isEmpty(ctiAddCarCph.getmRightText())) {
            ToastUtil.showToast(this, "车牌号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(ctiAddCarType.getmRightText())) {
            ToastUtil.showToast(this, "车型不能为空");
            return false;
        }
        if (TextUtils.isEmpty(ctiAddCarName.getmRightText())) {
            ToastUtil.showToast(this, "姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "联系电话不能为空");
            return false;
        } else {
            // The format is tested only once the phone is known to be non-empty.
            if (!RegexUtil.checkPhone(phone)) {
                ToastUtil.showToast(this, "请输入正确的联系电话");
                return false;
            }
        }
        if (TextUtils.isEmpty(ctiAddCarAddress.getmRightText())) {
            ToastUtil.showToast(this, "地址不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null data intent is skipped. The result code is not examined, so a picker that
        // returns data updates the form whatever code it sets.
        if (data != null) {
            switch (requestCode) {
                // These codes match those passed to openForResult in onViewClicked: 0 for plate, 1
                // for vehicle type, 2 for address.
                case 0: // 选择车牌号
                    String result = data.getStringExtra("extra");
                    ctiAddCarCph.setmRight(result);
                    break;
                case 1: // 选择车型
                    ctiAddCarType.setmRight(data.getStringExtra("extra") + "");
                    break;
                case 2://选择详细地址
                    // The address picker returns a serializable ListBean. Province and city are
                    // joined with no separator, so province "P" and city "C" show as "PC".
                    AddressResponseBean.ListBean ab = (AddressResponseBean.ListBean) data.getSerializableExtra("extra");
                    ctiAddCarAddress.setmRight(ab.getProvince() + ab.getCity());
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request sent with this activity as its tag, which is the submission made in
        // onViewClicked.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @OnClick({R.id.bt_add, R.id.cti_add_car_address, R.id.cti_add_car_cph, R.id.cti_add_car_type, R.id.cti_add_car_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The picker cases only launch a screen; their results arrive in onActivityResult
            // under the same request code.
            case R.id.cti_add_car_cph:
                openForResult(InputCarActivity.class,
                        0);
                break;
            case R.id.cti_add_car_type:
                openForResult(ChooseCarTypeActivity.class,
                        1, "");
                break;
            case R.id.cti_add_car_address://地址
                openForResult(AddressEditActivity.class,
                        2);
                break;
            case R.id.bt_add:
                if (check()) {
                    LogUtil.e("------------ASY-----", "OKHTTP------");
                    // Constructor arguments are positional: type, plate, name, phone, region text,
                    // then the free-text detail address.
                    GetAppTboxRequestBean requestBean = new GetAppTboxRequestBean(
                            ctiAddCarType.getmRightText().toString().trim()+ "",
                            ctiAddCarCph.getmRightText().toString().trim()+ "",
                            ctiAddCarName.getmRightText().toString().trim()+ "",
                            ctiAddCarPhone.getmRightText().toString().trim()+ "",
                            ctiAddCarAddress.getmRightText().toString().trim() + "",
                            etAddress.getText().toString() + "");
                    // The code field is set from MD5Util.encrypt over the bean's JSON, taken
                    // before code is assigned. The bean is then serialized again, now including
                    // code, as the request body.
                    requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
                    OkHttpUtils
                            .postString()
                            .url(NetActionName.APPLICATIONTBOX)
                            .tag(AddCarTboxActivity.this)
                            .content(GsonUtil.toJson(requestBean))
                            .build()
                            .execute(new com.zhy.http.okhttp.callback.Callback() {
                                @Override
                                public Object parseNetworkResponse(Response response, int i) throws Exception {
                                    // Reads the whole body as a string, which onResponse then
                                    // receives as its Object argument.
                                    return response.body().string();
                                }

                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    ToastUtil.showToast(AddCarTboxActivity.this, "网络异常，请稍后重试");
                                }

                                @Override
                                public void onResponse(Object o, int i) {
                                    CommonResponseBean bean = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                                    // Errcode "0" is the only value treated as success. Every
                                    // other value leads to the failure toast.
                                    if (bean.getErrcode().equals("0")) {
                                        LogUtil.e("----------Application-Tbox-", "---ok");
                                        CustomEnforceDialog.Builder builder = new CustomEnforceDialog.Builder(AddCarTboxActivity.this);
                                        builder.setTitle("提示");
                                        builder.setMessage("申请成功，稍后会有工作人员与你联系");
                                        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                finish();
                                                dialogInterface.dismiss();

                                            }
                                        });
                                        CustomEnforceDialog dialog = builder.create();
                                        // Not cancelable, so the back key or a tap outside cannot
                                        // dismiss it. The confirm button, which finishes the
                                        // activity, is the only way out.
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    } else {
                                        LogUtil.e("----------Application-Tbox-", "---error");
                                        ToastUtil.showToast(AddCarTboxActivity.this, "申请失败，请稍后重试");
                                    }
                                }
                            });
                }
                break;
        }
    }
}
