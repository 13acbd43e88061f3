/*
 * Lists a vehicle owner's orders in a RecyclerView, binding each row from one entry of an
 * OrderListResponseBean: route, plate, price, a cargo summary, the other party's avatar, name and
 * certification badge. Status badges and the confirm button are chosen by substring matches on the
 * comment, appeal and order status texts. Row taps go to an optional OnItemClickListener with the
 * position read from the root view's tag. Per-row listeners act on the entry at their bound
 * position: confirm opens PoundActivity, appeal opens ChooseAppealActivity, and tapping the cargo
 * text shows a dialog with the full cargo details.
 */
package com.dranonex.yytCar.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.databinding.ItemOrderLandingOwnerBinding;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.ChooseAppealActivity;
import com.dranonex.yytCar.view.activity.car.PoundActivity;
import com.bumptech.glide.Glide;

public class OwnerLandingAdapter extends RecyclerView.Adapter<OwnerLandingAdapter.RecyclerViewHolder> implements View.OnClickListener {

    /**
     * The response bean whose list backs every row; clicks look entries up by position in this
     * same list.
     */
    private OrderListResponseBean data;


    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OwnerLandingAdapter(OrderListResponseBean data) {
        this.data = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemOrderLandingOwnerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_order_landing_owner, parent, false);
        // The adapter itself handles row taps, using the position tag set on each bind.
        binding.getRoot().setOnClickListener(this);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        ItemOrderLandingOwnerBinding binding = holder.getBinding();
        final OrderListResponseBean.ListBean bean = data.getList().get(position);
        // Reset on every bind because holders are reused for other positions.
        binding.getRoot().setTag(position);


        Glide.with(binding.getRoot().getContext()).load(bean.getHeadimg()).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(binding.layoutCommonContent.ivCommonOrderHead);
        binding.layoutCommonContent.tvCommonOrderTime.setText("装货时间：" + DateUtil.stampToDate(bean.getStarttime()));

        // The city is appended only when it differs from the province, so equal names are shown
        // once.
        binding.layoutCommonContent.tvCommonOrderStart.setText(bean.getCprovince() + (bean.getCprovince().equals(bean.getCcity()) ? "" : bean.getCcity()));
        binding.layoutCommonContent.tvCommonOrderEnd.setText(bean.getDprovince() + (bean.getDprovince().equals(bean.getDcity()) ? "" : bean.getDcity()));
        binding.layoutCommonContent.tvCommonOrderCph.setText("车牌号:" + bean.getCph());
        binding.layoutCommonContent.tvCommonOrderRight.setText(bean.getJg() + "元/吨");
        String classe;
        // An empty or null class number is replaced by the "unknown category" text.
        if(TextUtils.isEmpty(bean.getClassno())){
            classe="未知类别";
        }else{
              classe =bean.getClassno();
        }
        // zl is parsed as a double and divided by 1000 for tons, e.g. "32000" shows as 32.0; a
        // non-numeric zl throws NumberFormatException here.
        binding.layoutCommonContent.tvCommonOrderContent.setText(bean.getProduct() + "/" + classe + "/" +  Double.valueOf(bean.getZl())/1000+ "吨/" + bean.getCartype() + "/账期" + bean.getZq() + "/亏损范围" + bean.getKds() + "‰/亏损金额" + bean.getKdjg() + "元/吨");

