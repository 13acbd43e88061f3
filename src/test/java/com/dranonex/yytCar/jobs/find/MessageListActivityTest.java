/*
 * Covers the news list reached from the message entry of a logged-in owner, using records seeded
 * into the stub server. One test follows a news row into WebViewActivity and checks the extras of
 * the started intent. The other checks the empty state when nothing is seeded.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
    }

    private Activity open() {
        AppRun.click(AppRun.root(AppRun.loggedIn("13800000001")), R.id.cti_message);
        return AppRun.follow();
    }

    // industry news listed; an item opens its page for sharing
    @Test
    public void newsListedAndOpened() {
        // Only the fields the list row and the opened page need are seeded, and image is left
        // empty.
        AppRun.seed("news", "type", "2", "biaoti", "油价调整", "bz", "本周油价下调", "url", "http://test-server.example/news?id=1", "image", "");
        Activity list = open();
        View row = Ui.row(list.findViewById(R.id.elv), 1, 0);
        assertEquals("油价调整", AppRun.text(row, R.id.tv_message));
        AppRun.click(row, R.id.rl);
        Intent page = AppRun.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the seeded url with the logged-in phone appended as a username query
        // parameter.
        assertEquals("http://test-server.example/news?id=1&username=13800000001", page.getStringExtra("url"));
        assertTrue(page.getBooleanExtra("share", false));
    }

    // no news: 暂无资讯
    @Test
    public void noNews() {
        Activity list = open();
        // The empty text appears only after loading finishes, so its visibility is polled before
        // its wording is checked.
        AppRun.until("empty text", () -> list.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals("暂无资讯", AppRun.text(AppRun.root(list), R.id.tv_error));
    }
}
