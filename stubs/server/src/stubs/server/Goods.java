// 代替应用后台服务器的货源、竞价、订单、车源部分；货主一侧（发布货源、按报价下单）也在这里。
// Stands in for the goods / bids / orders / car-publication endpoints of the app's backend server,
// including the cargo-owner side (AddInfo, UpdateInfo, DeleteInfo, SeeInfo, CreateOrder).
package stubs.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static stubs.server.BackendServer.*;
import static stubs.server.Store.s;

class Goods {
    // 货主发布货源时的字段；dxusername 为指定的承运车主
    static final String GOODS_KEYS = "ctime dtime jg cprovince ccity carea caddress dprovince dcity darea daddress"
            + " latitude longitude dlatitude dlongitude product classno zl cartype zq kds kdjg bz invoice cname ctel cunit dname dtel dunit dxusername";
    static final String ITEM_KEYS = "tid username ctime dtime jg cprovince ccity carea caddress dprovince dcity darea daddress"
            + " latitude longitude dlatitude dlongitude product classno zl cartype zq kds kdjg bz invoice status";
    static final String ORDER_KEYS = "username orderid status ctime starttime comfirmtime endtime bz bzgg dname dtel dunit daddress dprovince dcity"
            + " darea dlatitude dlongitude carea product caddress ccity cjfs cname cprovince ctel cunit jg kd kdjg latitude longitude name classno pf"
            + " cartype cph zl sctel img updatecs sctime dtime number company ttime tid tboxid gz sfkd sjname sjtel yyyname yyytel yjg headimg"
            + " sjusername yyyusername sfss sfpl zq kds";
    static final String POUND_KEYS = "cfpzl cfmzl cfjzl cfbdphoto cfqfphoto cfcarlianphoto ddpzl ddmzl ddjzl ddbdphoto ddqfphoto ddcarlianphoto";
    static final String PUB_KEYS = "tid carid cph cartype gzs price bz starttime cprovince ccity carea caddress address latitude longitude"
            + " dprovince dcity darea daddress dlatitude dlongitude driver sjname sjusername yyuser yyyname yyyusername status fbtime validtime";

    static void routes() {
        on("/API/CargoOwner/AddInfo.aspx", Goods::addInfo);
        on("/API/CargoOwner/UpdateInfo.aspx", Goods::updateInfo);
        on("/API/CargoOwner/DeleteInfo.aspx", Goods::deleteInfo);
        on("/API/CargoOwner/SeeInfo.aspx", Goods::ownerGoods);
        on("/API/CarOwner/CreateOrder.aspx", Goods::createOrder);
        on("/API/CarOwner/NearGoods.aspx", Goods::nearGoods);
        on("/API/CarOwner/pphwfb.aspx", Goods::filter);
        on("/API/CarOwner/tjczinfo.aspx", Goods::recommend);
        on("/API/CarOwner/chadxfainfo.aspx", Goods::directed);
        on("/API/CarOwner/chahuoyuan.aspx", Goods::home);
        on("/API/hwfbinfoid.aspx", Goods::byId);
        on("/API/chasfys.aspx", Goods::status);
        on("/API/CarOwner/GetMatchFb.aspx", r -> list(match(r.p)));
        on("/API/share.aspx", Goods::share);
        on("/API/CarOwner/Bidding.aspx", Goods::bidding);
        on("/API/CarOwner/jjinfo.aspx", Goods::bids);
        on("/API/CarOwner/CarLookDD.aspx", Goods::orders);
        on("/API/ordertoinfo.aspx", Goods::pendingOrder);
        on("/API/CarOwner/Czqrdd.aspx", Goods::confirmOrder);
        on("/API/wtdordernumber.aspx", Goods::pound);
        on("/API/CarOwner/Loading.aspx", Goods::loading);
        on("/API/CarOwner/Arrived.aspx", Goods::arrived);
        on("/API/chaordernumber.aspx", Goods::orderById);
        on("/API/CargoOwner/chafbinfo.aspx", Goods::shipperGoods);
        on("/API/CarOwner/AddCarfb.aspx", Goods::publish);
        on("/API/CarOwner/Carfblist.aspx", Goods::publications);
        on("/API/CarOwner/qxcarfb.aspx", Goods::cancelPublication);
        on("/API/CarOwner/scczcarfbinfo.aspx", Goods::deletePublication);
    }