        binding.layoutCommonContent.tvCommonOrderNick.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getCompany())) {
            Glide.with(binding.getRoot().getContext()).load(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_company)).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(binding.layoutCommonContent.ivCommonOrderCertified);

        } else {
            Glide.with(binding.getRoot().getContext()).load(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_personal)).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(binding.layoutCommonContent.ivCommonOrderCertified);
        }

        // The comment marker uses INVISIBLE rather than GONE, so it keeps its space in the layout
        // when hidden.
        if (bean.getSfpl().contains("已评论")) {
            binding.layoutCommonContent.tvHaveComment.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCommonContent.tvHaveComment.setVisibility(View.INVISIBLE);
        }
        // The "已申诉" check runs first; only a text without it but containing "申诉已处理" gets the
        // handled badge, and any other text hides the marker.
        if (bean.getSfss().contains("已申诉")) {
            binding.layoutCommonContent.tvHaveAppeal.setVisibility(View.VISIBLE);
            binding.layoutCommonContent.tvHaveAppeal.setBackgroundResource(R.mipmap.have_appeal);
        } else if (bean.getSfss().contains("申诉已处理")) {
            binding.layoutCommonContent.tvHaveAppeal.setVisibility(View.VISIBLE);
            binding.layoutCommonContent.tvHaveAppeal.setBackgroundResource(R.mipmap.have_readydone);
        } else {
            binding.layoutCommonContent.tvHaveAppeal.setVisibility(View.INVISIBLE);
        }
        // The confirm button appears only for orders whose status contains "运输中"; otherwise it is
        // removed from the layout.
        if (bean.getStatus().contains("运输中")) {
            binding.btOrderLandingConfirm.setVisibility(View.VISIBLE);
        } else {
            binding.btOrderLandingConfirm.setVisibility(View.GONE);
        }

        // Only a status containing "待付款" shows the payment marker; in the other branch the marker
        // is GONE, so the have_pay background set there is not displayed.
        if (bean.getStatus().contains("待付款")) {
            binding.layoutCommonContent.tvReadyPay.setVisibility(View.VISIBLE);
            binding.layoutCommonContent.tvReadyPay.setBackgroundResource(R.mipmap.ready_pay);
        } else {
            binding.layoutCommonContent.tvReadyPay.setVisibility(View.GONE);
            binding.layoutCommonContent.tvReadyPay.setBackgroundResource(R.mipmap.have_pay);
        }



        // Codes 1, 2 and 4 match the cases in OnBtnClickListener.onClick; a tap on the cargo text
        // shows the details dialog.
        binding.btOrderLandingConfirm.setOnClickListener(new OnBtnClickListener(1, position));
        binding.btOrderLandingAppeal.setOnClickListener(new OnBtnClickListener(2, position));

        binding.layoutCommonContent.tvCommonOrderContent.setOnClickListener(new OnBtnClickListener(4, position));


        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // No rows while no data bean has been supplied.
        return data == null ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemOrderLandingOwnerBinding itemBinding;

        public RecyclerViewHolder(ItemOrderLandingOwnerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public ItemOrderLandingOwnerBinding getBinding() {
            return itemBinding;
        }

        public void setBinding(ItemOrderLandingOwnerBinding itemBinding) {
            this.itemBinding = itemBinding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * stats selects the action; the position constructor is the one used in onBindViewHolder, and
     * the position indexes the shared list when clicked.
     */
    private class OnBtnClickListener implements View.OnClickListener {

        private int stats;
        private int position;
        private OrderListResponseBean.ListBean bean;


        OnBtnClickListener(int stats, OrderListResponseBean.ListBean bean) {
            this.stats = stats;
            this.bean = bean;
        }

        OnBtnClickListener(int stats, int position) {
            this.stats = stats;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (stats) {
                case 1:
                    Intent intent = new Intent(v.getContext(), PoundActivity.class);
                    // PoundActivity receives the order id under "extra", the tid, and type "end".
                    intent.putExtra("extra", data.getList().get(position).getOrderid());
                    intent.putExtra("tid", data.getList().get(position).getTid());
                    intent.putExtra("type", "end");
                    v.getContext().startActivity(intent);
                    break;
                case 2:
                    // The appeal screen receives only the entry's tid.
                    ToolUtil.openWithExtra(v.getContext(), ChooseAppealActivity.class, data.getList().get(position).getTid());
                    break;

                case 4:
                    // Shows the same figures as the row summary, with zl again divided by 1000,
                    // but the product name is trimmed and the class number is shown as stored,
                    // without the placeholder used in onBindViewHolder.
                    DialogUtil.showMessage(v.getContext(), "货物名称：" + data.getList().get(position).getProduct().trim() + "\n危险品类别：" + data.getList().get(position).getClassno() + "\n重量(吨)：" + Double.valueOf(data.getList().get(position).getZl())/1000+ "\n所需车型：" + data.getList().get(position).getCartype() + "\n账期(天)：" + data.getList().get(position).getZq() + "\n损耗范围：" + data.getList().get(position).getKds() + "‰\n损耗金额：" + data.getList().get(position).getKdjg() + "元/吨");
                    break;
                default:
            }
        }
    }
}
