/*
 * Shows a single-label row whose label starts as a hint, with an optional right icon and bottom
 * divider, set up from custom XML attributes. Once code calls setmLeft, the text replaces the
 * hint. getLeftText reads the text only, so until then it returns an empty string rather than the
 * hint.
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

public class CommonTextHintItem extends RelativeLayout {

    private TextView mLeft; //左边文字描述
    private ImageView mRightIv; //右边图标
    private View mLine; //底部分割线


    /**
     * Does not inflate the layout, so the child views stay null and the other methods cannot be
     * used on an instance built this way.
     */
    public CommonTextHintItem(Context context) {
        super(context);
    }

    /**
     * 自定义属性
     * @param context
     * @param attrs
     */
    public CommonTextHintItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        View view =View.inflate(context, R.layout.layout_common_hint_text_item,this);

        mLeft= UIUtil.findViewById(view,R.id.tv_common_left);
        mRightIv= UIUtil.findViewById(view,R.id.iv_right);
        mLine =UIUtil.findViewById(view,R.id.include_common_v_line);

        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","text_left", R.string.unknow);
        // The attribute becomes the hint, not the text; a missing attribute gives R.string.unknow
        // as the hint.
        mLeft.setHint(vLeft);


        // Both values go straight to setVisibility, so they must be View visibility constants; 0
        // is View.VISIBLE.
        int vRightShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto","right_show", 0);
        int vLineShow = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto","line_show", 0);
        mRightIv.setVisibility(vRightShow);
        mLine.setVisibility(vLineShow);
    }

    public void setTextColor(int color) {
        // color is a color resource id resolved here. Only the label's text color changes, not its
        // hint color.
        int _color = getResources().getColor(color);
        mLeft.setTextColor(_color);
    }

    public void setmLeft(String left) {
        mLeft.setText(left);
    }

    public String getLeftText() {
        return mLeft.getText().toString().trim();
    }

    public void setLeftIcon(int resId){
        Drawable drawable= getResources().getDrawable(resId);
        //此为必须写的
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mLeft.setCompoundDrawables(drawable, null, null, null);
    }
}
