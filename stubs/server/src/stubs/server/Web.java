// 代替应用后台服务器上的网页：上传的图片、委托单、货源 / 车源分享页、商城和亿运豆页面（由内存状态生成的简单 HTML）。
// Stands in for the web pages the app opens on its backend host.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

import static stubs.server.BackendServer.Req;
import static stubs.server.Store.s;

class Web {
    static Object get(String path, Req r) {
        String p = path.toLowerCase();
        if (p.startsWith("/upload/")) return Store.files.get(path.substring(8));
        if (p.equals("/api/wtd/dangerousgoodsagreement.html")) return page("危险货物道路运输委托单", Store.find("order", "tid", r.s("tid")));
        // 货源分享页：页内“打开APP”链接由 OutOpenWebActivity 拦截
        if (p.equals("/yytshare/goodsdetail.html")) {
            JsonObject g = Store.find("goods", "tid", r.s("tid"));
            return page("货源详情", g == null ? new JsonObject() : g).replace("</body>", "<a href=\"yytczb://goods?tid=" + r.s("tid") + "\">打开APP查看</a></body>");
        }
        if (p.equals("/yytshare/cardetail.html")) return page("车源详情", Store.find("carfb", "tid", r.s("tid")));
        if (p.equals("/yyd/yyd.html")) return page("亿运豆", BackendServer.pick(BackendServer.user(r.s("username")), "username yyd ydz"));
        if (p.equals("/shop/index.html")) {
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>在线商城</title></head><body><h3>在线商城</h3>");
            for (JsonObject o : Store.all("shop")) b.append("<p>").append(s(o, "ms")).append(" ￥").append(s(o, "xsjg")).append("</p>");
            return b.append("</body></html>").toString();
        }
        return null;
    }

    static String page(String title, JsonObject o) {
        if (o == null) return null;
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><table>");
        for (Map.Entry<String, ?> e : o.entrySet()) {
            if (!s(o, e.getKey()).isEmpty()) b.append("<tr><td>").append(e.getKey()).append("</td><td>").append(s(o, e.getKey()).replace("<", "&lt;")).append("</td></tr>");
        }
        return b.append("</table></body></html>").toString();
    }
}
