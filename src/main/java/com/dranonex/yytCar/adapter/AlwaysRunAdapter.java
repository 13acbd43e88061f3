/*
 * Shows saved routes as swipeable rows and handles deleting them, in a mode chosen by the choose
 * string. When choose contains "choose", tapping a row's address returns that route to the calling
 * activity and closes it, and a confirmed delete removes the route on the server through delete().
 * When choose contains "publish", each row shows a delete icon and deletions only change the local
 * list. With an empty or null choose, a confirmed delete goes to the server. In every mode the
 * adapter removes items from the list it was handed and then calls notifyDataSetChanged to redraw.
 */
package com.dranonex.yytCar.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.AlwaysRunListResponseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.TidBean;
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

public class AlwaysRunAdapter extends BaseAdapter {

    /**
     * Kept by reference, so removals made here also change the list object the caller passed in or
     * set through updateData.
     */
    private List<AlwaysRunListResponseBean.ListBean> list;

    /**
     * Held as an Activity rather than a Context because the choose mode calls setResult and finish
     * on it.
     */
    private Activity ctx;

    /**
     * Tested with contains, not equals, so any string holding "choose" or "publish" selects that
     * mode.
     */
    private String choose;
    private LayoutInflater inflater;

    public AlwaysRunAdapter(Activity ctx, List<AlwaysRunListResponseBean.ListBean> list, String choose) {
        this.list = list;
        this.ctx = ctx;
        this.choose = choose;
        inflater = LayoutInflater.from(ctx);
    }

    public void updateData(List<AlwaysRunListResponseBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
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
        // Every row reports the same ID, so IDs cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup group) {
        final AlwaysRunListResponseBean.ListBean bean = list.get(position);
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder is
        // read back from the view's tag.
        if (view == null) {
            view = inflater.inflate(R.layout.swipe_always_item, group, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only the "publish" mode shows the row's delete icon.
        if (!TextUtils.isEmpty(choose) && choose.contains("publish")) {
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        }

        // If the province equals the address, the name is shown once. For example, "A" and "A"
        // gives "A", while "A" and "B" gives "AB". Both getters must return non-null values here.
        if (bean.getCfsheng().equals(bean.getCfaddress())) {
            viewHolder.tvStart.setText(bean.getCfsheng());
        } else {
            viewHolder.tvStart.setText(bean.getCfsheng() + bean.getCfaddress());
        }
        if (bean.getDdsheng().equals(bean.getDdaddress())) {
            viewHolder.tvEnd.setText(bean.getDdsheng());
        } else {
            viewHolder.tvEnd.setText(bean.getDdsheng() + bean.getDdaddress());
        }
        // The holder is copied into a final variable so the listeners below can capture it.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside the "choose" mode, address taps do nothing.
                if (!TextUtils.isEmpty(choose) && choose.contains("choose")) {
                    Intent intent = new Intent();
                    intent.putExtra("extra", bean);
                    ctx.setResult(Activity.RESULT_OK, intent);
                    ctx.finish();
                }
            }
        });

        viewHolder.btClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(v.getContext());
                builder.setTitle("提示");
                builder.setMessage("是否删除该路线?");
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {

                        // "choose" is tested before "publish", so a string holding both uses the
                        // server delete. A non-empty string holding neither removes nothing, but
                        // the dialog still closes.
                        if (!TextUtils.isEmpty(choose)) {
                            if (choose.contains("choose")) {
                                delete(v, finalViewHolder, position);
                            } else if (choose.contains("publish")) {
                                finalViewHolder.swipe.smoothClose();
                                // Removes the row by the position captured when the row was bound.
                                // The swipe menu is closed first so the reused row does not appear
                                // open.
                                list.remove(position);
                                notifyDataSetChanged();
                            }
                        } else {
                            delete(v, finalViewHolder, position);
                        }
                        di.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                    }
                });
                CustomDialog dialog = builder.create();
                // The dialog can't be dismissed by tapping outside it or pressing back, so it
                // closes only through one of its two buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon removes the row locally, at once and without asking.
                list.remove(position);
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Asks the server to delete the route at position and, if the server reports success, removes
     * the route from the list. The request body is the route's tid as JSON, with a code field that
     * holds the MD5 of the JSON serialized before code was set. The request is tagged with this
     * adapter.
     */
    private void delete(final View v, final ViewHolder viewHolder, final int position) {
        // The bean is captured now so the success callback removes this exact object, even if
        // positions have shifted while the request was running.
        final AlwaysRunListResponseBean.ListBean item = list.get(position);
        TidBean tidBean = new TidBean(item.getTid());
        tidBean.setCode(MD5Util.encrypt(GsonUtil.toJson(tidBean)));
        OkHttpUtils.postString().url(NetActionName.DELSCLXINFO).content(GsonUtil.toJson(tidBean)).tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                // Returns the raw body text, which onResponse then parses as a CommonResponseBean.
                return response.body().string();
            }

            @Override
            public void onResponse(Object o, int i) {
                CommonResponseBean bean = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                // An errcode of "0" counts as success. Any other code shows the server's msg and
                // leaves the list as it is.
                if (bean.getErrcode().equals("0")) {
                    viewHolder.swipe.smoothClose();
                    list.remove(item);
                    notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(v.getContext(), bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // A transport failure only shows a toast, and the row stays in the list.
                ToastUtil.showToast(v.getContext(), "删除失败");
            }
        });
    }

    /**
     * Caches one row's views. ButterKnife fills its fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_start)
        TextView tvStart;
        @BindView(R.id.tv_end)
        TextView tvEnd;
        @BindView(R.id.address)
        LinearLayout address;
        @BindView(R.id.bt_click1)
        Button btClick1;
        @BindView(R.id.swipe)
        SwipeMenuLayout swipe;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
