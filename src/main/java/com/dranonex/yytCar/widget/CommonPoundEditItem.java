/*
 * Builds a labelled input row with the same attribute-driven setup as the number hint row,
 * inflated from its own layout: a left label, a right edit field, a right icon and a bottom
 * divider. Callers set or read the field text and hint, set one text color for both label and
 * field, and toggle editing on the field.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

public class CommonPoundEditItem extends RelativeLayout {

    private Context mContext;
    private TextView mLeft; //左边文字描述
    private EditText mRight; //右边edit
    private ImageView mRightIv; //右边图标
    private View mLine; //底部分割线

    /**
     * Does not inflate the layout, so the child views stay null and the setters and getters cannot
     * be used on an instance built this way.
     */
    public CommonPoundEditItem(Context context) {
        super(context);
    }

    public CommonPoundEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    /**
     * 自定义属性
     *
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.layout_common_pound_edit_item, this);

        mLeft = UIUtil.findViewById(view, R.id.tv_common_left);
        mRight = UIUtil.findViewById(view, R.id.et_common_right);
        mRightIv = UIUtil.findViewById(view, R.id.iv_right);
        mLine = UIUtil.findViewById(view, R.id.include_common_v_line);


        // Text attributes must be string resource references. Missing ones fall back to
        // R.string.unknow for the label and to R.string.none for the field text and hint.
        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "edit_text_left", R.string.unknow);
        int vRight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "edit_text_right", R.string.none);
        int vHint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "edit_hint_right", R.string.none);
        // The show attributes go straight to setVisibility, so they must hold View visibility
        // constants; the default 0 means visible.
        int vRightShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "edit_right_show", 0);
        int vLineShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "edit_line_show", 0);

        mLeft.setText(vLeft);
        mRight.setText(vRight);
        mRight.setHint(vHint);
        mRightIv.setVisibility(vRightShow);
        mLine.setVisibility(vLineShow);
    }

    public void setmRight(String info) {
        mRight.setText(info);
    }

    public void setmRightHint(String hintInfo) {
        mRight.setHint(hintInfo);
    }

    /**
     * Here the argument is used as the color value itself, not as a resource id, so callers pass a
     * resolved ARGB value such as 0xFF333333.
     */
    public void setTextColor(int color) {
        mLeft.setTextColor(color);
        mRight.setTextColor(color);
    }

    /**
     * Only the edit field is enabled or disabled; the label is left as it is.
     */
    public void setEnable(boolean isEnable) {
        mRight.setEnabled(isEnable);
        mRight.setClickable(isEnable);
    }

    public EditText getmRight() {
        return mRight;
    }

    /**
     * Returns the field text with leading and trailing spaces removed, so " 3.5 " becomes "3.5".
     */
    public String getmRightText() {
        return mRight.getText().toString().trim();
    }
}