    // ---- 货主一侧 ----

    static String checkGoods(JsonObject g) {
        for (String k : "product cprovince dprovince ctime zl cartype".split(" ")) if (s(g, k).isEmpty()) return "请完善货源信息";
        try {
            Integer.parseInt(s(g, "jg"));
        } catch (NumberFormatException e) {
            return "单价须为整数";
        }
        return Double.isNaN(num(s(g, "zl"))) ? "重量须为数字" : null;
    }

    static Object addInfo(Req r) {
        if (!s(user(r.user()), "type").contains("货主")) return err("请使用货主账号");
        JsonObject g = new JsonObject();
        g.addProperty("username", r.user());
        put(g, r, GOODS_KEYS);
        String bad = checkGoods(g);
        if (bad != null) return err(bad);
        g.addProperty("status", "已发布");
        Store.add("goods", g);
        JsonObject o = ok("发布成功");
        o.addProperty("tid", s(g, "tid"));
        return o;
    }

    static JsonObject ownGoods(Req r) {
        JsonObject g = Store.find("goods", "tid", r.s("tid"));
        return g != null && s(g, "username").equals(r.user()) ? g : null;
    }

    static Object updateInfo(Req r) {
        JsonObject g = ownGoods(r);
        if (g == null) return err("货源不存在");
        if (!s(g, "status").equals("已发布")) return err("货源已成交，无法修改");
        JsonObject n = g.deepCopy();
        put(n, r, GOODS_KEYS);
        String bad = checkGoods(n);
        if (bad != null) return err(bad);
        put(g, r, GOODS_KEYS);
        return ok("修改成功");
    }

    static Object deleteInfo(Req r) {
        JsonObject g = ownGoods(r);
        if (g == null) return err("货源不存在");
        if (!s(g, "status").equals("已发布")) return err("货源已成交，无法删除");
        Store.remove("goods", g);
        for (JsonObject b : Store.where("bid", "goodstid", s(g, "tid"))) Store.remove("bid", b);
        return ok("删除成功");
    }

