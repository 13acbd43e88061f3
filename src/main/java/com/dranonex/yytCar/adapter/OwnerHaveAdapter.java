/*
 * Binds owner orders from one OrderListResponseBean into rows inflated from item_order_have_owner.
 * The adapter is the click listener of each row's root and reads the row's position from the
 * root's tag, while per-row OnBtnClickListener objects handle the buttons. onBindViewHolder fills
 * route, time, price and cargo text, sets the comment and appeal badges, and uses the numeric
 * updatecs field to choose which of the confirm-order, appeal and confirm-payment buttons appear.
 * A button tap opens ChooseAppealActivity, opens PoundActivity with a start weighing request,
 * opens FormActivity with an agreement page built from NetConstant.COMMOM_URL and the order's tid,
 * or shows a details dialog.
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
import com.dranonex.yytCar.databinding.ItemOrderHaveOwnerBinding;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.ChooseAppealActivity;
import com.dranonex.yytCar.view.activity.FormActivity;
import com.dranonex.yytCar.view.activity.car.PoundActivity;
import com.bumptech.glide.Glide;

public class OwnerHaveAdapter extends RecyclerView.Adapter<OwnerHaveAdapter.RecyclerViewHolder> implements View.OnClickListener {

    /**
     * Indexed by adapter position through getList() during binding, counting and every button tap,
     * so getList() must be non-null whenever data is.
     */
    private OrderListResponseBean data;// 列表数据

    /**
     * Optional; while it is null, taps on a row root are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public OwnerHaveAdapter(OrderListResponseBean data) {
        this.data = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderHaveOwnerBinding itemOrderHaveOwnerBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_have_owner, parent, false);
        // The adapter itself handles root taps for every row and tells rows apart by the position
        // tag.
        itemOrderHaveOwnerBinding.getRoot().setOnClickListener(this);

        return new RecyclerViewHolder(itemOrderHaveOwnerBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        final ItemOrderHaveOwnerBinding binding = holder.getBinding();
        final OrderListResponseBean.ListBean bean = data.getList().get(position);
        // 将position保存在itemView的Tag中，以便点击时进行获取
        binding.getRoot().setTag(position);
        Glide.with(binding.getRoot().getContext())
                .load(bean.getHeadimg())
                .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                .into(binding.layoutCommonContent.ivCommonOrderHead);

        // An empty or null start time shows 暂未装货 instead of being passed to DateUtil.stampToDate.
        String time = bean.getStarttime();
        if (TextUtils.isEmpty(time)) {
            time = "暂未装货";
        } else {
            time = DateUtil.stampToDate(time);
        }
        binding.layoutCommonContent.tvCommonOrderTime.setText("装货时间：" + time);
        // The city is added only when it differs from the province, e.g. 广东 with 广州 shows 广东广州,
        // while 上海 with 上海 shows 上海; getCprovince() must be non-null.
        binding.layoutCommonContent.tvCommonOrderStart.setText(bean.getCprovince() + (bean.getCprovince().equals(bean.getCcity()) ? "" : bean.getCcity()));
        binding.layoutCommonContent.tvCommonOrderEnd.setText(bean.getDprovince() + (bean.getDprovince().equals(bean.getDcity()) ? "" : bean.getDcity()));
        binding.layoutCommonContent.tvCommonOrderCph.setText("车牌号:" + bean.getCph());
        binding.layoutCommonContent.tvCommonOrderRight.setText(bean.getJg() + "元/吨");

        // lx falls back to 未知类别 here and is used only later, when the cargo text is built.
        String lx = bean.getClassno();
        if (TextUtils.isEmpty(lx)) {
            lx = "未知类别";
        }

        // sfpl  已评论 / 未评论
        if (bean.getSfpl().contains("已评论")) {
            // Visibility is set in both branches so a recycled holder never keeps the badge from
            // an earlier entry.
            binding.layoutCommonContent.tvHaveComment.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCommonContent.tvHaveComment.setVisibility(View.INVISIBLE);
        }
        //         申诉状态		"sfss":已申诉/申诉已处理
        if (bean.getSfss().contains("已申诉")) {
            // sfss must not be null; if neither text is present, the badge is hidden but keeps its
            // space.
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
        //         updatecs 决定接单状态图标与按钮
        binding.layoutCommonContent.tvReadyPay.setVisibility(View.VISIBLE);
        // updatecs must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException; every branch sets the icon and all three buttons, so a recycled
        // row cannot keep the buttons from a previous entry's stage. Value 1 shows the
        // not_have_order icon and only the confirm-order button.
        if (Integer.valueOf(bean.getUpdatecs()) == 1) {
            binding.layoutCommonContent.tvReadyPay.setBackgroundResource(R.mipmap.not_have_order);
            binding.btOrderHaveConfirmOrder.setVisibility(View.VISIBLE);
            binding.btOrderHaveAppeal.setVisibility(View.GONE);
            binding.btOrderHaveConfirmPayment.setVisibility(View.GONE);
        } else {
            // Any other value hides the icon and the three buttons.
            if (Integer.valueOf(bean.getUpdatecs()) == 2) {
                // Value 2 shows the have_order icon with the appeal and confirm-payment buttons,
                // and removes the confirm-order button.
                binding.layoutCommonContent.tvReadyPay.setBackgroundResource(R.mipmap.have_order);
                binding.btOrderHaveConfirmOrder.setVisibility(View.GONE);
                binding.btOrderHaveAppeal.setVisibility(View.VISIBLE);
                binding.btOrderHaveConfirmPayment.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space here, while GONE frees the space of the
                // buttons.
                binding.layoutCommonContent.tvReadyPay.setVisibility(View.INVISIBLE);
                binding.btOrderHaveConfirmOrder.setVisibility(View.GONE);
                binding.btOrderHaveAppeal.setVisibility(View.GONE);
                binding.btOrderHaveConfirmPayment.setVisibility(View.GONE);
            }
        }


        // zl is shown as received, with no conversion, e.g. "32500" appears as 32500吨.
        binding.layoutCommonContent.tvCommonOrderContent.setText(bean.getProduct() + "/" + lx + "/" + bean.getZl() + "吨/" +
                bean.getCartype() + "/账期" + bean.getZq() + "/亏损范围" + bean.getKds() + "‰/亏损金额" + bean.getKdjg() + "元/吨");

        binding.layoutCommonContent.tvCommonOrderNick.setText(bean.getName());

        // 有公司名称展示公司认证，否则展示个人认证
        if (!TextUtils.isEmpty(bean.getCompany())) {
            // Both branches load a local mipmap drawable into the same view, so the badge always
            // follows the current entry's company field.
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
        // Here code 1 is appeal and code 2 is weighing; only the appeal listener captures the
        // bean, and the others look the entry up by position at tap time.
        binding.btOrderHaveAppeal.setOnClickListener(new OnBtnClickListener(1, bean));
        binding.btOrderHaveConfirmPayment.setOnClickListener(new OnBtnClickListener(2, position));
        binding.btOrderHaveConfirmOrder.setOnClickListener(new OnBtnClickListener(3, position, binding));
        binding.layoutCommonContent.tvCommonOrderContent.setOnClickListener(new OnBtnClickListener(4, position));
        // Forces the bound values into the views immediately so the row is complete before layout.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null data yields zero rows; otherwise the count is the size of getList().
        return (data == null) ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View v) {
        // The cast relies on the Integer tag that onBindViewHolder places on each root view.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the generated binding so binding code can reach child views directly.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        ItemOrderHaveOwnerBinding itemOrderHaveOwnerBinding;

        public RecyclerViewHolder(ItemOrderHaveOwnerBinding itemOrderHaveOwnerBinding) {
            super(itemOrderHaveOwnerBinding.getRoot());
            this.itemOrderHaveOwnerBinding = itemOrderHaveOwnerBinding;
        }

        public ItemOrderHaveOwnerBinding getBinding() {
            return itemOrderHaveOwnerBinding;
        }

        public void setBinding(ItemOrderHaveOwnerBinding itemOrderHaveOwnerBinding) {
            this.itemOrderHaveOwnerBinding = itemOrderHaveOwnerBinding;
        }
    }

    /**
     * Each constructor sets the action code plus the data its branch reads: the bean for code 1,
     * the position for codes 2 to 4.
     */
    private class OnBtnClickListener implements View.OnClickListener {

        private OrderListResponseBean.ListBean bean;
        private int stats;
        private int position;
        private ItemOrderHaveOwnerBinding itemBinding;

        OnBtnClickListener(int stats, OrderListResponseBean.ListBean bean) {
            this.stats = stats;
            this.bean = bean;
        }

        OnBtnClickListener(int stats, int position) {
            this.stats = stats;
            this.position = position;
        }

        OnBtnClickListener(int stats, int position, ItemOrderHaveOwnerBinding itemBinding) {
            this.stats = stats;
            this.position = position;
            this.itemBinding = itemBinding;
        }

        @Override
        public void onClick(View v) {
            Intent i;
            switch (this.stats) {
                // Only the entry's tid is handed to the appeal screen.
                case 1:
                    //  申诉
                    ToolUtil.openWithExtra(v.getContext(), ChooseAppealActivity.class, bean.getTid());
                    break;
                // PoundActivity receives the order id under extra, the tid under tid, and type set
                // to start.
                case 2:
                    //  地磅称重
                    i = new Intent(v.getContext(), PoundActivity.class);
                    i.putExtra("extra", data.getList().get(position).getOrderid());
                    i.putExtra("tid", data.getList().get(position).getTid());
                    i.putExtra("type", "start");
                    v.getContext().startActivity(i);
                    break;
                // The page URL joins the base URL, the agreement path with tap=1 and the tid, e.g.
                // a tid of 88 makes the URL end in tid=88; the whole entry is also passed under
                // extra.
                case 3:
                    //  查看并确认运单
                    i = new Intent(v.getContext(), FormActivity.class);
                    i.putExtra("url", NetConstant.COMMOM_URL + "API/WTD/dangerousGoodsAgreement.html?tap=1&tid=" + data.getList().get(position).getTid());
                    i.putExtra("extra", data.getList().get(position));
                    v.getContext().startActivity(i);
                    break;
                // Fields are re-read by position at tap time, and the weight is shown as received,
                // in the same unit as the row text.
                case 4:
                    //  点击列表 显示运单的详细信息
                    DialogUtil.showMessage(v.getContext(), "货物名称：" + data.getList().get(position).getProduct().trim()
                            + "\n危险品类别：" + data.getList().get(position).getClassno()
                            + "\n重量(吨)：" + data.getList().get(position).getZl()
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
