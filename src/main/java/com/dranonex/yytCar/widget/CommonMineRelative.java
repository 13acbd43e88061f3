/*
 * Adds nothing to CommonCarRelative, so layouts can name a distinct type while getting exactly the
 * same behavior.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * “我的”页数值格：上面数值，下面说明，与车辆统计格相同
 */
public class CommonMineRelative extends CommonCarRelative {

    public CommonMineRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