    static Object ownerGoods(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : Store.where("goods", "username", r.user())) l.add(0, item(g, Double.NaN, Double.NaN));
        return list(l);
    }

    // 货主接受一条报价（tid 为报价的 tid）：生成订单，通知承运车主确认运单
    static Object createOrder(Req r) {
        JsonObject b = Store.find("bid", "tid", r.s("tid"));
        JsonObject g = b == null ? null : Store.find("goods", "tid", s(b, "goodstid"));
        if (g == null || !s(g, "username").equals(r.user())) return err("报价不存在");
        if (!s(g, "status").equals("已发布")) return err("该货源已成交");
        JsonObject owner = user(s(g, "username"));
        JsonObject car = Store.find("car", "tid", s(b, "carid"));
        // zl 在装货前为货源的吨数，装货后为磅单净重（千克）
        JsonObject o = pick(g, "username ctime dtime cprovince ccity carea caddress dprovince dcity darea daddress latitude longitude"
                + " dlatitude dlongitude product classno zl cartype zq kds kdjg bz cname ctel cunit dname dtel dunit");
        o.addProperty("jg", s(b, "je"));
        o.addProperty("yjg", s(g, "jg"));
        o.addProperty("cjfs", s(b, "cjfs"));
        o.addProperty("name", name(owner));
        o.addProperty("company", s(owner, "company"));
        o.addProperty("headimg", s(owner, "headimg"));
        o.addProperty("img", s(owner, "headimg"));
        o.addProperty("pf", Accounts.score(s(g, "username")));
        o.addProperty("goodstid", s(g, "tid"));
        o.addProperty("czusername", s(b, "username"));
        o.addProperty("carid", s(car, "tid"));
        o.addProperty("cph", s(car, "cph"));
        o.addProperty("tboxid", s(car, "tboxid"));
        o.addProperty("sctel", s(car, "sctel"));
        o.addProperty("sjname", s(b, "driver"));
        o.addProperty("sjtel", s(b, "drivertel"));
        o.addProperty("sjusername", s(b, "drivertel"));
        o.addProperty("yyyname", s(b, "yyy"));
        o.addProperty("yyytel", s(b, "yyytel"));
        o.addProperty("yyyusername", s(b, "yyytel"));
        o.addProperty("status", "已下单");
        o.addProperty("updatecs", "1");
        o.addProperty("sfpl", "未评论");
        o.addProperty("sfss", "未申诉");
        o.addProperty("sfkd", "否");
        Store.add("order", o);
        String no = "YD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + s(o, "tid");
        o.addProperty("orderid", no);
        o.addProperty("number", no);
        g.addProperty("status", "已成交");
        for (JsonObject x : Store.where("bid", "goodstid", s(g, "tid"))) x.addProperty("state", x == b ? "中标" : "未中标");
        Accounts.message(s(b, "username"), o, "1", "您有新的运单待确认：" + s(g, "product"), "待确认", s(owner, "headimg"));
        JsonObject res = ok("下单成功");
        res.addProperty("tid", s(o, "tid"));
        res.addProperty("orderid", no);
        return res;
    }

    // ---- 货源 ----

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // 货源到 (lat, lon) 的公里数，算不出时为 NaN
    static double km(JsonObject g, double lat, double lon) {
        double glat = num(s(g, "latitude")), glon = num(s(g, "longitude"));
        if (Double.isNaN(lat) || Double.isNaN(lon) || lat == 0 || Double.isNaN(glat) || Double.isNaN(glon)) return Double.NaN;
        return distance(lat, lon, glat, glon);
    }

    static JsonObject item(JsonObject g, double lat, double lon) {
        JsonObject o = pick(g, ITEM_KEYS);
        JsonObject owner = user(s(g, "username"));
        o.addProperty("name", name(owner));
        o.addProperty("company", s(owner, "company"));
        o.addProperty("headimg", s(owner, "headimg"));
        double d = km(g, lat, lon);
        o.addProperty("juli", Double.isNaN(d) ? "未知" : String.format("%.1f", d));
        return o;
    }

    static List<JsonObject> open() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : Store.all("goods")) if (s(g, "status").equals("已发布")) l.add(0, g);
        return l;
    }

    // 按距离排序（算不出距离的排在后面，其余保持新的在前）后转成列表项
    static List<JsonObject> items(List<JsonObject> goods, final double lat, final double lon) {
        List<JsonObject> sorted = new ArrayList<>(goods);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                double x = km(a, lat, lon), y = km(b, lat, lon);
                return Double.isNaN(x) ? (Double.isNaN(y) ? 0 : 1) : Double.isNaN(y) ? -1 : Double.compare(x, y);
            }
        });
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : sorted) l.add(item(g, lat, lon));
        return l;
    }

    static boolean same(String a, String b) {
        return !a.isEmpty() && !b.isEmpty() && (a.contains(b) || b.contains(a));
    }

    static Object nearGoods(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : open()) {
            if ((r.s("ccity").isEmpty() || same(s(g, "ccity"), r.s("ccity"))) && (r.s("dcity").isEmpty() || same(s(g, "dcity"), r.s("dcity")))) l.add(g);
        }
        l = items(l, num(r.s("cfjingdu")), num(r.s("cfweidu")));
        int page = (int) Math.max(0, num(r.s("page")));
        return list(l.subList(Math.min(l.size(), page * 10), Math.min(l.size(), page * 10 + 10)));
    }

    // 日期（"2027-3-7 08:00" 或 "2027-03-07"）统一为 yyyy-MM-dd
    static String day(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d").parse(s.split(" ")[0]));
        } catch (Exception e) {
            return s;
        }
    }

    static Object filter(Req r) {
        double lat = num(r.s("cfjingdu")), lon = num(r.s("cfweidu")), rank = num(r.s("rank"));
        String time = "";
        if (!r.s("time").isEmpty()) {
            try {
                time = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d").parse(r.s("time")));
            } catch (Exception e) {
                return err("日期格式不正确");
            }
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : open()) {
            double d = km(g, lat, lon);
            if (!Double.isNaN(d) && !Double.isNaN(rank) && d > rank) continue;
            if (!time.isEmpty() && !day(s(g, "ctime")).equals(time)) continue;
            if (!r.s("dcity").isEmpty() && !same(s(g, "dcity"), r.s("dcity"))) continue;
            boolean type = r.s("type").isEmpty();
            for (String t : r.s("type").split(",")) if (!t.isEmpty() && (s(g, "cartype").contains(t) || s(g, "classno").contains(t))) type = true;
            if (type) l.add(g);
        }
        return list(items(l, lat, lon));
    }

    // 省相同，路线给了城市时城市也相同
    static boolean place(String prov, String city, String rProv, String rCity) {
        return same(prov, rProv) && (rCity.isEmpty() || rCity.equals(rProv) || same(city, rCity));
    }

    static Object recommend(Req r) {
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> routes = Store.where("route", "username", r.user());
        for (JsonObject g : open()) {
            for (JsonObject x : routes) {
                if (place(s(g, "cprovince"), s(g, "ccity"), s(x, "cfsheng"), s(x, "cfaddress"))
                        && place(s(g, "dprovince"), s(g, "dcity"), s(x, "ddsheng"), s(x, "ddaddress"))) {
                    l.add(g);
                    break;
                }
            }
        }
        return list(items(l, num(r.s("cfjingdu")), num(r.s("cfweidu"))));
    }

    static Object directed(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : open()) if (s(g, "dxusername").equals(r.user())) l.add(item(g, Double.NaN, Double.NaN));
        return list(l);
    }

    // 某货主仍可抢单的货源（关注的货主详情）
    static Object shipperGoods(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : open()) if (s(g, "username").equals(r.user())) l.add(item(g, Double.NaN, Double.NaN));
        return list(l);
    }

    static Object home(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : open()) if (l.size() < 10) l.add(item(g, Double.NaN, Double.NaN));
        return list(l);
    }

    static Object byId(Req r) {
        JsonObject g = Store.find("goods", "tid", r.s("tid"));
        if (g == null) return err("未获取到该订单");
        return list(Collections.singletonList(item(g, Double.NaN, Double.NaN)));
    }

    static Object status(Req r) {
        JsonObject g = Store.find("goods", "tid", r.s("tid"));
        JsonObject o = g == null ? err("货源不存在") : ok("成功");
        o.addProperty("status", s(g, "status"));
        return o;
    }

    static String date(String secs) {
        return Double.isNaN(num(secs)) ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) num(secs) * 1000));
    }

    // 与车源（车型、起止点、装货日期、载重）相符的货源，math 为相符的百分比
    static List<JsonObject> match(JsonObject q) {
        List<JsonObject> l = new ArrayList<>();
        String type = s(q, "type");
        for (JsonObject g : open()) {
            if (!type.isEmpty() && !s(g, "cartype").contains(type)) continue;
            double start = km(g, num(s(q, "latitude")), num(s(q, "longitude")));
            double end = distance(num(s(q, "dlatitude")), num(s(q, "dlongitude")), num(s(g, "dlatitude")), num(s(g, "dlongitude")));
            int n = 1;
            if (start <= 100 || same(s(g, "ccity"), s(q, "ccity"))) n++;
            if (end <= 100 || same(s(g, "dcity"), s(q, "dcity"))) n++;
            if (n == 1) continue; // 起点或终点都不相近
            if (day(s(g, "ctime")).equals(date(s(q, "starttime")))) n++;
            if (num(s(g, "zl")) <= num(s(q, "gzs"))) n++;
            if (n < 3) continue;
            JsonObject o = item(g, num(s(q, "latitude")), num(s(q, "longitude")));
            o.addProperty("math", String.valueOf(n * 20));
            l.add(o);
        }
        return l;
    }

    static Object share(Req r) {
        JsonObject g = Store.find("goods", "tid", r.s("tid"));
        if (g == null) return err("货源不存在");
        g.addProperty("fx", String.valueOf((int) Math.max(0, num(s(g, "fx"))) + 1));
        return ok("分享成功");
    }

    // ---- 竞价 ----

    static Object bidding(Req r) {
        JsonObject g = Store.find("goods", "tid", r.s("tid"));
        if (g == null) return err("货源不存在");
        if (!s(g, "status").equals("已发布")) return err("该货源已被抢单");
        for (JsonObject b : Store.where("bid", "goodstid", s(g, "tid"))) if (s(b, "username").equals(r.user())) return err("您已报过价");
        JsonObject car = Store.find("car", "tid", r.s("carid"));
        if (car == null || !s(car, "Username").equals(r.user())) return err("请选择车辆");
        if (Cars.inTransport(car)) return err("车辆运输中");
        if (!(num(r.s("je")) > 0)) return err("请输入报价");
        JsonObject b = new JsonObject();
        b.addProperty("goodstid", s(g, "tid"));
        put(b, r, "username je driver yyy driverid yyyid drivertel yyytel carid sd cjfs invoice jjfs");
        b.addProperty("state", "竞价中");
        Store.add("bid", b);
        return ok("成功");
    }

    static Object bids(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : Store.where("bid", "goodstid", r.s("orderid"))) {
            JsonObject o = pick(b, "tid username je ttime cjfs state");
            o.addProperty("name", name(user(s(b, "username"))));
            o.addProperty("cph", s(Store.find("car", "tid", s(b, "carid")), "cph"));
            l.add(0, o);
        }
        return list(l);
    }

    // ---- 订单 ----

    static JsonObject order(String tid, String orderid) {
        JsonObject o = Store.find("order", "tid", tid);
        return o != null || orderid.isEmpty() ? o : Store.find("order", "orderid", orderid);
    }

    // 承运车主、司机或押运员是该用户的订单（不含已取消）
    static List<JsonObject> ordersOf(String user) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : Store.all("order")) {
            if (!s(o, "status").equals("已取消") && (s(o, "czusername").equals(user) || s(o, "sjusername").equals(user) || s(o, "yyyusername").equals(user))) l.add(0, o);
        }
        return l;
    }

    static boolean inTransport(String user) {
        for (JsonObject o : ordersOf(user)) if (s(o, "status").contains("运输中")) return true;
        return false;
    }

    static Object orders(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : ordersOf(r.user())) if (s(o, "status").contains(r.s("status"))) l.add(pick(o, ORDER_KEYS));
        return list(l);
    }

    // 仍待确认运单时返回该订单，否则 list 为 []
    static Object pendingOrder(Req r) {
        JsonObject o = order(r.s("tid"), r.s("orderid"));
        boolean pending = o != null && s(o, "status").equals("已下单") && s(o, "updatecs").equals("1");
        return list(pending ? Collections.singletonList(pick(o, ORDER_KEYS)) : Collections.<JsonObject>emptyList());
    }

    static Object confirmOrder(Req r) {
        JsonObject o = order(r.s("tid"), r.s("orderid"));
        if (o == null) return err("订单不存在");
        if (!s(o, "status").equals("已下单") || !s(o, "updatecs").equals("1")) return err("该订单状态已发生变化");
        boolean accept = r.s("status").equals("1");
        for (JsonObject m : Store.where("message", "orderid", s(o, "tid"))) {
            if (s(m, "qrtype").equals("1")) {
                m.addProperty("qrtype", "0");
                m.addProperty("mess", accept ? "已确认" : "已拒绝");
            }
        }
        if (accept) {
            o.addProperty("updatecs", "2");
            o.addProperty("comfirmtime", Store.now());
        } else {
            o.addProperty("status", "已取消");
            // 货源重新开放，其余报价恢复
            JsonObject g = Store.find("goods", "tid", s(o, "goodstid"));
            if (g != null) g.addProperty("status", "已发布");
            for (JsonObject b : Store.where("bid", "goodstid", s(o, "goodstid"))) b.addProperty("state", s(b, "state").equals("中标") ? "已拒绝" : "竞价中");
        }
        Accounts.message(s(o, "username"), o, "0", (accept ? "承运方已确认运单：" : "承运方已拒绝运单：") + s(o, "product"), accept ? "已确认" : "已拒绝", "");
        return ok(accept ? "接单成功" : "已取消接单");
    }

    static Object pound(Req r) {
        JsonObject o = order(r.s("orderid"), r.s("orderid"));
        if (o == null) return err("订单不存在");
        return list(Collections.singletonList(pick(o, POUND_KEYS)));
    }

    static boolean weights(Req r, String group) {
        for (String k : "pzl mzl jzl".split(" ")) if (!(num(r.s(group + k)) >= 0)) return false;
        return true;
    }

    // 装货过磅（cf 字段，千克）：已确认的订单转为运输中
    static Object loading(Req r) {
        JsonObject o = order(r.s("tid"), r.s("orderid"));
        if (o == null) return err("订单不存在");
        if (!s(o, "status").equals("已下单") || !s(o, "updatecs").equals("2")) return err("该订单状态已发生变化");
        if (!weights(r, "cf")) return err("请输入正确的重量");
        put(o, r, POUND_KEYS);
        o.addProperty("zl", r.s("cfjzl"));
        o.addProperty("status", "运输中");
        o.addProperty("starttime", Store.now());
        return ok("装货成功");
    }

    // 到达过磅（dd 字段）：运输中的订单转为已完成待付款；亏吨为装货净重减到达净重，超出亏损范围（‰）时 sfkd 为是
    static Object arrived(Req r) {
        JsonObject o = order(r.s("tid"), r.s("orderid"));
        if (o == null) return err("订单不存在");
        if (!s(o, "status").equals("运输中")) return err("该订单状态已发生变化");
        if (!weights(r, "dd")) return err("请输入正确的重量");
        put(o, r, POUND_KEYS);
        double cf = num(s(o, "cfjzl")), kd = Math.max(0, cf - num(r.s("ddjzl"))), kds = num(s(o, "kds"));
        o.addProperty("kd", String.valueOf(Math.round(kd)));
        o.addProperty("sfkd", kd > cf * (Double.isNaN(kds) ? 0 : kds) / 1000 ? "是" : "否");
        o.addProperty("status", "已完成待付款");
        o.addProperty("endtime", Store.now());
        return ok("已确认到达");
    }

    // 按 tid（或订单号）查订单，任何状态
    static Object orderById(Req r) {
        JsonObject o = order(r.s("tid"), r.s("orderid"));
        if (o == null) return err("未获取到该订单");
        return list(Collections.singletonList(pick(o, ORDER_KEYS)));
    }

    // ---- 车源 ----

    static Object publish(Req r) {
        JsonObject car = Store.find("car", "tid", r.s("carid"));
        if (car == null || !s(car, "Username").equals(r.user())) return err("请选择车辆");
        long start;
        try {
            start = new SimpleDateFormat("yyyy-M-d").parse(r.s("starttime")).getTime() / 1000;
        } catch (Exception e) {
            return err("请选择装货时间");
        }
        if (r.s("cprovince").isEmpty() || r.s("dprovince").isEmpty()) return err("请选择起止地点");
        if (!(num(r.s("price")) >= 0)) return err("请输入运价");
        JsonObject p = new JsonObject();
        put(p, r, "username cprovince ccity carea caddress latitude longitude dprovince dcity darea daddress dlatitude dlongitude carid fbtime price bz driver yyuser validtime");
        p.addProperty("starttime", String.valueOf(start));
        p.addProperty("address", r.s("caddress"));
        p.addProperty("cph", s(car, "cph"));
        p.addProperty("cartype", r.s("type").isEmpty() ? s(car, "cartype") : r.s("type"));
        p.addProperty("gzs", s(car, "Gzs"));
        JsonObject d = Store.find("staff", "tid", r.s("driver")), y = Store.find("staff", "tid", r.s("yyuser"));
        p.addProperty("sjname", s(d, "name"));
        p.addProperty("sjusername", s(d, "sjusername"));
        p.addProperty("yyyname", s(y, "name"));
        p.addProperty("yyyusername", s(y, "sjusername"));
        p.addProperty("status", "已发布");
        Store.add("carfb", p);
        JsonObject q = p.deepCopy();
        q.addProperty("type", s(p, "cartype").replaceAll("车$", ""));
        int n = match(q).size();
        if (n == 0) return ok("发布成功");
        JsonObject o = ok("发布成功，已为您匹配到" + n + "条货源");
        o.addProperty("errcode", "2");
        return o;
    }

    static Object publications(Req r) {
        List<JsonObject> l = new ArrayList<>();
        long now = Long.parseLong(Store.now());
        for (JsonObject p : Store.where("carfb", "username", r.user())) {
            double days = num(s(p, "validtime"));
            if (s(p, "status").equals("已发布") && days > 0 && now > num(s(p, "ttime")) + days * 86400) p.addProperty("status", "已失效");
            if (s(p, "status").equals(r.s("status"))) l.add(0, pick(p, PUB_KEYS));
        }
        return list(l);
    }

    static Object cancelPublication(Req r) {
        JsonObject p = Store.find("carfb", "tid", r.s("tid"));
        if (p == null || !s(p, "status").equals("已发布")) return err("该车源已失效");
        p.addProperty("status", "已失效");
        return ok("取消成功");
    }

    static Object deletePublication(Req r) {
        JsonObject p = Store.find("carfb", "tid", r.s("tid"));
        if (p == null) return err("车源不存在");
        if (!s(p, "status").equals("已失效")) return err("请先取消该车源");
        Store.remove("carfb", p);
        return ok("删除成功");
    }
}
