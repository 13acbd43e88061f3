/*
 * A row that inflates its own layout into itself, takes the left label from the text_left
 * attribute and reports whether the yes button is checked.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 评价项：左边评价内容，右边“是/否”单选，默认“是”
 */
public class CommentRadioGroup extends RelativeLayout {

    private RadioButton mYes; //是

    /**
     * Only the XML constructor exists, so attrs comes from a layout file and is read directly.
     */
    public CommentRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_comment_radio_group, this);
        TextView left = UIUtil.findViewById(view, R.id.tv_common_left);
        mYes = UIUtil.findViewById(view, R.id.rb_yes);

        // text_left must be a resource reference such as a string; without one, the unknow string
        // is used.
        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "text_left", R.string.unknow);
        left.setText(vLeft);
    }

    /**
     * 选中“是”返回true
     */
    public boolean getChecked() {
        return mYes.isChecked();
    }
}
