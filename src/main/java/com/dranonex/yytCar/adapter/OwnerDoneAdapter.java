/*
 * Binds a list of finished orders, held in one OrderListResponseBean, into rows inflated from
 * item_order_done_owner through data binding. onCreateViewHolder inflates a row and makes the
 * adapter itself the click listener of the row's root. onBindViewHolder fills the text, images and
 * status badges for the list entry at that position, stores the position in the root's tag and
 * attaches per-row OnBtnClickListener objects to the appeal, assess and content views. A tap on a
 * root reaches the registered OnItemClickListener with the stored position. The three other views
 * open ChooseAppealActivity, open CommentActivity or show a details dialog.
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
import com.dranonex.yytCar.databinding.ItemOrderDoneOwnerBinding;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.ChooseAppealActivity;
import com.dranonex.yytCar.view.activity.CommentActivity;
import com.bumptech.glide.Glide;

public class OwnerDoneAdapter extends RecyclerView.Adapter<OwnerDoneAdapter.RecyclerViewHolder> implements View.OnClickListener {

    /**
     * Shared by binding, counting and the details dialog; getList() is indexed by adapter
     * position, so it must be non-null whenever data itself is.
     */
    private OrderListResponseBean data;// 列表数据

    /**
     * Optional; while it is null, taps on a row root do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public OwnerDoneAdapter(OrderListResponseBean data) {
        this.data = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderDoneOwnerBinding itemOrderDoneOwnerBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_done_owner, parent, false);
        // One listener, the adapter itself, serves every row; rows are told apart by the tag set
        // in onBindViewHolder, not by the holder.
        itemOrderDoneOwnerBinding.getRoot().setOnClickListener(this);

        return new RecyclerViewHolder(itemOrderDoneOwnerBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        final ItemOrderDoneOwnerBinding binding = holder.getBinding();
        final OrderListResponseBean.ListBean bean = data.getList().get(position);
        // 将position保存在itemView的Tag中，以便点击时进行获取
        binding.getRoot().setTag(position);
        Glide.with(binding.getRoot().getContext())
                .load(bean.getHeadimg())
                .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                .into(binding.layoutCommonContent.ivCommonOrderHead);
        binding.layoutCommonContent.tvCommonOrderTime.setText("装货时间：" + DateUtil.stampToDate(bean.getStarttime()));
        // The city is appended only when it differs from the province, so a province of 北京 with
        // city 北京 shows 北京 once; getCprovince() must not return null because equals is called on
        // it.
        binding.layoutCommonContent.tvCommonOrderStart.setText(bean.getCprovince() + (bean.getCprovince().equals(bean.getCcity()) ? "" : bean.getCcity()));
        binding.layoutCommonContent.tvCommonOrderEnd.setText(bean.getDprovince() + (bean.getDprovince().equals(bean.getDcity()) ? "" : bean.getDcity()));
        binding.layoutCommonContent.tvCommonOrderCph.setText("车牌号:" + bean.getCph());
        binding.layoutCommonContent.tvCommonOrderRight.setText(bean.getJg() + "元/吨");

        String lx = bean.getClassno();
        if (TextUtils.isEmpty(lx)) {
            lx = "未知类别";
        }
        // zl is parsed as a number and divided by 1000 to give tonnes, e.g. "32500" shows as
        // 32.5吨; Double.valueOf throws NumberFormatException if zl is not numeric.
        binding.layoutCommonContent.tvCommonOrderContent.setText(bean.getProduct() + "/" + lx + "/" + Double.valueOf(bean.getZl()) / 1000 + "吨/" +
                bean.getCartype() + "/账期" + bean.getZq() + "/亏损范围" + bean.getKds() + "‰/亏损金额" + bean.getKdjg() + "元/吨");
        binding.layoutCommonContent.tvCommonOrderNick.setText(bean.getName());

        // 判断当前订单亏吨多少
        if (TextUtils.isEmpty(bean.getKd()) || bean.getSfkd().equals("否")) {
            // GONE lets the row close up; kd is checked first, so getSfkd() is read only when kd
            // is non-empty, and it must then be non-null.
            binding.tvLost.setVisibility(View.GONE);
        } else {
            binding.tvLost.setVisibility(View.VISIBLE);
            // kd is scaled the same way as zl, e.g. "150" gives 亏吨0.15吨.
            binding.tvLost.setText("亏吨" + Double.valueOf(bean.getKd()) / 1000 + "吨");
        }

        // 有公司名称展示公司认证，否则展示个人认证
        if (!TextUtils.isEmpty(bean.getCompany())) {
            // Both branches load a local mipmap drawable through Glide into the same view, so a
            // recycled row always gets the badge that matches its current entry.
            Glide.with(binding.getRoot().getContext())
                    .load(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_company))
                    .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                    .into(binding.layoutCommonContent.ivCommonOrderCertified);
        } else {
            Glide.with(binding.getRoot().getContext())
                    .load(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_personal))
                    .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                    .into(binding.layoutCommonContent.ivCommonOrderCertified);
        }
        // sfpl  已评论 / 未评论
        if (bean.getSfpl().contains("已评论")) {
            // Every branch sets visibility because holders are recycled, and a row last bound to a
            // commented order would otherwise keep the badge; INVISIBLE keeps the badge's space so
            // the layout does not shift.
            binding.layoutCommonContent.tvHaveComment.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCommonContent.tvHaveComment.setVisibility(View.INVISIBLE);
        }
        //         申诉状态		"sfss":已申诉/申诉已处理
        if (bean.getSfss().contains("已申诉")) {
            // 已申诉 is tested first; when sfss contains neither text, the badge is hidden but keeps
            // its space.
            binding.layoutCommonContent.tvHaveAppeal.setVisibility(View.VISIBLE);
            binding.layoutCommonContent.tvHaveAppeal.setBackgroundResource(R.mipmap.have_appeal);
        } else {
            if (bean.getSfss().contains("申诉已处理")) {
                binding.layoutCommonContent.tvHaveAppeal.setVisibility(View.VISIBLE);
                binding.layoutCommonContent.tvHaveAppeal.setBackgroundResource(R.mipmap.have_readydone);
            } else {
                binding.layoutCommonContent.tvHaveAppeal.setVisibility(View.INVISIBLE);
            }
        }
        //         status	 待付款、已付款
        binding.layoutCommonContent.tvReadyPay.setVisibility(View.VISIBLE);
        // Any status that does not contain 待付款, an empty one included, is shown as paid;
        // getStatus() must not be null.
        if (bean.getStatus().contains("待付款")) {
            binding.layoutCommonContent.tvReadyPay.setBackgroundResource(R.mipmap.ready_pay);
        } else {
            binding.layoutCommonContent.tvReadyPay.setBackgroundResource(R.mipmap.have_pay);
        }

        // Codes 2, 3 and 4 pick the branch in OnBtnClickListener.onClick; appeal and assess
        // capture the entry itself, while the content view captures only the index and looks the
        // entry up again at tap time.
        binding.btOrderDoneAppeal.setOnClickListener(new OnBtnClickListener(2, bean));
        binding.btOrderDoneAssess.setOnClickListener(new OnBtnClickListener(3, bean));
        binding.layoutCommonContent.tvCommonOrderContent.setOnClickListener(new OnBtnClickListener(4, position));
        // Applies the pending binding changes now rather than on the next frame, so the row is
        // complete before RecyclerView measures it.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null data gives an empty list; otherwise the count is the size of getList().
        return (data == null) ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View v) {
        // The cast relies on the Integer tag set in onBindViewHolder for every root view this
        // adapter creates.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without
     * findViewById.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        ItemOrderDoneOwnerBinding itemOrderDoneOwnerBinding;

        public RecyclerViewHolder(ItemOrderDoneOwnerBinding itemOrderDoneOwnerBinding) {
            super(itemOrderDoneOwnerBinding.getRoot());
            this.itemOrderDoneOwnerBinding = itemOrderDoneOwnerBinding;
        }

        public ItemOrderDoneOwnerBinding getBinding() {
            return itemOrderDoneOwnerBinding;
        }

        public void setBinding(ItemOrderDoneOwnerBinding itemOrderDoneOwnerBinding) {
            this.itemOrderDoneOwnerBinding = itemOrderDoneOwnerBinding;
        }
    }

    /**
     * Carries an action code plus either the list entry or its position, depending on the
     * constructor used; only the field that constructor sets is meaningful, so code 4 must be
     * built with a position and codes 2 and 3 with a bean.
     */
    private class OnBtnClickListener implements View.OnClickListener {

        private OrderListResponseBean.ListBean bean;
        private int stats;
        private int position;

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
            Intent i;
            switch (this.stats) {
                // The appeal screen receives only the entry's tid, through ToolUtil.openWithExtra.
                case 2:
                    //  申诉
                    ToolUtil.openWithExtra(v.getContext(), ChooseAppealActivity.class, bean.getTid());
                    break;
                // The whole ListBean is passed under the key extra, so it has to be a type
                // Intent.putExtra accepts.
                case 3:
                    //  评论
                    i = new Intent(v.getContext(), CommentActivity.class);
                    i.putExtra("extra", bean);
                    v.getContext().startActivity(i);
                    break;
                // Each field is read from data at the stored position on every tap, so the dialog
                // shows the list as it is at that moment; the product is trimmed and zl is shown
                // in tonnes, as in the row text.
                case 4:
                    //  点击列表 显示运单的详细信息
                    DialogUtil.showMessage(v.getContext(), "货物名称：" + data.getList().get(position).getProduct().trim()
                            + "\n危险品类别：" + data.getList().get(position).getClassno()
                            + "\n重量(吨)：" + Double.valueOf(data.getList().get(position).getZl()) / 1000
                            + "\n所需车型：" + data.getList().get(position).getCartype()
                            + "\n账期(天)：" + data.getList().get(position).getZq()
                            + "\n损耗范围：" + data.getList().get(position).getKds() + "‰"
                            + "\n损耗金额：" + data.getList().get(position).getKdjg() + "元/吨");


                    break;
                default:
                    break;
            }
        }
    }
}
