/*
 * Builds a labelled input row from its layout: a left label, a right edit field, a right icon and
 * a bottom divider line. These are filled from custom XML attributes in the res-auto namespace
 * when the row is inflated from XML. After setup, callers set or read the field's text and hint,
 * recolor both texts from a color resource, toggle editing, and attach a left drawable. The child
 * views are only looked up on the attribute constructor's path, so every other method needs that
 * path to have run.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

public class CommonNumberHintEditItem extends RelativeLayout{

    private TextView  mLeft; //左边文字描述
    private EditText mRight; //右边edit
    private ImageView mRightIv; //右边图标
    private View mLine; //底部分割线

    /**
     * Does not inflate the layout, so the child fields stay null and the setters and getters below
     * cannot be used on an instance built this way.
     */
    public CommonNumberHintEditItem(Context context) {
        super(context);
    }

    public CommonNumberHintEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context,attrs);
    }

    /**
     * 自定义属性
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs){
        View view = View.inflate(context, R.layout.layout_common_number_hint_edit_item, this);

        mLeft = UIUtil.findViewById(view,R.id.tv_common_left);
        mRight = UIUtil.findViewById(view,R.id.et_common_right);
        mRightIv = UIUtil.findViewById(view,R.id.iv_right);
        mLine = UIUtil.findViewById(view,R.id.include_common_v_line);


        // Each text attribute must be a string resource reference. A missing one falls back to
        // R.string.unknow for the label and to R.string.none for the field text and hint.
        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","edit_text_left", R.string.unknow);
        int vRight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","edit_text_right", R.string.none);
        int vHint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","edit_hint_right", R.string.none);
        // The two show attributes go straight to setVisibility, so they must hold View visibility
        // constants; the default 0 is View.VISIBLE, and 8 would be View.GONE.
        int vRightShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto","edit_right_show", 0);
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

    public void setTextColor(int color) {
        // The argument is a color resource id, not a color value; it is resolved here, and the
        // same resolved color goes to both the label and the field.
        int _color = getResources().getColor(color);
        mLeft.setTextColor(_color);
        mRight.setTextColor(_color);
    }

    public void setHintColor(int color) {
        int _color = getResources().getColor(color);
        mLeft.setHintTextColor(_color);
        mRight.setHintTextColor(_color);
    }

    public void setEnable(boolean isEnable){
        // Only the edit field is toggled; the label keeps its look.
        mRight.setEnabled(isEnable);
        mRight.setClickable(isEnable);
    }
    /**
     * 给左边的文字加上一个圆点图标
     * @param resId 图标
     */
    public void setLeftIcon(int resId){
        Drawable drawable= getResources().getDrawable(resId);
        //此为必须写的
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mLeft.setCompoundDrawables(drawable, null, null, null);
    }

    public EditText getmRight() {
        return mRight;
    }

    public String getmRightText() {
        // Returns trimmed text, so an entry of " 42 " comes back as "42" and a field holding only
        // spaces gives an empty string.
        return mRight.getText().toString().trim();
    }
}
