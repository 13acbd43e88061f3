/*
 * Shows a vehicle owner's expired car listings in a RecyclerView. Each row is bound from one entry
 * of the list held in a CarPublishListResponseBean, but the avatar, nickname and certification
 * badge come from the owner's own PrefUtil preferences rather than from the entry. Tapping a row
 * passes the row's position, stored as the root view's tag, to an OnItemClickListener if one is
 * set. Each row also has two buttons: one opens PublishCarActivity with the entry so the listing
 * can be republished, the other asks for confirmation and then posts a signed delete request. A
 * canClick flag is shared by all rows, so only one delete request runs at a time.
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
import com.dranonex.yytCar.databinding.ItemOrderInvaliedOwnerBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.activity.car.PublishCarActivity;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 车主 发车 失效
 * */
public class OwnerInvaliedAdapter extends RecyclerView.Adapter<OwnerInvaliedAdapter.RecyclerViewHolder> implements View.OnClickListener {

    /**
     * The response bean whose list backs every row; deletions remove entries from this same list
     * object, so its holder sees them too.
     */
    private CarPublishListResponseBean data;
    /**
     * Blocks overlapping delete requests: it is cleared when a request is sent and set again in
     * onError or onResponse, so a confirm tap while a request is pending only shows a "please
     * wait" toast.
     */
    private boolean canClick = true;

    public OwnerInvaliedAdapter(CarPublishListResponseBean data) {
        this.data = data;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemOrderInvaliedOwnerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_order_invalied_owner, parent, false);
        // The adapter itself handles row taps; onClick reads the position from the tag that
        // onBindViewHolder sets.
        binding.getRoot().setOnClickListener(this);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        ItemOrderInvaliedOwnerBinding binding = holder.getBinding();
        final CarPublishListResponseBean.ListBean bean = data.getList().get(position);
        // The tag is reset on every bind because holders are reused for other positions.
        binding.getRoot().setTag(position);
        Glide.with(binding.getRoot().getContext()).load(PrefUtil.getString(binding.getRoot().getContext(), "head", "")).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(binding.layoutCommonContent.ivCommonOrderHead);
        // An empty start time shows only the label; otherwise the timestamp is formatted with
        // DateUtil.stampToDateYMD.
        if(bean.getStarttime().equals(""))
            binding.layoutCommonContent.tvCommonOrderTime.setText("装货时间：");
        else
            binding.layoutCommonContent.tvCommonOrderTime.setText("装货时间：" + DateUtil.stampToDateYMD(bean.getStarttime()));
        binding.layoutCommonContent.tvCommonOrderRight.setText(bean.getCph() + " " + bean.getPrice() + "元/吨");
        // The city is appended only when it differs from the province, so a province and city both
        // named "A" show "A", while province "A" with city "B" shows "AB".
        binding.layoutCommonContent.tvCommonOrderStart.setText(bean.getCprovince() + (bean.getCprovince().equals(bean.getCcity()) ? "" : bean.getCcity()));
        binding.layoutCommonContent.tvCommonOrderEnd.setText(bean.getDprovince() + (bean.getDprovince().equals(bean.getDcity()) ? "" : bean.getDcity()));
        binding.layoutCommonContent.tvCommonOrderContent.setText(bean.getCartype() + "/" + bean.getGzs() + "吨");

        binding.layoutCommonContent.tvCommonOrderNick.setText(PrefUtil.getString(binding.getRoot().getContext(), "name", ""));

        // A non-empty stored "company" preference selects the company-certified image; an empty or
        // missing one selects the personal image.
        if (!TextUtils.isEmpty(PrefUtil.getString(binding.getRoot().getContext(), "company", ""))) {
            Glide.with(binding.getRoot().getContext()).load(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_company)).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(binding.layoutCommonContent.ivCommonOrderCertified);

        } else {
            Glide.with(binding.getRoot().getContext()).load(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_personal)).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(binding.layoutCommonContent.ivCommonOrderCertified);
        }

        // New listeners are made on each bind so each captures the current position; 1 means
        // republish and 2 means delete, matching the switch in OnBtnClickListener.onClick.
        binding.btOrderInvaliedRepublish.setOnClickListener(new OnBtnClickListener(1, position));
        binding.btOrderInvaliedCancel.setOnClickListener(new OnBtnClickListener(2, position));
        binding.executePendingBindings();
    }

