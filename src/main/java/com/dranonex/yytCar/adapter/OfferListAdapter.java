/*
 * Backs an Adapter-based list of offers from OfferResponseBean, one row per list element. getView
 * reuses convertView when it is given and keeps a ButterKnife-bound ViewHolder in the view's tag,
 * so views are looked up only when a row is first inflated. Each row shows zwlx, xzfw, qzyx and
 * scaddress, the last two with label prefixes. Its confirm button opens ReplyOfferActivity with
 * that row's bean.
 */
package com.dranonex.yytCar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.OfferResponseBean;
import com.dranonex.yytCar.view.activity.driver.ReplyOfferActivity;

public class OfferListAdapter extends BaseAdapter{
    private Activity ctx;
    private LayoutInflater inflater;
    private OfferResponseBean list;
    public OfferListAdapter(Activity ctx, OfferResponseBean list){
        this.list=list;
        this.ctx=ctx;
        inflater=LayoutInflater.from(ctx);
    }
    @Override
    public int getCount() {
        return list.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return list.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        OfferResponseBean.ListBean bean=  list.getList().get(i);
        View v = convertView;
        final ViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and bound;
        // otherwise the holder saved in the tag is reused.
        if (v == null) {
            v = inflater.inflate(R.layout.activity_offer_item, viewGroup, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder)v.getTag();
        }
        holder.tvName.setText(bean.getZwlx());
        holder.tvMoney.setText(bean.getXzfw());
        holder.tvAttention.setText("招聘意向："+bean.getQzyx());
        holder.tvAddress.setText("上车地点："+bean.getScaddress());
        // The listener is replaced on every getView so a recycled button opens the bean of its
        // current row, which is captured from this call.
        holder.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ctx, ReplyOfferActivity.class);
                intent.putExtra("extra",bean);
                ctx.startActivity(intent);
            }
        });
        return v;
    }
    static class ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_attention)
        TextView tvAttention;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.bt_confirm)
        Button btConfirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
