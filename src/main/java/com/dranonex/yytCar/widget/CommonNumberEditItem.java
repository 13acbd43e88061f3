/*
 * Number input row that hands its own layout to CommonEditItem; setNumber forwards the length
 * limit to the inherited initData, and setmRightHint sets the hint on the inherited right-hand
 * field.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dranonex.yytCar.R;

/**
 * 左边文字描述、右边数字输入框的输入行
 */
public class CommonNumberEditItem extends CommonEditItem {

    public CommonNumberEditItem(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.layout_common_number_edit_item);
    }

    // 最多输入maxLength位（布局里已是数字输入）
    @Override
    public void setNumber(int maxLength) {
        initData(maxLength);
    }

    public void setmRightHint(String hintInfo) {
        getmRight().setHint(hintInfo);
    }
}
