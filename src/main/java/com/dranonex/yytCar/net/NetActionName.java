/*
 * Collects, as string constants, the endpoint URLs that the app's network calls post to. Most are
 * BASE_URL plus a page path, some under a CargoOwner/ or CarOwner/ folder. The two payment entries
 * use Handler1.ashx under COMMOM_URL with a type query, and the three T-Box entries are fixed
 * absolute addresses. BASE_URL and COMMOM_URL are chosen from the build type in NetConstant, so
 * every constant except the T-Box ones switches between the test and app hosts with the build.
 * Entries that end in an open query parameter, such as tboxid= or tid=, expect the caller to
 * append its value.
 */
package com.dranonex.yytCar.net;

import static com.dranonex.yytCar.net.NetConstant.BASE_URL;
import static com.dranonex.yytCar.net.NetConstant.COMMOM_URL;

/**
 * These values are not compile-time constants, because BASE_URL comes from a method call. They are
 * set when this class is first initialized, and that first initializes NetConstant.
 */
public class NetActionName {
    //T-Box 行程
    public static final String GETTBOXTRAVEL = "http://vehicle-api.example/api/GetTboxTravel.aspx?tboxid=";
    //T-Box 按时间查询行程
    public static final String GETTBOXTRAVELTOTIME = "http://vehicle-api.example/api/GetTboxTravelToTime.aspx";
    //读取行程位置
    public static final String READJOURNEYLOCATION = "http://vehicle-api.example/api/ReadJourneyLocation.aspx";
    //支付
    public static final String WX = COMMOM_URL + "Handler1.ashx?type=MyPay&tid=";
    //商城购买
    public static final String SHOPPAY = COMMOM_URL + "Handler1.ashx?type=MyPay3&ddid=";

    /**
     * 登录及注册相关
     */
    //登录
    public static final String USERLOG = BASE_URL + "Login.aspx";
    //验证码
    public static final String SENDSMS = BASE_URL + "Sendsms.aspx";
    //注册
    public static final String REGISTER = BASE_URL + "reg.aspx";
    //图片上传
    public static final String IMAGEUPLOAD = BASE_URL + "ImageUpload.aspx";
    //个人认证
    public static final String AUTHENTICATION = BASE_URL + "CargoOwner/Authentication.aspx";
    //企业认证
    public static final String CERTIFICATION = BASE_URL + "CargoOwner/Certification.aspx";
    //司机认证
    public static final String DRIVERCERTIFICATION = BASE_URL + "CarOwner/DriverCertification.aspx";

    /**
     * 货主货源相关
     */
    //查看货源
    public static final String SEEINFO = BASE_URL + "CargoOwner/SeeInfo.aspx";
    //新增货源
    public static final String ADDINFO = BASE_URL + "CargoOwner/AddInfo.aspx";
    //修改货源
    public static final String UPDATEINFO = BASE_URL + "CargoOwner/UpdateInfo.aspx";
    //删除货源
    public static final String DELETEINFO = BASE_URL + "CargoOwner/DeleteInfo.aspx";
    //附近货源列表
    public static final String NEARGOODS = BASE_URL + "CarOwner/NearGoods.aspx";
    /**
     * Sits under CarOwner/ like the nearby entries; the constant name is the page file name in
     * upper case, chadxfainfo.aspx here.
     */
    public static final String CHADXFAINFO = BASE_URL + "CarOwner/chadxfainfo.aspx";
    /**
     * Same pattern: BASE_URL, then CarOwner/, then tjczinfo.aspx, with no query string attached.
     */
    public static final String TJCZINFO = BASE_URL + "CarOwner/tjczinfo.aspx";
    //司机报价
    public static final String BIDDING = BASE_URL + "CarOwner/Bidding.aspx";
    //下单
    public static final String CREATEORDER = BASE_URL + "CarOwner/CreateOrder.aspx";

