/*
 * Reuses the generic dialog_custom_layout to ask for one line of text: it sets the title, hides
 * the static message view and shows the edit field in its place. The positive button hands the
 * trimmed input, with the dialog, to the listener from setPositiveButton, and the negative button
 * is configured through CustomDialog.setButton.
 */
package com.dranonex.yytCar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dranonex.yytCar.R;

/**
 * 带一个输入框的对话框，确定时把输入内容交给listener
 */
public class SimpleEditDialog extends Dialog {

    public SimpleEditDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title, positiveButtonText, negativeButtonText;
        private OnItemClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Both button setters resolve the resource id against the builder's context right away, so
         * the text is fixed when the setter runs, not when create runs.
         */
        public Builder setPositiveButton(int positiveButtonText, OnItemClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public SimpleEditDialog create() {
            final SimpleEditDialog dialog = new SimpleEditDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_layout, null);
            ((TextView) layout.findViewById(R.id.tv_dialog_title)).setText(title);
            layout.findViewById(R.id.tv_dialog_message).setVisibility(View.GONE);
            final EditText etMessage = layout.findViewById(R.id.et_dialog_message);
            etMessage.setVisibility(View.VISIBLE);
            Button positive = layout.findViewById(R.id.bt_dialog_positive);
            positive.setText(positiveButtonText);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming means input made only of spaces arrives as an empty string. The
                    // dialog is not dismissed here, so the listener must close it through the
                    // dialog argument.
                    positiveButtonClickListener.click(dialog, etMessage.getText().toString().trim());
                }
            });
            CustomDialog.setButton(dialog, (Button) layout.findViewById(R.id.bt_dialog_negative), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            // The content view is attached only after every view in the layout has been
            // configured.
            dialog.setContentView(layout);
            return dialog;
        }

        public interface OnItemClickListener {
            void click(DialogInterface dialogInterface, String text);
        }
    }
}
