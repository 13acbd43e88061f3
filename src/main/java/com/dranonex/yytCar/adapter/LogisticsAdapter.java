/*
 * Shows logistics messages from a LogisticResponseBean in a RecyclerView, with one data-bound row
 * for each entry of data.getList(). Each row stores its position as the root view's tag, and
 * onClick reads that tag back to tell the registered OnItemClickListener which row was tapped.
 * Each row's confirm and cancel buttons get an OnBtnClickListener carrying status 1 or 2, which
 * passes the status to confirm between clearing and restoring the shared canClick flag.
 */
package com.dranonex.yytCar.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.LogisticResponseBean;
import com.dranonex.yytCar.bean.OrderListResponseBean;
import com.dranonex.yytCar.databinding.ItemLogisticsBinding;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.bumptech.glide.Glide;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.RecyclerViewHolder>
        implements View.OnClickListener {

    /**
     * Source of all rows; a null value makes getItemCount report zero rows.
     */
    private LogisticResponseBean data;
    /**
     * Shared by every row's button listeners: it is cleared while one button click is handled and
     * set back to true afterwards.
     */
    private boolean canClick = true;

    public LogisticsAdapter(LogisticResponseBean data) {
        this.data = data;

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public LogisticsAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLogisticsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_logistics, parent, false);
        // This adapter is the single click listener for every row; it finds the row from the tag
        // that onBindViewHolder sets.
        itemBinding.getRoot().setOnClickListener(this);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(LogisticsAdapter.RecyclerViewHolder holder, int position) {
        ItemLogisticsBinding itemBinding = holder.getBinding();
        LogisticResponseBean.ListBean bean = data.getList().get(position);
        itemBinding.setBean(bean);
        // The position is boxed to an Integer here and unboxed with (int) in onClick; rebinding a
        // recycled view overwrites the tag, so it matches the row currently shown.
        itemBinding.getRoot().setTag(position);
        // The status line is hidden when the message is null or empty.
        if (TextUtils.isEmpty(bean.getMess()))
            itemBinding.tvLogisticsStatus.setVisibility(View.GONE);
        else
            itemBinding.tvLogisticsStatus.setVisibility(View.VISIBLE);
        // The read flag arrives as the exact strings "False" or "True"; any other value leaves the
        // label's text and color untouched.
        if (bean.getIsread().equals("False")) {
            itemBinding.tvLogisticsIsread.setText("未读");
            itemBinding.tvLogisticsIsread.setTextColor(Color.parseColor("#e74444"));
        } else if (bean.getIsread().equals("True")) {
            itemBinding.tvLogisticsIsread.setText("已读");
            itemBinding.tvLogisticsIsread.setTextColor(Color.parseColor("#999999"));
        }
        // The timestamp is formatted by DateUtil.stampToDateNoSecond.
        itemBinding.tvLogisticsTime.setText(DateUtil.stampToDateNoSecond(bean.getTtime()));
        Glide.with(itemBinding.getRoot().getContext()).load(bean.getHeadimg()).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                .into(itemBinding.ivLogisticsIcon);

        // New listeners are made on each bind so that they capture this row's position and
        // binding; 1 and 2 select the two branches of OnBtnClickListener's switch.
        itemBinding.btConfirm.setOnClickListener(new OnBtnClickListener(1, position, itemBinding));
        itemBinding.btCancel.setOnClickListener(new OnBtnClickListener(2, position, itemBinding));
        // Applies setBean and the other pending binding values at once, so the row is correct
        // before it is drawn rather than after a deferred binding pass.
        itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, row taps are ignored.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can reach its views directly.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        ItemLogisticsBinding itemBinding;

        public RecyclerViewHolder(ItemLogisticsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public ItemLogisticsBinding getBinding() {
            return itemBinding;
        }

        public void setBinding(ItemLogisticsBinding itemBinding) {
            this.itemBinding = itemBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private void confirm(ItemLogisticsBinding itemBinding, final View v, final int position, final int stats) {


    }

    private class OnBtnClickListener implements View.OnClickListener {

        private OrderListResponseBean.ListBean bean;
        private int stats, position;
        private ItemLogisticsBinding itemBinding;

        OnBtnClickListener(int stats, OrderListResponseBean.ListBean bean) {
            this.stats = stats;
            this.bean = bean;
        }

        OnBtnClickListener(int stats, int position, ItemLogisticsBinding itemBinding) {
            this.stats = stats;
            this.position = position;
            this.itemBinding = itemBinding;
        }

        @Override
        public void onClick(View v) {
            // While canClick is false, further button clicks are dropped.
            if (!canClick) {
                return;
            } else {
                canClick = false;
            }

            // A stats value other than 1 or 2 runs no action but still restores canClick.
            switch (stats) {
                case 1: //确认
                    confirm(itemBinding, v, position, 1);
                    break;
                case 2: //取消
                    confirm(itemBinding, v, position, 2);
                    break;
            }
            canClick = true;
        }
    }

}
