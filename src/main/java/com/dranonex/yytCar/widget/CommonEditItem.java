/*
 * A labelled input row that inflates a layout into itself and reads its label, text, hint and
 * divider visibility from res-auto attributes. The public constructor uses the standard layout.
 * The package-private one lets a subclass supply another layout, which must contain
 * tv_common_left, et_common_right and v_common_line. The setters then adjust the field's input
 * type, length limit and enabled state.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 左边文字描述、右边输入框的输入行
 */
public class CommonEditItem extends RelativeLayout {

    private TextView mLeft; //左边文字描述
    private EditText mRight; //右边edit
    private View mLine; //底部分割线

    public CommonEditItem(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.layout_common_edit_item);
    }

    // 数字输入行用自己的布局
    CommonEditItem(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        initView(context, attrs, layout);
    }

    /**
     * 自定义属性
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs, int layout) {
        View view = View.inflate(context, layout, this);
        mLeft = UIUtil.findViewById(view, R.id.tv_common_left);
        mRight = UIUtil.findViewById(view, R.id.et_common_right);
        mLine = UIUtil.findViewById(view, R.id.v_common_line);

        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "edit_text_left", R.string.unknow);
        int vRight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "edit_text_right", R.string.none);
        int vHint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "edit_hint_right", R.string.none);
        // Read as a plain int and passed to setVisibility, so it must be a View visibility
        // constant: 0, the default, shows the line; 4 hides it but keeps its space; 8 removes it.
        int vLineShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "edit_line_show", 0);
        mLeft.setText(vLeft);
        mRight.setText(vRight);
        mRight.setHint(vHint);
        mLine.setVisibility(vLineShow);
    }

    /**
     * 只能输入数字，最多maxLength位
     */
    public void setNumber(int maxLength) {
        // Switches to a digit keyboard and replaces all input filters with a single length filter,
        // so any earlier filters are dropped.
        mRight.setInputType(InputType.TYPE_CLASS_NUMBER);
        mRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 限制输入长度
     */
    public void initData(int maxLength) {
        // Same filter replacement as setNumber, but the current input type is kept.
        mRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setEnable(boolean isEnable) {
        mRight.setEnabled(isEnable);
    }

    public void setmRight(String info) {
        mRight.setText(info);
    }

    /**
     * Exposes the field itself, so callers can attach listeners or filters directly.
     */
    public EditText getmRight() {
        return mRight;
    }

    public String getmRightText() {
        // Trimmed: "  12 " returns "12", and blank input returns an empty string.
        return mRight.getText().toString().trim();
    }
}
