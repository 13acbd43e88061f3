/*
 * Lets the user pick a start place and an end place through two AddressChooseDialog pickers, then
 * posts the choice to NetActionName.SCLXINFO. Each picker callback stores its three strings in the
 * c* or e* fields and shows the first two on its row. check() reads those fields before publish()
 * builds the request from them. On a reply with errcode "0" the activity returns an Intent with
 * extra "refresh" and RESULT_OK and closes, which makes AlwaysRunListActivity reload its list.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AddAlwaysRunRequestBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.dialog.AddressChooseDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class AlwaysRunAddActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cti_start)
    CommonTextItem ctiStart;
    @BindView(R.id.cti_end)
    CommonTextItem ctiEnd;
    /**
     * Start place parts, null until the start picker is confirmed; check() treats an empty
     * cProvince as no start chosen.
     */
    private String cProvince,cCity,cDistrict;
    // 省，地级市，区县
    private String eProvince, eCity,eDistrict;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, because it looks up tvRight, ctiStart
        // and ctiEnd in the inflated layout.
        setContentView(R.layout.activity_always_run_add);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("添加订阅路线");
        // The title bar's right text is reused as the submit button.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
    }
    @OnClick({R.id.tv_right, R.id.cti_start, R.id.cti_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // A request is sent only when check() passes, so both provinces are set before
                // publish runs.
                if(check()){
                    publish();
                }
                break;
            case R.id.cti_start:
                new AddressChooseDialog.Builder(AlwaysRunAddActivity.this)
                        .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                            @Override
                            public void click(DialogInterface dialog, String sheng, String shi, String qu) {

                                // A new pick overwrites the earlier start values, and the row
                                // shows the first two strings joined with no separator.
                                AlwaysRunAddActivity.this.cProvince=sheng;
                                AlwaysRunAddActivity.this.cCity=shi;
                                AlwaysRunAddActivity.this.cDistrict=qu;
                                ctiStart.setmRight(sheng+shi);
                                dialog.dismiss();
                            }
                        }).oncreate(1).show();
                break;
            case R.id.cti_end:
                new AddressChooseDialog.Builder(AlwaysRunAddActivity.this)
                        .setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                            @Override
                            public void click(DialogInterface dialog, String sheng, String shi, String qu) {
                                // Same as the start picker, but it fills the e* fields and the end
                                // row.
                                AlwaysRunAddActivity.this.eProvince=sheng;
                                AlwaysRunAddActivity.this.eCity=shi;
                                AlwaysRunAddActivity.this.eDistrict=qu;
                                ctiEnd.setmRight(sheng+shi);
                                dialog.dismiss();
                            }
                        }).oncreate(1).show();
                break;
        }
    }
    private void publish(){
        // The constructor takes start province, end province, start city, end city in that order,
        // with the phone stored under "login_phone" (empty if none).
        AddAlwaysRunRequestBean addAlwaysRunRequestBean=new AddAlwaysRunRequestBean(PrefUtil.getString(this,"login_phone",""),cProvince,eProvince,cCity,eCity);
        // The code is computed from the JSON of the bean before setCode runs. The bean is then
        // serialized again for the body, so the body carries that code.
        addAlwaysRunRequestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(addAlwaysRunRequestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.SCLXINFO)
                .content(GsonUtil.toJson(addAlwaysRunRequestBean))
                .tag(AlwaysRunAddActivity.this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    // A failure only shows a toast and the screen stays open, so the user can tap
                    // submit again.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(AlwaysRunAddActivity.this,"添加失败，请稍后重试");

                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean commonResponseBean=GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // Any errcode other than "0" shows the server's msg and keeps the screen
                        // open.
                        if(commonResponseBean.getErrcode().equals("0")){
                            Intent intent=new Intent();
                            intent.putExtra("extra","refresh");
                            setResult(RESULT_OK,intent);
                            finish();
                        }else{
                            ToastUtil.showToast(AlwaysRunAddActivity.this,commonResponseBean.getMsg());
                        }
                    }
                });
    }
    /**
     * The start is tested first, so when neither place is chosen the user sees only the start
     * prompt.
     */
    private boolean check(){
        if(TextUtils.isEmpty(cProvince)){
            ToastUtil.showToast(this,"请选择出发地址");
            return false;
        }
        if (TextUtils.isEmpty(eProvince)){
            ToastUtil.showToast(this,"请选择到达地址");
            return false;
        }
        return true;
    }
}
