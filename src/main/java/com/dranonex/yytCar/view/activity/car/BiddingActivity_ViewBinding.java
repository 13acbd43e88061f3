/*
 * Wires BiddingActivity to its layout: the constructor looks up each view by id, stores it in the
 * matching activity field, and sets click listeners that forward to onViewClicked. The nine
 * clickable views are also kept in private fields here so that unbind() can detach their
 * listeners. unbind() clears the activity's view fields and those listeners and may run only once
 * per binding instance.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonNumberEditItem;

/**
 * Holds a reference to the activity from construction until unbind(), which uses a null target to
 * detect a second call.
 */
public class BiddingActivity_ViewBinding implements Unbinder {
	private BiddingActivity target;

	@UiThread
	public BiddingActivity_ViewBinding(BiddingActivity target) {
		// Uses the window's decor view as the search root, so any view in the activity's content
		// can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BiddingActivity_ViewBinding(final BiddingActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from the layout or the view has a different
		// type; the quoted text names the field for that error message.
		target.tvCommonOrderStart = Utils.findRequiredViewAsType(source, R.id.tv_common_order_start, "field 'tvCommonOrderStart'", TextView.class);
		target.tvCommonOrderEnd = Utils.findRequiredViewAsType(source, R.id.tv_common_order_end, "field 'tvCommonOrderEnd'", TextView.class);
		target.tvCommonOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_common_order_content, "field 'tvCommonOrderContent'", TextView.class);
		target.ivCommonOrderHead = Utils.findRequiredViewAsType(source, R.id.iv_common_order_head, "field 'ivCommonOrderHead'", ImageView.class);
		target.tvCommonOrderNick = Utils.findRequiredViewAsType(source, R.id.tv_common_order_nick, "field 'tvCommonOrderNick'", TextView.class);
		target.tvCommonOrderIsCertified = Utils.findRequiredViewAsType(source, R.id.tv_common_order_is_certified, "field 'tvCommonOrderIsCertified'", TextView.class);
		target.tvCommonIsCompany = Utils.findRequiredViewAsType(source, R.id.tv_common_is_company, "field 'tvCommonIsCompany'", TextView.class);
		target.tvBiddingMoney = Utils.findRequiredViewAsType(source, R.id.tv_bidding_money, "field 'tvBiddingMoney'", TextView.class);
		target.rlBidding = Utils.findRequiredViewAsType(source, R.id.rl_bidding, "field 'rlBidding'", RelativeLayout.class);
		target.ceiInvoice = Utils.findRequiredViewAsType(source, R.id.cei_invoice, "field 'ceiInvoice'", CommonNumberEditItem.class);
		target.ceiJg = Utils.findRequiredViewAsType(source, R.id.cei_jg, "field 'ceiJg'", CommonNumberEditItem.class);
		// Reused for each clickable view in turn, since a view that has both a field and a click
		// method is found once, then cast for the field and given a listener.
		View view;
		view = Utils.findRequiredView(source, R.id.tv_confirm_money, "field 'tvConfirmMoney' and method 'onViewClicked'");
		target.tvConfirmMoney = Utils.castView(view, R.id.tv_confirm_money, "field 'tvConfirmMoney'", TextView.class);
		// Kept so that unbind() can remove this listener later; every listener set below is stored
		// the same way.
		tvConfirmMoneyView = view;
		// Each click reaches onViewClicked through doClick, with the clicked view passed along so
		// the switch can tell it apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_confirm_biding, "field 'rlConfirmBiding' and method 'onViewClicked'");
		target.rlConfirmBiding = Utils.castView(view, R.id.rl_confirm_biding, "field 'rlConfirmBiding'", RelativeLayout.class);
		rlConfirmBidingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvFailed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tvFailed'", TextView.class);
		target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
		// From here on, these ids have a click method but no activity field, so the view is stored
		// only in this class.
		view = Utils.findRequiredView(source, R.id.rl_bidding_confirm_marked, "method 'onViewClicked'");
		rlBiddingConfirmMarkedView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_bidding_confirm_biding, "method 'onViewClicked'");
		rlBiddingConfirmBidingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_content, "method 'onViewClicked'");
		layoutContentView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_bidding_marked, "method 'onViewClicked'");
		rlBiddingMarkedView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_min, "method 'onViewClicked'");
		ivMinView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_plus, "method 'onViewClicked'");
		ivPlusView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_bidding_bidding, "method 'onViewClicked'");
		rlBiddingBiddingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper public void unbind() {
		BiddingActivity target = this.target;
		// A second call finds target already null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so the binding stops referring to the activity
		// even though the activity itself stays alive.
		this.target = null;

		target.tvCommonOrderStart = null;
		target.tvCommonOrderEnd = null;
		target.tvCommonOrderContent = null;
		target.ivCommonOrderHead = null;
		target.tvCommonOrderNick = null;
		target.tvCommonOrderIsCertified = null;
		target.tvCommonIsCompany = null;
		target.tvBiddingMoney = null;
		target.rlBidding = null;
		target.ceiInvoice = null;
		target.ceiJg = null;
		target.tvConfirmMoney = null;
		target.rlConfirmBiding = null;
		target.tvFailed = null;
		target.lv = null;

		// Removing the listener drops its reference to target, which would otherwise keep the
		// activity reachable through the view.
		tvConfirmMoneyView.setOnClickListener(null);
		tvConfirmMoneyView = null;
		rlConfirmBidingView.setOnClickListener(null);
		rlConfirmBidingView = null;
		rlBiddingConfirmMarkedView.setOnClickListener(null);
		rlBiddingConfirmMarkedView = null;
		rlBiddingConfirmBidingView.setOnClickListener(null);
		rlBiddingConfirmBidingView = null;
		layoutContentView.setOnClickListener(null);
		layoutContentView = null;
		rlBiddingMarkedView.setOnClickListener(null);
		rlBiddingMarkedView = null;
		ivMinView.setOnClickListener(null);
		ivMinView = null;
		ivPlusView.setOnClickListener(null);
		ivPlusView = null;
		rlBiddingBiddingView.setOnClickListener(null);
		rlBiddingBiddingView = null;
	}

	/**
	 * Each of the nine fields holds a view that received a click listener in the constructor and
	 * is nulled in unbind().
	 */
	private View tvConfirmMoneyView;
	private View rlConfirmBidingView;
	private View rlBiddingConfirmMarkedView;
	private View rlBiddingConfirmBidingView;
	private View layoutContentView;
	private View rlBiddingMarkedView;
	private View ivMinView;
	private View ivPlusView;
	private View rlBiddingBiddingView;
}
