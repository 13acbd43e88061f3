/*
 * Compound row inflated from layout_common_message_item that reads two app-namespace XML
 * attributes and shows them as an icon and a title; it has no behavior after construction.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 消息入口行：左边图标和标题
 */
public class CommonMessageItem extends RelativeLayout {

    public CommonMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_common_message_item, this);
        ImageView icon = UIUtil.findViewById(view, R.id.iv_message_icon);
        TextView title = UIUtil.findViewById(view, R.id.tv_common_left);

        // Both attributes are read as resource ids, so attrs must be non-null, as when inflated
        // from XML; an iconNormal of 0 leaves the layout's own image, and a missing text_left
        // falls back to R.string.unknow.
        int vIcon = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "iconNormal", 0);
        int vLeft = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "text_left", R.string.unknow);
        if (vIcon != 0) {
            icon.setImageResource(vIcon);
        }
        title.setText(vLeft);
    }
}
