/*
 * Feeds a ListView of drivers, showing each ListBean's name, phone (getSjusername), career and
 * status in a row with a swipe menu. The menu's button opens a confirm dialog; confirming sends a
 * signed delete request and closes the swipe menu, and when the server answers errcode "0" the
 * driver is removed from the shared list and the list redraws. Tapping the row body is passed to
 * an optional OnItemClickListener with the row position. The list is held by reference, so
 * removals also show in the caller's list, and updateList swaps it wholesale.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.DeleteCarRequestBean;
import com.dranonex.yytCar.bean.DriverListResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.SwipeMenuLayout;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DriverListAdapter extends BaseAdapter {
    /**
     * The same list object the caller passed in; delete's success callback removes entries from it
     * directly.
     */
    private List<DriverListResponseBean.ListBean> data;
    private Context context;
    private LayoutInflater inflater;

    public DriverListAdapter(Context context, List<DriverListResponseBean.ListBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws; the list must not be null, because getCount reads its
     * size.
     */
    public void updateList(List<DriverListResponseBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound only when there is no recycled view; the holder rides on
        // the view's tag so reused rows skip the id lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.swipe_driver_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvDriverChildName.setText(data.get(position).getName());
        holder.tvDriverChildPhone.setText(data.get(position).getSjusername());
        holder.tvDriverChildCareer.setText(data.get(position).getCareer());
        holder.tvDriverChildStatus.setText(data.get(position).getStatus());
        // A final copy lets the dialog callback close this row's swipe menu.
        final ViewHolder finalViewHolder = holder;
        // Listeners are set again on every bind so the captured position matches the row the view
        // now shows.
        holder.btClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(v.getContext());
                builder.setTitle("提示");
                // The question includes the career text of the row being deleted.
                builder.setMessage("是否删除该" + data.get(position).getCareer() + "?");
                builder.setPositiveButton(R.string.confirm,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // delete only starts the request; the swipe menu closes and the
                                // dialog goes away right away, whether or not the server later
                                // accepts the deletion.
                                delete(v, position);
                                finalViewHolder.swpLayout.smoothClose();
                                dialog.dismiss();
                            }
                        });

                builder.setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                CustomDialog dialog = builder.create();
                // Not cancelable, so the dialog is left only through one of its two buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        holder.rlDriverChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the row body are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        return view;
    }

    /**
     * Posts a deletion for the driver at position and, on success, removes that driver from data
     * and redraws.
     */
    private void delete(final View v, final int position) {
        // The driver object is taken at tap time, so the success callback removes that object
        // rather than whatever later sits at this position.
        final DriverListResponseBean.ListBean item = data.get(position);
        final DeleteCarRequestBean requestBean = new DeleteCarRequestBean(item.getTid());
        // The MD5 is computed over the request's JSON before code is assigned; the next toJson
        // then sends the body with that digest filled in.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.DELETECARDRIVER)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The raw body text becomes the response object that onResponse parses.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport or HTTP failure only shows a toast; the list stays as it is.
                        ToastUtil.showToast(v.getContext(), "删除失败");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean responseBean = GsonUtil.parseJson(String.valueOf(response), CommonResponseBean.class);
                        // Only errcode "0" counts as success; any other code keeps the row and
                        // shows the server's message.
                        if (responseBean.getErrcode().equals("0")) {
                            // The driver object captured at request time is removed, so later
                            // changes to the list do not shift which row goes.
                            data.remove(item);
                            notifyDataSetChanged();
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(v.getContext(), responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Callback for taps on a row body, given the tapped view and its list position.
     */
    public interface OnItemClickListener {
        /**
         * item Click
         */
        void onItemClick(View view, int position);
    }

    /**
     * Optional; null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills them from the row, and each id must be present
     * in swipe_driver_item.
     */
    static class ViewHolder {
        @BindView(R.id.tv_driver_child_name)
        TextView tvDriverChildName;
        @BindView(R.id.tv_driver_child_phone)
        TextView tvDriverChildPhone;
        @BindView(R.id.tv_driver_child_career)
        TextView tvDriverChildCareer;
        @BindView(R.id.tv_driver_child_status)
        TextView tvDriverChildStatus;
        @BindView(R.id.rl_driver_child)
        RelativeLayout rlDriverChild;
        @BindView(R.id.bt_click1)
        Button btClick1;
        @BindView(R.id.swp_layout)
        SwipeMenuLayout swpLayout;

        ViewHolder(View view) {
            // Looks up all seven annotated views under the row view and stores them in these
            // fields.
            ButterKnife.bind(this, view);
        }
    }
}
