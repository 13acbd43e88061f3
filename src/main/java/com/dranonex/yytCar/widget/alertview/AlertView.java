/*
 * Builds a bottom-anchored dialog from layout_alertview: title, message and cancel rows, plus one
 * option row per string in destructive and then others. Every row's click dismisses the dialog
 * before calling the listener, with the option's running index or -1 for cancel. The window is
 * stretched to full width with zero decor padding, and show displays it.
 */
package com.dranonex.yytCar.widget.alertview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;

/**
 * 底部弹出的选项菜单（如拍照/从相册中选择）
 */
public class AlertView {

    public enum Style {
        ActionSheet
    }

    private Dialog dialog;

    /**
     * A listener is required, since every row's click calls it.
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnAlertItemClickListener listener) {
        dialog = new Dialog(context, R.style.Dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_alertview, null);
        setText((TextView) layout.findViewById(R.id.tv_alert_title), title);
        setText((TextView) layout.findViewById(R.id.tv_alert_msg), msg);
        setText((TextView) layout.findViewById(R.id.tv_alert_cancel), cancel);
        layout.findViewById(R.id.tv_alert_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onItemClick(AlertView.this, -1);
            }
        });
        // 选项：先destructive（红色），后others，下标依次排列
        LinearLayout items = layout.findViewById(R.id.ll_alert_items);
        // One counter shared by both groups: destructive {A, B} and others {C} give A 0, B 1 and C
        // 2.
        int position = 0;
        for (String[] group : new String[][]{destructive, others}) {
            // A null group adds no rows and uses no indices.
            if (group == null) {
                continue;
            }
            for (String text : group) {
                TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_alertview_item, items, false);
                item.setText(text);
                // A reference comparison tells which group is being filled; only destructive rows
                // get the red text.
                if (group == destructive) {
                    item.setTextColor(0xFFFF3B30);
                }
                // Copied into a final variable so each click handler keeps its own index.
                final int index = position++;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onItemClick(AlertView.this, index);
                    }
                });
                items.addView(item);
            }
        }
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Removes the window's decor padding so the sheet reaches both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void setText(TextView tv, String text) {
        // A null string hides the row, which is how a title, message or cancel row is left out.
        if (text == null) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(text);
        }
    }

    public void show() {
        dialog.show();
    }
}
