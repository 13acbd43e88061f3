/*
 * Shows a list of OwnerGoodsHomeBean entries in a RecyclerView, binding each entry into an
 * item_manage_address_swipe row through the binding's home variable. When a row is bound, its
 * position is stored as the root view's tag. The adapter itself is every row's click listener and
 * forwards the tapped view and that position to an optional OnItemClickListener.
 */
package com.dranonex.yytCar.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.OwnerGoodsHomeBean;
import com.dranonex.yytCar.databinding.ItemManageAddressSwipeBinding;

import java.util.List;

public class ManageAddressAdapter extends RecyclerView.Adapter<ManageAddressAdapter.RecyclerViewHolder>
        implements View.OnClickListener {

    /**
     * Kept by reference; null is allowed and yields zero rows.
     */
    private List<OwnerGoodsHomeBean> data;

    public ManageAddressAdapter(List<OwnerGoodsHomeBean> data) {
        this.data = data;


    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ManageAddressAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemManageAddressSwipeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_manage_address_swipe, parent, false);
        // One listener serves all rows; rows are told apart by the tag set in onBindViewHolder.
        itemBinding.getRoot().setOnClickListener(this);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ManageAddressAdapter.RecyclerViewHolder holder, int position) {
        ItemManageAddressSwipeBinding itemBinding = holder.getBinding();
        itemBinding.setHome(data.get(position));
        // The tag holds the position from this bind, and rebinding a recycled view replaces it.
        itemBinding.getRoot().setTag(position);

        // Makes the new home value show right away instead of waiting for the next frame's binding
        // pass.
        itemBinding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when no listener has been set; otherwise the tag is unboxed back to the
        // row's int position.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
    }

    /**
     * Holds the row's binding so that onBindViewHolder can set variables on it without searching
     * for views.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        ItemManageAddressSwipeBinding itemBinding;

        public RecyclerViewHolder(ItemManageAddressSwipeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public ItemManageAddressSwipeBinding getBinding() {
            return itemBinding;
        }

        public void setBinding(ItemManageAddressSwipeBinding itemBinding) {
            this.itemBinding = itemBinding;
        }
    }

    /**
     * position is the value stored in the row's tag at its most recent bind.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class OnBtnClickListener implements View.OnClickListener {

        private OwnerGoodsHomeBean userBean;
        private int stats, position;

        OnBtnClickListener(int stats, OwnerGoodsHomeBean userBean) {
            this.stats = stats;
            this.userBean = userBean;
        }

        OnBtnClickListener(int stats, int position) {
            this.stats = stats;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
        }
    }

}
