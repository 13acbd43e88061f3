/*
 * Shows nearby goods listings in a RecyclerView, with one data-bound card per
 * NearGoodsResponseBean.ListBean. onBindViewHolder fills each card from its bean and stores the
 * row position as the root view's tag. The adapter is itself the click listener for every card
 * root, and it forwards that tag to the registered OnItemClickListener. Each card's button and
 * content text get an OnBtnClickListener: the button checks login, certification and invoice rules
 * before opening the map details screen with the bean, and the content text pops up a multi-line
 * summary. The show flag, set at construction, decides whether the distance text appears.
 */
package com.dranonex.yytCar.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.databinding.LayoutCommonOrderContentItemBinding;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AroundGoodsAdapter extends RecyclerView.Adapter<AroundGoodsAdapter.RecyclerViewHolder> implements View.OnClickListener{

    /**
     * Backing list, held by reference. When it is null, getItemCount reports 0. updateAdapter
     * replaces it wholesale.
     */
    private List<NearGoodsResponseBean.ListBean> data;
    private OnItemClickListener mOnItemClickListener;

    public AroundGoodsAdapter(List<NearGoodsResponseBean.ListBean> data) {
        this.data = data;
    }
/**
 * When this is false, the distance line is blanked on every bind. The one-argument constructor
 * leaves it true.
 */
private boolean show =true;
    public AroundGoodsAdapter(List<NearGoodsResponseBean.ListBean> data,boolean isMap) {
        this.data = data;
        this.show=isMap;
    }

    /**
     * Receives root-card clicks along with the adapter position that onBindViewHolder stored in
     * the view tag.
     */
    public interface OnItemClickListener{
        public void onItemClick(View view,int postion);
    }

    public void setOnItemClickListener(OnItemClickListener l){
        this.mOnItemClickListener = l;
    }

    /**
     * Swaps in the new list without copying it and redraws every row.
     */
    public void updateAdapter(List<NearGoodsResponseBean.ListBean> data){
        this.data = data;
        notifyDataSetChanged();//通知有变化
    }

    @Override
    public AroundGoodsAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutCommonOrderContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_common_order_content_item, parent, false);
        // The adapter's own onClick handles every card root, so a holder needs no listener of its
        // own. This depends on the position tag set during binding.
        binding.getRoot().setOnClickListener(this);
        return new AroundGoodsAdapter.RecyclerViewHolder(binding);
    }
    /**
     * Scrolls so item n comes into view, aiming to put it at the top. Example: with first visible
     * 5, last visible 9 and n = 7, the child at index 2 is found and the list scrolls by its top
     * offset, so item 7 lands at the top. When n is at or above the first visible item, or past
     * the last one, scrollToPosition is used instead, which just brings the item into view.
     */
    public void moveToPosition(LinearLayoutManager layoutManager, RecyclerView mRecyclerView, int n) {
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        if (n <= firstItemPosition) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItemPosition) {
            // getChildAt counts visible children from 0. Subtracting the first visible position
            // turns the adapter position into a child index.
            int top = mRecyclerView.getChildAt(n - firstItemPosition).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }
    @Override
    public void onBindViewHolder(AroundGoodsAdapter.RecyclerViewHolder holder, int position) {
        LayoutCommonOrderContentItemBinding binding=holder.getBinding();
        NearGoodsResponseBean.ListBean bean=data.get(position);
        // The position is saved on the root so onClick can report it. It is rewritten on every
        // bind because holders are recycled.
        binding.getRoot().setTag(position);
        String release_time=bean.getCtime();
        // Keeps only the text before the first space, so "day time" becomes "day". getCtime must
        // be non-null here.
        if(release_time.contains(" ")){
            String[] split = release_time.split(" ");
            release_time=split[0];
        }
        binding.tvCommonOrderTime.setText("装货时间："+release_time);
        binding.btCommonPublish.setText("抢单");
        binding.tvCommonOrderRight.setText(bean.getJg()+"元/吨");
        // The province is shown alone when the city equals it; otherwise province and city are
        // joined. The same rule applies to the destination on the next line.
        binding.tvCommonOrderStart.setText(bean.getCprovince()+(bean.getCprovince().equals(bean.getCcity())?"":bean.getCcity()));
        binding.tvCommonOrderEnd.setText(bean.getDprovince()+(bean.getDprovince().equals(bean.getDcity())?"":bean.getDcity()));
        binding.tvCommonOrderContent.setText(bean.getProduct()+"/"+bean.getClassno()+"/"+bean.getZl()
                +"吨/"+bean.getCartype()+"/账期"+bean.getZq()+"/亏损范围"+bean.getKds()+"‰"+"/亏损金额"+bean.getKdjg()+"元/吨");
        binding.tvCommonOrderNick.setText(bean.getName());
        // A non-empty company shows the company certification badge; otherwise the personal badge
        // is shown.
        if(!TextUtils.isEmpty(bean.getCompany())){
            Glide.with(binding.getRoot().getContext()).load(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_company)).apply(ImageUtil.options(R.mipmap.default_pic,R.mipmap.default_pic)).into(binding.ivCommonOrderCertified);
        }else{
            Glide.with(binding.getRoot().getContext()).load(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.certified_personal)).apply(ImageUtil.options(R.mipmap.default_pic,R.mipmap.default_pic)).into(binding.ivCommonOrderCertified);
        }
        if(show){
            // The distance text is cleared when juli contains "未知". getJuli must be non-null
            // whenever show is true.
            if(!bean.getJuli().contains("未知"))binding.tvCommonOrderCph.setText("距您"+bean.getJuli()+"公里");
            else binding.tvCommonOrderCph.setText("");
        }else{
            binding.tvCommonOrderCph.setText("");
        }
        // A status containing "失效" greys the card, shows the status text and hides the button. The
        // else branch resets all three, which a recycled view needs.
        if(!TextUtils.isEmpty(bean.getStatus())&&bean.getStatus().contains("失效")){
            binding.rl.setBackgroundResource(R.color.gray_f5);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText(bean.getStatus());
            binding.btCommonPublish.setVisibility(View.GONE);
        }else{
            binding.rl.setBackgroundResource(R.color.white);
            binding.tvStatus.setVisibility(View.GONE);
            binding.btCommonPublish.setVisibility(View.VISIBLE);
        }
        Glide.with(binding.getRoot().getContext()).load(bean.getHeadimg()).apply(ImageUtil.options(R.mipmap.default_pic,R.mipmap.default_pic)).into(binding.ivCommonOrderHead);

        //给btn设置点击事件
        binding.btCommonPublish.setOnClickListener(new OnBtnClickListener(1,bean));
        // As with the button above, a new listener is built on each bind so it holds this
        // position's bean, not a stale one from a recycled holder. Mode 2 shows details; mode 1
        // runs the grab flow.
        binding.tvCommonOrderContent.setOnClickListener(new OnBtnClickListener(2,bean));
        // Applies pending binding changes right away, so the row is drawn with this bean's data
        // rather than a frame later.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener != null){
            // The tag must be the Integer set in onBindViewHolder; the cast unboxes it.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder{

        LayoutCommonOrderContentItemBinding itemBinding;

        public RecyclerViewHolder(LayoutCommonOrderContentItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public LayoutCommonOrderContentItemBinding getBinding(){
            return itemBinding;
        }

        public void setBinding(LayoutCommonOrderContentItemBinding itemBinding){
            this.itemBinding = itemBinding;
        }
    }

    /**
     * Per-view click handler. stats picks the action: 1 runs the grab flow for bean, and 2 shows
     * its details dialog. Any other value does nothing.
     */
    private class OnBtnClickListener implements View.OnClickListener{
        private int stats;
        private NearGoodsResponseBean.ListBean bean;
        private int position;
        OnBtnClickListener(int stats,NearGoodsResponseBean.ListBean bean){
            this.stats = stats;
            this.bean = bean;
        }
        OnBtnClickListener(int stats,int position){
            this.stats = stats;
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            switch(stats){
                case 1:
                    // If the user is not logged in, a finish event is posted on the EventBus and
                    // the click stops here.
                    if(!PrefUtil.getBoolean(v.getContext(),"islogin",false)){
                        EventBus.getDefault().post(new EventBusBean("finish","activity"));
                        return;
                    }
                    // A true result from ToolUtil.shOpenCertified ends the click without opening
                    // anything.
                    if(ToolUtil.shOpenCertified(v.getContext()))return;
                    // The dialog is shown when the stored invoice preference is "不具备" and the
                    // listing's invoice is "具备" or empty. A null getInvoice counts as empty. Otherwise
                    // the details screen opens.
                    if(PrefUtil.getString(v.getContext(), "invoice", "").equals("不具备")&&("具备".equals(
                            bean.getInvoice())|| TextUtils.isEmpty(bean.getInvoice()))){
                        CustomDialog.Builder builder = new CustomDialog.Builder(v.getContext());
                        builder.setTitle("提示");
                        builder.setMessage("您不具备开票能力，请先进行企业认证");
                        builder.setPositiveButton(R.string.confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ToolUtil.open(v.getContext() , CertifiedCompanyActivity.class);
                                        dialog.dismiss();
                                    }
                                });
                        builder.setNegativeButton(R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        CustomDialog customDialog = builder.create();
                        // The dialog is not cancelable, so the user must pick confirm, which opens
                        // company certification, or cancel.
                        customDialog.setCancelable(false);
                        customDialog.show();
                    }else {
                        Intent intent = new Intent(v.getContext(), AroundGoodsMapDetailsActivity.class);
                        // The bean is passed to the details screen under the key "extra". putExtra
                        // needs it to be Serializable or Parcelable.
                        intent.putExtra("extra", bean);
                        v.getContext().startActivity(intent);
                    }
                    break;
                case 2:
                    // The product name is trimmed, so getProduct must be non-null. The remaining
                    // fields are shown as they are, one per line.
                    DialogUtil.showMessage(v.getContext(),
                            "货物名称："+bean.getProduct().trim()
                                    +"\n危险品类别："+bean.getClassno()
                                    +"\n重量(吨)："+bean.getZl()+"\n所需车型："
                                    +bean.getCartype()+"\n账期(天)："
                                    +bean.getZq()+"\n损耗范围："
                                    +bean.getKds()+"‰"
                                    +"\n损耗金额："
                                    +bean.getKdjg()+"元/吨");
                    break;
            }
        }
    }
}
