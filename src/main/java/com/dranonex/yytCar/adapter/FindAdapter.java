/*
 * Shows a fixed set of entries, pairing pics[i], a drawable resource id loaded into the image
 * through Glide, with contents[i] as the label. The row count comes from contents, so pics must
 * have at least as many entries. Items are the label strings and ids are the positions.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;
import com.bumptech.glide.Glide;

public class FindAdapter extends BaseAdapter {
    Context ctx;
    private LayoutInflater inflater;
    /**
     * Parallel to pics by index; its length sets the row count.
     */
    private String[] contents;
    /**
     * Resource ids handed to Glide, read at the same index as contents.
     */
    private int[] pics;

    public FindAdapter(Context ctx, int[] pics, String[] contents) {
        this.contents = contents;
        this.pics = pics;
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        // For example, five labels with four pictures gives five rows, and binding the fifth reads
        // past the end of pics.
        return contents.length;
    }

    @Override
    public Object getItem(int position) {
        return contents[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and kept in the tag-held holder for reuse.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.activity_find_item, parent, false);
            holder.mLL = UIUtil.findViewById(view, R.id.ll);
            holder.mPic = UIUtil.findViewById(view, R.id.iv_pic);
            holder.mName = UIUtil.findViewById(view, R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Glide loads the image in the lifecycle of ctx.
        Glide.with(ctx).load(pics[position]).into(holder.mPic);
        holder.mName.setText(contents[position]);
        return view;
    }

    class ViewHolder {
        LinearLayout mLL;
        ImageView mPic;
        TextView mName;
    }
}