    /**
     * 车主车辆、车源相关
     */
    //添加车辆信息
    public static final String ADDCAR = BASE_URL + "CarOwner/AddCar.aspx";
    //删除车辆信息
    public static final String DELETECAR = BASE_URL + "CarOwner/DeleteCar.aspx";
    //修改车辆信息
    public static final String EDITCAR = BASE_URL + "CarOwner/EditCar.aspx";
    //车辆列表
    public static final String CARLIST = BASE_URL + "CarOwner/CarList.aspx";
    //车源新增
    public static final String ADDCARFB = BASE_URL + "CarOwner/AddCarfb.aspx";
    //车源发布列表
    public static final String CARFBLIST = BASE_URL + "CarOwner/Carfblist.aspx";
    //车源接单列表
    public static final String CARLOOKDD = BASE_URL + "CarOwner/CarLookDD.aspx";
    //添加司机
    public static final String ADDCARDRIVER = BASE_URL + "CarOwner/Addcardriver.aspx";
    //查看司机
    public static final String LOOKCARDRIVER = BASE_URL + "CarOwner/Lookcardriver.aspx";
    //删除司机
    public static final String DELETECARDRIVER = BASE_URL + "CarOwner/Deletecardriver.aspx";
    //已装车
    public static final String LOADING = BASE_URL + "CarOwner/Loading.aspx";
    //确认到达操作
    public static final String ARRIVED = BASE_URL + "CarOwner/Arrived.aspx";
    //取消车主发布
    public static final String QXCARFB = BASE_URL + "CarOwner/qxcarfb.aspx";
    public static final String SCCZCARFBINFO = BASE_URL + "CarOwner/scczcarfbinfo.aspx";
    //车主发布匹配货源查询(车主)
    public static final String CHAFB = BASE_URL + "CarOwner/Chafb.aspx";
    //车主确认订单
    public static final String CZQRDD = BASE_URL + "CarOwner/Czqrdd.aspx";
    //获取匹配货源
    public static final String GETMATCHFB = BASE_URL + "CarOwner/GetMatchFb.aspx";

    /**
     * 接、拒单相关
     */
    public static final String JJINFO = BASE_URL + "CarOwner/jjinfo.aspx";
    /**
     * This entry and those after it down to CZSFTRUE share the CarOwner/ prefix and the same
     * naming rule; for example, addjjinfo.aspx becomes ADDJJINFO.
     */
    public static final String ADDJJINFO = BASE_URL + "CarOwner/addjjinfo.aspx";
    public static final String SJYYYPPJJINFO = BASE_URL + "CarOwner/sjyyyppjjinfo.aspx";
    public static final String DELJJINFO = BASE_URL + "CarOwner/deljjinfo.aspx";
    public static final String CHAJJINFO = BASE_URL + "CarOwner/chajjinfo.aspx";
    public static final String CZPPJJINFO = BASE_URL + "CarOwner/czppjjinfo.aspx";
    public static final String CHAQZJJINFO = BASE_URL + "CarOwner/chaqzjjinfo.aspx";
    public static final String ADDQZJJINFO = BASE_URL + "CarOwner/addqzjjinfo.aspx";
    /**
     * The name keeps the page's own spelling, updatqzjjinfo, so search for it exactly as written.
     */
    public static final String UPDATQZJJINFO = BASE_URL + "CarOwner/updatqzjjinfo.aspx";
    public static final String SXQZINFO = BASE_URL + "CarOwner/sxqzinfo.aspx";
    public static final String CHAYPINFO = BASE_URL + "CarOwner/chaypinfo.aspx";
    public static final String DELQZJJINFO = BASE_URL + "CarOwner/delqzjjinfo.aspx";
    public static final String SCLXINFO = BASE_URL + "CarOwner/sclxinfo.aspx";
    public static final String CHASCLXINFO = BASE_URL + "CarOwner/chasclxinfo.aspx";
    public static final String DELSCLXINFO = BASE_URL + "CarOwner/delsclxinfo.aspx";
    public static final String CZYPINFO = BASE_URL + "CarOwner/czypinfo.aspx";
    /**
     * SJYYYSFTRUE and CZSFTRUE share the sftrue ending but are separate pages with different
     * prefixes.
     */
    public static final String SJYYYSFTRUE = BASE_URL + "CarOwner/sjyyysftrue.aspx";
    public static final String QZYZINFO = BASE_URL + "CarOwner/qzyzinfo.aspx";
    public static final String CHAQZINFO = BASE_URL + "CarOwner/chaqzinfo.aspx";
    /**
     * Ends the run of uncommented CarOwner/ pages; the next two carry their own comments.
     */
    public static final String CZSFTRUE = BASE_URL + "CarOwner/czsftrue.aspx";
    //查询货源
    public static final String CHAHUOYUAN = BASE_URL + "CarOwner/chahuoyuan.aspx";
    //匹配货源
    public static final String PPHWFB = BASE_URL + "CarOwner/pphwfb.aspx";
    /**
     * Declared after the commented CarOwner entries but before the wallet group; it still resolves
     * under CarOwner/.
     */
    public static final String JGTSQZJJINFO = BASE_URL + "CarOwner/jgtsqzjjinfo.aspx";
    /**
     * 钱包相关
     */
    //获取余额
    public static final String GETAMOUNT = BASE_URL + "GetAmount.aspx";
    //提现
    public static final String AMOUNTTX = BASE_URL + "AmountTX.aspx";
    //钱包支付
    public static final String PAYBYAMOUNT = BASE_URL + "PayByAmount.aspx";
    /**
     * 评论
     */
    //获取评论列表
    public static final String GetComment = BASE_URL + "GetComment.aspx";
    //申诉
    public static final String APPEAL = BASE_URL + "Appeal.aspx";
    //评论
    public static final String COMMENT = BASE_URL + "Comment.aspx";

