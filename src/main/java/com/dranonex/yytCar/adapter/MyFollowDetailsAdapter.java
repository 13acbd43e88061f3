/*
 * Fills each RecyclerView row of a cargo list from the NearGoodsResponseBean list: loading date,
 * route, price, a slash-joined goods summary, nickname, and a certification icon chosen by whether
 * company is set. For the date, a ctime that contains a space keeps only the text before the first
 * space. Clicks on a whole row go through the shared adapter listener, using the position stored
 * in the root's tag. The button and the summary text each get their own OnBtnClickListener with a
 * mode code. Mode 1 checks the stored invoice preference against the listing, then opens either
 * company certification or the map details screen. Mode 4 pops up a dialog listing the goods
 * fields.
 */
package com.dranonex.yytCar.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.databinding.LayoutCommonOrderContentItemBinding;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.bumptech.glide.Glide;

/**
 * 附近货源adapter(自定义接口点击)
 */

public class MyFollowDetailsAdapter extends RecyclerView.Adapter<MyFollowDetailsAdapter.RecyclerViewHolder> implements View.OnClickListener {
    private NearGoodsResponseBean data;

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LayoutCommonOrderContentItemBinding itemBinding;

        public RecyclerViewHolder(LayoutCommonOrderContentItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public LayoutCommonOrderContentItemBinding getBinding() {
            return itemBinding;
        }

        public void setBinding(LayoutCommonOrderContentItemBinding itemBinding) {
            this.itemBinding = itemBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MyFollowDetailsAdapter(NearGoodsResponseBean data) {
        this.data = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutCommonOrderContentItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_common_order_content_item, parent, false);
        itemBinding.getRoot().setOnClickListener(this);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        LayoutCommonOrderContentItemBinding itemBinding = holder.getBinding();
        NearGoodsResponseBean.ListBean bean = data.getList().get(position);
        // The position is stored so onClick can hand it to mOnItemClickListener; it is refreshed
        // on each bind because row views are recycled.
        itemBinding.getRoot().setTag(position);
        //头像
        Glide.with(itemBinding.getRoot().getContext()).load(bean.getHeadimg()).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(itemBinding.ivCommonOrderHead);
        //装货时间
        itemBinding.tvCommonOrderTime.setText("装货时间：" + (bean.getCtime().contains(" ") ? bean.getCtime().split(" ")[0] : bean.getCtime()));
        // The d-prefixed province and city fill the End view, and the c-prefixed ones fill the
        // Start view, each joined with no separator.
        itemBinding.tvCommonOrderEnd.setText(bean.getDprovince() + bean.getDcity());
        itemBinding.tvCommonOrderStart.setText(bean.getCprovince() + bean.getCcity());
        //右侧展示多少钱
        itemBinding.tvCommonOrderRight.setText("价格：" + bean.getJg());
        // Joins the goods fields with slashes and units; tapping this text shows the same fields
        // one per line through mode 4.
        itemBinding.tvCommonOrderContent.setText(bean.getProduct() + "/" + bean.getClassno() + "/" + bean.getZl() + "吨/" + bean.getCartype() + "/账期" + bean.getZq() + "/亏损范围" + bean.getKds() + "‰/亏损金额" + bean.getKdjg() + "元/吨");
        //昵称
        itemBinding.tvCommonOrderNick.setText(bean.getName());
        //展示企业认证或个人认证
        if (!TextUtils.isEmpty(bean.getCompany())) {
            // The certification icon is a local drawable loaded through Glide with the same
            // placeholder and error options as the avatar.
            Glide.with(itemBinding.getRoot().getContext()).load(itemBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_company)).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(itemBinding.ivCommonOrderCertified);
        } else {
            Glide.with(itemBinding.getRoot().getContext()).load(itemBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_personal)).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(itemBinding.ivCommonOrderCertified);
        }
        // The button is made visible only when the current user is not a driver; this branch never
        // hides it.
        if (!ToolUtil.isDriver(itemBinding.getRoot().getContext()))
            itemBinding.btCommonPublish.setVisibility(View.VISIBLE);
        itemBinding.btCommonPublish.setText("抢单");
        // A new listener is created on each bind and holds only the position; it reads the row
        // from data when clicked.
        itemBinding.btCommonPublish.setOnClickListener(new OnBtnClickListener(1,position));
        itemBinding.tvCommonOrderContent.setOnClickListener(new OnBtnClickListener(4, position));
        itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Click handler for controls inside a row. stats selects the action, 1 to take the order or 4
     * for the details dialog, and any other value does nothing. position indexes into the
     * adapter's data list.
     */
    private class OnBtnClickListener implements View.OnClickListener {
        private NearGoodsResponseBean.ListBean bean;
        private int stats;
        private int position;

        OnBtnClickListener(int stats, NearGoodsResponseBean.ListBean bean) {
            this.stats = stats;
            this.bean = bean;
        }

        OnBtnClickListener(int stats, int position) {
            this.stats = stats;
            this.position = position;
        }


        @Override
        public void onClick(View view) {
            switch (stats) {
                case 1:
                    // Re-reads the row at the stored position, so the bean reflects the list at
                    // click time.
                    bean = data.getList().get(position);
                    // Blocks taking the order when the saved invoice preference is 不具备 and the
                    // listing's invoice is empty or 具备: the user gets a toast and is sent to
                    // company certification. Otherwise the listing is passed to the map details
                    // screen under the key extra.
                    if (PrefUtil.getString(view.getContext(), "invoice", "").equals("不具备") && (TextUtils.isEmpty(bean.getInvoice()) || bean.getInvoice().equals("具备"))) {
                        ToastUtil.showToast(view.getContext(), "您不具备开票能力，请先进行企业认证");
                        ToolUtil.open(view.getContext(), CertifiedCompanyActivity.class);
                    } else {
                        Intent intent = new Intent(view.getContext(), AroundGoodsMapDetailsActivity.class);
                        intent.putExtra("extra", bean);
                        view.getContext().startActivity(intent);
                    }
                    break;
                case 4:
                    // Only the product name is trimmed; each field is fetched again from the list
                    // at the stored position.
                    DialogUtil.showMessage(view.getContext(), "货物名称：" + data.getList().get(position).getProduct().trim() +
                            "\n危险品类别：" + data.getList().get(position).getClassno() +
                            "\n重量(吨)：" + data.getList().get(position).getZl() +
                            "\n所需车型：" + data.getList().get(position).getCartype() +
                            "\n账期(天)：" + data.getList().get(position).getZq() +
                            "\n损耗范围：" + data.getList().get(position).getKds() +
                            "‰\n损耗金额：" + data.getList().get(position).getKdjg() + "元/吨");
                    break;
            }
        }
    }


}
