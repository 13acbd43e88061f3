/*
 * Decides at startup where the user goes: the first-run guide, the logged-out screen, role
 * selection, or the main screen after an automatic login. onCreate reads an optional "tid" from
 * the launch URI and the saved credentials from preferences. It then either starts a one-shot AMap
 * location fix, whose listener stores the coordinates and calls login, or calls login at once.
 * login chooses between the password request and the third-party request; both sign their JSON
 * body with an MD5 code, post it through OkHttpUtils, save the returned profile to preferences and
 * finish through loginNow. The location client is released in onDestroy.
 */
package com.dranonex.yytCar.view.activity;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationQualityReport;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.LoginResponseBean;
import com.dranonex.yytCar.bean.OtherLoginRequestBean;
import com.dranonex.yytCar.bean.UtilBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.socket.SocketManager;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Splash screen that runs at most one login attempt and then replaces itself with the next
 * activity by calling finish.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Starts as "" so loginNow still has a value to pass when the activity was not opened from a
     * link; getQueryParameter returns null when the link has no tid.
     */
    private String tid = "";//启动链接中携带的tid

    private String phone;//账号
    private String psw;//密码
    private String uid;//第三方登录id
    private String role;//身份
    /**
     * Read from "rember_psw"; both the password login and the third-party login are attempted only
     * when this is true.
     */
    private boolean isCheck;//是否记住密码

    /**
     * Stays null until the location listener builds it, so loginRequest must handle the null case.
     */
    private UtilBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        //从启动链接获取
        Uri uri = getIntent().getData();
        // getData is null for a normal launcher start, and then tid keeps its "" default.
        if (null != uri) {
            tid = uri.getQueryParameter("tid");
            LogUtil.e("tid=" + tid);
        }

        //用户信息 记住密码自动登录
        phone = PrefUtil.getString(this, "login_phone", "");
        psw = PrefUtil.getString(this, "login_psw", "");

        uid = PrefUtil.getString(this, "uid", "");
        role = PrefUtil.getString(this, "atype", "");
        isCheck = PrefUtil.getBoolean(this, "rember_psw", false);

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //GPS定位
        boolean isgps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Location is tried only when the GPS provider is on and fine-location permission is
        // granted; in that case login is deferred until the listener receives a result. In every
        // other case login runs straight away with no coordinates.
        if (isgps) {
            if (ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                login();
            }
        } else {
            login();
        }
    }

    private void login() {
        // "guide" defaults to true, so on the very first launch it is flipped to false and the
        // guide opens in place of any login attempt; later launches skip this branch.
        if (PrefUtil.getBoolean(getApplicationContext(), "guide", true)) {
            PrefUtil.putBoolean(getApplicationContext(), "guide", false);
            ToolUtil.open(this, GuideAcvtivity.class);
            finish();
        } else {
            // Password login needs a non-empty phone and psw, remember enabled and a network
            // connection. For example, phone "138…" with psw "" and uid "abc", remember on and
            // online, fails here, passes the uid check below, and takes the third-party path.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(psw) || !isCheck || !isNetworkConnected()) {
                if (TextUtils.isEmpty(uid) || !isCheck || !isNetworkConnected()) {
                    open(NoLoginActivity.class);
                    finish();
                } else {
                    otherLogin();
                }
            } else {
                loginRequest();
            }
        }
    }

    private void otherLogin() {
        // The platform comes from preferences saved alongside uid; an empty default is sent if it
        // was never stored.
        final OtherLoginRequestBean requestBean = new OtherLoginRequestBean(uid, PrefUtil.getString(this, "platform", ""));
        // Coordinates come from the UtilBean held by LoginHelper, which the location listener
        // fills, not from this activity's field; appending "" turns the numbers into strings.
        requestBean.setCfjingdu(LoginHelper.getInstance().getUtilBean(this).getLat() + "");
        requestBean.setCfweidu(LoginHelper.getInstance().getUtilBean(this).getLon() + "");

        // The signature is the MD5 of the request serialised before code is set, and the body is
        // serialised again afterwards with the code included. Setting code first would change the
        // hashed content.
        String timeStamp = new Gson().toJson(requestBean);
        requestBean.setCode(MD5Util.encrypt(timeStamp));
        OkHttpUtils.postString().url(NetActionName.QTLOGIN)
                .content(GsonUtil.toJson(requestBean))
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response arg0, int arg1) throws Exception {
                // Returns the raw body text; onResponse then parses it with Gson into
                // LoginResponseBean.
                return arg0.body().string();
            }

            @Override
            public void onError(Call arg0, Exception arg1, int arg2) {
                // Clears the request's code on failure as well, then falls back to the logged-out
                // screen.
                requestBean.setCode("");
                LogUtil.e("error_msg", "=" + arg1.getMessage());
                hideDialog();
                ToolUtil.openAndClose(SplashActivity.this, NoLoginActivity.class);
            }

            @Override
            public void onResponse(final Object arg0, int id) {
                LoginResponseBean bean = new Gson().fromJson(arg0.toString(), LoginResponseBean.class);
                // errcode "0" means success. Any other value shows the server's msg and opens
                // NoLoginActivity.
                if (bean.getErrcode().equals("0")) {
                    if (bean.getMsg().contains("匹配")) {//未绑定 取到用户信息 进入绑定页面
                        hideDialog();
                        Intent intent = new Intent(SplashActivity.this, SelectRoleActivity.class);
                        // Passes the request's getWhich value and the uid so SelectRoleActivity
                        // can bind the account; the return skips the code reset at the end of this
                        // method.
                        intent.putExtra("type", requestBean.getWhich());
                        intent.putExtra("id", uid);
                        startActivity(intent);
                        finish();
                        return;
                    } else if (bean.getType().contains("货主")) {
                        hideDialog();
                        ToastUtil.showToast(SplashActivity.this, R.string.please_goods);
                    } else {
                        // These preference keys hold the logged-in profile; util_bean keeps the
                        // whole response as JSON. The head image is only overwritten when the
                        // server sends one.
                        PrefUtil.putString(SplashActivity.this, "util_bean", GsonUtil.toJson(bean));
                        PrefUtil.putString(SplashActivity.this, "user_tel", bean.getTel());
                        PrefUtil.putString(SplashActivity.this, "invoice", bean.getInvoice());
                        PrefUtil.putBoolean(SplashActivity.this, "rember_psw", true);
                        PrefUtil.putString(SplashActivity.this, "certified", bean.getSh());
                        PrefUtil.putString(SplashActivity.this, "complete", bean.getWs());
                        PrefUtil.putString(SplashActivity.this, "company", bean.getCompany());
                        PrefUtil.putString(SplashActivity.this, "type", bean.getType());
                        if (!TextUtils.isEmpty(bean.getHeadimg())) {
                            PrefUtil.putString(SplashActivity.this, "head", bean.getHeadimg());
                        }
                        // sned_gps is true only when the account status contains 运输中.
                        PrefUtil.putBoolean(SplashActivity.this, "sned_gps", bean.getStatus().contains("运输中"));
                        // Enterprise accounts that are still 未审核 get a warning toast but are still
                        // logged in.
                        if (bean.getAtype().contains("企业") && bean.getSh().contains("未审核")) {
                            ToastUtil.showToast(SplashActivity.this, "企业认证失败，请重新认证");
                        }
                        loginNow();
                    }
                } else {
                    hideDialog();
                    ToastUtil.showToast(SplashActivity.this, bean.getMsg() + "");
                    ToolUtil.openAndClose(SplashActivity.this, NoLoginActivity.class);
                }

                requestBean.setCode("");
            }
        });

    }

    /**
     * Shared finish step for both login paths: it clears login_status, sets islogin, obtains the
     * SocketManager instance with this context, and hands tid to MainActivity.
     */
    private void loginNow() {
        hideDialog();
        PrefUtil.putBoolean(this, "login_status", false);
        SocketManager.getInstance(this);
        PrefUtil.putBoolean(this, "islogin", true);
        Intent it = new Intent(this, MainActivity.class);
        it.putExtra("tid", tid);
        startActivity(it);
        finish();
    }

    private void loginRequest() {
        LoginRequestBean bean;
        LogUtil.e("-----bean-First is What---",this.bean + "");
        // this.bean is set only by the location listener; the local bean shadows it here. Without
        // a fix, the latitude and longitude are sent as "".
        if (this.bean != null) {
            bean = new LoginRequestBean(phone, psw, DateUtil.getCurrectTime(), this.bean.getLat() + "",
                    this.bean.getLon() + "");
        }else {
            bean = new LoginRequestBean(phone, psw, DateUtil.getCurrectTime(), "", "");
        }
        LogUtil.e("-----bean-Second is What---",this.bean + "");

        // Signed the same way as otherLogin: MD5 of the JSON without code, then the body is
        // re-serialised with it.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString().url(NetActionName.USERLOG)
                .content(GsonUtil.toJson(bean))
                .build().execute(new Callback<Object>() {
            @Override
            public Object parseNetworkResponse(Response arg0, int arg1) throws Exception {
                return arg0.body().string();
            }

            @Override
            public void onError(Call arg0, Exception arg1, int arg2) {
                LogUtil.e("error_msg", "=" + arg1.getMessage());
                hideDialog();
                ToolUtil.openAndClose(SplashActivity.this, NoLoginActivity.class);
            }

            @Override
            public void onResponse(Object response, int arg1) {
                LoginResponseBean bean = new Gson().fromJson(response.toString(), LoginResponseBean.class);
                if (bean.getErrcode().equals("0")) {
                    // Refused account types also leave the splash for NoLoginActivity.
                    if (bean.getType().contains("货主")) {
                        hideDialog();
                        ToastUtil.showToast(SplashActivity.this, R.string.please_goods);
                        ToolUtil.openAndClose(SplashActivity.this, NoLoginActivity.class);
                    } else {
                        PrefUtil.putString(SplashActivity.this, "util_bean", GsonUtil.toJson(bean));
                        PrefUtil.putString(SplashActivity.this, "user_tel", bean.getTel());
                        // Password login always clears the stored head image, while the
                        // third-party path keeps it unless a new one arrives.
                        PrefUtil.putString(SplashActivity.this, "head", "");
                        PrefUtil.putString(SplashActivity.this, "invoice", bean.getInvoice());
                        PrefUtil.putBoolean(SplashActivity.this, "rember_psw", true);
                        PrefUtil.putString(SplashActivity.this, "certified", bean.getSh());
                        PrefUtil.putString(SplashActivity.this, "complete", bean.getWs());
                        PrefUtil.putString(SplashActivity.this, "company", bean.getCompany());
                        PrefUtil.putString(SplashActivity.this, "type", bean.getType());
                        PrefUtil.putBoolean(SplashActivity.this, "sned_gps", bean.getStatus().contains("运输中"));
                        if (bean.getAtype().contains("企业") && bean.getSh().contains("未审核")) {
                            ToastUtil.showToast(SplashActivity.this, "企业认证失败，请重新认证");
                        }

                        loginNow();
                    }
                } else {
                    hideDialog();
                    ToastUtil.showToast(SplashActivity.this, bean.getMsg() + "");
                    ToolUtil.openAndClose(SplashActivity.this, NoLoginActivity.class);
                }
            }
        });
    }

    /**
     * Created only by initLocation, so both stay null when GPS is off or permission is missing.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Uses the application context and attaches the listener before startLocation, so the single
     * result cannot arrive before a listener is set.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        startLocation();
    }

    /**
     * setOnceLocation(true) makes the client deliver one result, which is why the listener stops
     * it and calls login once. The HTTP timeout is 30,000 ms, and the 2000 ms interval matters
     * only for continuous mode.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30 * 1000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is a static setter, so it affects the whole class, not just mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    private void startLocation() {
        // Re-applies the option each time before starting, so a later change to locationOption
        // takes effect on the next start.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * The null check lets onDestroy run safely when location was never started. Nulling both
     * fields keeps a second call from touching a destroyed client.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Called by the location client with the single fix; it logs a readable report, stores the
     * coordinates and continues the login flow.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                // Error code 0 means the fix succeeded. The text built here is used only for the
                // log line below.
                if (loc.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");

                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                sb.append("***定位质量报告***").append("\n");
                // The quality report is appended for both successful and failed fixes.
                sb.append("* WIFI开关：").append(loc.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS状态：").append(getGPSStatusString(loc.getLocationQualityReport().getGPSStatus())).append("\n");
                sb.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("****************").append("\n");

                //解析定位结果，
                String result = sb.toString();
                stopLocation();//停止定位后，本地定位服务并不会被销毁
                LogUtil.e("result=" + result);
                // Coordinates are copied whether or not the error code was 0, and login runs in
                // both cases.
                bean = new UtilBean();
                bean.setProvince(loc.getProvince());
                bean.setCity(loc.getCity());
                bean.setDistrict(loc.getDistrict());
                bean.setLat(loc.getLatitude());
                bean.setLon(loc.getLongitude());
                // Stored in LoginHelper as well, so otherLogin, which reads from LoginHelper and
                // not from this field, gets the same coordinates.
                LoginHelper.getInstance().setUtilBean(bean);

                login();
            } else {
                stopLocation();//停止定位后，本地定位服务并不会被销毁
                LogUtil.e("result=   定位失败，loc is null");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client after super.onDestroy, whether or not a fix ever arrived.
        destroyLocation();
    }

    /**
     * Maps a GPS status code from the quality report to a message for the log; any code not listed
     * returns "".
     */
    private String getGPSStatusString(int statusCode) {
        String str = "";
        switch (statusCode) {
            case AMapLocationQualityReport.GPS_STATUS_OK:
                str = "GPS状态正常";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER:
                str = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case AMapLocationQualityReport.GPS_STATUS_OFF:
                str = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case AMapLocationQualityReport.GPS_STATUS_MODE_SAVING:
                str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION:
                str = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return str;
    }

}
