/*
 * Shows one goods listing passed in as the "extra" intent extra and lets the user submit a bid or
 * a tender for it. onCreate binds the views, then initData fills them from the listing, sets the
 * jjfs, cjfs and invoice fields, and calls getBidding to load existing bids into the list. A
 * confirm click validates the price, asks in a dialog, and bidding() posts the request from those
 * fields plus the edited inputs. Both requests carry an MD5Util hash and are tagged with the
 * activity so onDestroy can cancel them.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.BiddingAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BiddingRequestBean;
import com.dranonex.yytCar.bean.BiddingResponseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonNumberEditItem;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 竞标界面
 */
public class BiddingActivity extends BaseActivity {

	@BindView(R.id.tv_common_order_start)
	TextView      tvCommonOrderStart;
	@BindView(R.id.tv_common_order_end)
	TextView      tvCommonOrderEnd;
	@BindView(R.id.tv_common_order_content)
	TextView      tvCommonOrderContent;
	@BindView(R.id.iv_common_order_head)
	ImageView     ivCommonOrderHead;
	@BindView(R.id.tv_common_order_nick)
	TextView      tvCommonOrderNick;
	@BindView(R.id.tv_common_order_is_certified)
	TextView      tvCommonOrderIsCertified;
	@BindView(R.id.tv_common_is_company)
	TextView      tvCommonIsCompany;
	@BindView(R.id.tv_bidding_money)
	TextView      tvBiddingMoney;
	@BindView(R.id.rl_bidding)
	RelativeLayout rlBidding;
	@BindView(R.id.cei_invoice)
	CommonNumberEditItem ceiInvoice;
	@BindView(R.id.cei_jg)
	CommonNumberEditItem ceiJg;
	@BindView(R.id.tv_confirm_money)
	TextView      tvConfirmMoney;
	@BindView(R.id.rl_confirm_biding)
	RelativeLayout rlConfirmBiding;
	@BindView(R.id.tv_failed)
	TextView      tvFailed;
	@BindView(R.id.lv)
	ListView      lv;
	private BiddingAdapter             adapter;
	/**
	 * The listing read from the intent in initData; it is the source of every displayed value and
	 * of most request fields.
	 */
	private NearGoodsResponseBean.ListBean responseBean;
	private int                        money;//价格
	private List<String> list;

	private String invoice;             //是否需要发票
	private String cjfs;                //成交方式
	private String jjfs;                //竞价方式


