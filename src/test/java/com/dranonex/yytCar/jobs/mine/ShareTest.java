/*
 * Tests for sharing when the messaging apps are or are not installed. The first test opens the
 * recommend-share screen with neither app present, so every entry answers with an install toast.
 * The second registers a WeChat package with the shadow package manager, opens a goods detail
 * screen and shares through its share dialog. It expects an ACTION_SEND intent aimed at that
 * package and the goods' share count raised on the stub server.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.view.activity.ShareActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsDetailsActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final String ME = "13800000001";

    // “我的”页推荐分享 (ShareActivity)：设备上没有微信、QQ
    @Test
    public void shareWithoutWeChatOrQq() {
        Mine.user(ME, "车主");
        ShareActivity share = Mine.open(ME, R.id.cti_share);
        View root = AppRun.root(share);
        AppRun.click(root, R.id.tv_wx);
        assertEquals("请先安装微信", AppRun.toast());
        AppRun.click(root, R.id.tv_circle);
        // The moments entry checks for WeChat too, so it shows the same message as the WeChat
        // entry.
        assertEquals("请先安装微信", AppRun.toast());
        AppRun.click(root, R.id.tv_qq);
        assertEquals("请先安装QQ", AppRun.toast());
    }

    // 货源详情分享：没有QQ时提示安装；设备上有微信时计一次分享 (HTMLFX)，页面交给微信，提示分享成功
    @Test
    public void goodsShareCountsAndHandsThePageToWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Registering a PackageInfo with this package name makes the app see WeChat as installed;
        // QQ is left absent, so the QQ entry still refuses.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        Mine.user(ME, "车主");
        AppRun.user("13900000001", "货主", "已审核");
        // The goods belong to a separate, approved shipper account, while the detail screen is
        // viewed by the car owner ME.
        JsonObject g = Mine.goods("13900000001", "甲醇", "不具备");
        AppRun.loggedIn(ME);
        Intent it = new Intent(RuntimeEnvironment.getApplication(), AroundGoodsMapDetailsActivity.class)
                .putExtra("extra", new Gson().fromJson(g, NearGoodsResponseBean.ListBean.class));
        AroundGoodsMapDetailsActivity map = AppRun.launch(AroundGoodsMapDetailsActivity.class, it);
        AppRun.click(AppRun.root(map), R.id.cti_goods_details);
        AroundGoodsDetailsActivity details = AppRun.follow();
        AppRun.click(AppRun.root(details), R.id.tv_right);
        // The share dialog is opened by tv_right, and both entries are then looked up in that
        // newest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq).performClick();
        assertEquals("请先安装QQ", AppRun.toast());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx).performClick();
        Intent send = AppRun.nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        assertEquals("您有新的车源信息请查收，点击查看详情", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must end with the goods share page address carrying the goods' tid.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("yytShare/goodsDetail.html?tid=" + Store.s(g, "tid")));
        AppRun.toast("分享成功");
        // The share count is written asynchronously on the server, so the test waits until fx
        // reads "1".
        AppRun.until("share counted", () -> "1".equals(Store.s(g, "fx")));
    }
}
