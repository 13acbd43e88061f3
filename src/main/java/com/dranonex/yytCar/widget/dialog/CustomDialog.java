/*
 * Builder-based message dialog inflated from dialog_custom_layout: setters store the title, the
 * message and the button texts with their listeners, and create builds the CustomDialog, wiring
 * each button through setButton. Buttons never close the dialog themselves; the listener receives
 * the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE and must dismiss it. CustomEnforceDialog
 * reuses setButton from the same package.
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

/**
 * 提示对话框：标题、内容、确定和取消按钮；按钮点击交给listener，由listener关闭对话框
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title, message;
        private String positiveButtonText, negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            // The int overloads resolve the string resource and then store it just like the String
            // versions.
            return setPositiveButton((String) context.getText(positiveButtonText), listener);
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            return setNegativeButton((String) context.getText(negativeButtonText), listener);
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            // Inflated without a parent; the content view is set only after both buttons are
            // wired.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_layout, null);
            ((TextView) layout.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_dialog_message)).setText(message);
            // A button whose text was never set stays null and is hidden.
            setButton(dialog, (Button) layout.findViewById(R.id.bt_dialog_positive), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, (Button) layout.findViewById(R.id.bt_dialog_negative), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * 没有文字的按钮隐藏
     */
    static void setButton(final Dialog dialog, Button button, String text,
                          final DialogInterface.OnClickListener listener, final int which) {
        // Null text hides the button and attaches no listener; otherwise the listener must be
        // non-null, since the click calls it directly.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the dialog and the which constant, for example BUTTON_POSITIVE for the
                // confirm button, so one listener can serve both buttons.
                listener.onClick(dialog, which);
            }
        });
    }
}