	/**
	 * Must run after ButterKnife.bind, since it writes to the bound views, and it expects the
	 * "extra" extra to hold a NearGoodsResponseBean.ListBean whose getCjfs() is non-null.
	 */
	private void initData() {
		responseBean = (NearGoodsResponseBean.ListBean) getIntent().getSerializableExtra("extra");

		// A cjfs containing "可议价" selects jjfs "2" and the 竞价 title; anything else selects jjfs
		// "1", the 应标 title and hides the price field while keeping its layout space.
		if (responseBean.getCjfs().contains("可议价")) {
			jjfs = "2";
			initTitleBar("竞价");
		} else {
			initTitleBar("应标");
			jjfs = "1";
			ceiJg.setVisibility(View.INVISIBLE);
		}
		// An absent invoice or one containing "不具备" hides the invoice input and sets invoice to
		// "0"; otherwise invoice is left unset here and is decided in bidding().
		if (responseBean.getInvoice() == null) {
			ceiInvoice.setVisibility(View.INVISIBLE);
			invoice = "0";
		} else if (responseBean.getInvoice().contains("不具备")) {
			ceiInvoice.setVisibility(View.INVISIBLE);
			invoice = "0";
		}
		cjfs = responseBean.getCjfs();

		// getJg() must be a plain decimal integer string such as "3500", or Integer.valueOf throws
		// NumberFormatException.
		money = Integer.valueOf(responseBean.getJg());

		Glide.with(this).load(responseBean.getHeadimg()).apply(ImageUtil.options(R.mipmap.default_pic,
				R.mipmap.default_pic)).into(ivCommonOrderHead);
		tvCommonOrderStart.setText(responseBean.getCprovince() + responseBean.getCcity());
		tvCommonOrderEnd.setText(responseBean.getDprovince() + responseBean.getDcity());
		// For example product "煤", classno "A", zl "30", cartype "高栏" and zq "7" display as
		// "煤/A/30吨/高栏/账期7".
		tvCommonOrderContent.setText(responseBean.getProduct() + "/" + responseBean.getClassno() + "/" + responseBean
				.getZl() + "吨/" + responseBean.getCartype() + "/账期" + responseBean.getZq());
		tvCommonOrderNick.setText(responseBean.getName());
		//是否实名认证过了
		if (!TextUtils.isEmpty(responseBean.getName())) {
			tvCommonOrderIsCertified.setBackgroundResource(R.drawable.common_pressed);
			tvCommonOrderIsCertified.setTextColor(getResources().getColor(R.color.colorWhite));
		} else {
			tvCommonOrderIsCertified.setBackgroundResource(R.drawable.common_normal);
			tvCommonOrderIsCertified.setTextColor(getResources().getColor(R.color.common_blue));
		}
		// Same two-state styling as the certification badge, driven by whether a company name is
		// present.
		if (!TextUtils.isEmpty(responseBean.getCompany())) {
			tvCommonIsCompany.setBackgroundResource(R.drawable.common_pressed);
			tvCommonIsCompany.setTextColor(getResources().getColor(R.color.colorWhite));
		} else {
			tvCommonIsCompany.setBackgroundResource(R.drawable.common_normal);
			tvCommonIsCompany.setTextColor(getResources().getColor(R.color.common_blue));
		}
		rlBidding.setVisibility(View.VISIBLE);
		tvBiddingMoney.setText("" + money);
		// The listing price is prefilled into the price field, so check() passes unless the user
		// clears it.
		ceiJg.setmRight("" + money);
		if (cjfs.contains("可议价")) {//竞价
			ceiJg.setmRightHint("运输单价");
			tvConfirmMoney.setText("竞价");
			tvFailed.setText("竞价不成功时，缴纳的保证金将退回到您的账户");
		} else {                        //应标
			ceiJg.setmRightHint("运输总价");
			tvConfirmMoney.setText("应标");
			tvFailed.setText("应标不成功时，缴纳的保证金将退回到您的账户");
		}

		ceiJg.setNumber(5);

		getBidding();
	}

