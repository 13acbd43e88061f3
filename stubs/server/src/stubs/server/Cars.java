// 代替应用后台服务器的车辆、司机押运员、常跑路线部分，以及 T-Box 服务（tboxapi.example 等主机）。
// Stands in for the car / staff / route endpoints of the app's backend server and for the T-Box service.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubs.server.BackendServer.*;
import static stubs.server.Store.s;

class Cars {
    static final String CAR_KEYS = "carxsz2 caryyz2 carxsz caryyz Username tid number license cph xsz cartype ttime isdanger dangeryyz yyyz sh"
            + " tboxid tel csize ddlt ystype errreson ISG Gcph Gbrand Gzs Gzh depossit_bank bankcard IDcard_negative driver name drivertel sctel yyz";

    static void routes() {
        on("/API/CarOwner/CarList.aspx", Cars::cars);
        on("/API/CarOwner/AddCar.aspx", r -> saveCar(r, null));
        on("/API/CarOwner/EditCar.aspx", r -> saveCar(r, Store.find("car", "tid", r.s("tid"))));
        on("/API/CarOwner/DeleteCar.aspx", Cars::deleteCar);
        on("/API/applicationtbox.aspx", Cars::applyTbox);
        on("/API/CarOwner/Lookcardriver.aspx", Cars::staff);
        on("/API/CarOwner/Addcardriver.aspx", Cars::addStaff);
        on("/API/CarOwner/Deletecardriver.aspx", r -> remove("staff", r.s("tid")));
        on("/API/wdczinfo.aspx", Cars::myOwners);
        on("/API/CarOwner/sclxinfo.aspx", Cars::addRoute);
        on("/API/CarOwner/chasclxinfo.aspx", Cars::routeList);
        on("/API/CarOwner/delsclxinfo.aspx", r -> remove("route", r.s("tid")));
        on("/api/GetTboxTravel.aspx", Cars::tboxTravel);
        on("/api/ReadJourneyLocation.aspx", Cars::journey);
    }

    static Object remove(String table, String tid) {
        JsonObject o = Store.find(table, "tid", tid);
        if (o == null) return err("记录不存在");
        Store.remove(table, o);
        return ok("删除成功");
    }

    // ---- 车辆 ----