//删除订单
    private void deleteOrder(final View v, final int position) {
        // The dialog cannot be cancelled by back or outside taps; the request is sent only from
        // the positive button, and that button dismisses the dialog whether or not a request was
        // started.
        final CustomDialog.Builder builder = new CustomDialog.Builder(v.getContext());
        builder.setTitle("提示");
        builder.setMessage("您即将删除失效车源，确定删除？");
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (canClick) {
                    canClick = false;
                    // The request is keyed by the entry's tid, looked up by the position captured
                    // when the button was bound.
                    final DeleteCarRequestBean bean = new DeleteCarRequestBean(data.getList().get(position).getTid());
                    // The code is the MD5 of the bean's JSON taken before the code is set; the
                    // JSON actually sent is serialized again and so includes that code.
                    bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
                    OkHttpUtils.postString().url(NetActionName.SCCZCARFBINFO).content(GsonUtil.toJson(bean)).build().execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws Exception {
                            // A non-zero errcode is shown with showUIToast because this parse runs
                            // in the network callback; the errcode string becomes the value handed
                            // to onResponse.
                            final CommonResponseBean bean = GsonUtil.parseJson(response.body().string(), CommonResponseBean.class);
                            if (!bean.getErrcode().equals("0")) {
                                ToastUtil.showUIToast(v.getContext(), bean.getMsg());
                            }
                            return bean.getErrcode();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // After a failed request the code is cleared and deleting is allowed
                            // again.
                            bean.setCode("");
                            canClick = true;
                        }

                        @Override
                        public void onResponse(Object response, int id) {
                            // Only errcode "0" counts as success; the entry at the captured
                            // position is then removed and the whole list is rebound, so every
                            // row's tag and button position match the shortened list.
                            if (String.valueOf(response).equals("0")) {
                                ToastUtil.showToast(v.getContext(),"删除成功");
                                data.getList().remove(position);
                                notifyDataSetChanged();
                            } else {
                                bean.setCode("");
                                ToastUtil.showToast(v.getContext(),"删除失败");
                            }
                            canClick = true;
                        }
                    });
                } else {
                    ToastUtil.showToast(v.getContext(), "请稍等重试...");
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        CustomDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // No rows while no data bean has been supplied.
        return data == null ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position comes from the tag set on the root view in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Keeps the data-binding object for one row so onBindViewHolder can reach its views directly.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemOrderInvaliedOwnerBinding itemOrderInvaliedOwnerBinding;

        public RecyclerViewHolder(ItemOrderInvaliedOwnerBinding itemOrderInvaliedOwnerBinding) {
            super(itemOrderInvaliedOwnerBinding.getRoot());
            this.itemOrderInvaliedOwnerBinding = itemOrderInvaliedOwnerBinding;
        }

        public ItemOrderInvaliedOwnerBinding getBinding() {
            return itemOrderInvaliedOwnerBinding;
        }

        public void setBinding(ItemOrderInvaliedOwnerBinding itemOrderInvaliedOwnerBinding) {
            this.itemOrderInvaliedOwnerBinding = itemOrderInvaliedOwnerBinding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Handles the two row buttons: stats picks the action and position indexes the shared list at
     * the moment of the click.
     */
    private class OnBtnClickListener implements View.OnClickListener {

        private int stats;
        private int position;
        private CarPublishListResponseBean.ListBean bean;

        OnBtnClickListener(int stats, int position) {
            this.stats = stats;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (stats) {
                case 1:
//                    重新发布
                    Intent intent = new Intent(v.getContext(), PublishCarActivity.class);
                    // The list entry itself is passed as a Serializable extra, so
                    // PublishCarActivity receives the expired listing's values.
                    intent.putExtra("extra", (Serializable) data.getList().get(position));
                    v.getContext().startActivity(intent);
                    break;

                case 2:
//                    删除
                      deleteOrder(v,position);
                    break;
                default:
            }
        }
    }
}
