/*
 * Fills a grid of pictures from a list of image URLs or paths and loads each into its cell with
 * Glide. A null entry keeps the add_blue placeholder and hides the delete icon. Taps on a cell or
 * its delete icon go to one OnItemClickListener, with the action code 0 or 1 and the cell
 * position.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PicGvAdapter extends BaseAdapter {

    private Context ctx;
    private LayoutInflater inflater;
    private List<String> list;
    private OnItemClickListener listener;


    public PicGvAdapter(Context ctx, List<String> list) {

        this.list = list;
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);

    }

    /**
     * 更新数据列表
     */
    public void updateData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns the list size. An empty list gives 0, and a null list throws.
        return list.size() == 0 ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_common_show_pic_item, parent, false);
            holder.mRl = UIUtil.findViewById(convertView, R.id.pic_rl);
            holder.mPic = UIUtil.findViewById(convertView, R.id.iv_common_show_pic);
            holder.mClear = UIUtil.findViewById(convertView, R.id.iv_common_show_cancel);
            holder.mTv = UIUtil.findViewById(convertView, R.id.tv_pic_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hiding the delete icon for null entries lets such a cell act as the "add" slot. The
        // VISIBLE branch undoes a hide left over on a recycled cell.
        if (list.get(position) == null) {
            holder.mClear.setVisibility(View.GONE);
        } else {
            holder.mClear.setVisibility(View.VISIBLE);
        }

        // While the image loads, the add_blue placeholder fills the cell.
        Glide.with(ctx)
                .load(list.get(position))
                .apply(new RequestOptions().placeholder(R.mipmap.add_blue))
                .into(holder.mPic);
        // Both listeners are set on every bind so that the captured position matches the current
        // cell. With no listener registered, taps do nothing.
        holder.mRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.click(view, 0, position);
                }
            }
        });
        holder.mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.click(v, 1, position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        RelativeLayout mRl;
        ImageView mPic;
        ImageView mClear;
        TextView mTv;
    }

    public interface OnItemClickListener {
        /**
         * i is 0 for a tap on the picture cell and 1 for a tap on the delete icon. postion is the
         * cell's index in the list.
         */
        void click(View v, int i, int postion);//代表单击图片（0）或是删除（1）
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
