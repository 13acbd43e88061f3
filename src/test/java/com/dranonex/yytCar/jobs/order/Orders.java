/*
 * Shared fixtures for the order tests. order and carSource seed records for a fixed owner and
 * shipper and return the stored objects, which tests later read to see backend changes; open logs
 * a user in and opens 订单管理. list and row poll until a RecyclerView shows the wanted rows, laying
 * it out by hand on each poll. confirmDialog, photo and gridPhoto drive dialogs and the
 * pick-then-crop result flow, then idle.
 */
package com.dranonex.yytCar.jobs.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

final class Orders {
    /**
     * Phone numbers of the owner, who is the default logged-in user, and of the shipper who owns
     * every seeded order.
     */
    static final String OWNER = "13800000001";
    static final String SHIPPER = "13900000009";

    private Orders() {
    }

    /**
     * Builds an order with every field the screens read; only status and updatecs vary. The record
     * is stored before orderid is set, because orderid is built from the tid that Store.add puts
     * on it: a tid of 7 gives YD7.
     */
    static JsonObject order(String status, String updatecs) {
        JsonObject o = new JsonObject();
        for (String[] kv : new String[][]{{"username", SHIPPER}, {"czusername", OWNER}, {"status", status}, {"updatecs", updatecs},
                {"product", "甲醇"}, {"classno", "3类"}, {"zl", "30"}, {"jg", "200"}, {"yjg", "210"}, {"cartype", "罐车"},
                {"zq", "30"}, {"kds", "3"}, {"kdjg", "100"}, {"cprovince", "山东省"}, {"ccity", "济南市"}, {"carea", "历下区"},
                {"caddress", "A路"}, {"dprovince", "河北省"}, {"dcity", "石家庄市"}, {"darea", "长安区"}, {"daddress", "B路"},
                {"latitude", "36.6"}, {"longitude", "117.0"}, {"dlatitude", "38.0"}, {"dlongitude", "114.5"}, {"cph", "鲁A12345"},
                {"name", "李四"}, {"sjname", "王五"}, {"sjtel", "13800000002"}, {"yyyname", "赵六"}, {"yyytel", "13800000003"},
                {"sfpl", "未评论"}, {"sfss", "未申诉"}, {"sfkd", "否"}, {"company", ""}, {"headimg", ""}}) {
            o.addProperty(kv[0], kv[1]);
        }
        // Orders past 已下单 get a start time one day (86400 s) before now, in seconds.
        if (!status.equals("已下单")) o.addProperty("starttime", String.valueOf(System.currentTimeMillis() / 1000 - 86400));
        Store.add("order", o);
        o.addProperty("orderid", "YD" + o.get("tid").getAsString());
        return o;
    }

    static JsonObject carSource(String status) {
        // The start time is now, in seconds. The returned object is the record that was seeded, so
        // backend changes show on it.
        return AppRun.seed("carfb", "username", OWNER, "status", status, "cph", "鲁A12345", "cartype", "罐车",
                "gzs", "30", "price", "200", "starttime", String.valueOf(System.currentTimeMillis() / 1000),
                "cprovince", "山东省", "ccity", "济南市", "carea", "历下区", "caddress", "A路", "address", "A路",
                "latitude", "36.6", "longitude", "117.0", "dprovince", "河北省", "dcity", "石家庄市", "darea", "长安区",
                "daddress", "B路", "dlatitude", "38.0", "dlongitude", "114.5", "bz", "可拼车", "validtime", "3");
    }

    static OrderActivity open() {
        return open(OWNER, "车主", "已审核");
    }

    static OrderActivity open(String phone, String type, String sh) {
        AppRun.user(phone, type, sh);
        // The shipper is registered and named on every call, even when someone else logs in, so
        // the details header can load a shipper name.
        AppRun.user(SHIPPER, "货主", "已审核").addProperty("name", "李四");
        return AppRun.menu(AppRun.loggedIn(phone), "订单管理");
    }

    static RecyclerView laidOut(RecyclerView rv) {
        // RecyclerView creates child views only during layout, so the list is measured 1080 px
        // wide and up to 4000 tall and then laid out. The list is returned for use inside until
        // predicates.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static RecyclerView list(Activity a, int rvId, int rows) {
        RecyclerView rv = a.findViewById(rvId);
        // Layout runs inside the predicate, so each poll lays out rows that arrived since the last
        // one. The wait needs an adapter, exactly rows items and exactly rows child views.
        AppRun.until(rows + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows && laidOut(rv).getChildCount() == rows);
        return rv;
    }

    static View row(Activity a, int rvId, int shown) {
        RecyclerView rv = list(a, rvId, 1);
        // A row's buttons can become visible after the row itself appears, so this waits for the
        // given view in the first row. It also requires exactly one row.
        AppRun.until("row button", () -> laidOut(rv).getChildAt(0).findViewById(shown).getVisibility() == View.VISIBLE);
        return rv.getChildAt(0);
    }

    static void confirmDialog() {
        // Presses the latest dialog's positive button, then idles so the backend reply and its
        // toast are handled before the caller checks them.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_positive).performClick();
        AppRun.idle();
    }

    static void photo(Activity a, View cell) throws Exception {
        cell.performClick();
        AppRun.idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_alert_items)).getChildAt(1).performClick();
        // Each getNextStartedActivityForResult call takes the next recorded request, so the pick
        // must be answered before the crop request is read.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A few bytes are written to the crop output path so that a file exists there when the
        // crop reports success.
        Files.write(new File(out.getPath()).toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
        AppRun.idle();
    }

    static void gridPhoto(Activity a) throws Exception {
        GridView gv = a.findViewById(R.id.gv_comment);
        ListAdapter ad = gv.getAdapter();
        int n = ad.getCount();
        // The photo is added through the last grid cell's pic_rl.
        photo(a, ad.getView(n - 1, null, gv).findViewById(R.id.pic_rl));
        // When the last item is null, the wait needs n+1 items (2 becomes 3). Otherwise it needs
        // the count to stay at n.
        AppRun.until("photo added", () -> ad.getItem(ad.getCount() - 1) == null ? ad.getCount() == n + 1 : ad.getCount() == n);
    }
}
