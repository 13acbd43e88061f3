// 代替应用后台服务器的钱包、银行卡提现、余额支付、亿运豆和内容（轮播图、资讯、商城、洗罐）部分。
// Stands in for the wallet / withdrawal / payment / beans / content endpoints of the app's backend server.
// WeChat pay (Handler1.ashx) answers unpaid: no payment can be made here.
package stubs.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubs.server.BackendServer.*;
import static stubs.server.Store.s;

class Money {
    static void routes() {
        on("/API/GetAmount.aspx", Money::amount);
        on("/API/Payinfo.aspx", r -> newestFirst("pay", r.user(), "tid xm je ttime"));
        on("/API/PayByAmount.aspx", Money::pay);
        on("/API/yhkinfocha.aspx", r -> list(cards(r.user())));
        on("/API/yhkyz.aspx", Money::bindCard);
        on("/API/chayhktxinfo.aspx", Money::withdrawState);
        on("/API/yhkinfoadd.aspx", Money::withdraw);
        on("/API/chexiaoyhktx.aspx", Money::cancelWithdraw);
        on("/Handler1.ashx", r -> err("暂不支持微信支付"));
        on("/API/yydpaixu.aspx", Money::beanRank);
        on("/API/GetYYDList.aspx", Money::beanHistory);
        on("/API/chalogin.aspx", r -> content("banner", r.s("type"), "image url"));
        on("/API/chahyzx.aspx", r -> content("news", r.s("type").equals("0") ? "" : r.s("type"), "tid image biaoti bz url"));
        on("/API/shopinfo.aspx", r -> content("shop", "", "tid picurl ms xsjg hyjg sl"));
        on("/API/zlgglinfo.aspx", Money::wash);
    }

