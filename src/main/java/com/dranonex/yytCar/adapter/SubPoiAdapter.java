/*
 * Shows a list of SubPoiItem entries as plain text cells, with one TextView per item showing the
 * sub-name. PoiListAdapter uses it as the adapter of the grid nested in each POI row.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.dranonex.yytCar.R;

import java.util.List;

public class SubPoiAdapter extends BaseAdapter {
    private Context ctx;
    private List<SubPoiItem> list;

    public SubPoiAdapter(Context ctx, List<SubPoiItem> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null. An empty list simply shows no cells.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // As in PoiListAdapter, inflating with a null root drops the layout params set on the
            // root of gridview_item.
            view = View.inflate(ctx, R.layout.gridview_item, null);
            holder.poititle = view.findViewById(R.id.gridview_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SubPoiItem pi = list.get(i);
        // Only getSubName() is shown. The other data of a SubPoiItem is not used here.
        holder.poititle.setText(pi.getSubName());
        return view;
    }

    private class ViewHolder {
        TextView poititle;
    }
}
