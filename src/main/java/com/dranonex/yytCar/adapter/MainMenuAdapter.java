/*
 * Renders a list of MainMenuBean as cells with an icon and a name, using the activity_find_item
 * layout. The list is given once in the constructor and never replaced here, so the count and the
 * rows always come from that list.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.MainMenuBean;
import com.dranonex.yytCar.util.UIUtil;

import java.util.List;

/**
 * 首页菜单：图标和名称
 */
public class MainMenuAdapter extends BaseAdapter {

    private List<MainMenuBean> list;
    private LayoutInflater inflater;

    public MainMenuAdapter(Context ctx, List<MainMenuBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_find_item, parent, false);
        }
        // Both views are looked up again on every call, recycled or not, because no holder is
        // cached on the row.
        ImageView pic = UIUtil.findViewById(view, R.id.iv_pic);
        TextView name = UIUtil.findViewById(view, R.id.tv_name);
        // The value of getImg goes to setImageResource, so it has to be a drawable resource id,
        // not a path or URL.
        pic.setImageResource(list.get(position).getImg());
        name.setText(list.get(position).getName());
        return view;
    }
}
