/*
 * Lists recruitment posts near the user's stored location, reusing MyRecruitmentFragment's loading
 * and display with its own empty hint and the "driver" item type. Its refresh override has an
 * empty body, so events never reload it; only opening the view, pull-to-refresh and tapping the
 * hint do.
 */
package com.dranonex.yytCar.view.fragment;

import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.NearGoodsRequestBean;
import com.dranonex.yytCar.bean.UtilBean;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;

/**
 * 推荐招聘（司机押运员）：按当前位置推荐的招聘，点击查看后可应聘
 */
public class CarOfferRecommendFragment extends MyRecruitmentFragment {

    @Override
    String empty() {
        return "暂无推荐招聘，点击刷新";
    }

    @Override
    void getList() {
        UtilBean utilBean = LoginHelper.getInstance().getUtilBean(getActivity());
        // The phone comes from saved preferences, defaulting to an empty string. Latitude and
        // longitude are turned into strings by concatenating them with "".
        NearGoodsRequestBean bean = new NearGoodsRequestBean(PrefUtil.getString(getActivity(), "login_phone", ""),
                utilBean.getLat() + "", utilBean.getLon() + "");
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        // 类型 "driver"：司机查看招聘详情，可应聘
        getList(NetActionName.JGTSQZJJINFO, GsonUtil.toJson(bean), "driver");
    }

    // 推荐列表不随消息刷新
    @Override
    public void refresh(EventBusBean event) {
    }
}
