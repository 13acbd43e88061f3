/*
 * Runs the login screen, which takes either a phone number and password or a WeChat or QQ
 * authorization through Umeng, posts a signed JSON request with OkHttpUtils, and on success saves
 * the returned profile to preferences and opens MainActivity. onCreateView inflates and caches the
 * root view and binds fields with ButterKnife, then onViewCreated sets up the dialog, the inputs
 * and their icon listeners, and every click goes through onViewClicked. Both login paths build a
 * request bean, set its code to the MD5 of the bean's JSON, post it, and parse the reply into
 * LoginResponseBean. They then branch on errcode and on the account type. The two paths share the
 * loading dialog, the key field and loginNow.
 */
package com.dranonex.yytCar.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.bean.LoginResponseBean;
import com.dranonex.yytCar.bean.OtherLoginRequestBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.socket.SocketManager;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.ChangePasswordActivity;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.SelectRoleActivity;
import com.dranonex.yytCar.view.activity.WebViewActivity;
import com.dranonex.yytCar.widget.CommonInputEdit;
import com.dranonex.yytCar.widget.CommonPasswordEdit;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class LoginFragment extends BaseFragment {
    @BindView(R.id.login_username)
    CommonInputEdit loginUsername;
    @BindView(R.id.login_psw)
    CommonPasswordEdit loginPsw;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.pact)
    TextView pact;
    /**
     * Cached across onCreateView calls, so a recreated fragment view reuses the same inflated
     * hierarchy and keeps what was typed.
     */
    public View mRootView; // 缓存Fragment view
    private UMShareAPI umShareAPI;
    /**
     * Third-party id from the last authorization; the QTLOGIN response reads it back as the "id"
     * extra for SelectRoleActivity.
     */
    private String key;
    Unbinder unbinder;
    /**
     * True while the password is shown as plain text; the second icon of loginPsw flips it on each
     * click.
     */
    private boolean isSee = true;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once only; with a null parent the inflater does not apply the root's layout_
        // parameters.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_login,null);
        }
        // A cached view can still be attached to the previous container, and returning it without
        // removing it first makes the new container throw because the child already has a parent.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        umShareAPI = UMShareAPI.get(getActivity() );
        // Must run after mRootView exists; the returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog must be set up before any click can reach showDialog or hideDialog.
        initDialog(false);
        init();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null, which is why the password-login
        // response checks loginUsername for null before using views.
        unbinder.unbind();
    }

    private void init() {
        loginUsername.setNumber(11);
        loginUsername.setmIcon(R.mipmap.login_phone);
        loginPsw.initData(16);
        loginPsw.setmIcon(R.mipmap.login_psw);

        // Prefills the phone box with the username saved under "login_username" by an earlier
        // successful login.
        String name = PrefUtil.getString(getActivity(), "login_username", "");
        if (!TextUtils.isEmpty(name)) {
            loginUsername.setText(name);
        }
    }

    @OnClick({R.id.pact, R.id.tv_forget, R.id.iv_wechat, R.id.iv_qq, R.id.tv_register, R.id.bt_login, R.id.tv_service_phone})
    public void onViewClicked(View view) {
        // Only ids listed in @OnClick get here, and each id has its own case.
        switch (view.getId()) {
            case R.id.tv_forget:
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                intent.putExtra("extra", "忘记密码");
                startActivity(intent);
                break;
            case R.id.bt_login:
                // When isNetworkConnected returns false, nothing is sent.
                if (!isNetworkConnected()) {
                    return;
                }
                if (checkInput()) {
                    showDialog();
                    login();
                }
                break;
            case R.id.tv_register:
                ToolUtil.open(getActivity(), SelectRoleActivity.class);
                break;
            case R.id.iv_wechat:
                if (!isNetworkConnected()) {
                    return;
                }
                // Starts authorization; the result comes back through umAuthListener with the
                // platform, and that is where the QTLOGIN request is made.
                umShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.iv_qq:
                if (!isNetworkConnected()) {
                    return;
                }
                umShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.tv_service_phone:
                DialogUtil.showDialogCall(getActivity(), new String[]{"0000-0000000"});
                break;
            case R.id.pact:
                Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("title", "用户协议");
                // The agreement page is an HTML file bundled in the app's assets.
                intent1.putExtra("url", "file:///android_asset/车主协议.html");
                startActivity(intent1);
                break;
        }
    }

    private void initListener() {
        // The position argument is ignored, so any icon click clears the phone box.
        loginUsername.setOnItemClickListener(new CommonInputEdit.OnItemClickListener() {
            @Override
            public void click(View view, int position) {
                loginUsername.setText("");
            }
        });
        loginPsw.setOnItemClickListener(new CommonPasswordEdit.OnItemClickListener() {
            @Override
            public void click(View view, int position) {

                // Position 0 clears the text; any other position toggles between plain and masked
                // display.
                if (position == 0) {
                    loginPsw.setText("");
                } else {
                    if (!isSee) {
                        loginPsw.getmET().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isSee = true;
                    } else {
                        loginPsw.getmET().setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isSee = false;
                    }
                    // Puts the cursor back at the end of the text after the transformation method
                    // changes.
                    loginPsw.setSelection(loginPsw.getText().length());
                }
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure with a toast on that field. Example: a
     * password of "  12345 " trims to "12345", whose length is 5, below 6, so it is rejected.
     * login() itself sends the untrimmed text.
     */
    public boolean checkInput() {
        String username = loginUsername.getText().toString().trim();
        String password = loginPsw.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showToast(loginUsername, "用户名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(loginPsw, "密码不能为空");
            return false;
        }
        if (password.length() < 6) {
            ToastUtil.showToast(loginPsw, "密码不能少于6位");
            return false;
        }
        if (!cbAgree.isChecked()) {
            ToastUtil.showToast(loginPsw, "请先阅读并同意用户协议");
            return false;
        }
        return true;
    }

    public void login() {
        showDialog();
        // Built from the raw box text, the current time, and the latitude and longitude from
        // LoginHelper's util bean, both turned into strings.
        final LoginRequestBean bean = new LoginRequestBean(loginUsername.getText().toString(), loginPsw.getText().toString(),DateUtil.getCurrectTime(),""+ LoginHelper.getInstance().getUtilBean(getActivity()).getLat(),LoginHelper.getInstance().getUtilBean(getActivity()).getLon()+"");
        // The digest covers the bean's JSON as it is before code is set, so the code must be set
        // last, and any field changed afterwards would not be covered by it.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString().url(NetActionName.USERLOG).content(GsonUtil.toJson(bean)).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                // Returns the body as a String, which reaches onResponse as an Object.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("error_msg","="+e.getMessage());
                hideDialog();
                if (getActivity() != null)
                    ToastUtil.showToast(getActivity(), "登录失败，请检查网络后重试");
            }

            @Override
            public void onResponse(Object response, int id) {
                // Skips handling when the fragment has left its activity or the views have been
                // unbound.
                if (getActivity() == null || loginUsername == null) return;
                LoginResponseBean responseBean = new Gson().fromJson(response.toString(), LoginResponseBean.class);
                if(responseBean.getErrcode().equals("0")){
                    // Accounts whose type contains "货主" are refused with the please_goods message
                    // and are not saved.
                    if (!responseBean.getType().contains("货主")){
                        // 保存登录信息
                        PrefUtil.putString(loginUsername.getContext(), "util_bean", GsonUtil.toJson(responseBean));
                        PrefUtil.putString(loginUsername.getContext(), "login_username", responseBean.getUsername());
                        PrefUtil.putString(loginUsername.getContext(), "login_phone", responseBean.getUsername());
                        // "login_phone_input" keeps the text the user typed, while
                        // "login_username" and "login_phone" both take the username from the
                        // server.
                        PrefUtil.putString(loginUsername.getContext(), "login_phone_input", loginUsername.getText().toString());
                        // A password login always clears the stored head image, while the
                        // third-party path writes it from the authorization data.
                        PrefUtil.putString(loginUsername.getContext(), "head", "");
                        PrefUtil.putString(loginUsername.getContext(), "user_tel", responseBean.getTel());
                        PrefUtil.putString(loginUsername.getContext(), "certified", responseBean.getSh());
                        PrefUtil.putString(loginUsername.getContext(), "bank", responseBean.getRMBZH());
                        PrefUtil.putString(loginUsername.getContext(), "complete", responseBean.getWs());
                        PrefUtil.putString(loginUsername.getContext(), "login_psw", loginPsw.getText().toString());
                        PrefUtil.putString(loginUsername.getContext(), "have_psw", responseBean.getPaypwd());
                        PrefUtil.putString(loginUsername.getContext(), "invoice", responseBean.getInvoice());
                        PrefUtil.putBoolean(loginUsername.getContext(), "rember_psw", true);
                        PrefUtil.putString(loginUsername.getContext(), "company", responseBean.getCompany());
                        PrefUtil.putString(loginUsername.getContext(), "type", responseBean.getType());
                        // Stored true only when the status contains "运输中"; readers must use the
                        // key spelled "sned_gps".
                        PrefUtil.putBoolean(loginUsername.getContext(), "sned_gps", responseBean.getStatus().contains("运输中") ? true : false);

                        // Only shows a toast; the login still goes on to loginNow.
                        if (responseBean.getAtype().contains("企业")&&
                                responseBean.getSh().contains("未审核"))
                            ToastUtil.showToast(getActivity(),"企业认证失败，请重新认证");
                        loginNow();

                    }else {
                        hideDialog();
                        ToastUtil.showToast(btLogin.getContext(), R.string.please_goods);
                    }
                }else {
                    hideDialog();
                    // Clears the code on the bean this callback captured and shows the server's
                    // msg as text.
                    bean.setCode("");
                    ToastUtil.showToast(btLogin.getContext(), ""+responseBean.getMsg());
                }

            }
        });
    }

    /**
     * Hides the dialog, calls SocketManager.getInstance for its side effect, hands MainActivity to
     * ToolUtil.openAndClose, and then marks "islogin" true in preferences.
     */
    private void loginNow() {
        hideDialog();
        SocketManager.getInstance(getActivity());
        ToolUtil.openAndClose(btLogin.getContext(), MainActivity.class);
        PrefUtil.putBoolean(btLogin.getContext(), "islogin", true);

    }

    /**
     * One listener serves both the QQ and the WeChat clicks; onComplete tells them apart by
     * platform.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // Logs only the keys of the returned map.
            LogUtil.e("授权成功的回调=" + (map == null ? null : map.keySet()));
            showDialog();
            final OtherLoginRequestBean loginBean;
            // QQ identifies the user by "uid", and every other platform, here only WEIXIN, by
            // "unionid". The tag "qq" or "wx" goes both into the request and into preferences.
            if (platform == SHARE_MEDIA.QQ) {
                key = map.get("uid");
                loginBean = new OtherLoginRequestBean(key, "qq");
                PrefUtil.putString(getActivity(), "platform", "qq");
            } else {
                key = map.get("unionid");
                loginBean = new OtherLoginRequestBean(key, "wx");
                PrefUtil.putString(getActivity(), "platform", "wx");
            }
            // Saved before the server replies, so these values stay even when the login is
            // refused.
            PrefUtil.putString(getActivity(), "uid", key);
            PrefUtil.putString(getActivity(), "head", map.get("profile_image_url"));

            // Same location fields as the password path: the latitude goes to setCfjingdu and the
            // longitude to setCfweidu.
            loginBean.setCfjingdu(""+ LoginHelper.getInstance().getUtilBean(getActivity()).getLat());
            loginBean.setCfweidu(LoginHelper.getInstance().getUtilBean(getActivity()).getLon()+"");
            // As with the password path, the code is set last so the digest covers every field set
            // above it.
            loginBean.setCode(MD5Util.encrypt(GsonUtil.toJson(loginBean)));
            // A final alias so the callback can read getWhich and clear the code.
            final OtherLoginRequestBean requestBean = loginBean;
            OkHttpUtils.postString().url(NetActionName.QTLOGIN).content(GsonUtil.toJson(loginBean)).build().execute(new Callback() {
                @Override
                public Object parseNetworkResponse(Response response, int id) throws Exception {
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e("error_msg","="+e.getMessage());
                    hideDialog();
                    if (getActivity() != null)
                        ToastUtil.showToast(getActivity(), "登录失败，请检查网络后重试");
                }

                @Override
                public void onResponse(Object response, int id) {
                    LoginResponseBean responseBean = new Gson().fromJson(response.toString(), LoginResponseBean.class);
                    if(responseBean.getErrcode().equals("0")){
                        // With errcode 0 and a message containing "匹配", SelectRoleActivity opens
                        // with the platform tag as "type" and key as "id", and nothing is saved.
                        if (responseBean.getMsg().contains("匹配")){
                            hideDialog();
                            Intent intent = new Intent(btLogin.getContext(), SelectRoleActivity.class);
                            intent.putExtra("type",requestBean.getWhich());
                            intent.putExtra("id",key);
                            startActivity(intent);
                        }else {
                            if (!responseBean.getType().contains("货主")){
                                // 保存登录信息
                                PrefUtil.putString(loginUsername.getContext(), "util_bean", GsonUtil.toJson(responseBean));
                                PrefUtil.putString(loginUsername.getContext(), "login_username", responseBean.getUsername());
                                PrefUtil.putString(loginUsername.getContext(), "login_phone", responseBean.getUsername());
                                // On this path the phone box may hold only whatever was prefilled
                                // or typed before authorizing.
                                PrefUtil.putString(loginUsername.getContext(), "login_phone_input", loginUsername.getText().toString());
                                PrefUtil.putString(loginUsername.getContext(), "user_tel", responseBean.getTel());
                                PrefUtil.putString(loginUsername.getContext(), "certified", responseBean.getSh());
                                PrefUtil.putString(loginUsername.getContext(), "bank", responseBean.getRMBZH());
                                PrefUtil.putString(loginUsername.getContext(), "complete", responseBean.getWs());
                                PrefUtil.putString(loginUsername.getContext(), "login_psw", loginPsw.getText().toString());
                                PrefUtil.putString(loginUsername.getContext(), "have_psw", responseBean.getPaypwd());
                                PrefUtil.putString(loginUsername.getContext(), "invoice", responseBean.getInvoice());
                                PrefUtil.putBoolean(loginUsername.getContext(), "rember_psw", true);
                                // Overwrites the head only when the server sends a non-empty
                                // headimg; otherwise the profile_image_url saved at authorization
                                // stays.
                                if (!TextUtils.isEmpty(responseBean.getHeadimg()))
                                    PrefUtil.putString(loginUsername.getContext(), "head", responseBean.getHeadimg());
                                PrefUtil.putString(loginUsername.getContext(), "company", responseBean.getCompany());
                                PrefUtil.putString(loginUsername.getContext(), "type", responseBean.getType());
                                PrefUtil.putBoolean(loginUsername.getContext(), "sned_gps", responseBean.getStatus().contains("运输中") ? true : false);

                                if (responseBean.getAtype().contains("企业")&&
                                        responseBean.getSh().contains("未审核"))
                                    ToastUtil.showToast(getActivity(),"企业认证失败，请重新认证");
                                loginNow();

                            }else {
                                hideDialog();
                                ToastUtil.showToast(btLogin.getContext(), R.string.please_goods);
                            }
                        }
                    }else {
                        hideDialog();
                        requestBean.setCode("");
                        ToastUtil.showToast(btLogin.getContext(), ""+responseBean.getMsg());
                    }

                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Only logs; no dialog is open at this point because showDialog runs only in
            // onComplete.
            LogUtil.e("授权失败的回调=" + GsonUtil.toJson(throwable));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };
}