    static Object newestFirst(String table, String username, String keys) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : Store.where(table, "username", username)) l.add(0, pick(o, keys));
        return list(l);
    }

    // ---- 钱包 ----

    static double balance(JsonObject u) {
        double d = num(s(u, "amount"));
        return Double.isNaN(d) ? 0 : d;
    }

    // 记一笔收支并改余额
    static void change(JsonObject u, double je, String xm) {
        u.addProperty("amount", String.format("%.2f", balance(u) + je));
        JsonObject p = new JsonObject();
        p.addProperty("username", s(u, "username"));
        p.addProperty("je", String.format("%+.2f", je));
        p.addProperty("xm", xm);
        Store.add("pay", p);
    }

    static Object amount(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return err("用户不存在");
        JsonObject o = ok("成功");
        o.addProperty("amount", String.format("%.2f", balance(u)));
        return o;
    }

    static Object pay(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return err("用户不存在");
        if (s(u, "paypassword").isEmpty()) return err("请先设置支付密码");
        if (!s(u, "paypassword").equals(r.s("password"))) return err("支付密码错误");
        double je = num(r.s("je"));
        if (!(je > 0)) return err("支付金额有误");
        if (balance(u) < je) return err("余额不足");
        change(u, -je, r.s("bz").isEmpty() ? "余额支付" : r.s("bz"));
        return ok("支付成功");
    }

    static List<JsonObject> cards(String username) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : Store.where("bank", "username", username)) l.add(pick(c, "crm paycard name tel idcard"));
        return l;
    }

    // 银行卡认证：每个用户一张提现卡，再次认证时替换
    static Object bindCard(Req r) {
        if (user(r.user()) == null) return err("用户不存在");
        if (!r.s("paycard").matches("\\d{12,19}") || r.s("name").isEmpty() || r.s("idcard").isEmpty() || r.s("crm").isEmpty()) return err("银行卡信息有误");
        JsonObject c = Store.find("bank", "username", r.user());
        if (c == null) c = Store.add("bank", new JsonObject());
        put(c, r, "username idcard paycard tel name crm");
        return ok("认证成功");
    }

    // 今天最近的一笔提现
    static JsonObject todayWithdrawal(String username) {
        JsonObject last = null;
        for (JsonObject w : Store.where("withdraw", "username", username)) if (num(s(w, "ttime")) >= num(Cars.today())) last = w;
        return last;
    }

    // 提现后 10 分钟内可撤销
    static boolean cancellable(JsonObject w) {
        return s(w, "state").equals("0") && num(Store.now()) - num(s(w, "ttime")) < 600;
    }

    static Object withdrawState(Req r) {
        if (user(r.user()) == null) return err("用户不存在");
        JsonObject w = todayWithdrawal(r.user());
        JsonObject o = ok("成功");
        o.addProperty("istx", w == null ? "0" : "1");
        o.addProperty("iscx", cancellable(w) ? "1" : "0");
        o.addProperty("tid", s(w, "tid"));
        o.addProperty("txje", s(w, "txje"));
        return o;
    }

    static Object withdraw(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return err("用户不存在");
        boolean card = false;
        for (JsonObject c : cards(r.user())) card |= s(c, "paycard").equals(r.s("paycard"));
        if (!card) return err("银行卡信息有误");
        if (todayWithdrawal(r.user()) != null) return err("今日已提现");
        double je = num(r.s("txje"));
        if (!(je > 0)) return err("请输入提现金额");
        if (je > balance(u)) return err("余额不足");
        JsonObject w = new JsonObject();
        put(w, r, "username idcard paycard tel name crm");
        w.addProperty("txje", String.format("%.4f", je));
        w.addProperty("state", "0");
        Store.add("withdraw", w);
        change(u, -je, "提现");
        return ok("提现申请成功");
    }

    static Object cancelWithdraw(Req r) {
        JsonObject u = user(r.user()), w = Store.find("withdraw", "tid", r.s("tid"));
        if (u == null || w == null || !s(w, "username").equals(r.user())) return err("提现记录不存在");
        if (!cancellable(w)) return err("已超过撤销时间");
        w.addProperty("state", "2");
        change(u, num(s(w, "txje")), "撤销提现");
        return ok("撤销提现成功");
    }

    // ---- 亿运豆 ----

    static Object beanRank(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return err("用户不存在");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : Store.all("user")) {
            if (s(x, "type").contains("货主")) continue;
            JsonObject o = pick(x, "username headimg yyd");
            o.addProperty("name", name(x));
            l.add(o);
        }
        l.sort((a, b) -> Double.compare(num(s(b, "yyd")), num(s(a, "yyd"))));
        JsonObject o = list(l.subList(0, Math.min(50, l.size())));
        o.addProperty("wdyyd", s(u, "yyd"));
        o.addProperty("wdydz", s(u, "ydz"));
        return o;
    }

    static Object beanHistory(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : Store.where("yyd", "username", r.user())) {
            JsonObject o = pick(x, "yyd xm");
            String t = s(x, "ttime");
            o.addProperty("ttime", t.matches("\\d+") ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(t) * 1000)) : t);
            l.add(0, o);
        }
        return list(l);
    }

    // ---- 内容（由平台运营维护，测试直接写进 banner / news / shop / wash 表） ----

    static Object content(String table, String type, String keys) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : Store.all(table)) if (type.isEmpty() || s(o, "type").equals(type)) l.add(pick(o, keys));
        return list(l);
    }

    // 洗罐站：按城市筛选，按距离排序；jingweidu 为 "纬度,经度"
    static Object wash(Req r) {
        final double lat = num(r.s("cfjingdu")), lon = num(r.s("cfweidu"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : Store.all("wash")) {
            if (r.s("city").isEmpty() || Goods.same(s(w, "city"), r.s("city"))) {
                JsonObject o = pick(w, "tid company jingweidu address tel");
                String[] p = s(w, "jingweidu").split(",");
                double x = num(p[0]), y = p.length > 1 ? num(p[1]) : Double.NaN;
                double d = Goods.distance(lat, lon, Math.min(x, y), Math.max(x, y));
                o.addProperty("juli", Double.isNaN(d) ? "" : String.format("%.1f", d));
                l.add(o);
            }
        }
        l.sort((a, b) -> Double.compare(num(s(a, "juli")), num(s(b, "juli"))));
        return list(l);
    }
}
