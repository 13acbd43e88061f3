/*
 * Opens the page that matches a tapped push notification. The push's extra JSON is parsed once to
 * read its "type". For types 16 and 17 the same JSON is parsed again into a list bean, which is
 * passed to a details page. The other known types only carry a page or a tag. Unknown or missing
 * types start nothing.
 */
package com.dranonex.yytCar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dranonex.yytCar.bean.CzType16ResponseBean;
import com.dranonex.yytCar.bean.CzType17ResponseBean;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.OrderActivity;
import com.dranonex.yytCar.view.activity.car.GoodsListActivity;
import com.dranonex.yytCar.view.activity.car.RecruitmentDetailsPushActivity;
import com.dranonex.yytCar.view.activity.car.RecruitmentListActivity;
import com.dranonex.yytCar.view.activity.car.RequestDetailsPushActivity;
import com.dranonex.yytCar.view.activity.driver.CarOfferListActivity;
import com.dranonex.yytCar.view.activity.driver.PersoanlResumeListActivity;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;

/**
 * 点开推送通知时打开对应页面。推送的附加字段（JPushInterface.EXTRA_EXTRA）是 JSON，type 为推送类型：
 * "16" 招聘/应聘，其余字段即 CzType16ResponseBean.ListBean → 招聘详情（司机可应聘，车主可聘用、谢绝）；
 * "17" 求职，其余字段即 CzType17ResponseBean.ListBean → 求职详情（可招聘）；
 * "order" 订单，page 为订单页（0 已发布 … 4 已失效）→ 我的订单；"goods" → 推荐货源；
 * "apply" → 我的招聘的应聘消息；"job" → 推荐招聘；"offer" → 我的简历的招募消息。
 */
public class PushOpenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null when the notification carried no extra fields.
        String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        // For a null extra, Gson returns null, which the next check catches.
        JsonObject push = GsonUtil.parseJson(extra, JsonObject.class);
        if (push == null || !push.has("type")) return; // 无附加字段的通知不打开页面
        // A non-string type, such as an object, would throw here.
        String type = push.get("type").getAsString();
        Intent i;
        switch (type) {
            case "16":
                i = new Intent(context, RecruitmentDetailsPushActivity.class);
                // The whole push JSON is read as the bean, so the bean's fields sit at the top
                // level next to "type".
                i.putExtra("extra", GsonUtil.parseJson(extra, CzType16ResponseBean.ListBean.class));
                // The details page shows different actions for drivers and for car owners.
                i.putExtra("type", ToolUtil.isDriver(context) ? "driver" : "car");
                break;
            case "17":
                i = new Intent(context, RequestDetailsPushActivity.class);
                i.putExtra("extra", GsonUtil.parseJson(extra, CzType17ResponseBean.ListBean.class));
                break;
            case "order":
                // Order pushes must carry "page"; without it, get returns null and this line
                // throws.
                i = new Intent(context, OrderActivity.class).putExtra("type", push.get("page").getAsString());
                break;
            case "goods":
                // The tag passed on is the literal "goods".
                i = new Intent(context, GoodsListActivity.class).putExtra("tag", type);
                break;
            case "apply":
                i = new Intent(context, RecruitmentListActivity.class).putExtra("type", type);
                break;
            case "job":
                i = new Intent(context, CarOfferListActivity.class).putExtra("type", type);
                break;
            case "offer":
                i = new Intent(context, PersoanlResumeListActivity.class).putExtra("type", type);
                break;
            default:
                // Returns before the flag and startActivity lines, so unknown types open nothing.
                return;
        }
        // 从广播里打开页面需要新的任务栈
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Needs the new-task flag above, since a receiver's context is not an activity.
        context.startActivity(i);
    }
}