    /**
     * 关注
     */
    //获取关注列表
    public static final String GETATTLIST = BASE_URL + "GetAttList.aspx";
    //关注
    public static final String ATT = BASE_URL + "Att.aspx";
    //取消关注
    public static final String ATTCANCEL = BASE_URL + "AttCancel.aspx";

    /**
     * 我的
     */
    //我的
    public static final String RETURNMY = BASE_URL + "ReturnMy.aspx";
    //获取用户信息
    public static final String HEADERINFO = BASE_URL + "Headerinfo.aspx";
    //修改头像
    public static final String UPDATEHEADIMG = BASE_URL + "UpdateHeadimg.aspx";

    //忘记密码
    public static final String FORGET = BASE_URL + "Forget.aspx";
    //设置支付密码
    public static final String SETPAYPWD = BASE_URL + "SetPayPwd.aspx";
    //消息列表
    public static final String GETMESSAGELIST = BASE_URL + "GetMessageList.aspx";

    public static final String WTDORDERNUMBER = BASE_URL + "wtdordernumber.aspx";
    //修改电话
    public static final String UPDATETEL = BASE_URL + "updatetel.aspx";
    /**
     * Uses BASE_URL, unlike WX and SHOPPAY, which go to Handler1.ashx under COMMOM_URL with no
     * API/ segment.
     */
    public static final String PAYINFO = BASE_URL + "Payinfo.aspx";
    //预约单排序接口
    public static final String YYDPAIXU = BASE_URL + "yydpaixu.aspx";
    /**
     * This entry and the next three are root-level pages under BASE_URL, each named as its file
     * name in upper case.
     */
    public static final String CHAHYZX = BASE_URL + "chahyzx.aspx";
    public static final String ZLGGLINFO = BASE_URL + "zlgglinfo.aspx";
    public static final String YQINFO = BASE_URL + "yqinfo.aspx";
    public static final String CHASH = BASE_URL + "chash.aspx";
    //银行卡验证接口
    public static final String YHKYZ = BASE_URL + "yhkyz.aspx";
    //获得预约单
    public static final String GETYYDLIST = BASE_URL + "GetYYDList.aspx";
    /**
     * Root-level again: BASE_URL followed directly by the page name, with no query string of its
     * own.
     */
    public static final String WDYJFH = BASE_URL + "wdyjfh.aspx";
    public static final String SHOPINFO = BASE_URL + "shopinfo.aspx";
    public static final String CHAORDERNUMBER = BASE_URL + "chaordernumber.aspx";
    public static final String ORDERTOINFO = BASE_URL + "ordertoinfo.aspx";
    /**
     * Separate from USERLOG, which points at Login.aspx; this one points at chalogin.aspx.
     */
    public static final String CHALOGIN = BASE_URL + "chalogin.aspx";
    public static final String CHASFYS = BASE_URL + "chasfys.aspx";

    //第三方账号登录
    public static final String QTLOGIN = BASE_URL + "qtlogin.aspx";
    //绑定登录
    public static final String BDLOGIN = BASE_URL + "bdlogin.aspx";
    /**
     * Lives at the root, whereas CHAFBINFO just below adds the CargoOwner/ folder.
     */
    public static final String HWFBINFOID = BASE_URL + "hwfbinfoid.aspx";
    //货主货源列表查询接口
    public static final String CHAFBINFO = BASE_URL + "CargoOwner/chafbinfo.aspx";
    //银行卡信息查询
    public static final String YHKINFOCHA = BASE_URL + "yhkinfocha.aspx";
    //用户提现记录
    public static final String CHAYHKTXINFO = BASE_URL + "chayhktxinfo.aspx";
    //用户添加银行提现卡
    public static final String YHKINFOADD = BASE_URL + "yhkinfoadd.aspx";
    //用户撤销提现
    public static final String CHEXIAOYHKTX = BASE_URL + "chexiaoyhktx.aspx";
    //修改用户信息
    public static final String UPDATEMESSAGE = BASE_URL + "updatemessage.aspx";
    //申请 T-Box
    public static final String APPLICATIONTBOX = BASE_URL + "applicationtbox.aspx";
    //分享
    public static final String HTMLFX = BASE_URL + "share.aspx";
    /**
     * This entry and the next both resolve directly under BASE_URL with no query string.
     */
    public static final String CHASAVE = BASE_URL + "chasave.aspx";
    public static final String CHADETAILED = BASE_URL + "chadetailed.aspx";

    /**
     * Unlike SCCZCARFBINFO or CZSFTRUE, this page has no CarOwner/ folder, so it resolves to
     * BASE_URL plus wdczinfo.aspx.
     */
    public static final String WDCZINFO = BASE_URL + "wdczinfo.aspx";
}
