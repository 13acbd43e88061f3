/*
 * Single-button variant of CustomDialog: it inflates the same dialog_custom_layout, wires only the
 * positive button through CustomDialog.setButton and always hides the negative button, so the
 * positive listener is the only button handler and it must dismiss the dialog.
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
 * 只有确定按钮的提示对话框
 */
public class CustomEnforceDialog extends Dialog {

    public CustomEnforceDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title, message, positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;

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
            // Only a resource id is accepted; without this call the text stays null and setButton
            // hides the positive button as well.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public CustomEnforceDialog create() {
            CustomEnforceDialog dialog = new CustomEnforceDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_layout, null);
            ((TextView) layout.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_dialog_message)).setText(message);
            CustomDialog.setButton(dialog, (Button) layout.findViewById(R.id.bt_dialog_positive), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            // Hidden regardless of builder state, since no negative setter exists.
            layout.findViewById(R.id.bt_dialog_negative).setVisibility(View.GONE);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