    static Object cars(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : Store.where("car", "Username", r.user())) {
            JsonObject o = pick(c, CAR_KEYS);
            o.addProperty("ystype", inTransport(c) ? "运输中" : "空闲");
            // T-Box 数据：最新位置、速度和今天的里程
            List<JsonObject> pts = points(s(c, "tboxid"), num(today()), Double.MAX_VALUE);
            JsonObject last = pts.isEmpty() ? null : pts.get(pts.size() - 1);
            double kms = 0;
            for (int i = 1; i < pts.size(); i++) kms += Goods.distance(deg(pts.get(i - 1), "Latitude"), deg(pts.get(i - 1), "Longitude"), deg(pts.get(i), "Latitude"), deg(pts.get(i), "Longitude"));
            o.addProperty("Latitude", last == null ? "" : String.format("%.6f", deg(last, "Latitude"))); // 六位小数，雷达按此读
            o.addProperty("Longitude", last == null ? "" : String.format("%.6f", deg(last, "Longitude")));
            o.addProperty("tboxtravel_speed", s(last, "Speed"));
            o.addProperty("tboxtravel_kms", last == null ? "" : String.format("%.1f", kms));
            o.addProperty("tboxtravel_address", last == null ? "" : place(deg(last, "Latitude"), deg(last, "Longitude")));
            l.add(o);
        }
        return list(l);
    }

    static boolean inTransport(JsonObject car) {
        for (JsonObject o : Store.where("order", "carid", s(car, "tid"))) if (s(o, "status").contains("运输中")) return true;
        return false;
    }

    static Object saveCar(Req r, JsonObject car) {
        boolean add = car == null;
        if (!add && inTransport(car)) return err("运输中车辆无法编辑");
        if (!add && r.s("tid").isEmpty()) return err("车辆不存在");
        if (r.s("cph").isEmpty() || r.s("cartype").isEmpty()) return err("请填写车牌和车型");
        if (!(num(r.s("gzs")) > 0)) return err("请填写载重");
        JsonObject same = Store.find("car", "cph", r.s("cph"));
        if (same != null && same != car) return err("该车辆已被添加，如有疑问请申诉");
        if (add) {
            if (user(r.user()) == null) return err("用户不存在");
            car = new JsonObject();
            car.addProperty("Username", r.user());
            car.addProperty("sh", "已审核");
        }
        put(car, r, "cph cartype sctel tboxid");
        car.addProperty("Gzs", r.s("gzs"));
        if (!r.s("carxxz").isEmpty()) car.addProperty("carxsz", r.s("carxxz"));
        if (!r.s("carxxz2").isEmpty()) car.addProperty("carxsz2", r.s("carxxz2"));
        if (!r.s("caryyz").isEmpty()) car.addProperty("caryyz", r.s("caryyz"));
        if (!r.s("caryyz2").isEmpty()) car.addProperty("caryyz2", r.s("caryyz2"));
        // 选了司机时取司机档案；没选时沿用原来的司机（电话没变的话）
        JsonObject d = Store.find("staff", "tid", r.s("driver"));
        if (d == null && s(car, "drivertel").equals(r.s("sjusername"))) d = Store.find("staff", "tid", s(car, "driver"));
        car.addProperty("driver", s(d, "tid"));
        car.addProperty("name", d != null ? s(d, "name") : r.s("name"));
        car.addProperty("drivertel", d != null ? s(d, "sjusername") : r.s("sjusername"));
        if (add) Store.add("car", car);
        return ok(add ? "添加成功" : "修改成功");
    }

    static Object deleteCar(Req r) {
        JsonObject c = Store.find("car", "tid", r.s("tid"));
        if (c == null) return err("车辆不存在");
        if (inTransport(c)) return err("运输中车辆无法删除");
        Store.remove("car", c);
        return ok("删除成功");
    }

    static Object applyTbox(Req r) {
        if (r.s("cph").isEmpty() || r.s("tel").isEmpty() || r.s("address").isEmpty()) return err("请完善申请信息");
        JsonObject a = new JsonObject();
        put(a, r, "cartype cph name tel region address");
        Store.add("tboxapply", a);
        return ok("申请成功");
    }

    // ---- 司机押运员 ----

    // 0：可接单；1：未注册；2：已注册但不是司机押运员账号；3：未完善信息
    static String staffType(String phone) {
        JsonObject u = user(phone);
        if (u == null) return "1";
        if (!s(u, "type").contains("司机押运员")) return "2";
        return s(u, "ws").equals("已完善") ? "0" : "3";
    }

    static Object staff(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : Store.where("staff", "username", r.user())) {
            JsonObject o = pick(x, "tid name sjusername career");
            o.addProperty("status", Goods.inTransport(s(x, "sjusername")) ? "运输中" : "空闲");
            o.addProperty("type", staffType(s(x, "sjusername")));
            l.add(o);
        }
        return list(l);
    }

    static Object addStaff(Req r) {
        if (r.s("name").isEmpty() || !r.s("sjusername").matches("1\\d{10}") || r.s("career").isEmpty()) return err("请填写姓名、手机号和职位");
        for (JsonObject x : Store.where("staff", "username", r.user())) {
            if (s(x, "sjusername").equals(r.s("sjusername")) && s(x, "career").equals(r.s("career"))) return err("该人员已添加");
        }
        JsonObject x = new JsonObject();
        put(x, r, "username sjusername name career");
        Store.add("staff", x);
        JsonObject o = ok("添加成功");
        o.addProperty("type", staffType(r.s("sjusername")));
        return o;
    }

    // 司机端“我的车主”：把我加为员工的车主，以及应聘 / 邀聘已同意的车主
    static Object myOwners(Req r) {
        List<JsonObject> l = new ArrayList<>();
        String me = r.user();
        for (JsonObject x : Store.where("staff", "sjusername", me)) l.add(owner(s(x, "username"), s(x, "career"), ""));
        for (JsonObject a : Store.where("apply", "txuser", me)) {
            JsonObject job = Store.find("job", "tid", s(a, "fbid"));
            if (s(a, "state").equals("1")) l.add(owner(s(a, "zbuser"), s(job, "zwlx") + " " + s(job, "zpyx"), s(job, "ts")));
        }
        for (JsonObject o : Store.where("offer", "zbuser", me)) {
            if (s(o, "state").equals("1")) l.add(owner(s(o, "txuesr"), s(o, "zwlx") + " " + s(o, "qzyx"), s(o, "ts")));
        }
        // 每个车主只列一次
        List<JsonObject> once = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject o : l) {
            if (o != null && !seen.contains(s(o, "username"))) {
                seen.add(s(o, "username"));
                once.add(o);
            }
        }
        return list(once);
    }

    static JsonObject owner(String username, String gzyq, String ts) {
        JsonObject u = user(username);
        if (u == null) return null;
        JsonObject o = pick(u, "username headimg tel");
        o.addProperty("name", name(u));
        o.addProperty("gzyq", gzyq);
        o.addProperty("ts", ts);
        return o;
    }

    // ---- 常跑路线 ----

    static Object addRoute(Req r) {
        if (r.s("cfsheng").isEmpty() || r.s("ddsheng").isEmpty()) return err("请选择起止地点");
        for (JsonObject x : Store.where("route", "username", r.user())) {
            if (pick(x, "cfsheng cfaddress ddsheng ddaddress").equals(pick(r.p, "cfsheng cfaddress ddsheng ddaddress"))) return err("该路线已添加");
        }
        JsonObject x = new JsonObject();
        put(x, r, "username cfsheng ddsheng cfaddress ddaddress");
        Store.add("route", x);
        return ok("添加成功");
    }

    static Object routeList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : Store.where("route", "username", r.user())) l.add(pick(x, "tid cfsheng cfaddress ddsheng ddaddress"));
        return list(l);
    }

    // ---- T-Box：数据由车载终端上报（测试直接写进 tboxtravel / tboxpoint 表） ----

    static String today() {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return String.valueOf(f.parse(f.format(new Date())).getTime() / 1000);
        } catch (Exception e) {
            return "0";
        }
    }

    // 最近的城市（或直辖市的区），取自 AMap 地理编码替身的地名表 stubs/places.txt；读不到表时为坐标本身
    static String place(double lat, double lon) {
        String best = lat + "," + lon;
        double min = Double.MAX_VALUE;
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("amap.places", "stubs/places.txt")), StandardCharsets.UTF_8)) {
                String[] p = line.split("\t");
                if (line.startsWith("#") || p[1].isEmpty()) continue;
                double d = Goods.distance(lat, lon, num(p[3]), num(p[2]));
                if (d < min) {
                    min = d;
                    best = p[1] + p[0];
                }
            }
        } catch (IOException e) {
            System.out.println("[backend] " + e);
        }
        return best;
    }

    // 微度整数 → 度
    static double deg(JsonObject p, String key) {
        return num(s(p, key)) / 1000000;
    }

    // 某 T-Box 在 [from, to] 秒之间的轨迹点，按时间排序
    static List<JsonObject> points(String tboxid, double from, double to) {
        List<JsonObject> l = new ArrayList<>();
        if (tboxid.isEmpty()) return l;
        for (JsonObject p : Store.where("tboxpoint", "tboxid", tboxid)) {
            double t = num(s(p, "ttime"));
            if (t >= from && t <= to) l.add(p);
        }
        l.sort((a, b) -> Double.compare(num(s(a, "ttime")), num(s(b, "ttime"))));
        return l;
    }

    static Object tboxTravel(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject t : Store.where("tboxtravel", "tboxid", r.s("tboxid"))) a.add(pick(t, "tboxid suddenbrake drivescore suddenturn"));
        return a;
    }

    static Object journey(Req r) {
        JsonObject q = new JsonParser().parse(r.s("data").isEmpty() ? "{}" : r.s("data")).getAsJsonObject();
        double from = num(s(q, "starttime")), to = num(s(q, "endtime"));
        JsonArray a = new JsonArray();
        for (JsonObject p : points(s(q, "tboxid"), Double.isNaN(from) ? 0 : from, Double.isNaN(to) ? Double.MAX_VALUE : to)) {
            JsonObject o = pick(p, "Date Time Speed Latitude Longitude Elevation");
            o.addProperty("Speed", String.valueOf(Math.round(num(s(p, "Speed")) * 10))); // 应用按 0.1 km/h 读
            a.add(o);
        }
        return a;
    }
}
