/*
 * A two-line statistic cell whose value and caption come from the text_left and text_right
 * resource attributes; setmLeft replaces the value at run time.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 车辆统计格：上面数值，下面说明
 */
public class CommonCarRelative extends RelativeLayout {

    private TextView mLeft; //数值
    private TextView mRight; //说明

    public CommonCarRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_common_value_item, this);
        mLeft = UIUtil.findViewById(view, R.id.tv_common_left);
        mRight = UIUtil.findViewById(view, R.id.tv_common_right);

        // Missing attributes fall back to the none and unknow strings. Both are read as resource
        // ids, so plain text values also fall back to these defaults.
        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "text_left", R.string.none);
        int vRight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "text_right", R.string.unknow);
        mLeft.setText(vLeft);
        mRight.setText(vRight);
    }

    /**
     * Takes a String, unlike the XML attribute, which must be a resource.
     */
    public void setmLeft(String left) {
        mLeft.setText(left);
    }
}
