package com.dranonex.yytCar.jobs.goods;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.car.ManageCarActivity;
import com.google.gson.JsonObject;

import stubs.server.Store;

/** Records put into the backend stand-in (a cargo owner's goods, the car owner's fleet) and moves between screens. */
final class Seed {
    static final String OWNER = "13900000009";

    private Seed() {
    }

    /** Goods published by the cargo owner OWNER (created on first use), 山东东营 → 河北沧州. */
    static JsonObject goods(String product, String cartype, String invoice) {
        if (Store.find("user", "username", OWNER) == null) {
            AppRun.seed("user", "username", OWNER, "password", "123456", "type", "货主", "name", "李四", "tel", OWNER, "sh", "已审核");
        }
        return AppRun.seed("goods", "username", OWNER, "ctime", "2030-6-1 08:00", "dtime", "2030-6-3 08:00", "jg", "500",
                "cprovince", "山东省", "ccity", "东营市", "carea", "东营区", "caddress", "港口路1号",
                "dprovince", "河北省", "dcity", "沧州市", "darea", "运河区", "daddress", "化工园2号",
                "latitude", "37.434500", "longitude", "118.674700", "dlatitude", "38.304400", "dlongitude", "116.838700",
                "product", product, "classno", "3类", "zl", "30", "cartype", cartype, "zq", "30", "kds", "3", "kdjg", "200",
                "bz", "夜间装货", "invoice", invoice, "status", "已发布");
    }

    /** A free car of the car owner, with its driver. */
    static JsonObject car(String owner, String cph, String cartype) {
        JsonObject d = AppRun.seed("staff", "username", owner, "sjusername", "13700000001", "name", "王五", "career", "司机");
        return AppRun.seed("car", "Username", owner, "cph", cph, "cartype", cartype, "Gzs", "32", "sh", "已审核",
                "driver", Store.s(d, "tid"), "name", "王五", "drivertel", "13700000001");
    }

    /** Row i of the list (a RecyclerView, or the rv_list under root), laid out. */
    static View item(View root, int i) {
        RecyclerView rv = root instanceof RecyclerView ? (RecyclerView) root : (RecyclerView) root.findViewById(R.id.rv_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the button on parent that opens the car list, picks the first car and hands it back. */
    static void pickCar(Activity parent, int button) {
        parent.findViewById(button).performClick();
        ManageCarActivity cars = AppRun.follow();
        RecyclerView rv = cars.findViewById(R.id.rv_list);
        AppRun.until("cars", () -> rv.getAdapter() != null);
        item(rv, 0).findViewById(R.id.content).performClick();
        AppRun.back(parent, cars);
    }

    /** The message of one of the app's prompt dialogs, "" for other dialogs. */
    static String message(Dialog d) {
        TextView t = d == null ? null : (TextView) d.findViewById(R.id.tv_dialog_message);
        return t == null ? "" : t.getText().toString();
    }
}
