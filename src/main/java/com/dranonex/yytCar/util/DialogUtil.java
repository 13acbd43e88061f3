/*
 * Shows simple system alert dialogs: a list of numbers to dial, and a one-button message.
 */
package com.dranonex.yytCar.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DialogUtil {

    // 选择号码拨打电话
    public static void showDialogCall(final Context context, final String[] phones) {
        new AlertDialog.Builder(context)
                .setTitle("拨打电话")
                .setItems(phones, (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[which]))))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The OK button has no action and simply closes the dialog.
     */
    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
