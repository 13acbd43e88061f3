/*
 * Lists map POI search results, showing each PoiItem's title and snippet. Below them a nested
 * NoScrollGridView shows that item's sub-POIs through SubPoiAdapter. Views are cached in a
 * ViewHolder kept in each row's tag.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.NoScrollGridView;

import java.util.List;

public class PoiListAdapter extends BaseAdapter {
    private Context ctx;
    private List<PoiItem> list;

    public PoiListAdapter(Context ctx, List<PoiItem> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Unlike the resume adapter, the row id is the position itself.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            //坑：如果在inflate()的时候没有参数root的时候，view的宽高布局等属性都会失效的
            holder = new ViewHolder();
            view = View.inflate(ctx, R.layout.listview_item, null);
            holder.poititle = view.findViewById(R.id.poititle);
            holder.address = view.findViewById(R.id.address);
            holder.subpois = view.findViewById(R.id.listview_item_gridview);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //设置listview_item中的控件- 基本数据
        PoiItem pi = list.get(i);
        holder.poititle.setText(pi.getTitle());
        holder.address.setText(pi.getSnippet());
        // A new SubPoiAdapter is built on every bind because a recycled row must show the sub-POIs
        // of its current item. This assumes getSubPois() returns a non-null list, since the
        // sub-adapter calls size() on it.
        holder.subpois.setAdapter(new SubPoiAdapter(ctx, pi.getSubPois()));
        return view;
    }

    private class ViewHolder {
        TextView poititle, address;
        NoScrollGridView subpois;
    }
}
