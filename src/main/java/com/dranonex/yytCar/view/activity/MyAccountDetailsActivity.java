/*
 * Lets the user withdraw their account balance to a bank card or cancel a pending withdrawal,
 * showing the card on file and a money input limited to two decimal places. On creation it posts a
 * query asking whether a withdrawal and a cancellation are allowed and sets the buttons and input
 * from the reply. Only after that reply succeeds does it post a second query for the card list,
 * whose first entry fills the four card rows and is kept for the withdrawal request. The confirm
 * button checks the amount against the "extra" intent value and posts a withdrawal; the cancel
 * button posts a cancellation using the tid and txje kept from the first reply. Each request sets
 * its code to MD5Util.encrypt of its own JSON, and a successful withdrawal or cancellation returns
 * RESULT_OK with "tx" or "cx" in the "extra" result before finishing.
 */
package com.dranonex.yytCar.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.ChaYhkTxInfoResponseBean;
import com.dranonex.yytCar.bean.CheXiaoYhkTxRequestBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.YhkInfoAddRequestBean;
import com.dranonex.yytCar.bean.YhkInfoChaRequestBean;
import com.dranonex.yytCar.bean.YhkInfoChaResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.chat.pickerimage.utils.StringUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.dialog.CustomEnforceDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述： 我的账户-明细
 */
public class MyAccountDetailsActivity extends BaseActivity {

