/*
 * Fills a ranking list from a BeanResponse, with one row per entry showing rank, avatar, name and
 * yyd value. Rows are reused through a ViewHolder stored in the view's tag. updateAdapter swaps in
 * a new response and redraws.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BeanResponse;
import com.dranonex.yytCar.util.ImageUtil;
import com.bumptech.glide.Glide;

public class BeanAdapter extends BaseAdapter{

    /**
     * Must hold a non-null list before the adapter is queried, because getCount, getItem and
     * getView read it directly.
     */
    private BeanResponse contents;
    private Context ctx;
    private LayoutInflater inflater;
    public BeanAdapter(Context ctx , BeanResponse contents){
        this.contents = contents;
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
    }
    public void updateAdapter(BeanResponse contents){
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
        // Row ids are plain positions, so they change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A holder is created only when convertView is new; reused views already carry theirs in
        // the tag.
        BeanResponse.ListBean contaner = contents.getList().get(position);
        if(convertView == null){
            convertView = inflater.inflate(R.layout.activity_bean_item,parent , false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // 前三名显示奖牌图标，其余显示名次数字
        if(position==0){
            holder.tvLevel.setBackgroundResource(R.mipmap.first);
            holder.tvLevel.setText("");
        }
        else if(position==1){
            holder.tvLevel.setBackgroundResource(R.mipmap.second);
            holder.tvLevel.setText("");
        }
        else if(position==2){
            holder.tvLevel.setBackgroundResource(R.mipmap.third);
            holder.tvLevel.setText("");
        }else{
            // Later rows clear the medal background, which a recycled top-three view may still
            // carry, and show a 1-based rank: position 3 shows "4".
            holder.tvLevel.setBackgroundResource(R.color.transparent);
            holder.tvLevel.setText((position+1)+"");
        }
        Glide.with(ctx).load(contaner.getHeadimg()).apply(ImageUtil.options(R.mipmap.default_pic,R.mipmap.default_pic)).into(holder.ivHead);
        holder.tvName.setText(contaner.getName());
        holder.tvYyd.setText(contaner.getYyd());
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_yyd)
        TextView tvYyd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
