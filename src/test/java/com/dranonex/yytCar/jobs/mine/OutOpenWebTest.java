package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.OutOpenWebActivity;
import com.dranonex.yytCar.view.activity.SplashActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutOpenWebTest {
    private static final String ME = "13800000001";
    private static final String SHIPPER = "13900000001";

    private static String sharedGoods() {
        Mine.user(ME, "车主");
        AppRun.user(SHIPPER, "货主", "已审核");
        return Mine.goods(SHIPPER, "甲醇", "不具备").get("tid").getAsString();
    }

    // 分享出去的货源页 (AroundGoodsDetailsActivity 分享的链接)
    private static OutOpenWebActivity openSharedPage(String tid) {
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(NetConstant.COMMOM_URL + "yytShare/goodsDetail.html?tid=" + tid),
                RuntimeEnvironment.getApplication(), OutOpenWebActivity.class);
        return AppRun.launch(OutOpenWebActivity.class, it);
    }

    // 页面里点“抢单”：yytczb://goods? 链接
    private static void tapGoodsLink(OutOpenWebActivity a, String tid) {
        WebView web = a.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yytczb://goods?tid=" + tid);
        AppRun.idle();
    }

    // J48: 外部 yytczb://goods 链接 → SplashActivity（记住的登录）→ 主页 → 货源地图详情
    @Test
    public void goodsLinkFromOutside() {
        String tid = sharedGoods();
        AppRun.loggedIn(ME);
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yytczb://goods?tid=" + tid));
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        AppRun.launch(SplashActivity.class, link);
        AppRun.follow();
        AroundGoodsMapDetailsActivity details = AppRun.follow();
        NearGoodsResponseBean.ListBean bean = (NearGoodsResponseBean.ListBean) details.getIntent().getSerializableExtra("extra");
        assertEquals(tid, bean.getTid());
        assertEquals("甲醇", bean.getProduct());
    }

    // J48: 分享页 (OutOpenWebActivity) 加载货源页，页内抢单链接 → 货源地图详情
    @Test
    public void sharedPageGoodsLinkLoggedIn() {
        String tid = sharedGoods();
        AppRun.loggedIn(ME);
        OutOpenWebActivity a = openSharedPage(tid);
        assertEquals(NetConstant.COMMOM_URL + "yytShare/goodsDetail.html?tid=" + tid,
                shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        tapGoodsLink(a, tid);
        AroundGoodsMapDetailsActivity details = AppRun.follow();
        assertEquals(tid, ((NearGoodsResponseBean.ListBean) details.getIntent().getSerializableExtra("extra")).getTid());
    }

    @Test
    public void sharedPageAsksToLogIn() {
        String tid = sharedGoods();
        OutOpenWebActivity a = openSharedPage(tid);
        tapGoodsLink(a, tid);
        Mine.confirm("请先进行登录");
        assertEquals(NoLoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void sharedPageOfRemovedGoods() {
        sharedGoods();
        AppRun.loggedIn(ME);
        OutOpenWebActivity a = openSharedPage("999");
        tapGoodsLink(a, "999");
        AppRun.toast("未获取到该订单");
    }
}
