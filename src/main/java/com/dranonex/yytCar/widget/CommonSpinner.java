/*
 * Pairs a label from a custom XML attribute with a Spinner whose entries come from a string-array
 * resource. setAdapters builds the adapter and, on each selection, passes the chosen string to the
 * registered OnItemClickListener. The listener field is read when a selection happens, so it can
 * be registered before or after setAdapters.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

import java.util.Arrays;

public class CommonSpinner extends RelativeLayout {

    private TextView tvSpinner; //spinner左边标准
    private Spinner spinner; //Spinner
    private OnItemClickListener listener;

    /**
     * Does not inflate the layout, so the label and spinner stay null and the other methods cannot
     * be used on an instance built this way.
     */
    public CommonSpinner(Context context) {
        super(context);
    }

    public CommonSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.layout_common_spinner, this);
        tvSpinner = UIUtil.findViewById(view, R.id.tv_spinner);
        spinner = UIUtil.findViewById(view, R.id.spinner);

        // The label must be a string resource reference and falls back to R.string.unknow.
        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "spinner_left", R.string.unknow);
        tvSpinner.setText(vLeft);
    }

    /**
     * resourceId must name a string-array resource, and each call replaces the adapter and the
     * selection listener. The same array backs both the adapter and the lookup below, so a
     * position maps straight to its string: with an array of "Male", "Female", choosing position 1
     * reports "Female".
     */
    public void setAdapters(final Context context, final int resourceId) {
        final String[] gender = context.getResources().getStringArray(resourceId);
        ArrayAdapter<String> spinAd = new ArrayAdapter<String>(context, R.layout.layout_simple_text, Arrays.asList(gender));
        // Uses the same one-line layout for the closed spinner and for its drop-down list.
        spinAd.setDropDownViewResource(R.layout.layout_simple_text);
        spinner.setAdapter(spinAd);
        final String[] finalGender = gender;
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (null != listener) {
                    // The reported view is the selected row view, not the spinner.
                    listener.click(view, finalGender[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public TextView getTvSpinner() {
        return tvSpinner;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public interface OnItemClickListener {
        void click(View view, String info);
    }

}
