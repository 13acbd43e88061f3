/*
 * Shows drivers in a RecyclerView using data binding, with a call button on each row and an
 * optional whole-row click callback. onBindViewHolder stores the row's position as the root view's
 * tag; the adapter's own onClick reads that tag back and reports it to the registered
 * OnItemClickListener. A null response gives zero rows, but a non-null one must carry a non-null
 * list.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.MyCarDriverResponseBean;
import com.dranonex.yytCar.databinding.ActivityMyCardriverItemBinding;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.bumptech.glide.Glide;

public class MyCarDriverAdapter extends RecyclerView.Adapter<MyCarDriverAdapter.RecyclerViewHolder>
        implements View.OnClickListener {

    private MyCarDriverResponseBean data;

    /**
     * Optional; row clicks are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private Context ctx;


    /**
     * Receives the tapped row's root view and the position read from its tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MyCarDriverAdapter(MyCarDriverResponseBean data, Context ctx) {
        this.data = data;
        this.ctx = ctx;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets RecyclerView attach the row itself while
        // the parent's layout params still apply.
        ActivityMyCardriverItemBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.activity_my_cardriver_item,
                        parent, false);

        // The adapter is the single listener for all rows; the tag tells onClick which row was
        // tapped.
        binding.getRoot().setOnClickListener(this);

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        ActivityMyCardriverItemBinding binding = holder.getBinding();
        final MyCarDriverResponseBean.ListBean bean = data.getList().get(position);
        Glide.with(binding.getRoot()).load(bean.getHeadimg()).apply(ImageUtil.options(R.mipmap
                .default_pic, R.mipmap.default_pic)).into(binding.ivCarDriverHead);
        // The tag is refreshed on each bind so a recycled row reports its new position; onClick
        // casts this tag to int.
        binding.getRoot().setTag(position);
        binding.tvCarDriverName.setText(bean.getName());
        // A null ts throws here. An empty ts shows only gzyq; otherwise the days are appended,
        // e.g. gzyq "X" and ts "3" give "X ( 3 天 )".
        if (bean.getTs().equals("")) {
            binding.tvCarDriverSummary.setText(bean.getGzyq());
        } else

            binding.tvCarDriverSummary.setText(bean.getGzyq() + " ( " + bean.getTs() + " 天 )");

        // bean is captured on each bind, so the call dialog uses the phone number of the driver
        // the row now shows.
        binding.layCarDriverCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拨打电话
                DialogUtil.showDialogCall(ctx, new String[]{bean.getTel()});
            }
        });
        // Applies the pending binding changes now instead of waiting for the next frame, so the
        // row is complete before it is measured.
        binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // A null response gives zero rows instead of throwing.
        return data == null ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }

    }


    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        ActivityMyCardriverItemBinding myCarDriverItemBinding;

        public RecyclerViewHolder(ActivityMyCardriverItemBinding myCarDriverItemBinding) {
            super(myCarDriverItemBinding.getRoot());
            this.myCarDriverItemBinding = myCarDriverItemBinding;
        }

        public ActivityMyCardriverItemBinding getBinding() {
            return myCarDriverItemBinding;
        }


        public void setBinding(ActivityMyCardriverItemBinding myCarDriverItemBinding) {
            this.myCarDriverItemBinding = myCarDriverItemBinding;
        }
    }
}
