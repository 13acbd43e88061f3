/*
 * Lists history entries from a HistoryResponseBean, one row each, showing yyd, time and xm text.
 * Views are recycled through a ViewHolder kept in the tag. updateAdapter replaces the whole
 * response and redraws.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.HistoryResponseBean;

public class BeanHistoryAdapter extends BaseAdapter {

    /**
     * Its list must be non-null whenever the list view asks for the count or for rows.
     */
    private HistoryResponseBean contents;
    private Context ctx;
    private LayoutInflater inflater;
    public BeanHistoryAdapter(Context ctx , HistoryResponseBean contents){
        this.contents = contents;
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
    }
    public void updateAdapter(HistoryResponseBean contents){
        this.contents=contents;
        notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        return contents.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return contents.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        HistoryResponseBean.ListBean contaner = contents.getList().get(position);
        if(convertView == null){
            // The row is inflated against the parent to get layout params but is not attached, as
            // an adapter row must be.
            convertView = inflater.inflate(R.layout.activity_history_bean,parent , false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, so a recycled row shows no leftover text.
        holder.tvBean.setText(contaner.getYyd());
        holder.tvTime.setText(contaner.getTtime());
        holder.tvReason.setText(contaner.getXm());
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.tv_bean)
        TextView tvBean;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
