package com.dranonex.yytCar.bean;

// 推送的求职信息与求职列表的一项相同：ListBean 即 RequestJobListResponseBean.ListBean
public class CzType17ResponseBean extends RequestJobListResponseBean {
}
