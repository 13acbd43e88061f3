/*
 * Shows job-request entries from one RequestJobListResponseBean and opens RequestDetailsActivity
 * when a row is tapped. getView fills in name, formatted ttime, a combined type line and
 * scaddress. It then attaches a click listener that sends the row's entry under the "extra" key,
 * the same key the BaseActivity helpers use.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.RequestJobListResponseBean;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.UIUtil;
import com.dranonex.yytCar.view.activity.car.RequestDetailsActivity;

/**
 * 求职信息列表，点击item进入求职详情
 */
public class JobRequestAdapter extends BaseAdapter {

    private RequestJobListResponseBean bean;
    private LayoutInflater inflater;
    /**
     * Kept for the click handler, which starts the detail activity from this context.
     */
    private Context ctx;

    public JobRequestAdapter(Context ctx, RequestJobListResponseBean bean) {
        this.bean = bean;
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return bean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return bean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.item_job_request, parent, false);
        }
        // Declared final so the anonymous listener below can capture this row's entry.
        final RequestJobListResponseBean.ListBean item = bean.getList().get(position);
        ((TextView) UIUtil.findViewById(view, R.id.tv_job_name)).setText(item.getName());
        ((TextView) UIUtil.findViewById(view, R.id.tv_job_time)).setText(DateUtil.stampToDateNoSecond(item.getTtime()));
        ((TextView) UIUtil.findViewById(view, R.id.tv_job_type)).setText(item.getZwlx() + "  " + item.getQzyx() + "  " + item.getXzfw());
        ((TextView) UIUtil.findViewById(view, R.id.tv_job_address)).setText(item.getScaddress());
        // A new listener is set on every call, so a recycled row opens the entry it now shows, not
        // the one it was first built for. The type line above joins zwlx, qzyx and xzfw with two
        // spaces each: "A", "B" and "C" give "A  B  C".
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, RequestDetailsActivity.class);
                intent.putExtra("extra", item);
                ctx.startActivity(intent);
            }
        });
        return view;
    }
}
