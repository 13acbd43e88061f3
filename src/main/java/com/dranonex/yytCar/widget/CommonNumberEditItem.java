package com.dranonex.yytCar.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 左边文字描述、右边数字输入框的输入行
 */
public class CommonNumberEditItem extends RelativeLayout {

    private TextView mLeft; //左边文字描述
    private EditText mRight; //右边数字edit
    private View mLine; //底部分割线

    public CommonNumberEditItem(Context context) {
        super(context);
    }

    public CommonNumberEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * 自定义属性
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.layout_common_number_edit_item, this);
        mLeft = UIUtil.findViewById(view, R.id.tv_common_left);
        mRight = UIUtil.findViewById(view, R.id.et_common_right);
        mLine = UIUtil.findViewById(view, R.id.v_common_line);

        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "edit_text_left", R.string.unknow);
        int vRight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "edit_text_right", R.string.none);
        int vHint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "edit_hint_right", R.string.none);
        int vLineShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "edit_line_show", 0);
        mLeft.setText(vLeft);
        mRight.setText(vRight);
        mRight.setHint(vHint);
        mLine.setVisibility(vLineShow);
    }

    /**
     * 最多输入maxLength位数字
     */
    public void setNumber(int maxLength) {
        mRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setmRight(String info) {
        mRight.setText(info);
    }

    public void setmRightHint(String hintInfo) {
        mRight.setHint(hintInfo);
    }

    public String getmRightText() {
        return mRight.getText().toString().trim();
    }
}