	/**
	 * 获取竞价信息
	 */
	private void getBidding() {
		// The request is built from the listing tid only.
		BiddingRequestBean bean = new BiddingRequestBean(responseBean.getTid());
		// The hash is taken over the JSON made before code is set, and the bean is then serialized
		// again with code filled in to form the posted body.
		bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));

		OkHttpUtils.postString().url(NetActionName.JJINFO)
				.content(GsonUtil.toJson(bean)).tag(this).build().execute(new Callback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				ToastUtil.showToast(BiddingActivity.this, "获取竞价信息失败，请检查网络");
			}

			@Override
			public Object parseNetworkResponse(Response response, int id) throws Exception {
				return response.body().string();
			}

			@Override
			public void onResponse(Object object, int id) {
				BiddingResponseBean bean = GsonUtil.parseJson(object.toString(), BiddingResponseBean.class);
				// Only errcode "0" counts as success; a non-empty list then gets a new adapter,
				// while an empty or null list leaves the ListView as it was.
				if (bean.getErrcode().equals("0")) {
					if (bean.getList() != null && bean.getList().size() > 0) {
						adapter = new BiddingAdapter(BiddingActivity.this, bean);
						lv.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					}
				} else {
					ToastUtil.showToast(BiddingActivity.this, bean.getMsg());
				}
			}
		});
	}


	/**
	 * Binding must come before initData, which reads and writes the bound views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bidding);
		ButterKnife.bind(this);
		initLeftTv();
		initData();
		initListener();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any JJINFO or BIDDING request still pending, since both were tagged with this
		// activity.
		OkHttpUtils.getInstance().cancelTag(this);
	}


	private void initListener() {
	}


	/**
	 * Nine ids are bound, but only tv_confirm_money, rl_confirm_biding and layout_content have a
	 * case below; clicks on the other ids fall through the switch and do nothing.
	 */
	@OnClick({R.id.rl_bidding_confirm_marked, R.id.rl_bidding_confirm_biding, R.id.layout_content,
			R.id.rl_bidding_marked, R.id.iv_min,
			R.id.iv_plus, R.id.rl_bidding_bidding, R.id.tv_confirm_money, R.id.rl_confirm_biding})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_confirm_money:
			case R.id.rl_confirm_biding:     //确认竞标
				// isFastClick() comes from BaseActivity; when it returns true the click only shows
				// a toast.
				if (isFastClick()) {
					ToastUtil.showToast(this, "请勿快速点击");
					return;
				}
				if (check()) {
					CustomDialog.Builder builder = new CustomDialog.Builder(this);
					builder.setTitle("提示");
					// The button text becomes part of the question, giving "确定竞价?" or "确定应标?".
					builder.setMessage("确定" + tvConfirmMoney.getText() + "?");
					builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							bidding();
							dialog.dismiss();
						}
					});

					builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

					CustomDialog dialog = builder.create();
					// The dialog cannot be dismissed by back or outside touch, so it closes only
					// through one of its two buttons.
					dialog.setCancelable(false);
					dialog.show();
				}

				break;
			case R.id.layout_content:
				Intent intent = new Intent(this, AroundGoodsDetailsActivity.class);
				// Marks the shared listing with details "yes" before handing it to the details
				// screen.
				responseBean.setDetails("yes");
				intent.putExtra("extra", responseBean);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Passes on any non-empty price text; the value is not parsed or range-checked here.
	 */
	private boolean check() {
		if (TextUtils.isEmpty(ceiJg.getmRightText())) {
			ToastUtil.showToast(this, "请输入价格");
			return false;
		}
		return true;
	}


	/**
	 * Reads invoice and price at submit time, so the latest edits are sent.
	 */
	private void bidding() {
		// Example: a visible invoice field holding " 3 " yields "3", while a hidden or blank one
		// yields "0".
		if (ceiInvoice.getVisibility() == View.VISIBLE &&
				!TextUtils.isEmpty(ceiInvoice.getmRightText().trim())) {
			invoice = ceiInvoice.getmRightText().trim();
		} else {
			invoice = "0";
		}
		final String s = ceiJg.getmRightText().trim();
		// The phone comes from the "login_phone" preference, defaulting to an empty string, and
		// the remaining arguments are copied from the listing.
		final BiddingRequestBean requestBean = new BiddingRequestBean(PrefUtil.getString
				(this, "login_phone", ""), responseBean
				.getTid(), invoice, s, responseBean.getDriver(), responseBean.getYyy(), responseBean.getDriverid(),
				responseBean.getYyyid(), responseBean.getDrivertel(), responseBean.getYyytel(),
				responseBean.getCarid(), TextUtils.isEmpty(invoice) ? "0" : invoice, cjfs, jjfs);
		requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));

		OkHttpUtils.postString().url(NetActionName.BIDDING).content(GsonUtil.toJson(requestBean))
				.tag(this).build().execute(new Callback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				ToastUtil.showToast(BiddingActivity.this, "提交失败，请检查网络后重试");
			}

			@Override
			public Object parseNetworkResponse(Response response, int id) throws Exception {
				return response.body().string();
			}

			@Override
			public void onResponse(Object object, int id) {
				CommonResponseBean bean = GsonUtil.parseJson(object.toString(), CommonResponseBean.class);
				if (bean.getErrcode().equals("0")) {
					// The "finish"/"bidding" event is posted before finish(), so subscribers hear
					// of the success as this screen closes.
					EventBus.getDefault().post(new EventBusBean("finish", "bidding"));
					if (cjfs.contains("可议价")) {
						ToastUtil.showToast(BiddingActivity.this, "竞价成功");
					} else {
						ToastUtil.showToast(BiddingActivity.this, "应标成功");
					}
					finish();
				} else {
					requestBean.setCode("");
					ToastUtil.showToast(BiddingActivity.this, bean.getMsg());
				}
			}
		});
	}
}
