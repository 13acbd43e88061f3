/*
 * Shows a RecyclerView list of followed entries, one row per element of the response bean's list,
 * using a data-bound item layout. Each row's root view gets this adapter as its click listener.
 * onBindViewHolder stores the row position in the root's tag, so onClick can read it back and pass
 * it to the listener set through setOnItemClickListener. The badge next to the name is styled
 * according to whether the entry has a company value.
 */
package com.dranonex.yytCar.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.MyFollowResponseBean;
import com.dranonex.yytCar.databinding.ActivityMyFollowItemBinding;
import com.dranonex.yytCar.util.ImageUtil;
import com.bumptech.glide.Glide;

public class MyFollowAdapter extends RecyclerView.Adapter<MyFollowAdapter.RecyclerViewHolder> implements View.OnClickListener {
    /**
     * Response that holds the rows; when it is null, getItemCount reports zero rows.
     */
    private MyFollowResponseBean data;

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ActivityMyFollowItemBinding myFollowItemBinding;

        public RecyclerViewHolder(ActivityMyFollowItemBinding myFollowItemBinding) {
            super(myFollowItemBinding.getRoot());
            this.myFollowItemBinding = myFollowItemBinding;
        }

         public ActivityMyFollowItemBinding getBinding() {
            return myFollowItemBinding;
        }

        public void setBinding(ActivityMyFollowItemBinding myFollowItemBinding) {
            this.myFollowItemBinding = myFollowItemBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives row clicks; it stays null until setOnItemClickListener is called, and clicks are
     * ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MyFollowAdapter(MyFollowResponseBean data) {
        this.data = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityMyFollowItemBinding myFollowItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_my_follow_item, parent, false);
        // One adapter instance is the listener for every row, so rows are told apart only by the
        // tag set in onBindViewHolder.
        myFollowItemBinding.getRoot().setOnClickListener(this);
        return new RecyclerViewHolder(myFollowItemBinding);
    }

    @Override
    public void onBindViewHolder(MyFollowAdapter.RecyclerViewHolder holder, int position) {
        ActivityMyFollowItemBinding myFollowItemBinding = holder.getBinding();
        MyFollowResponseBean.ListBean bean = data.getList().get(position);
        Glide.with(myFollowItemBinding.getRoot()).load(bean.getHeadimg()).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(myFollowItemBinding.ivFollowHead);
        // The tag is rewritten on every bind because a recycled row view can come back for another
        // position; onClick casts it back to int.
        myFollowItemBinding.getRoot().setTag(position);
        myFollowItemBinding.tvFollowName.setText(bean.getName());
        //展示是否认证企业
        if (!TextUtils.isEmpty(bean.getCompany())) {
            // A non-empty company gives the pressed background with white text, while an empty or
            // null company gives the normal background with blue text.
            myFollowItemBinding.tvFollowType.setBackgroundResource(R.drawable.common_pressed);
            myFollowItemBinding.tvFollowType.setTextColor(myFollowItemBinding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
        } else {
            myFollowItemBinding.tvFollowType.setBackgroundResource(R.drawable.common_normal);
            myFollowItemBinding.tvFollowType.setTextColor(myFollowItemBinding.getRoot().getContext().getResources().getColor(R.color.common_blue));
        }
        // Applies pending binding changes now rather than on the next frame, so the row is
        // complete before RecyclerView lays it out.
        myFollowItemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }
}
