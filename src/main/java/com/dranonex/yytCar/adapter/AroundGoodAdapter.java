/*
 * Lists nearby goods orders from a NearGoodsResponseBean, one recycled row per order. Each row
 * shows the loading date, route, cargo summary, price, distance, the poster's name and avatar, and
 * an icon for a company or a personal poster. Rows whose status contains 失效 get a grey background
 * and a status label, and their grab button is hidden. Tapping the button or the row goes through
 * open(), which checks login, then certification, then invoice ability. It then either offers
 * company certification in a dialog or starts the map details screen with the order. Tapping the
 * cargo text shows the full cargo details in a message dialog.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

public class AroundGoodAdapter extends BaseAdapter {

    /**
     * getCount and getView call getList() on this without a check, so both the bean and its list
     * must be non-null.
     */
    private NearGoodsResponseBean contents;
    private Context ctx;
    private LayoutInflater inflater;

    public AroundGoodAdapter(Context context, NearGoodsResponseBean contents) {
        this.contents = contents;
        this.ctx = context;
        inflater = LayoutInflater.from(this.ctx);
    }

    public void updateAdapter(NearGoodsResponseBean goods) {
        this.contents = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contents.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return contents.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The list position doubles as the row ID.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup group) {
        ViewHolder viewHolder;
        final NearGoodsResponseBean.ListBean bean = contents.getList().get(i);

        if (view == null) {
            view = inflater.inflate(R.layout.layout_common_order_content_item_ndb, group, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only the part of ctime before its first space is shown. For example, "X Y" displays as
        // "X".
        viewHolder.tvCommonOrderTime.setText("装货时间：" + (bean.getCtime().contains(" ") ? bean.getCtime().split(" ")[0] : bean.getCtime()));
        // The button's text and visibility are reset on every bind, because recycled rows keep
        // their old state. The status check below may then hide the button again.
        viewHolder.btCommonPublish.setText("抢单");
        viewHolder.btCommonPublish.setVisibility(View.VISIBLE);
        viewHolder.tvCommonOrderRight.setText(bean.getJg() + "元/吨");
        // The city is appended only when it differs from the province. Province "P" with city "P"
        // shows "P", and with city "C" it shows "PC". The same rule applies to the destination.
        viewHolder.tvCommonOrderStart.setText(bean.getCprovince() + (bean.getCprovince().equals(bean.getCcity()) ? "" : bean.getCcity()));
        viewHolder.tvCommonOrderEnd.setText(bean.getDprovince() + (bean.getDprovince().equals(bean.getDcity()) ? "" : bean.getDcity()));
        // Joins product, class, weight, car type, account period and loss figures into one summary
        // line. The loss range is given per mille.
        viewHolder.tvCommonOrderContent.setText(bean.getProduct() + "/" + bean.getClassno() + "/" + bean.getZl() + "吨/" + bean.getCartype() + "/账期" + bean.getZq() + "/亏损范围" + bean.getKds() + "‰/亏损金额" + bean.getKdjg() + "元/吨");
        viewHolder.tvCommonOrderNick.setText(bean.getName());

        // A non-empty company field selects the company icon. An empty or null one selects the
        // personal icon.
        if (!TextUtils.isEmpty(bean.getCompany())) { //企业
            Glide.with(ctx).load(ctx.getResources().getDrawable(R.mipmap.certified_company)).apply(ImageUtil.options
                    (R.mipmap.default_pic, R.mipmap.default_pic)).into(viewHolder.ivCommonOrderCertified);
        } else {
            Glide.with(ctx).load(ctx.getResources().getDrawable(R.mipmap.certified_personal)).apply(ImageUtil.options
                    (R.mipmap.default_pic, R.mipmap.default_pic)).into(viewHolder.ivCommonOrderCertified);
        }
        Glide.with(ctx).load(bean.getHeadimg()).apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(viewHolder.ivCommonOrderHead);

        viewHolder.tvCommonOrderCph.setText("距您" + bean.getJuli() + "公里");

        // Both branches set background, label and button visibility, so a recycled row never keeps
        // the look of a different order.
        if (!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().contains("失效")) {
            viewHolder.rl.setBackgroundResource(R.color.gray_f5);
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setText(bean.getStatus());
            viewHolder.btCommonPublish.setVisibility(View.GONE);
        } else {
            viewHolder.rl.setBackgroundResource(R.color.white);
            viewHolder.tvStatus.setVisibility(View.GONE);
            viewHolder.btCommonPublish.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind so they capture this row's current bean, not the
        // bean from the row's last use.
        viewHolder.btCommonPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(ctx, bean);
            }
        });

        viewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(ctx, bean);
            }
        });

        // Shows the same fields as the summary line, one per line. The product name is trimmed
        // first, so getProduct must not be null.
        viewHolder.tvCommonOrderContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showMessage(ctx, "货物名称：" + bean.getProduct().trim()
                        + "\n危险品类别：" + bean.getClassno() + "\n重量(吨)：" + bean.getZl()
                        + "\n所需车型：" + bean.getCartype() + "\n账期(天)：" + bean.getZq()
                        + "\n损耗范围：" + bean.getKds() + "‰\n损耗金额：" + bean.getKdjg() + "元/吨");
            }
        });

        return view;
    }

    private void open(final Context ctx, final NearGoodsResponseBean.ListBean bean) {
        // When the stored login flag is false, a "finish"/"activity" event is posted on the
        // default EventBus and nothing else happens.
        boolean login = PrefUtil.getBoolean(ctx, "islogin", false);
        if (!login) {
            EventBus.getDefault().post(new EventBusBean("finish", "activity"));
            return;
        }

        // If this certification check returns true, open stops here.
        if (ToolUtil.shOpenCertified(ctx)) return;

        String oInvoice = PrefUtil.getString(ctx, "invoice", "");
        // Blocks only when the user's stored invoice value is exactly 不具备 and the order's invoice
        // is 具备 or empty. For example, a stored 不具备 with an empty order value shows the dialog,
        // while any other order value opens the details.
        if (oInvoice.equals("不具备") && ("具备".equals(bean.getInvoice()) || TextUtils.isEmpty(bean.getInvoice()))) {
            final CustomDialog.Builder builder = new CustomDialog.Builder(ctx);
            builder.setTitle("提示");
            builder.setMessage("您不具备开票能力，请先进行企业认证");
            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    // Confirming leads the user to company certification instead of the order.
                    ToolUtil.open(ctx, CertifiedCompanyActivity.class);
                    di.dismiss();
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    di.dismiss();
                }
            });
            CustomDialog customDialog = builder.create();
            customDialog.setCancelable(false);
            customDialog.show();
        } else {
            // Passes the whole order bean under "extra" to the map details screen.
            Intent intent = new Intent(ctx, AroundGoodsMapDetailsActivity.class);
            intent.putExtra("extra", bean);
            ctx.startActivity(intent);
        }
    }

    /**
     * Caches one row's views for reuse. Some bound fields, such as the bidding and comment views,
     * are never set by getView.
     */
    static class ViewHolder {
        @BindView(R.id.rl_title)
        TextView rlTitle;
        @BindView(R.id.tv_common_order_start)
        TextView tvCommonOrderStart;
        @BindView(R.id.tv_common_order_end)
        TextView tvCommonOrderEnd;
        @BindView(R.id.rl_city)
        RelativeLayout rlCity;
        @BindView(R.id.tv_common_order_content)
        TextView tvCommonOrderContent;
        @BindView(R.id.tv_have_comment)
        TextView tvHaveComment;
        @BindView(R.id.tv_have_appeal)
        TextView tvHaveAppeal;
        @BindView(R.id.iv_common_order_head)
        ImageView ivCommonOrderHead;
        @BindView(R.id.iv_common_order_certified)
        ImageView ivCommonOrderCertified;
        @BindView(R.id.tv_common_order_nick)
        TextView tvCommonOrderNick;
        @BindView(R.id.tv_common_order_cph)
        TextView tvCommonOrderCph;
        @BindView(R.id.tv_common_order_time)
        TextView tvCommonOrderTime;
        @BindView(R.id.tv_common_order_right)
        TextView tvCommonOrderRight;
        @BindView(R.id.tv_common_order_is_certified)
        TextView tvCommonOrderIsCertified;
        @BindView(R.id.tv_common_is_company)
        TextView tvCommonIsCompany;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_bidding_money)
        TextView tvBiddingMoney;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.rl_bidding)
        RelativeLayout rlBidding;
        @BindView(R.id.tv_lost)
        TextView tvLost;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.bt_common_publish)
        Button btCommonPublish;
        @BindView(R.id.rl)
        RelativeLayout rl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
