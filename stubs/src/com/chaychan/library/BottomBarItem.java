// Stand-in for com.chaychan.library.BottomBarItem (chaychan BottomBarLayout): a bottom tab of icon over text, normal/selected looks from res-auto attributes.
package com.chaychan.library;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Reads only the icon, text and text-colour attributes: text is fixed at 12sp, and the library's
 * other attributes, such as itemTextSize, itemMarginTop, iconWidth and iconHeight, are ignored.
 */
public class BottomBarItem extends LinearLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final ImageView mImageView;
    private final TextView mTextView;
    private final int mIconNormal;
    private final int mIconSelected;
    private final int mTextColorNormal;
    private final int mTextColorSelected;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImageView = new ImageView(context);
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mIconNormal = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "iconNormal", 0);
        mIconSelected = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "iconSelected", 0);
        int textRes = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "itemText", 0);
        if (textRes != 0) {
            mTextView.setText(textRes);
        } else if (attrs != null) {
            mTextView.setText(attrs.getAttributeValue(NS, "itemText"));
        }
        int defaultColor = mTextView.getCurrentTextColor();
        mTextColorNormal = color(context, attrs, "textColorNormal", defaultColor);
        mTextColorSelected = color(context, attrs, "textColorSelected", defaultColor);
        setStatus(false);
    }

    // 颜色可以是 @color 引用，也可以是 #RRGGBB 字面值
    private static int color(Context context, AttributeSet attrs, String name, int defaultColor) {
        if (attrs == null) {
            return defaultColor;
        }
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return ContextCompat.getColor(context, res);
        }
        String value = attrs.getAttributeValue(NS, name);
        return value == null ? defaultColor : Color.parseColor(value);
    }

    public void setStatus(boolean isSelected) {
        int icon = isSelected ? mIconSelected : mIconNormal;
        if (icon != 0) {
            mImageView.setImageResource(icon);
        }
        mTextView.setTextColor(isSelected ? mTextColorSelected : mTextColorNormal);
    }
}
