package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.view.activity.OutOpenWebActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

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
        // The shared link carries the seeded goods' tid.
        return Mine.goods(SHIPPER, "甲醇", "不具备").get("tid").getAsString();
    }

    /**
     * The goods share link (AroundGoodsDetailsActivity shares it) opened from outside: Android resolves it from
     * the manifest to OutOpenWebActivity, which loads the page; the page's "open in the app" link is tapped.
     */
    private static OutOpenWebActivity openLinkAndTapApp(String tid) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = NetConstant.COMMOM_URL + "yytShare/goodsDetail.html?tid=" + tid;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Resolves the VIEW intent through the package manager and pins the result, so the launch
        // below uses the activity the manifest actually maps the link to.
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertEquals(OutOpenWebActivity.class.getName(), link.getComponent().getClassName());
        OutOpenWebActivity a = AppRun.launch(OutOpenWebActivity.class, link);
        WebView web = a.findViewById(R.id.webView);
        // The web screen loads the link unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Fetches the page that the web view would show, so the test can find the in-app link
        // inside it.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        Matcher m = Pattern.compile("href=\"(yytczb://goods\\?[^\"]*)\"").matcher(page);
        m.find();
        // Passes the captured URL to the screen's own WebViewClient, as a tap inside the page
        // would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, m.group(1));
        AppRun.idle();
        return a;
    }

    @Test
    public void sharedLinkOpensTheGoodsWhenLoggedIn() throws Exception {
        String tid = sharedGoods();
        AppRun.loggedIn(ME);
        openLinkAndTapApp(tid);
        AroundGoodsMapDetailsActivity details = AppRun.follow();
        NearGoodsResponseBean.ListBean bean = (NearGoodsResponseBean.ListBean) details.getIntent().getSerializableExtra("extra");
        assertEquals(tid, bean.getTid());
        assertEquals("甲醇", bean.getProduct());
    }

    // 未登录：提示“请先进行登录”，确定后到未登录首页的登录页
    @Test
    public void sharedLinkAsksToLogInAndLandsOnTheLoginPage() throws Exception {
        // Never logs in, so tapping the in-app link must prompt for login.
        openLinkAndTapApp(sharedGoods());
        Mine.confirm("请先进行登录");
        NoLoginActivity start = AppRun.follow();
        // The start screen opens on pager page 1, the login page.
        assertEquals(1, ((ViewPager) start.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void sharedLinkOfRemovedGoods() throws Exception {
        sharedGoods();
        AppRun.loggedIn(ME);
        // tid 999 matches no seeded goods, so the screen reports that the order was not found.
        openLinkAndTapApp("999");
        AppRun.toast("未获取到该订单");
    }
}
