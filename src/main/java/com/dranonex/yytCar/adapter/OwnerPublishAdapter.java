/*
 * Shows the signed-in owner's published vehicle listings in a RecyclerView, binding each ListBean
 * from a CarPublishListResponseBean to one data-bound row. Avatar, nickname and certification icon
 * come from stored preferences, so every row shows the same owner details. Each row has four touch
 * targets, handled by OnBtnClickListener. Three of them open MatchActivity, PublishCarActivity or
 * CarPublishDetailsActivity with the list item as the "extra" intent value. The fourth asks for
 * confirmation, then cancelPublish posts a cancel request and removes the row on success, with
 * canClick shared between the dialog and network callbacks so only one cancel runs at a time.
 */
package com.dranonex.yytCar.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CarPublishListResponseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.DeleteCarRequestBean;
import com.dranonex.yytCar.databinding.ItemOrderPublishOwnerBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.activity.CarPublishDetailsActivity;
import com.dranonex.yytCar.view.activity.MatchActivity;
import com.dranonex.yytCar.view.activity.car.PublishCarActivity;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The adapter is also the click listener for each row's root view, and forwards the position it
 * finds in the view's tag to OnItemClickListener.
 */
public class OwnerPublishAdapter extends RecyclerView.Adapter<OwnerPublishAdapter.RecyclerViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener;
    /**
     * getItemCount tolerates a null bean, but binding and cancelling read data.getList() directly,
     * so rows exist only when data and its list are non-null.
     */
    private CarPublishListResponseBean data;
    /**
     * Set to false when a cancel is confirmed and back to true when the request fails or any
     * response arrives, which blocks a second cancel dialog while one request is in flight.
     */
    private boolean canClick = true;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public OwnerPublishAdapter(CarPublishListResponseBean data) {
        this.data = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        ItemOrderPublishOwnerBinding itemOrderPublishBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_order_publish_owner,
                parent,
                false);
        // One listener instance serves every row; the row is told apart only by the tag that
        // onBindViewHolder sets.
        itemOrderPublishBinding.getRoot().setOnClickListener(this);
        return new RecyclerViewHolder(itemOrderPublishBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        final ItemOrderPublishOwnerBinding itemOrderPublishBinding = holder.getBinding();
        CarPublishListResponseBean.ListBean listBean = data.getList().get(position);
        // Holders are recycled, so the tag is rewritten on every bind to keep onClick reporting
        // the row's current position.
        itemOrderPublishBinding.getRoot().setTag(position);
        // The avatar URL is read from the "head" preference, not from the list item, with
        // default_pic as both placeholder and error image.
        Glide.with(itemOrderPublishBinding.getRoot().getContext())
                .load(PrefUtil.getString(itemOrderPublishBinding.getRoot().getContext(), "head", ""))
                .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                .into(itemOrderPublishBinding.layoutCommonContent.ivCommonOrderHead);
        itemOrderPublishBinding.layoutCommonContent.tvCommonOrderTime.setText("装货时间：" + DateUtil.stampToDateYMD(listBean.getStarttime()));
        itemOrderPublishBinding.layoutCommonContent.tvCommonOrderCph.setText("车牌号:" + listBean.getCph());
        itemOrderPublishBinding.layoutCommonContent.tvCommonOrderRight.setText(listBean.getPrice() + "元/吨");
        // The city is appended only when it differs from the province, e.g. province "A" with city
        // "A" shows "A", while city "B" gives "AB"; the destination line below follows the same
        // rule.
        itemOrderPublishBinding.layoutCommonContent.tvCommonOrderStart.setText(listBean.getCprovince() + (listBean.getCprovince().equals(listBean.getCcity()) ? "" : listBean.getCcity()));
        itemOrderPublishBinding.layoutCommonContent.tvCommonOrderEnd.setText(listBean.getDprovince() + (listBean.getDprovince().equals(listBean.getDcity()) ? "" : listBean.getDcity()));
        itemOrderPublishBinding.layoutCommonContent.tvCommonOrderContent.setText(listBean.getCartype() + "/" + listBean.getGzs() + "吨");
        itemOrderPublishBinding.layoutCommonContent.tvCommonOrderNick.setText(PrefUtil.getString(itemOrderPublishBinding.getRoot().getContext(), "name", ""));

        // The company or personal badge depends only on whether the "company" preference is
        // non-empty, not on the listing.
        if (!TextUtils.isEmpty(PrefUtil.getString(itemOrderPublishBinding.getRoot().getContext(), "company", ""))) {
            Glide.with(itemOrderPublishBinding.getRoot().getContext())
                    .load(itemOrderPublishBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_company))
                    .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                    .into(itemOrderPublishBinding.layoutCommonContent.ivCommonOrderCertified);
        } else {
            Glide.with(itemOrderPublishBinding.getRoot().getContext())
                    .load(itemOrderPublishBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_personal))
                    .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic))
                    .into(itemOrderPublishBinding.layoutCommonContent.ivCommonOrderCertified);
        }

        // The first argument picks the action in OnBtnClickListener.onClick: 1 opens matching, 2
        // opens the publish screen, 3 cancels, 4 opens details.
        itemOrderPublishBinding.btOrderPublishCheck.setOnClickListener(new OnBtnClickListener(1, listBean, position));
        itemOrderPublishBinding.btOrderPublishFind.setOnClickListener(new OnBtnClickListener(2, position));
        itemOrderPublishBinding.btOrderPublishCancel.setOnClickListener(new OnBtnClickListener(3, position));
        itemOrderPublishBinding.rl.setOnClickListener(new OnBtnClickListener(4, position));
        // Forces pending binding changes to apply now, so the row is complete before RecyclerView
        // measures and draws it.
        itemOrderPublishBinding.executePendingBindings();
    }

    /**
     * Captures an action code and the adapter position at bind time; every case re-reads the item
     * from data by that position rather than using the optional bean.
     */
    private class OnBtnClickListener implements View.OnClickListener {
        private int stats;
        private int position;
        private CarPublishListResponseBean.ListBean bean;

        OnBtnClickListener(int stats, int position) {
            this.stats = stats;
            this.position = position;

        }

        OnBtnClickListener(int stats, CarPublishListResponseBean.ListBean bean, int position) {
            this.stats = stats;
            this.bean = bean;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (stats) {
                case 1:
                    Intent intent = new Intent(v.getContext(), MatchActivity.class);
                    // The cast requires ListBean to implement Serializable; if it does not, this
                    // throws ClassCastException at click time.
                    intent.putExtra("extra", (Serializable) data.getList().get(position));
                    v.getContext().startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(v.getContext(), PublishCarActivity.class);
                    intent.putExtra("extra", (Serializable) data.getList().get(position));
                    v.getContext().startActivity(intent);
                    break;
                case 3:
                    // While a cancel request is outstanding, taps on the cancel button do nothing.
                    if (canClick) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(v.getContext());
                        builder.setTitle("提示");
                        builder.setMessage("是否取消已发布的车源？");
                        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cleared before the request starts, so a quick second tap on
                                // another row's cancel button is ignored until a callback resets
                                // it.
                                canClick = false;
                                cancelPublish(v, position);
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton(R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                });
                        CustomDialog mDialog = builder.create();
                        // Not cancelable, so the dialog closes only through its two buttons, and
                        // canClick changes only on confirm.
                        mDialog.setCancelable(false);
                        mDialog.show();
                    }
                    break;
                case 4:
                    intent = new Intent(v.getContext(), CarPublishDetailsActivity.class);
                    intent.putExtra("extra", (Serializable) data.getList().get(position));
                    v.getContext().startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Builds a request from the item's tid, signs it, and posts it as a JSON string; the item is
     * removed locally only after the server reports errcode "0".
     */
    private void cancelPublish(final View v, final int position) {
        final DeleteCarRequestBean bean = new DeleteCarRequestBean(data.getList().get(position).getTid());
        // The MD5 code is computed over the JSON of the bean before its code is set, then the bean
        // is serialized again with the code included as the request body.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.QXCARFB)
                .content(GsonUtil.toJson(bean))
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The errcode string returned here is what onResponse receives as its
                        // response object.
                        String jsonData = response.body().string();
                        CommonResponseBean responseBean = GsonUtil.parseJson(jsonData, CommonResponseBean.class);
                        // Any errcode other than "0" shows the server's message.
                        if (!responseBean.getErrcode().equals("0")) {
                            ToastUtil.showUIToast(v.getContext(), responseBean.getMsg());
                        }
                        return responseBean.getErrcode();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport or parse failure the row stays and canClick is reset so
                        // the user can try again.
                        ToastUtil.showToast(v.getContext(), "取消失败，请稍后重试");
                        canClick = true;
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // On success the row at the captured position is removed and the whole
                        // list is rebound, which also refreshes the tags and the positions held by
                        // the click listeners.
                        if (String.valueOf(response).equals("0")) {
                            ToastUtil.showToast(v.getContext(), "取消成功");
                            data.getList().remove(position);
                            notifyDataSetChanged();
                        } else {
                            bean.setCode("");
                        }
                        // Reset on both success and server-side failure so the cancel button works
                        // again.
                        canClick = true;
                    }
                });

    }

    @Override
    public int getItemCount() {
        // A null bean yields zero rows instead of an exception.
        return data == null ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, row clicks are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views without
     * findViewById.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemOrderPublishOwnerBinding itemOrderPublishBinding;

        public RecyclerViewHolder(ItemOrderPublishOwnerBinding itemOrderPublishBinding) {
            super(itemOrderPublishBinding.getRoot());
            this.itemOrderPublishBinding = itemOrderPublishBinding;
        }

        public ItemOrderPublishOwnerBinding getBinding() {
            return itemOrderPublishBinding;
        }

        public void setBinding(ItemOrderPublishOwnerBinding binding) {
            this.itemOrderPublishBinding = binding;
        }
    }
}
