/*
 * Lists the user's vehicles from a ManageCarListResponse in swipeable rows, each showing today's
 * mileage, the location, and either the speed or the transport state. Each row gets
 * OnBtnClickListener instances with status codes: tapping the content either hands the car back to
 * the calling Activity or opens CarDetailsActivity, depending on extra; the first button opens
 * AddCarActivity for editing; the second asks for confirmation and then deletes the car through a
 * signed POST request. Editing and deleting are allowed only when the car's ystype contains "空闲".
 * A successful delete removes the car from the list, refreshes the adapter and posts an EventBus
 * event with the new count.
 */
package com.dranonex.yytCar.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.DeleteCarRequestBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.ManageCarListResponse;
import com.dranonex.yytCar.databinding.ItemManageCarSwipeBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.activity.car.AddCarActivity;
import com.dranonex.yytCar.view.activity.car.CarDetailsActivity;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ManageCarAdapter extends RecyclerView.Adapter<ManageCarAdapter.RecyclerViewHolder>
        implements View.OnClickListener {

    private ManageCarListResponse data;
    /**
     * It must be an Activity because the adapter calls setResult, finish and
     * startActivityForResult on it.
     */
    private Activity context;
    /**
     * Controls a tap on a row's content: when null or empty, the details screen opens; when it
     * contains "choose", any car is returned; otherwise it acts as a vehicle-type filter that the
     * car's type must match.
     */
    private String extra;

    public ManageCarAdapter(Activity context, ManageCarListResponse data, String extra) {
        this.data = data;
        this.extra = extra;
        this.context = context;

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ManageCarAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemManageCarSwipeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_manage_car_swipe, parent, false);
        // The adapter handles taps on each whole row, while the content area and the two buttons
        // get their own listeners in onBindViewHolder.
        itemBinding.getRoot().setOnClickListener(this);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ManageCarAdapter.RecyclerViewHolder holder, int position) {
        ItemManageCarSwipeBinding itemBinding = holder.getBinding();
        ManageCarListResponse.ListBean bean = data.getList().get(position);
        itemBinding.setBean(bean);
        // The tag is the position from this bind, which onClick reads back for the item listener.
        itemBinding.getRoot().setTag(position);

        String tboxtravel_kms = bean.getTboxtravel_kms(); //一整天的行驶里程
        String tboxtravel_address = bean.getTboxtravel_address();
        String ystype = bean.getYstype();
        String temp = bean.getTboxtravel_speed(); //速度
        // A speed of "60" gives "60km/h"; a null or empty speed gives a placeholder sentence.
        String tboxtravel_speed = TextUtils.isEmpty(temp) ? "暂未获取到当前速度" : temp + "km/h";
        // Without a mileage value, the text keeps its unit with "*" in place of the number.
        itemBinding.content.tvCarManageTopRight.setText(TextUtils.isEmpty(tboxtravel_kms) ? "今日行驶*km" : "今日行驶" + tboxtravel_kms + "km");

        itemBinding.content.tvCarManageBottomLeft.setText(TextUtils.isEmpty(tboxtravel_address) ? "未定位到当前车辆位置" : tboxtravel_address);
        // Only when ystype contains "运输中" is the speed shown; otherwise ystype itself is
        // displayed.
        itemBinding.content.tvCarManageBottomRight.setText(ystype.contains("运输中") ? tboxtravel_speed : ystype); //运输中才显示速度

        // Status 1 is the content area, 2 the first side button and 3 the second, matching the
        // switch in OnBtnClickListener.
        itemBinding.content.rlContent.setOnClickListener(new OnBtnClickListener(1, position));
        itemBinding.btClick1.setOnClickListener(new OnBtnClickListener(2, position));
        itemBinding.btClick2.setOnClickListener(new OnBtnClickListener(3, position));
        itemBinding.executePendingBindings();

    }

    /**
     * Returns the chosen car to the Activity that started this one, via RESULT_OK and the intent's
     * "extra", then closes this Activity.
     */
    private void isFree(int position, Intent i) {
        context.setResult(Activity.RESULT_OK, i);
        context.finish();
    }

    private void deleteCar(final int position) {
        // The bean is captured before the request so that the later remove targets this object,
        // whatever position it has by the time the response arrives.
        final ManageCarListResponse.ListBean item = data.getList().get(position);
        DeleteCarRequestBean bean = new DeleteCarRequestBean(item.getTid());
        // The signature is computed over the bean's JSON before code is assigned; the body is then
        // serialized again so that it includes code.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString().url(NetActionName.DELETECAR).content(GsonUtil.toJson(bean)).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                // The errcode string returned here is what onResponse receives; a non-"0" code
                // shows the server's msg right away.
                CommonResponseBean resultBean = GsonUtil.parseJson(response.body().string(), CommonResponseBean.class);
                if (!resultBean.getErrcode().equals("0")) {
                    ToastUtil.showUIToast(context, resultBean.getMsg());
                }
                return resultBean.getErrcode();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure shows a fixed "删除失败" toast.
                ToastUtil.showToast(context, "删除失败");
            }

            @Override
            public void onResponse(Object response, int id) {
                // Only an errcode of exactly "0" counts as success.
                if (String.valueOf(response).equals("0")) {
                    ToastUtil.showToast(context, "删除成功");
                    data.getList().remove(item);
                    notifyDataSetChanged();
                    // Subscribers get a "car" event with the remaining count as a string; for
                    // example, three cars before the delete gives "2".
                    EventBus.getDefault().post(new EventBusBean("car", data.getList().size() + ""));
                } else {
                    bean.setCode("");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null response means there are no rows.
        return data == null ? 0 : data.getList().size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, whole-row taps are ignored.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        ItemManageCarSwipeBinding itemBinding;

        public RecyclerViewHolder(ItemManageCarSwipeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public ItemManageCarSwipeBinding getBinding() {
            return itemBinding;
        }

        public void setBinding(ItemManageCarSwipeBinding itemBinding) {
            this.itemBinding = itemBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class OnBtnClickListener implements View.OnClickListener {

        private ManageCarListResponse.ListBean bean;
        private int stats, position;

        OnBtnClickListener(int stats, ManageCarListResponse.ListBean bean) {
            this.stats = stats;
            this.bean = bean;
        }

        OnBtnClickListener(int stats, int position) {
            this.stats = stats;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (stats) {
                case 1: //点击车辆
                    Intent i = new Intent();
                    // The car is passed in the intent's "extra" for both the result path and the
                    // details screen.
                    i.putExtra("extra", (Serializable) data.getList().get(position));
                    if (!TextUtils.isEmpty(extra)) {
                        if (!extra.contains("choose")) { //如果包含choose则完全不论车型直接返回
                            String vehicleType = data.getList().get(position).getCartype();
                            // For example, cartype "ABCD" is cut to "ABC", which must occur inside
                            // extra; an empty cartype makes substring throw
                            // StringIndexOutOfBoundsException.
                            if (extra.contains(vehicleType.substring(0, vehicleType.length() - 1))) { //车型去掉最后一个字后匹配才可以返回
                                isFree(position, i);
                            } else
                                ToastUtil.showToast(v.getContext(), "车型不匹配");
                        } else isFree(position, i);
                    } else {
                        // Without extra this is a plain browse, so the car's details screen opens
                        // and this Activity stays open.
                        i.setClass(context, CarDetailsActivity.class);
                        context.startActivity(i);
                    }
                    break;

                case 2: //编辑
                    // A car can be edited only when idle; the outcome returns to the hosting
                    // Activity under request code 1.
                    if (data.getList().get(position).getYstype().contains("空闲")) {
                        Intent intent = new Intent();
                        intent.putExtra("extra", (Serializable) data.getList().get(position));
                        intent.setClass(context, AddCarActivity.class);
                        context.startActivityForResult(intent, 1);
                    } else {
                        ToastUtil.showToast(context, "运输中车辆无法编辑");
                    }
                    break;
                case 3: //删除
                    if (data.getList().get(position).getYstype().contains("空闲")) {
                        // The dialog is made non-cancelable so that it closes only through its two
                        // buttons.
                        final CustomDialog.Builder builder = new CustomDialog.Builder(v.getContext());
                        builder.setTitle("提示");
                        builder.setMessage("是否删除该车辆?");
                        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The delete request is sent asynchronously; the dialog is
                                // dismissed right away, without waiting for the response.
                                deleteCar(position);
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
                    } else {
                        ToastUtil.showToast(context, "运输中车辆无法删除");
                    }
                    break;

            }
        }
    }
}
