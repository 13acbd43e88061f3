/*
 * Builds a job-search dialog with spinners for job type, work arrangement and pay, plus text
 * fields for the start and end places. Changing the arrangement reloads the pay spinner's choices.
 * Tapping a place field opens an AddressChooseDialog whose confirmed province and city are written
 * back into that field. The confirm button reads all five current values and passes them, with the
 * dialog, to the listener from setPositiveClickListener, so that listener must be set before
 * confirm is tapped.
 */
package com.dranonex.yytCar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonSpinner;

/**
 * 求职信息搜索对话框：职位类型、工作性质、薪资范围、上车地点、下车地点
 */
public class RequestJobDialog extends Dialog {

    public RequestJobDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private OnItemClickListener positiveClickListener;
        private String negativeButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveClickListener(OnItemClickListener listener) {
            this.positiveClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call inflates a fresh layout and wires new listeners, so one builder can produce
         * several independent dialogs.
         */
        public RequestJobDialog oncreate() {
            final RequestJobDialog dialog = new RequestJobDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_request_job, null);
            final CommonSpinner csType = layout.findViewById(R.id.cs_job_type);
            final CommonSpinner csAttention = layout.findViewById(R.id.cs_job_attention);
            final CommonSpinner csMoney = layout.findViewById(R.id.cs_job_money);
            final TextView tvStart = layout.findViewById(R.id.tv_job_start);
            final TextView tvEnd = layout.findViewById(R.id.tv_job_end);
            csType.setAdapters(context, R.array.job_type);
            csAttention.setAdapters(context, R.array.job_attention);
            csMoney.setAdapters(context, R.array.job_money);
            // 长期为月薪，替班为日薪
            csAttention.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
                @Override
                public void click(View view, String info) {
                    // A choice whose text contains "替班" switches pay to R.array.job_money_day, and
                    // any other choice restores R.array.job_money, so the list follows the last
                    // arrangement picked.
                    csMoney.setAdapters(context, info.contains("替班") ? R.array.job_money_day : R.array.job_money);
                }
            });
            // 上车/下车地点选择省市
            View.OnClickListener addressListener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    new AddressChooseDialog.Builder(context).setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                        @Override
                        public void click(DialogInterface addressDialog, String province, String city, String district) {
                            ((TextView) v).setText(province + city);
                            // Only the address picker closes, and the job dialog stays open
                            // beneath it.
                            addressDialog.dismiss();
                        }
                    }).oncreate(1).show();
                }
            };
            tvStart.setOnClickListener(addressListener);
            tvEnd.setOnClickListener(addressListener);
            layout.findViewById(R.id.bt_job_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does not dismiss the dialog, so the listener closes it through the
                    // dialog argument. String.valueOf turns a missing selection into the text
                    // "null".
                    positiveClickListener.onClick(dialog,
                            String.valueOf(csType.getSpinner().getSelectedItem()),
                            String.valueOf(csAttention.getSpinner().getSelectedItem()),
                            String.valueOf(csMoney.getSpinner().getSelectedItem()),
                            tvStart.getText().toString(),
                            tvEnd.getText().toString());
                }
            });
            CustomDialog.setButton(dialog, (Button) layout.findViewById(R.id.bt_job_cancel), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Values arrive in the order type, arrangement, pay, start place, end place.
         */
        public interface OnItemClickListener {
            void onClick(DialogInterface dialog, String type, String attention, String money, String startAddress, String endAddress);
        }
    }
}
