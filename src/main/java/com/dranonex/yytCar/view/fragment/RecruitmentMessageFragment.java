/*
 * Lists the applications to the owner's recruitment posts, using MyRecruitmentFragment's loading
 * and display with the "car" item type and its own empty hint. It reloads only on refresh events
 * whose content contains recruitment_message_list, not on recruitmentlist events.
 */
package com.dranonex.yytCar.view.fragment;

import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.LoginRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;

/**
 * 应聘信息：司机对车主招聘的应聘，点击查看后可聘用或谢绝
 */
public class RecruitmentMessageFragment extends MyRecruitmentFragment {

    @Override
    String empty() {
        return "暂无应聘信息，点击刷新";
    }

    @Override
    void getList() {
        // Same phone-only request body as the base list; only the URL and the item type differ.
        LoginRequestBean bean = new LoginRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""));
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        // 类型 "car"：车主查看应聘详情，可聘用或谢绝
        getList(NetActionName.CHAQZINFO, GsonUtil.toJson(bean), "car");
    }

    // 聘用或谢绝后刷新
    @Override
    public void refresh(EventBusBean event) {
        if (event != null && event.getState().equals("refresh") && event.getContent().contains("recruitment_message_list")) {
            getList();
        }
    }
}
