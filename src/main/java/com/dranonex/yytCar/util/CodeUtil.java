/*
 * Runs a single countdown on a get-code button. The button is disabled while it shows the
 * remaining seconds, then re-enabled with its normal text. The timer and button are static, so a
 * new countdown or timerCancel first stops the old one.
 */
package com.dranonex.yytCar.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.dranonex.yytCar.R;

/**
 * 获取验证码按钮的倒计时（倒计时中文字含“重新”，调用处据此不再发送）
 */
public class CodeUtil {

    private static CountDownTimer timer;
    private static Button button;

    public static void createTimer(long total, long interval, final Button btn, final Context context) {
        // Cancels any running countdown, so only one timer is live at a time.
        timerCancel();
        button = btn;
        btn.setEnabled(false);
        timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, with total 60000 and interval 1000, the first tick may report about
                // 59990 ms, and integer division shows 59s.
                btn.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                btn.setText(context.getString(R.string.get_identify_code));
                btn.setEnabled(true);
            }
        }.start();
    }

    // 取消倒计时，按钮恢复可点（文字由调用处恢复）
    public static void timerCancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            // The button is re-enabled here, but its text stays as it was.
            button.setEnabled(true);
            button = null;
        }
    }
}
