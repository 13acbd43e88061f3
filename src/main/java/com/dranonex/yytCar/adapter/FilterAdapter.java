/*
 * Shows a list of car types as toggle buttons, where each CarTypeBean keeps its own select flag.
 * On each bind the button gets the type's name and a style taken from that flag: pressed
 * background with white text when selected, normal background with blue text otherwise. A tap
 * flips the flag on the bean, restyles the button and redraws every row, so the chosen types can
 * be read back from the bean list passed in.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CarTypeBean;
import com.dranonex.yytCar.util.UIUtil;

import java.util.List;

public class FilterAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The beans here are also the selection state; taps change them in place.
     */
    private List<CarTypeBean> carTypeBeans;
    private Context context;

    public FilterAdapter(Context context, List<CarTypeBean> carTypeBeans) {
        this.context = context;
        this.carTypeBeans = carTypeBeans;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and redraws; a null list makes getCount fail.
     */
    public void updateAdapter(List<CarTypeBean> carTypeBeans) {
        this.carTypeBeans = carTypeBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return carTypeBeans.size();
    }

    @Override
    public CarTypeBean getItem(int position) {
        return carTypeBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.layout_filter_item, parent, false);
            holder.bt_type = UIUtil.findViewById(view, R.id.tv_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CarTypeBean item = getItem(position);
        holder.bt_type.setText(item.getName());
        // Style is set on both branches because recycled buttons would otherwise keep the previous
        // row's colors.
        holder.bt_type.setSelected(item.isSelect());
        if (item.isSelect()) {
            holder.bt_type.setBackgroundResource(R.drawable.common_pressed);
            holder.bt_type.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.bt_type.setBackgroundResource(R.drawable.common_normal);
            holder.bt_type.setTextColor(context.getResources().getColor(R.color.common_blue));
        }
        // Set again on every bind so the captured position and holder belong to the row now shown.
        holder.bt_type.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 切换选中状态
                if (carTypeBeans.get(position).isSelect()) {
                    carTypeBeans.get(position).setSelect(false);
                    holder.bt_type.setBackgroundResource(R.drawable.common_normal);
                    holder.bt_type.setTextColor(context.getResources().getColor(R.color.common_blue));
                } else {
                    carTypeBeans.get(position).setSelect(true);
                    holder.bt_type.setBackgroundResource(R.drawable.common_pressed);
                    holder.bt_type.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
                // The redraw reapplies styles from the beans' flags, which keeps every row in step
                // with the flags after the change.
                notifyDataSetChanged();
            }
        });
        holder.bt_type.setText(carTypeBeans.get(position).getName());
        return view;
    }

    class ViewHolder {
        Button bt_type;
    }
}
