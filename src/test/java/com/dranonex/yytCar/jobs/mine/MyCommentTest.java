/*
 * Checks both comment tabs: comments others wrote about the user, and comments the user wrote. One
 * comment is seeded in each direction, each with four yes/no flags and a score. Rows are read from
 * each tab's fragment list, and the first tab also checks that no loading dialog is left showing
 * after the reply.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MyCommentActivity;
import com.dranonex.yytCar.view.fragment.CommentMeFragment;
import com.dranonex.yytCar.view.fragment.MyCommentFragment;
import com.dranonex.yytCar.widget.dialog.ILoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyCommentTest {
    private static final String ME = "13800000001";
    private static final String SHIPPER = "13900000001";

    private static void comment(String from, String to, String text, String status) {
        // Every seeded comment carries the same flags and the score "4.0", so rows on either tab
        // can be checked against fixed text.
        AppRun.seed("comment", "username", from, "tousername", to, "comment", text, "status", status,
                "iscol1", "True", "iscol2", "True", "iscol3", "False", "iscol4", "True", "score", "4.0", "imgurl", "");
    }

    private static View row(ListView lv) {
        return lv.getAdapter().getView(0, null, lv);
    }

    // 评价我的 / 我的评价 两个页签；加载框在回复后关闭
    @Test
    public void commentsAboutMeAndByMe() {
        Mine.user(ME, "车主");
        AppRun.user(SHIPPER, "货主", "已审核").addProperty("name", "李四");
        comment(SHIPPER, ME, "装货及时", "1");
        comment(ME, SHIPPER, "货源真实", "0");
        MyCommentActivity a = Mine.open(ME, R.id.cmr_comment);
        // Comments about the user live in CommentMeFragment; its list is found inside that
        // fragment rather than in the activity root.
        ListView me = AppRun.frag(a, CommentMeFragment.class).findViewById(R.id.lv_list);
        AppRun.until("comments about me", () -> me.getAdapter() != null);
        View r = row(me);
        assertEquals("装货及时", AppRun.text(r, R.id.tv_msg));
        // The writer's name comes from the shipper's user record, not from the comment.
        assertEquals("李四", AppRun.text(r, R.id.tv_name));
        assertEquals("是否及时接送货", AppRun.text(r, R.id.tv1));
        assertEquals("否", AppRun.text(r, R.id.tv6));
        assertEquals("总体评分：4.0", AppRun.text(r, R.id.tv_grade));
        // Every dialog shown so far is checked, and no ILoadingDialog may still be showing once
        // the comments have loaded.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ILoadingDialog && d.isShowing());
        }

        AppRun.click(AppRun.root(a), R.id.rb_my_assess);
        // The 我的评价 radio button moves the pager to page 1.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        ListView mine = AppRun.frag(a, MyCommentFragment.class).findViewById(R.id.lv_list);
        AppRun.until("my comments", () -> mine.getAdapter() != null);
        assertEquals("货源真实", AppRun.text(row(mine), R.id.tv_msg));
        // The same row position shows a different label on this tab, "货源信息真实", than on the first
        // tab.
        assertEquals("货源信息真实", AppRun.text(row(mine), R.id.tv1));
    }
}
