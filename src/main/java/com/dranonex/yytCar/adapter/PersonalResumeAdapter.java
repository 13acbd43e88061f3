/*
 * Shows a user's resume entries from a ResumeResponseBean as list rows, each with delete, edit and
 * refresh buttons. getView fills a ButterKnife ViewHolder that is cached in the row's tag. Delete
 * first asks for confirmation in a CustomDialog. Delete and refresh both post a JSON TidBean,
 * signed with an MD5 code, through OkHttpUtils. On errcode "0" each redraws the list and posts an
 * EventBus event; delete also removes the entry from the shared list. Edit opens
 * PersoanlResumeAddActivity for a result with request code 66, so the host Activity's
 * onActivityResult sees the edited result.
 */
package com.dranonex.yytCar.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.ResumeResponseBean;
import com.dranonex.yytCar.bean.TidBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.activity.driver.PersoanlResumeAddActivity;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.MainListView;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class PersonalResumeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The whole response is kept, but only getList() is read. Both this bean and its list must be
     * non-null before the ListView asks for a count.
     */
    private ResumeResponseBean list;
    /**
     * An Activity rather than a plain Context is needed because the edit button calls
     * startActivityForResult.
     */
    private Activity ctx;
    //为true时隐藏底部操作按钮
    private boolean car = false;

    /**
     * Without the flag, car stays false and the bottom buttons stay visible.
     */
    public PersonalResumeAdapter(Activity activity, ResumeResponseBean list) {
        this.list = list;
        this.ctx = activity;
        this.inflater = LayoutInflater.from(activity);
    }


    public PersonalResumeAdapter(Activity activity, ResumeResponseBean list, boolean car) {
        this.list = list;
        this.ctx = activity;
        this.car = car;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Swaps the reference without copying and redraws. Later delete calls then remove entries from
     * the new bean's list.
     */
    public void updateData(ResumeResponseBean list) {
        this.list = list;
        notifyDataSetChanged();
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
        // Every row reports the same id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The bean is looked up by position on every call because a recycled row may have shown a
        // different entry before.
        final ResumeResponseBean.ListBean bean = list.getList().get(i);
        ViewHolder holder;
        if (view == null) {
            // Inflating with the parent but attachToRoot false keeps the layout params from the
            // item XML without adding the view twice.
            view = inflater.inflate(R.layout.activity_personal_resume_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Hides the days item when qzyx contains "长期". The explicit VISIBLE branch is needed
        // because a recycled row may still be hidden from an earlier entry.
        if (bean.getQzyx().contains("长期")) {
            holder.ctiDays.setVisibility(View.GONE);
        } else {
            holder.ctiDays.setVisibility(View.VISIBLE);
        }
        // ttime is formatted by DateUtil.stampToDateNoSecond and prefixed with the label.
        holder.tvTime.setText("更新时间：" + DateUtil.stampToDateNoSecond(bean.getTtime()));
        holder.ceiName.setmRight(bean.getName());
        holder.ceiPhone.setmRight(bean.getFbtel());
        holder.ceiTitle.setmRight(bean.getJlname());
        holder.ctiType.setmRight(bean.getZwlx());
        holder.ctiAttention.setmRight(bean.getQzyx());
        holder.ctiDays.setmRight(bean.getTs());
        holder.ctiMoney.setmRight(bean.getXzfw());
        holder.ctiYears.setmRight(bean.getCynx());
        holder.ctiAge.setmRight(bean.getAge());
        holder.ctiStart.setmRight(bean.getScaddress());
        holder.ctiRoad.setmRight(bean.getSclx());
        holder.tvHistory.setText(bean.getGzjl());
        holder.rlOpen.setVisibility(View.VISIBLE);
        // Matches on the substring "False". For example "False" checks rbOpenNo, while "True", an
        // empty string or any other value checks rbOpenYes.
        if (bean.getIstrue().contains("False")) {
            holder.rbOpenNo.setChecked(true);
        } else {
            holder.rbOpenYes.setChecked(true);
        }
        // car is fixed at construction, so either every row hides the buttons or none does. There
        // is no branch that makes them visible again.
        if (car) holder.llButtom.setVisibility(View.GONE);

        // Listeners are reattached on every bind so that the captured i and bean belong to the
        // entry now shown in this row.
        holder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                //确认对话框
                CustomDialog.Builder builder = new CustomDialog.Builder(view.getContext());
                builder.setTitle("提示");
                builder.setMessage("是否删除此求职信息？");
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The request is only started here. The row disappears later in delete's
                        // onResponse, and only if the server answers with errcode "0".
                        delete(view, i);
                        dialogInterface.dismiss();
                    }
                });

                builder.setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                final CustomDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        holder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //编辑
                Intent intent = new Intent(view.getContext(), PersoanlResumeAddActivity.class);
                // Passing the bean as an extra requires ListBean to be Serializable or Parcelable.
                // The "type" extra set to "编辑" goes along with it.
                intent.putExtra("extra", bean);
                intent.putExtra("type", "编辑");
                ctx.startActivityForResult(intent, 66);
            }
        });

        holder.btRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //刷新
                refresh(view, i);
            }
        });
        return view;
    }

    //删除数据
    private void delete(final View v, final int i) {
        // The bean is captured before the request so that onResponse removes this object with
        // remove(Object), not whatever entry sits at index i by then.
        final ResumeResponseBean.ListBean bean = list.getList().get(i);
        TidBean tidBean = new TidBean(bean.getTid());
        // The code is the MD5 of the JSON serialized before code is set. The body sent is
        // serialized again afterwards, so it also carries that code.
        tidBean.setCode(MD5Util.encrypt(GsonUtil.toJson(tidBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.DELQZJJINFO)
                .content(GsonUtil.toJson(tidBean))
                .tag(this)
                .build()
                .execute(new Callback() {

                             @Override
                             public Object parseNetworkResponse(Response response, int i) throws Exception {
                                 // This runs on OkHttpUtils' worker thread and returns the raw
                                 // body string that onResponse later receives as o.
                                 return response.body().string();
                             }

                             // A network failure shows a message, and the list stays unchanged.
                             @Override
                             public void onError(Call call, Exception e, int i) {
                                 ToastUtil.showToast(v.getContext(), "删除失败");
                             }

                             @Override
                             public void onResponse(Object o, int id) {
                                 // errcode is compared as a string, so a missing errcode fails
                                 // here with a NullPointerException rather than counting as an
                                 // error.
                                 CommonResponseBean response = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                                 // Only errcode "0" counts as success. It removes that entry and
                                 // posts "resume_right_visible"; any other code shows the server's
                                 // msg and keeps the row.
                                 if (response.getErrcode().equals("0")) {
                                     // The event is posted before the entry is removed, so a
                                     // subscriber that reads this list at once still sees it.
                                     EventBus.getDefault().post(new EventBusBean("refresh", "resume_right_visible"));
                                     list.getList().remove(bean);
                                     notifyDataSetChanged();
                                 } else {
                                     ToastUtil.showToast(v.getContext(), response.getMsg());
                                 }
                             }
                         }
                );
    }

    /**
     * 刷新
     */
    private void refresh(final View v, int i) {
        // Signed the same way as delete: the MD5 is taken over the JSON without code, then the
        // JSON is sent again with code set.
        TidBean tidBean = new TidBean(list.getList().get(i).getTid());
        tidBean.setCode(MD5Util.encrypt(GsonUtil.toJson(tidBean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.SXQZINFO)
                .content(GsonUtil.toJson(tidBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                             @Override
                             public Object parseNetworkResponse(Response response, int i) throws Exception {
                                 return response.body().string();
                             }

                             @Override
                             public void onError(Call call, Exception e, int i) {
                                 ToastUtil.showToast(v.getContext(), "刷新失败");
                             }

                             @Override
                             public void onResponse(Object o, int i) {
                                 CommonResponseBean response = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                                 if (response.getErrcode().equals("0")) {
                                     // No local data changes on success. The rows are redrawn and
                                     // the "resume_list" event is posted for subscribers.
                                     notifyDataSetChanged();
                                     EventBus.getDefault().post(new EventBusBean("refresh", "resume_list"));
                                 } else {
                                     ToastUtil.showToast(v.getContext(), response.getMsg());
                                 }
                             }
                         }
                );
    }

    /**
     * Filled by ButterKnife.bind through the generated
     * PersonalResumeAdapter$ViewHolder_ViewBinding and stored in the row's tag for reuse.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.cei_title)
        CommonTextItem ceiTitle;
        @BindView(R.id.cei_name)
        CommonTextItem ceiName;
        @BindView(R.id.cei_phone)
        CommonTextItem ceiPhone;
        @BindView(R.id.cti_type)
        CommonTextItem ctiType;
        @BindView(R.id.cti_attention)
        CommonTextItem ctiAttention;
        @BindView(R.id.cti_days)
        CommonTextItem ctiDays;
        @BindView(R.id.cti_money)
        CommonTextItem ctiMoney;
        @BindView(R.id.cti_years)
        CommonTextItem ctiYears;
        @BindView(R.id.cti_age)
        CommonTextItem ctiAge;
        @BindView(R.id.cti_start)
        CommonTextItem ctiStart;
        @BindView(R.id.cti_road)
        CommonTextItem ctiRoad;
        @BindView(R.id.tv_road)
        TextView tvRoad;
        @BindView(R.id.lv)
        MainListView lv;
        @BindView(R.id.rl_road)
        RelativeLayout rlRoad;
        @BindView(R.id.tv_4)
        TextView tv4;
        @BindView(R.id.rb_open_yes)
        RadioButton rbOpenYes;
        @BindView(R.id.rb_open_no)
        RadioButton rbOpenNo;
        @BindView(R.id.rg_isopen)
        RadioGroup rgIsopen;
        @BindView(R.id.rl_open)
        RelativeLayout rlOpen;
        @BindView(R.id.tv_history_left)
        TextView tvHistoryLeft;
        @BindView(R.id.tv_history)
        TextView tvHistory;
        @BindView(R.id.bt_delete)
        Button btDelete;
        @BindView(R.id.bt_refresh)
        Button btRefresh;
        @BindView(R.id.bt_edit)
        Button btEdit;
        @BindView(R.id.ll_buttom)
        LinearLayout llButtom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
