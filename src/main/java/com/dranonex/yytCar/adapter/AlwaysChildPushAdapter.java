/*
 * Behaves exactly like AlwaysChildAdapter and only adds a constructor that passes its arguments
 * through, so rows, layout and the province/address joining all come from the parent.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;

import com.dranonex.yytCar.bean.CarPublishJobListResponseBean;

import java.util.List;

/**
 * 推送打开的招聘详情中的常跑路线，与AlwaysChildAdapter相同
 */
public class AlwaysChildPushAdapter extends AlwaysChildAdapter {

    public AlwaysChildPushAdapter(Context ctx, List<CarPublishJobListResponseBean.ListBean.SclxBean> list) {
        super(ctx, list);
    }
}
