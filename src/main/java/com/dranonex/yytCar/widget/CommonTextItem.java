/*
 * Builds a read-only row of text: a small leading label, a main left label, a right value with a
 * hint, a right icon and a bottom divider, all set from custom XML attributes. The leading label
 * starts hidden unless the layout asks for it, while the icon and divider start visible unless
 * told otherwise. After setup, callers set the left and right texts and color them together or
 * apart from color resources. They can also give the left label a drawable, show or hide the icon,
 * and read back trimmed texts.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

public class CommonTextItem extends RelativeLayout {

    private TextView mRealLeft; //左边圆点描述
    private TextView  mLeft; //左边文字描述
    private TextView mRight; //右边文字描述
    private ImageView mRightIv; //右边图标
    private View mLine; //底部分割线

    /**
     * Does not inflate the layout, so the child views stay null and the other methods cannot be
     * used on an instance built this way.
     */
    public CommonTextItem(Context context) {
        super(context);
    }

    public CommonTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context,attrs);
    }

    /**
     * 自定义属性
     * @param context
     * @param attrs
     */
    private void initView(Context context,AttributeSet attrs){
        View view =View.inflate(context, R.layout.layout_common_text_item,this);
        mRealLeft = UIUtil.findViewById(view,R.id.tv_common_real_left);
        mLeft = UIUtil.findViewById(view,R.id.tv_common_left);
        mRight = UIUtil.findViewById(view,R.id.tv_common_right);
        mRightIv = UIUtil.findViewById(view,R.id.iv_right);
        mLine = UIUtil.findViewById(view,R.id.include_common_v_line);

        // All text attributes must be string resource references. The left label falls back to
        // R.string.unknow, and the right text and hint fall back to R.string.none.
        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","text_left", R.string.unknow);
        mLeft.setText(vLeft);

        int vRight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","text_right", R.string.none);
        int vHint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","hint_right", R.string.none);
        // Visibility attributes are View constants. left_show defaults to 8, View.GONE, so the
        // leading label stays hidden unless the XML sets it, for example to 0 for visible;
        // right_show and line_show default to 0 and show their views.
        int vLeftShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto","left_show", 8);
        int vRightShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto","right_show", 0);
        int vLineShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "line_show", 0);
        mRealLeft.setVisibility(vLeftShow);
        mRight.setText(vRight);
        // The hint appears only while the right text is empty, so it is hidden whenever text_right
        // names a non-empty string.
        mRight.setHint(vHint);
        mRightIv.setVisibility(vRightShow);
        mLine.setVisibility(vLineShow);
    }

    public void setmRight(String info) {
        mRight.setText(info);
    }

    /**
     * 设置字体颜色
     * @param color
     */
    public void setTextColor(int color) {
        // color is a color resource id, resolved once and applied to both labels;
        // setRightTextColor and setLeftTextColor each change just one side.
        int _color = getResources().getColor(color);
        mLeft.setTextColor(_color);
        mRight.setTextColor(_color);
    }

    /**
     * 设置右边的字体颜色
     * @param color
     */
    public void setRightTextColor(int color) {
        int _color = getResources().getColor(color);
        mRight.setTextColor(_color);
    }

    /**
     * 设置左边的字体颜色
     * @param color
     */
    public void setLeftTextColor(int color) {
        int _color = getResources().getColor(color);
        mLeft.setTextColor(_color);
    }

    public void setmLeft(String left) {
        mLeft.setText(left);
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

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * right icon only.
     */
    public void setRightShow(int visible) {
        mRightIv.setVisibility(visible);
    }


    /**
     * Returns the right text trimmed; when only the hint shows, the result is an empty string.
     */
    public String getmRightText() {
        return mRight.getText().toString().trim();
    }

    /**
     * Returns the left label's text with surrounding spaces trimmed, not the view itself.
     */
    public String getmLeft() {
        return mLeft.getText().toString().trim();
    }
}
