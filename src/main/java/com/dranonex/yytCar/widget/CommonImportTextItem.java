/*
 * A section heading row with a left title and right text taken from the text_left and text_right
 * resource attributes, falling back to the unknow and none strings. setmLeft swaps the title at
 * run time, and rightTvGone removes the right text so that it takes no space.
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
 * 栏目标题行：左边标题，右边文字（如“更多”）
 */
public class CommonImportTextItem extends RelativeLayout {

    private TextView mLeft; //左边标题
    private TextView mRight; //右边文字

    public CommonImportTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_common_import_text_item, this);
        mLeft = UIUtil.findViewById(view, R.id.tv_common_left);
        mRight = UIUtil.findViewById(view, R.id.tv_common_right);

        // Both attributes must be resource references; plain text values fall back to the default
        // strings.
        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "text_left", R.string.unknow);
        int vRight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "text_right", R.string.none);
        mLeft.setText(vLeft);
        mRight.setText(vRight);
    }

    public void setmLeft(String left) {
        mLeft.setText(left);
    }

    public void rightTvGone() {
        mRight.setVisibility(View.GONE);
    }
}
