/*
 * Lists nearby cargo offers from a NearGoodsResponseBean in a ListView-style adapter and lets the
 * user claim one for a given vehicle. getCount, getItem and getView all read data.getList(), so
 * the response and its list must be non-null. updateListView swaps in a new response and asks the
 * list to redraw. getView reuses rows through a ViewHolder kept as the row's tag, fills text and
 * images from the offer at that position, and attaches two click handlers. One shows every offer
 * detail in a dialog. The other either asks for company certification or opens the offer's map
 * detail screen, passing the offer and the vehicle bean as extras.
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
import com.dranonex.yytCar.bean.CarPublishListResponseBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.bumptech.glide.Glide;

public class MatchAdapter extends BaseAdapter {


    /**
     * Current response. updateListView replaces it as a whole, and the content click handler reads
     * it again when the click fires.
     */
    private NearGoodsResponseBean data;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Vehicle record that is passed unchanged to the detail screen under the key "carBean".
     */
    private CarPublishListResponseBean.ListBean extra;

    public MatchAdapter(Context ctx, NearGoodsResponseBean datas, CarPublishListResponseBean.ListBean carBean) {

        context = ctx;
        data = datas;
        extra = carBean;
        inflater = LayoutInflater.from(ctx);

    }

    /**
     * notifyDataSetChanged makes the list call getCount and getView again against the new
     * response.
     */
    public void updateListView(NearGoodsResponseBean datas) {
        data = datas;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Throws if data or its list is null; an empty list shows no rows.
        return data.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return data.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The ID is just the position, so IDs do not follow an offer across updates.
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {


        final NearGoodsResponseBean.ListBean finalBean = data.getList().get(i);
        ViewHolder holder = null;
        if (view == null) {
            // Inflated with a null parent, so the item root's own layout params are not taken from
            // a parent.
            view = inflater.inflate(R.layout.activity_match_item, null);
            holder = new ViewHolder(view);
            // The holder travels on the row as its tag, so recycled rows skip the lookups and take
            // the else branch.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // Every field is set on each call, because a recycled row still shows the last offer it
        // held.
        holder.btCommonPublish.setText("抢单");
        // Only the text before the first space is shown: "x y" gives "x", a value with no space is
        // shown whole, and a leading space leaves an empty date.
        holder.tvCommonOrderTime.setText("装货时间：" + (finalBean.getCtime().contains(" ") ? finalBean.getCtime().split(" ")[0] : finalBean.getCtime()));
        holder.tvCommonOrderRight.setText(finalBean.getJg() + "元/吨");
        holder.tvCommonOrderStart.setText(finalBean.getCprovince() + finalBean.getCcity());
        holder.tvCommonOrderEnd.setText(finalBean.getDprovince() + finalBean.getDcity());
        // Joins product, class, weight in tons, vehicle type and payment term with slashes, e.g.
        // product "A", weight 30 gives "A/…/30吨/…".
        holder.tvCommonOrderContent.setText(finalBean.getProduct() + "/" + finalBean.getClassno()
                + "/" + finalBean.getZl() + "吨/" + finalBean.getCartype() + "/账期" + finalBean.getZq());
        holder.tvCommonOrderNick.setText(finalBean.getName() + " 匹配：" + finalBean.getMath() + "%");
        // A non-empty company field selects the company badge; a null or empty one selects the
        // personal badge.
        if (!TextUtils.isEmpty(finalBean.getCompany())) {
            //企业
            Glide.with(context).load(context.getResources().getDrawable(R.mipmap.certified_company))
                    .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(holder
                    .ivCommonOrderCertified);
        } else {
            //个人
            Glide.with(context).load(context.getResources().getDrawable(R.mipmap.certified_personal))
                    .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(holder
                    .ivCommonOrderCertified);
        }
        // The head image is loaded from the offer's URL with the options ImageUtil builds from
        // default_pic.
        Glide.with(context).load(finalBean.getHeadimg())
                .apply(ImageUtil.options(R.mipmap.default_pic, R.mipmap.default_pic)).into(holder
                .ivCommonOrderHead);


        // A new listener is set on each bind and replaces the one from the row's previous offer.
        // The dialog reads data.getList().get(i) at click time, not finalBean, so after
        // updateListView it shows whatever offer now sits at position i. A null product there
        // throws on trim.
        holder.tvCommonOrderContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //显示所有信息
                DialogUtil.showMessage(view.getContext(), "货物名称：" + data.getList().get(i).getProduct().trim()
                        + "\n危险品类别：" + data.getList().get(i).getClassno() + "\n重量(吨)：" + data.getList().get(i).getZl()
                        + "\n所需车型：" + data.getList().get(i).getCartype() + "\n账期(天)：" + data.getList().get(i).getZq()
                        + "\n价格：" + data.getList().get(i).getJg() + "元/吨\n损耗范围：" + data.getList().get(i)
                        .getKds() + "‰\n损耗金额：" + data.getList().get(i).getKdjg() + "元/吨");

            }
        });


        // Visibility is set on every bind, so the button always shows for each offer.
        holder.btCommonPublish.setVisibility(View.VISIBLE);
        holder.btCommonPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The prompt appears only when the stored "invoice" preference equals "不具备" and
                // the offer's invoice is empty or equals "具备". Any other combination goes to the
                // detail screen. The isEmpty check runs first, so a null offer invoice never
                // reaches equals.
                if (PrefUtil.getString(v.getContext(), "invoice", "").equals("不具备") &&
                        (TextUtils.isEmpty(finalBean.getInvoice()) || finalBean.getInvoice().equals("具备"))) {
                    //开票能力不具备
                    CustomDialog.Builder builder = new CustomDialog.Builder(v.getContext());
                    builder.setTitle("提示");
                    builder.setMessage("您不具备开票能力，请先进行企业认证");

                    builder.setPositiveButton(R.string.confirm, new DialogInterface
                            .OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Opens the certification screen, then closes the prompt.
                            ToolUtil.open(v.getContext(), CertifiedCompanyActivity.class);
                            dialog.dismiss();

                        }
                    });

                    builder.setNegativeButton(R.string.cancel, new DialogInterface
                            .OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    CustomDialog dialog = builder.create();
                    // Not cancelable, so the back key does not close it; the user has to pick one
                    // of the two buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                } else {

                    //跳货源详情
                    Intent intent = new Intent(v.getContext(), AroundGoodsMapDetailsActivity
                            .class);
                    // For these putExtra calls to accept both beans, each must be Serializable or
                    // Parcelable. The receiving screen reads them by the keys "extra" and
                    // "carBean".
                    intent.putExtra("extra", finalBean);
                    intent.putExtra("carBean", extra);
                    v.getContext().startActivity(intent);
                }

            }
        });
        return view;
    }

    /**
     * Its fields are filled by ButterKnife.bind through MatchAdapter$ViewHolder_ViewBinding, keyed
     * by the IDs in the annotations.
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
        @BindView(R.id.bt_common_publish)
        Button btCommonPublish;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_bidding_money)
        TextView tvBiddingMoney;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.rl_bidding)
        RelativeLayout rlBidding;

        ViewHolder(View view) {
            // Throws if the inflated row lacks any annotated ID or if a view's type does not match
            // its field.
            ButterKnife.bind(this, view);
        }
    }
}
