/*
 * Lists job postings from a CarPublishJobListResponseBean in swipeable rows and handles opening,
 * editing and deleting them. The type string given at construction picks the mode. When type is
 * non-empty, the swipe's edit and delete buttons are hidden and btConfirm opens the details
 * screen. When it is empty, btConfirm is hidden, a tap on the row body opens details, and the
 * swipe buttons start the edit screen for a result or ask before deleting. A confirmed delete
 * posts the item's tid and removes the item from the shared list only when the server reports
 * success.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CarPublishJobListResponseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.TidBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.activity.car.RecruitmentAddActivity;
import com.dranonex.yytCar.view.activity.car.RecruitmentDetailsActivity;
import com.dranonex.yytCar.widget.SwipeMenuLayout;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 招聘信息列表adapter 可处理传进来的不同参数，添加不同item点击事件
 */
public class JobAdapter extends BaseAdapter {

    /**
     * Response whose list backs the rows. delete removes entries from it in place, so the list
     * must be modifiable.
     */
    private CarPublishJobListResponseBean list;
    private LayoutInflater inflater;
    /**
     * Held as an Activity rather than a plain Context because the edit button calls
     * startActivityForResult.
     */
    private Activity ctx;
    /**
     * Null or empty selects the mode with edit and delete. Any other value selects the read-only
     * mode and is passed on to the details screen.
     */
    private String type;

    public JobAdapter(Activity ctx, CarPublishJobListResponseBean list, String type) {
        this.list = list;
        this.type = type;
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return list.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return list.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final CarPublishJobListResponseBean.ListBean bean = list.getList().get(i);
        final ViewHolder viewHolder;
        // Button visibility is decided only here, when a row is first inflated. Recycled rows keep
        // it, which fits every row because type is fixed for the adapter's life.
        if (view == null) {
            view = inflater.inflate(R.layout.item_swipe_job, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            //判断是否传进来参数 判断列表类型
            if (!TextUtils.isEmpty(type)) {
                //有参数 隐藏删除和修改按钮
                viewHolder.btClick1.setVisibility(View.GONE);
                viewHolder.btClick2.setVisibility(View.GONE);
            } else {
                viewHolder.btConfirm.setVisibility(View.GONE);
            }
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvName.setText(bean.getZwlx());
        viewHolder.tvMoney.setText(bean.getXzfw());
        viewHolder.tvAttention.setText("招聘意向：" + bean.getZpyx());
        viewHolder.tvAddress.setText("上车地址：" + bean.getScaddress());
        //设置item普通状态点击事件
        viewHolder.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //根据item类型判断点击事件
                if (!TextUtils.isEmpty(type)) {
                    Intent intent = new Intent(ctx, RecruitmentDetailsActivity.class);
                    intent.putExtra("extra", bean);
                    intent.putExtra("type", type);
                    // Each handler closes the swipe menu before starting the next screen, so the
                    // row is shown closed again.
                    viewHolder.swpLayout.smoothClose();
                    ctx.startActivity(intent);
                }
            }
        });
        viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //无参数时点击item进入详情
                if (TextUtils.isEmpty(type)) {
                    Intent intent = new Intent(ctx, RecruitmentDetailsActivity.class);
                    intent.putExtra("extra", bean);
                    intent.putExtra("type", type);
                    viewHolder.swpLayout.smoothClose();
                    ctx.startActivity(intent);
                }
            }
        });
        //item 修改点击事件
        viewHolder.btClick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, RecruitmentAddActivity.class);
                intent.putExtra("extra", bean);
                viewHolder.swpLayout.smoothClose();
                // Request code 66 lets the host activity recognise the edit screen's result in
                // onActivityResult.
                ctx.startActivityForResult(intent, 66);
            }
        });
        //item 删除点击事件
        viewHolder.btClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                //弹框提示点击选择
                CustomDialog.Builder builder = new CustomDialog.Builder(view.getContext());
                builder.setTitle("提示");
                builder.setMessage("是否删除此招聘信息？");
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        viewHolder.swpLayout.smoothClose();
                        delete(view, i);
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                CustomDialog dialog = builder.create();
                // Not cancelable, so the dialog closes only through its two buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        return view;
    }

    //删除招聘信息方法
    private void delete(final View view, final int position) {
        //传入对应招聘信息id
        final CarPublishJobListResponseBean.ListBean item = list.getList().get(position);
        TidBean tidBean = new TidBean(item.getTid());
        // code is the MD5 of the bean's JSON taken before code is set, so the JSON must be built
        // ahead of setCode. The request then sends the JSON with code included.
        tidBean.setCode(MD5Util.encrypt(GsonUtil.toJson(tidBean)));
        // Tagged with this adapter, so OkHttpUtils can cancel the request by that tag.
        OkHttpUtils.postString().url(NetActionName.DELJJINFO).content(GsonUtil.toJson(tidBean)).tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                // Returns the raw body text. Parsing into CommonResponseBean happens in
                // onResponse.
                return response.body().string();
            }

            //删除后修改列表信息
            @Override
            public void onResponse(Object o, int i) {
                CommonResponseBean bean = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                // Only errcode "0" counts as success. Any other code shows the server's msg and
                // leaves the list unchanged.
                if (bean.getErrcode().equals("0")) {
                    // Removes by object, not by index, so the entry removed is the one captured
                    // when delete started, even if positions have shifted meanwhile.
                    list.getList().remove(item);
                    notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(view.getContext(), bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request shows a fixed message, and the list is not changed.
                ToastUtil.showToast(view.getContext(), "删除失败，请稍后重试");

            }
        });
    }


    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_attention)
        TextView tvAttention;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.bt_confirm)
        Button btConfirm;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.bt_click2)
        Button btClick2;
        @BindView(R.id.bt_click1)
        Button btClick1;
        @BindView(R.id.swp_layout)
        SwipeMenuLayout swpLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
