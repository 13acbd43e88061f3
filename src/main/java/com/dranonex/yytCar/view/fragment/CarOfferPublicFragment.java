/*
 * Lists recruitment posts that match five search conditions, reusing MyRecruitmentFragment's
 * request and display code with the "driver" item type. Searches arrive as carOfferList events,
 * whose content is split into the filter array before the list reloads.
 */
package com.dranonex.yytCar.view.fragment;

import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.SJYYYPPJJINFORequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;

/**
 * 招聘信息（司机押运员）：按搜索条件查询车主发布的招聘，点击查看后可应聘
 */
public class CarOfferPublicFragment extends MyRecruitmentFragment {

    // 搜索条件：职位类型、招聘意向、薪资范围、上车地点、下车地点（空为不限）
    private String[] filter = {"", "", "", "", ""};

    @Override
    void getList() {
        // The five array entries are passed in order, taken from the last search that was
        // received.
        SJYYYPPJJINFORequestBean bean = new SJYYYPPJJINFORequestBean(filter[0], filter[1], filter[2], filter[3], filter[4]);
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        // 类型 "driver"：司机查看招聘详情，可应聘
        getList(NetActionName.SJYYYPPJJINFO, GsonUtil.toJson(bean), "driver");
    }

    // 招聘信息页"搜索"：内容为逗号连接的五个搜索条件
    @Override
    public void refresh(EventBusBean event) {
        if (event != null && event.getState().equals("carOfferList")) {
            // The -1 limit keeps trailing empty entries, so "a,,,," yields five elements instead
            // of one.
            filter = event.getContent().split(",", -1);
            getList();
        }
    }
}
