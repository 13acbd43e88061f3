/*
 * Tests the wash-station directory opened from tv_wash on the main screen. setUp puts the device
 * at 39.9, 116.4, and each test seeds "wash" records whose jingweidu holds longitude then
 * latitude. Typing a search or picking a city narrows the list. Tapping a row and confirming
 * starts navigation with the station as end and the device as start. A station at 0,0 gets a toast
 * and nothing is started.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.WashServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WashServiceActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        // The device position becomes the navigation start, checked as slat below.
        AppRun.device(39.9, 116.4);
    }

    private WashServiceActivity open() {
        MainActivity main = AppRun.loggedIn("13800000001");
        AppRun.click(AppRun.root(main), R.id.tv_wash);
        return AppRun.follow();
    }

    // search the directory, tap the found company, navigate there
    @Test
    public void searchAndNavigate() {
        // jingweidu is longitude first: "117.2,38.2" for 乙 gives elon 117.2 and elat 38.2 in the
        // navigation intent.
        AppRun.seed("wash", "company", "甲洗罐站", "jingweidu", "116.1,39.1", "address", "甲路", "city", "东营市");
        AppRun.seed("wash", "company", "乙洗罐站", "jingweidu", "117.2,38.2", "address", "乙路", "city", "东营市");
        WashServiceActivity wash = open();
        ListView lv = wash.findViewById(R.id.lv_list);
        Ui.row(lv, 2, 0);
        // Typing "乙" leaves one row, which must be 乙洗罐站.
        AppRun.type(AppRun.root(wash), R.id.et_search, "乙");
        assertEquals("乙洗罐站", AppRun.text(Ui.row(lv, 1, 0), R.id.tv_wash_company));
        Ui.tap(lv, 1, 0);
        Ui.dialogClick(R.id.bt_dialog_positive);
        Activity navi = AppRun.follow();
        Intent it = navi.getIntent();
        assertEquals(38.2, it.getDoubleExtra("elat", 0), 1e-9);
        assertEquals(117.2, it.getDoubleExtra("elon", 0), 1e-9);
        assertEquals(39.9, it.getDoubleExtra("slat", 0), 1e-9);
        // The route length reads 全程, a number, then km.
        assertTrue(AppRun.text(AppRun.root(navi), R.id.tv_length).matches("全程[0-9.]+km"));
    }

    // choosing a city in the title reloads the list for it; none there shows 暂无服务
    @Test
    public void cityChoiceReloads() {
        AppRun.seed("wash", "company", "甲洗罐站", "jingweidu", "116.1,39.1", "city", "北京市");
        AppRun.seed("wash", "company", "乙洗罐站", "jingweidu", "121.4,31.2", "city", "上海市");
        WashServiceActivity wash = open();
        ListView lv = wash.findViewById(R.id.lv_list);
        Ui.row(lv, 2, 0);
        // The title opens the city picker, and its default confirms as 北京市.
        AppRun.click(AppRun.root(wash), R.id.common_title_tv);
        Ui.dialogClick(R.id.bt_address_confirm);
        assertEquals("北京市", AppRun.text(AppRun.root(wash), R.id.common_title_tv));
        // Only the Beijing station remains after the reload.
        assertEquals("甲洗罐站", AppRun.text(Ui.row(lv, 1, 0), R.id.tv_wash_company));
    }

    // a company with no position can't be navigated to
    @Test
    public void zeroPositionCannotNavigate() {
        // A 0,0 position means no position, so confirming gives 导航失败 and nothing starts.
        AppRun.seed("wash", "company", "丙洗罐站", "jingweidu", "0,0");
        WashServiceActivity wash = open();
        Ui.tap(wash.findViewById(R.id.lv_list), 1, 0);
        Ui.dialogClick(R.id.bt_dialog_positive);
        assertEquals("导航失败", AppRun.toast());
        assertEquals(null, AppRun.nextStarted());
    }
}
