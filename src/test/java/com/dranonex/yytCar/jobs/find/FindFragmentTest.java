/*
 * Walks the Find tab for a signed-in owner, with one banner and one shop item seeded on the stub
 * server. It checks the shop row and the banner flipper, that a shop row starts the web shop, and
 * that the first nearby-services entry leads through the service list to a map screen.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.activity.MapPoiActivity;
import com.dranonex.yytCar.view.activity.ServiceAroundActivity;
import com.dranonex.yytCar.view.activity.WebViewActivity;
import com.dranonex.yytCar.view.fragment.FindFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
    }

    // the Find tab shows the banner and shop goods; a shop item opens the shop; 附近 → a service → its map
    @Test
    public void findTabShopAndNearby() {
        // One banner is seeded, so the flipper must end up with exactly one child.
        AppRun.seed("banner", "type", "3", "image", "http://test-server.example/upload/b.png", "url", "http://test-server.example/b");
        AppRun.seed("shop", "ms", "防冻液", "xsjg", "88", "hyjg", "99", "sl", "5");
        MainActivity main = AppRun.loggedIn("13800000001");
        AppRun.click(AppRun.root(main), R.id.main_find);
        View find = AppRun.frag(main, FindFragment.class);
        View row = Ui.row(find.findViewById(R.id.lv_goods), 1, 0);
        assertEquals("防冻液", AppRun.text(row, R.id.tv_message));
        // the banner and the goods are two requests: either may answer first
        ViewFlipper flipper = find.findViewById(R.id.vflipper);
        AppRun.until("banner", () -> flipper.getChildCount() > 0);
        assertEquals(1, flipper.getChildCount());
        AppRun.click(row, R.id.rl);
        // The shop row starts the web screen titled 在线商城, and only the started intent is checked.
        Intent shop = AppRun.nextStarted();
        assertEquals(WebViewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("在线商城", shop.getStringExtra("title"));
        AdapterView<?> grid = find.findViewById(R.id.gv_find);
        // The first grid entry opens the nearby-services screen.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        ServiceAroundActivity around = AppRun.follow();
        ListView services = around.findViewById(R.id.lv_list);
        // The service at position 0 opens a map screen titled 附近加油站.
        services.performItemClick(Ui.row(services, 5, 0), 0, 0);
        Activity map = AppRun.follow();
        assertEquals(MapPoiActivity.class, map.getClass());
        assertEquals("附近加油站", AppRun.text(AppRun.root(map), R.id.common_title_tv));
    }
}
