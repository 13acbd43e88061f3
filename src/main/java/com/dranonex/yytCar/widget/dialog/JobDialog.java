/*
 * Builds a dialog that asks for an amount and checks it against a range given as text before
 * passing it to the positive listener. The Builder stores the texts and listeners from its
 * setters, and create inflates the layout and fills it from those fields. The allowed range is
 * read from the scope text: a negotiable marker lets any amount through, a number followed by the
 * words for "or above" or "or below" sets a limit, and "a~b" sets a closed range. setEnabled,
 * textIsEmpty and modifyButtonEnabled act on the positive button, so they work only after create
 * has run with a positive text set.
 */
package com.dranonex.yytCar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.ToastUtil;

public class JobDialog extends Dialog {

    public JobDialog(Context context) {
        super(context);
    }

    public JobDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Fields are filled by the chained setters and read only when create runs, so setters called
     * after create do not change the dialog already built.
     */
    public static class Builder {
        private Context context;
        private String title, type, message, scope;
        private OnItemClickListener positiveButtonClickListener;
        private Button positiveButton;
        private android.content.DialogInterface.OnClickListener negativeButtonClickListener;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView, messageView;
        /**
         * Per-item flags that modifyButtonEnabled adds up to decide whether the positive button is
         * enabled.
         */
        private int[] statuses;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setScope(String scope) {
            this.scope = scope;
            return this;
        }

        /**
         * Set the Dialog Content View.
         */

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setMessageView(View v){
            this.messageView=v;
            return this;
        }


        public Builder setStatuses(int[] array) {
            this.statuses = array;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         OnItemClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         OnItemClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;

        }

        /**
         * Both branches set the same background, so only the enabled state actually changes with
         * the argument.
         */
        public void setEnabled(boolean state) {
            if (state == true) {
                positiveButton.setBackgroundResource(R.drawable.home_buttom_selector);
            } else {
                positiveButton.setBackgroundResource(R.drawable.home_buttom_selector);
            }
            positiveButton.setEnabled(state);
        }

        /**
         * Inverse of setEnabled: true means the text is empty, and the positive button is then
         * disabled.
         */
        public Builder textIsEmpty(boolean state) {
            if (state == false) {
                positiveButton.setBackgroundResource(R.drawable.home_buttom_selector);
            } else {
                positiveButton.setBackgroundResource(R.drawable.home_buttom_selector);
            }
            positiveButton.setEnabled(!state);
            return this;
        }

        /**
         * Enables the positive button only when the statuses add up to something other than 0;
         * with flags 0, 0 and 1 the sum is 1 and the button is enabled. setStatuses must have been
         * called first.
         */
        public Builder modifyButtonEnabled() {
            int n = 0;
            for (int i : statuses) {
                n += i;
            }
            if (n == 0) {
                setEnabled(false);
            } else {
                setEnabled(true);
            }
            return this;
        }

        /**
         * Create the custom Dialog
         */
        public JobDialog create() {
            // The title, type and scope views are filled even when their fields are null, and each
            // button is hidden when its text was never set.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the Dialog theme
            final JobDialog dialog = new JobDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_job_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the title of the Dialog
            TextView tv_title = layout.findViewById(R.id.title);
            tv_title.setText(title);
            TextView tv_type = layout.findViewById(R.id.type);
            tv_type.setText(type);
            TextView tv_scope = layout.findViewById(R.id.tv_scope);
            tv_scope.setText(scope);
            // set the message of the Dialog
            final EditText tv_message = layout.findViewById(R.id.message);
            // positiveButton is only assigned here, so the enable helpers need a positive text to
            // have been set before create.
            if (positiveButtonText != null) {
                positiveButton = layout.findViewById(R.id.positiveButton);
                positiveButton.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {

                    layout.findViewById(R.id.positiveButton).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The amount is trimmed before it is checked, so leading or
                                    // trailing spaces do not count as input.
                                    String vie = tv_message.getText().toString().trim();
                                    try {
                                        // An empty amount shows the range toast and no callback;
                                        // otherwise the checks below run in order, and the
                                        // negotiable marker is tested first, so such a scope
                                        // accepts any text.
                                        if (!TextUtils.isEmpty(vie))
                                            if (scope.contains("面议")) {
                                                positiveButtonClickListener.click(dialog, vie);
                                            } else if (scope.contains("以")) {
                                                // The number before the first "以" is the limit, so
                                                // "500以上" gives a limit of 500 and then requires an
                                                // amount of at least 500.
                                                int i = Integer.valueOf(scope.split("以")[0]);
                                                if (scope.contains("以上")) {
                                                    if (Integer.valueOf(vie) < i) {
                                                        ToastUtil.showToast(context, "输入金额不能小于" + i);
                                                    } else {
                                                        positiveButtonClickListener.click(dialog, vie);
                                                    }
                                                } else {
                                                    // Any scope containing "以" without "以上" is read as
                                                    // an upper limit: with "800以下", 900 is refused and
                                                    // 800 is accepted.
                                                    if (Integer.valueOf(vie) > i) {
                                                        ToastUtil.showToast(context, "输入金额不能大于" + i);
                                                    } else {
                                                        positiveButtonClickListener.click(dialog, vie);
                                                    }
                                                }
                                            } else if (scope.contains("~")) {
                                                // For "100~300" the bounds are 100 and 300, both
                                                // inclusive, so 300 passes and 301 is refused.
                                                int i = Integer.valueOf(scope.split("~")[0]);
                                                int j = Integer.valueOf(scope.split("~")[1]);
                                                if (Integer.valueOf(vie) < i || Integer.valueOf(vie) > j) {
                                                    ToastUtil.showToast(context, "请输入范围内价格");
                                                } else {
                                                    positiveButtonClickListener.click(dialog, vie);
                                                }
                                            } else {
                                                // A scope with no known marker lets any non-empty
                                                // text through unchecked.
                                                positiveButtonClickListener.click(dialog, vie);
                                            }
                                        else
                                            ToastUtil.showToast(context, "请输入范围内价格");
                                    } catch (NumberFormatException e) {
                                        // A non-numeric amount, or a scope whose bound is not an
                                        // integer, ends here with the same range toast and no
                                        // callback.
                                        ToastUtil.showToast(context, "请输入范围内价格");
                                    }
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);

            }

            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {

                    layout.findViewById(R.id.negativeButton)
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // The dialog is passed with BUTTON_NEGATIVE, and it is not
                                    // dismissed here, so closing it is left to the listener.
                                    negativeButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {

                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }

            dialog.setContentView(layout);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            // Removes the decor padding so that, together with the MATCH_PARENT width, the dialog
            // spans the full screen width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            return dialog;
        }

        /**
         * Receives the trimmed amount as typed, only after it has passed the scope check.
         */
        public interface OnItemClickListener {
            void click(DialogInterface dialog, String salary);
        }
    }
}