    /**
     * Card-list reply stored by extract(); it stays null until that reply arrives, and yhkTxAsy
     * refuses to run while it is null or its list is empty, because the withdrawal request copies
     * every card field from list entry 0.
     */
    private YhkInfoChaResponseBean responseBean;

    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.cti_bank)
    CommonTextItem ctiBank;
    @BindView(R.id.cti_cardid)
    CommonTextItem ctiCardid;
    @BindView(R.id.cti_name)
    CommonTextItem ctiName;
    @BindView(R.id.cti_phone)
    CommonTextItem ctiPhone;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.common_left_ll)
    LinearLayout commonLeftLl;
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.common_left_tv)
    TextView commonLeftTv;

    /**
     * tid and txje are copied from the first query reply and sent back unchanged by yhkCxAsy; they
     * stay "" if that reply failed or has not arrived, and the cancellation then carries empty
     * values.
     */
    private String tid = "";
    private String txje = "";

    /**
     * Upper bound for the amount, read as a string from the "extra" intent extra and parsed as a
     * double in check() on every confirm tap.
     */
    private String extra;

    /**
     * 是否可以提现
     */
    private String isTx = "-1";

    /**
     * 是否可以撤销
     */
    private String isCx = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_detail);
        ButterKnife.bind(this);

        // Installed after ButterKnife.bind because etMoney is only assigned by binding; the filter
        // caps the fraction at two digits and rejects digits typed after a lone leading zero.
        etMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});

        initLeftTv();
        initTitleBar("银行卡提现");

        initView();

        // Static rules shown beneath the form; the daily limit and the cancellation window are not
        // checked by this class but follow from the istx and iscx values the server returns.
        tvS.setText("1、每日只能提现1次。\n"
                + "2、提现申请成功之后10分钟内可以撤销。\n"
                + "3、撤销之后当日不能再提现。\n"
                + "4、提现申请成功之后，将在1-5个工作日内到账到银行卡，"
                + "请耐心等待。\n"
                + "5、如有疑问请联系客服 0000-0000000");
    }

    /**
     * Both buttons start hidden so nothing can be tapped until the first reply decides which to
     * show; if that request fails, only a toast appears and both stay hidden.
     */
    private void initView() {
        extra = getIntent().getStringExtra("extra");

        btConfirm.setVisibility(View.GONE);
        btCancel.setVisibility(View.GONE);

        checkCanTx2Cx();
    }

    /**
     * 提现是否可用接口
     */
    private void checkCanTx2Cx() {
        // The request carries only the stored login phone, read with "" as fallback.
        final YhkInfoChaRequestBean bean = new YhkInfoChaRequestBean(
                PrefUtil.getString(this, "login_phone", ""));
        // Order matters: code is computed from the bean's JSON before code is set, then the bean
        // is serialized again with code included, so moving setCode earlier would change what is
        // encoded. Every request method here follows the same order.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        String json = GsonUtil.toJson(bean);
        OkHttpUtils.postString().url(NetActionName.CHAYHKTXINFO)
                .content(json).tag(this).build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id)
                            throws Exception {
                        // The raw body string is passed to onResponse as an Object and parsed
                        // there with Gson.
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        LogUtil.e("-----Yhk-Hz-查看是否可以提现---,"
                                + response.toString());
                        final ChaYhkTxInfoResponseBean bean = GsonUtil
                                .parseJson(response.toString(),
                                        ChaYhkTxInfoResponseBean.class);
                        // Only errcode "0" counts as success; any other value shows the server msg
                        // in a dialog and leaves both buttons hidden from initView.
                        if (bean.getErrcode().equals("0")) {
                            if (!StringUtil.isEmpty(bean.getTxje())) {
                                // Drops the last two characters of txje before showing it, e.g.
                                // "15000" becomes "150"; txje is expected to hold at least two
                                // characters here.
                                etMoney.setText(bean.getTxje()
                                        .substring(0, bean.getTxje().length() - 2));
                            } else {
                                etMoney.setText("");
                            }

                            // Only istx "0" enables withdrawing; any other value, "1" or an
                            // unknown code, takes the else branch, which shows cancel and locks
                            // the input.
                            if (bean.getIstx().equals("0")) {
                                //判断是否可提现--可以不判断是否可以撤销先提现走
                                LogUtil.e("----isTx-0----", "---可以提现");
                                btConfirm.setVisibility(View.VISIBLE);
                                btCancel.setVisibility(View.GONE);
                                etMoney.setEnabled(true);
                            } else {
                                //不可提现
                                LogUtil.e("----isTx-1---", "---不可提现");
                                btConfirm.setVisibility(View.GONE);
                                btCancel.setVisibility(View.VISIBLE);
                                etMoney.setClickable(false);
                                etMoney.setEnabled(false);
                            }
                            // Checked after the istx branch so it can hide the cancel button that
                            // branch just showed; with istx "0" cancel is already hidden.
                            if (bean.getIscx().equals("0")) {
                                //不可撤销，隐藏撤销按钮
                                LogUtil.e("----isCx-0----", "---不可撤销");
                                btCancel.setVisibility(View.GONE);
                            }

                            // Kept for yhkCxAsy, which sends them back as they are; the full txje
                            // is stored, not the trimmed text shown in the field.
                            tid = bean.getTid();
                            txje = bean.getTxje();


                            // For istx "1" with iscx "0" the confirm button is shown again and the
                            // input reopened and cleared, and isTx and isCx are set so
                            // onViewClicked answers a confirm tap with the already-withdrawn-today
                            // dialog instead of posting. These flags are set only here, so in
                            // every other case they keep "-1".
                            if (bean.getIstx().equals("1") && bean.getIscx().equals("0")) {
                                //一个都不能做
                                btConfirm.setVisibility(View.VISIBLE);
                                isTx = "1";
                                isCx = "0";
                                etMoney.setEnabled(true);
                                etMoney.setText("");
                            }
                            // The card query starts only after a successful first reply, so if the
                            // first query fails the card rows stay empty and responseBean stays
                            // null.
                            extract();
                        } else {
                            CustomEnforceDialog.Builder builder =
                                    new CustomEnforceDialog.Builder(MyAccountDetailsActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(bean.getMsg());

                            builder.setPositiveButton(R.string.confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            CustomEnforceDialog dialog = builder.create();
                            // Not cancelable, so the dialog closes only through its confirm
                            // button, which just dismisses it and leaves the screen as it is.
                            dialog.setCancelable(false);
                            dialog.show();

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(MyAccountDetailsActivity.this, "网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Fetches the user's bank cards with the same phone-only signed request; its reply can
     * override the button states chosen by checkCanTx2Cx, so it has to run after that reply is
     * handled.
     */
    private void extract() {
        final YhkInfoChaRequestBean bean = new YhkInfoChaRequestBean(
                PrefUtil.getString(this, "login_phone", ""));
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        String json = GsonUtil.toJson(bean);
        OkHttpUtils.postString().url(NetActionName.YHKINFOCHA)
                .content(json).tag(this).build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id)
                            throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        LogUtil.e("-----Yhk-Hz-Tx---," + response.toString());

                        // Stored in the field rather than a local so yhkTxAsy can later read the
                        // card from it.
                        responseBean = GsonUtil.
                                parseJson(response.toString(), YhkInfoChaResponseBean.class);

                        if (responseBean.getErrcode().equals("0")) {
                            // With an empty list both buttons are hidden even when the first reply
                            // allowed withdrawing, so no card means no action on this screen.
                            if (responseBean.getList().size() == 0) {
                                LogUtil.e("没有卡------", "----没卡");
                                btConfirm.setVisibility(View.GONE);
                                btCancel.setVisibility(View.GONE);
                            } else {
                                LogUtil.e("有卡------", "----展示卡信息等");
                                ctiBank.setRightShow(4);
                                ctiCardid.setRightShow(4);
                                ctiName.setRightShow(4);
                                ctiPhone.setRightShow(4);

                                // Only the first card in the list is shown and later used for
                                // withdrawing; further entries are ignored.
                                ctiBank.setmRight(responseBean.getList().get(0).getCrm());
                                ctiCardid.setmRight(responseBean.getList().get(0).getPaycard());
                                ctiName.setmRight(responseBean.getList().get(0).getName());
                                ctiPhone.setmRight(responseBean.getList().get(0).getTel());
                            }
                        } else {
                            // A failed card query also hides both buttons before showing the
                            // server msg, overriding the first reply's choices.
                            btCancel.setVisibility(View.GONE);
                            btConfirm.setVisibility(View.GONE);

                            bean.setCode("");
                            CustomEnforceDialog.Builder builder =
                                    new CustomEnforceDialog.Builder(MyAccountDetailsActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(responseBean.getMsg());

                            builder.setPositiveButton(R.string.confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            CustomEnforceDialog dialog = builder.create();
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(MyAccountDetailsActivity.this, "网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Cancel posts at once with no validation, while confirm must pass check() and the isTx/isCx
     * test first.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                //撤销
                yhkCxAsy();
                break;
            case R.id.bt_confirm:
                //提现
                //校验
                boolean isNoCan = check();

                if (isNoCan) {
                    LogUtil.e("---yyt--hz--tx--", "可以提现 >0 小于总");
                    // Both flags match only when checkCanTx2Cx saw istx "1" with iscx "0"; then no
                    // request is sent and the user is told to withdraw another day.
                    if (isTx.equals("1") && isCx.equals("0")) {
                        CustomEnforceDialog.Builder builder =
                                new CustomEnforceDialog.Builder(MyAccountDetailsActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("今日已提现，请改日再提现。");

                        builder.setPositiveButton(R.string.confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                });
                        CustomEnforceDialog dialog = builder.create();
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        yhkTxAsy();
                    }
                }
                break;
            default:
        }
    }

    /**
     * Returns true only if the trimmed input is non-empty, above zero and not above extra, showing
     * a toast for each failure. Both strings go through Double.valueOf and BigDecimal.valueOf, and
     * compareTo gives 1 only for strictly greater, e.g. "50" against extra "30.5" fails while
     * "30.5" passes because an equal amount is allowed.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            ToastUtil.showToast(this, "提取金额不能为空");
            return false;
        }

        //输入框不能为0
        if (BigDecimal.valueOf(Double.valueOf(etMoney.getText().toString().trim())).compareTo(BigDecimal.ZERO)
                == 1) {
            //输入金额大于0
            if (BigDecimal.valueOf(Double.valueOf(etMoney.getText().toString().trim())).compareTo(BigDecimal.valueOf(Double.valueOf(extra)))
                    == 1) {
                ToastUtil.showToast(this, "提取金额不能大于总金额");
                return false;
            }
        } else {
            // Reached for zero amounts such as "0." or "0.00", which the filter lets through;
            // negative values cannot be typed since the filter accepts no sign.
            ToastUtil.showToast(this, "提取金额需要大于0");
            return false;
        }
        return true;
    }

    /**
     * Builds the withdrawal from card 0 plus the raw field text, not the trimmed text that check()
     * tested; the guard returns with a toast when extract() has not yet produced a card.
     */
    private void yhkTxAsy() {
        if (responseBean == null || responseBean.getList() == null
                || responseBean.getList().size() == 0) {
            ToastUtil.showToast(this, "未获取到银行卡信息");
            return;
        }
        final YhkInfoAddRequestBean bean = new YhkInfoAddRequestBean(
                PrefUtil.getString(this, "login_phone", ""),
                responseBean.getList().get(0).getIdcard(),
                responseBean.getList().get(0).getPaycard(),
                responseBean.getList().get(0).getTel(),
                responseBean.getList().get(0).getName(),
                responseBean.getList().get(0).getCrm(),
                etMoney.getText().toString()
        );
        // Same order as in checkCanTx2Cx: code is computed from the JSON without it, then the bean
        // is serialized again.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        String json = GsonUtil.toJson(bean);
        OkHttpUtils.postString().url(NetActionName.YHKINFOADD)
                .content(json).tag(this).build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id)
                            throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        LogUtil.e("-----Yhk-Hz-Tx-add---," + response.toString());
                        final CommonResponseBean cb
                                = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        if (cb.getErrcode().equals("0")) {
                            CustomEnforceDialog.Builder builder =
                                    new CustomEnforceDialog.Builder(MyAccountDetailsActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("提现申请成功，将在1-5个工作日内到账。"
                                    + "如有疑问可在10分钟内撤销申请。");

                            builder.setPositiveButton(R.string.confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                            // The result is set only when the user taps confirm on
                                            // the success dialog, so the calling screen receives
                                            // RESULT_OK with "tx" after that tap, and finish then
                                            // closes this screen.
                                            Intent intent = new Intent();
                                            intent.putExtra("extra", "tx");
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    });
                            CustomEnforceDialog dialog = builder.create();
                            dialog.setCancelable(false);
                            dialog.show();

                        } else {
                            bean.setCode("");
                            CustomEnforceDialog.Builder builder =
                                    new CustomEnforceDialog.Builder(MyAccountDetailsActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(cb.getMsg());

                            builder.setPositiveButton(R.string.confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            CustomEnforceDialog dialog = builder.create();
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(MyAccountDetailsActivity.this, "网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Sends the tid and txje saved by checkCanTx2Cx with the login phone; unlike withdrawing,
     * success shows only a toast and finishes at once, returning RESULT_OK with "cx".
     */
    private void yhkCxAsy() {
        final CheXiaoYhkTxRequestBean bean = new CheXiaoYhkTxRequestBean(
                PrefUtil.getString(this, "login_phone", ""),
                tid, txje);
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        String json = GsonUtil.toJson(bean);
        OkHttpUtils.postString().url(NetActionName.CHEXIAOYHKTX)
                .content(json).tag(this).build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id)
                            throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        final CommonResponseBean cb
                                = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        if (cb.getErrcode().equals("0")) {
                            ToastUtil.showToast(MyAccountDetailsActivity.this, "撤销提现成功");
                            Intent intent = new Intent();
                            intent.putExtra("extra", "cx");
                            setResult(RESULT_OK,intent);
                            finish();
                        } else {
                            bean.setCode("");
                            CustomEnforceDialog.Builder builder =
                                    new CustomEnforceDialog.Builder(MyAccountDetailsActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(cb.getMsg());

                            builder.setPositiveButton(R.string.confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            CustomEnforceDialog dialog = builder.create();
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(MyAccountDetailsActivity.this, "网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 第一次输入0.几之外的0判断，和小数点后保留两位
     */
    public class MoneyValueFilter extends DigitsKeyListener {

        private static final String TAG = "MoneyValueFilter";

        /**
         * Maximum number of digits allowed after the dot; setDigits replaces it and returns this
         * filter so calls can be chained.
         */
        private int digits = 2;

        public MoneyValueFilter() {
            // With sign false and decimal true the parent accepts only digits and a decimal point.
            super(false, true); //不允许负号，允许小数点
        }

        public MoneyValueFilter setDigits(int d) {
            digits = d;
            return this;
        }

        /**
         * Runs the parent filter first, then applies the money rules to what it kept; returning
         * source or a copy of it accepts the edit, while returning "" rejects the inserted text.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Per the InputFilter contract the parent returns null when it accepts the text
            // unchanged, or the filtered text otherwise, so only a non-null result replaces source
            // and resets start and end.
            CharSequence out = super.filter(source, start, end, dest, dstart, dend);

            // if changed, replace the source
            if (out != null) {
                source = out;
                start = 0;
                end = out.length();
            }

            // Number of characters being inserted; zero for a deletion.
            int len = end - start;

            // if deleting, source is empty
            // and deleting can't break anything
            if (len == 0) {
                return source;
            } else if (source.toString().equals(".") && dstart == 0) {
                // A dot typed at the start becomes "0.", e.g. typing "." into an empty field
                // leaves "0.".
                return "0.";
            } else if (!source.toString().equals(".") && dest.toString().equals("0")) {
                // While the field holds exactly "0", anything but a dot is rejected, so "0" can
                // become "0." but never "05"; deletions have already returned above.
                return "";
            }

            // Length of the existing text, used to count the characters after a dot that is
            // already present.
            int dlen = dest.length();

            // Find the position of the decimal .
            for (int i = 0; i < dstart; i++) {
                // A dot before the cursor means the insertion lands in the fraction; the count
                // takes every character after the dot plus the new ones. Example: dest "12.3" with
                // "4" added at the end gives 4 - 3 + 1 = 2, accepted; "12.34" with "5" added gives
                // 3 > 2, rejected.
                if (dest.charAt(i) == '.') {
                    // being here means, that a number has
                    // been inserted after the dot
                    // check if the amount of digits is right
                    return (dlen - (i + 1) + len > digits) ?
                            "" :
                            new SpannableStringBuilder(source, start, end);
                }
            }

            // Otherwise look for a dot in the inserted text; the characters of dest after dend
            // plus those after the dot in source become the fraction. Example: "." into "1234" at
            // position 1 gives 3 + 0 = 3 > 2, rejected; at position 2 it gives 2 and "12.34" is
            // accepted.
            for (int i = start; i < end; ++i) {
                if (source.charAt(i) == '.') {
                    // being here means, dot has been inserted
                    // check if the amount of digits is right
                    if ((dlen - dend) + (end - (i + 1)) > digits) {
                        return "";
                    } else {
                        // Only the first dot in source is tested; breaking out falls through to
                        // accepting the insertion.
                        break;
                    }
                }
            }

            // if the dot is after the inserted part,
            // nothing can break
            return new SpannableStringBuilder(source, start, end);
        }
    }
}
