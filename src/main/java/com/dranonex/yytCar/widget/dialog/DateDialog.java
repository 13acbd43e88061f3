/*
 * Wheel-based date and time picker. The constructor parses the passed strings into wheel
 * positions, offers three years starting at year, and refills the day wheel through updateDays
 * whenever the year or month changes, so it holds that month's day count. Confirm turns the
 * positions back into strings and hands them with callBack to the PriorityListener before
 * dismissing. Type 3 hides the hour and minute wheels.
 */
package com.dranonex.yytCar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.wheel.OnWheelChangedListener;
import com.dranonex.yytCar.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 滚轮选择日期（type为3时只选年月日，否则还选时、分）
 */
public class DateDialog extends Dialog {

    private WheelView wvYear, wvMonth, wvDay, wvHour, wvMinute;
    /**
     * Year wheel index i stands for startYear + i.
     */
    private int startYear; //可选的第一年

    public DateDialog(Context context, final PriorityListener listener, final CallBack callBack,
                      String chooseYear, String year, String month, String day, String hour, String minute,
                      int widthPix, int heightPix, String title, int type) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_date);
        ((TextView) findViewById(R.id.tv_date_title)).setText(title);
        wvYear = findViewById(R.id.wv_year);
        wvMonth = findViewById(R.id.wv_month);
        wvDay = findViewById(R.id.wv_day);
        wvHour = findViewById(R.id.wv_hour);
        wvMinute = findViewById(R.id.wv_minute);

        // 年份从今年起共三年
        startYear = Integer.parseInt(year);
        wvYear.setAdapter(new WheelView.ListAdapter(numbers(startYear, startYear + 2)));
        wvMonth.setAdapter(new WheelView.ListAdapter(numbers(1, 12)));
        wvHour.setAdapter(new WheelView.ListAdapter(numbers(0, 23)));
        wvMinute.setAdapter(new WheelView.ListAdapter(numbers(0, 59)));
        // All strings must parse as integers; for example chooseYear equal to year gives index 0,
        // month 3 gives index 2, and hour 9 gives index 9 since hours start at 0.
        wvYear.setCurrentItem(Integer.parseInt(chooseYear) - startYear);
        wvMonth.setCurrentItem(Integer.parseInt(month) - 1);
        // Runs before the day is set, so the day wheel already has the chosen month's length.
        updateDays();
        wvDay.setCurrentItem(Integer.parseInt(day) - 1);
        wvHour.setCurrentItem(Integer.parseInt(hour));
        wvMinute.setCurrentItem(Integer.parseInt(minute));
        if (type == 3) {
            wvHour.setVisibility(View.GONE);
            // The hidden wheels keep their positions, and those values are still reported on
            // confirm.
            wvMinute.setVisibility(View.GONE);
        }
        // 年、月变化时更新当月天数
        OnWheelChangedListener changedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        wvYear.addChangingListener(changedListener);
        wvMonth.addChangingListener(changedListener);

        findViewById(R.id.bt_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.bt_date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions convert back: year index 1 gives startYear + 1 and month index 0 gives
                // 1, while day, hour and minute reverse the offsets used when they were set.
                listener.refreshPriorityUI(String.valueOf(startYear + wvYear.getCurrentItem()),
                        String.valueOf(wvMonth.getCurrentItem() + 1),
                        String.valueOf(wvDay.getCurrentItem() + 1),
                        String.valueOf(wvHour.getCurrentItem()),
                        String.valueOf(wvMinute.getCurrentItem()), callBack);
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The dialog width is nine tenths of widthPix, for example 972 for 1080.
        layoutParams.width = widthPix * 9 / 10;
        getWindow().setAttributes(layoutParams);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so the month wheel index is passed directly, and day 1
        // keeps the date from rolling into the next month.
        c.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        // getActualMaximum gives 28 to 31, for example 29 for February in a leap year.
        wvDay.setAdapter(new WheelView.ListAdapter(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH))));
    }

    /**
     * Returns the inclusive range as strings; numbers(1, 12) gives twelve entries.
     */
    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public interface CallBack {
        void execute();
    }

    public interface PriorityListener {
        void refreshPriorityUI(String year, String month, String day, String hour, String minute, CallBack back);
    }
}
