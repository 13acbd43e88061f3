/*
 * Checks the followed-shipper screens: the follow list leads to the shipper's goods, and grabbing
 * a goods order either opens the goods map details or, when the goods needs an invoice, sends the
 * user to company certification. followedShipper seeds the user, the shipper, a follow record and
 * one goods order with the given invoice value, then opens the shipper's page. Both tests start
 * from it.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;
import com.dranonex.yytCar.view.activity.CertifiedCompanyActivity;
import com.dranonex.yytCar.view.activity.MyFollowActivity;
import com.dranonex.yytCar.view.activity.MyFollowDetailsActivity;
import com.dranonex.yytCar.view.activity.car.AroundGoodsMapDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFollowTest {
    private static final String ME = "13800000001";
    private static final String SHIPPER = "13900000001";

    private static View row(View root, int i) {
        RecyclerView rv = root.findViewById(R.id.rv_list);
        // Waits until row i has been laid out, since getChildAt only covers rows that exist as
        // views.
        AppRun.until("list rows", () -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    // 关注了货主李四，打开“我的关注”里他的货源页
    private static MyFollowDetailsActivity followedShipper(String invoice) {
        Mine.user(ME, "车主");
        AppRun.user(SHIPPER, "货主", "已审核").addProperty("name", "李四");
        AppRun.seed("follow", "username", ME, "gzusername", SHIPPER);
        // The invoice value is the only thing the two tests vary.
        Mine.goods(SHIPPER, "甲醇", invoice);
        MyFollowActivity follows = Mine.open(ME, R.id.cti_follow);
        View r = row(AppRun.root(follows), 0);
        assertEquals("李四", AppRun.text(r, R.id.tv_follow_name));
        r.performClick();
        return AppRun.follow();
    }

    // 我的关注 → 货主的货源 (MyFollowDetailsActivity) → 抢单 → 货源地图详情
    @Test
    public void followedShipperGoodsToGrab() {
        MyFollowDetailsActivity details = followedShipper("不具备");
        View root = AppRun.root(details);
        assertEquals("李四", AppRun.text(root, R.id.common_title_tv));
        View r = row(root, 0);
        // The summary joins product, class, weight, truck type, payment term and the two loss
        // values seeded in Mine.goods.
        assertEquals("甲醇/3类/30吨/罐车/账期30/亏损范围3‰/亏损金额100元/吨", AppRun.text(r, R.id.tv_common_order_content));
        AppRun.click(r, R.id.bt_common_publish);
        Intent it = AppRun.nextStarted();
        assertEquals(AroundGoodsMapDetailsActivity.class.getName(), it.getComponent().getClassName());
        // The goods bean is passed as a Serializable under "extra".
        assertEquals("甲醇", ((NearGoodsResponseBean.ListBean) it.getSerializableExtra("extra")).getProduct());
    }

    @Test
    public void invoiceGoodsNeedCompanyCertification() {
        // With invoice set to 具备 and a carrier not certified as a company, grabbing is refused.
        View r = row(AppRun.root(followedShipper("具备")), 0);
        AppRun.click(r, R.id.bt_common_publish);
        assertEquals("您不具备开票能力，请先进行企业认证", AppRun.toast());
        assertEquals(CertifiedCompanyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
