// 代替应用后台服务器的招聘部分：车主招聘、司机应聘、司机简历、车主邀聘。
// Stands in for the recruitment endpoints of the app's backend server (jobs, applications, resumes, offers).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.BackendServer.*;
import static stubs.server.Store.s;

class Jobs {
    static final String RESUME_KEYS = "username jlname name fbtel zwlx qzyx xzfw cynx age scaddress sclx gzjl bz istrue ts";

    static void routes() {
        on("/API/CarOwner/addjjinfo.aspx", Jobs::addJob);
        on("/API/CarOwner/deljjinfo.aspx", r -> Cars.remove("job", r.s("tid")));
        on("/API/CarOwner/chajjinfo.aspx", r -> jobs(Store.where("job", "username", r.user()), null));
        on("/API/CarOwner/sjyyyppjjinfo.aspx", r -> jobs(Store.all("job"), r));
        on("/API/CarOwner/jgtsqzjjinfo.aspx", Jobs::recommendJobs);
        on("/API/CarOwner/chaqzinfo.aspx", Jobs::applications);
        on("/API/CarOwner/qzyzinfo.aspx", Jobs::apply);
        on("/API/CarOwner/czsftrue.aspx", r -> reply(Store.find("apply", "tid", r.s("tid")), "zbuser", r));
        on("/API/CarOwner/addqzjjinfo.aspx", r -> saveResume(r, null));
        on("/API/CarOwner/updatqzjjinfo.aspx", r -> saveResume(r, Store.find("resume", "tid", r.s("tid"))));
        on("/API/CarOwner/delqzjjinfo.aspx", r -> Cars.remove("resume", r.s("tid")));
        on("/API/CarOwner/sxqzinfo.aspx", Jobs::refreshResume);
        on("/API/CarOwner/chaqzjjinfo.aspx", Jobs::resumes);
        on("/API/CarOwner/czppjjinfo.aspx", Jobs::searchResumes);
        on("/API/CarOwner/czypinfo.aspx", Jobs::offer);
        on("/API/CarOwner/chaypinfo.aspx", Jobs::offers);
        on("/API/CarOwner/sjyyysftrue.aspx", r -> reply(Store.find("offer", "tid", r.s("tid")), "zbuser", r));
    }

    static String number(JsonObject o) {
        return String.format("%08d", Integer.parseInt(s(o, "tid")));
    }

    static Object addJob(Req r) {
        if (user(r.user()) == null) return err("用户不存在");
        if (r.s("zwlx").isEmpty() || r.s("zpyx").isEmpty() || r.s("scaddress").isEmpty()) return err("请完善招聘信息");
        if (!(num(r.s("zprs")) >= 1)) return err("请填写招聘人数");
        if (r.s("zpyx").contains("替班") && !(num(r.s("ts")) > 0)) return err("请填写替班天数");
        JsonObject j = new JsonObject();
        put(j, r, "username zwlx zpyx xzfw zprs scaddress sclx bz ts");
        j.addProperty("fbtel", r.s("fatel"));
        Store.add("job", j);
        j.addProperty("numberid", number(j));
        return ok("发布成功");
    }

    // 招聘信息列表项：发布人姓名，常跑路线的 tid 展开为路线
    static JsonObject job(JsonObject j) {
        JsonObject o = pick(j, "tid numberid ttime username fbtel zwlx zpyx xzfw zprs scaddress bz ts");
        o.addProperty("name", name(user(s(j, "username"))));
        JsonArray a = new JsonArray();
        for (String t : s(j, "sclx").split(",")) {
            JsonObject x = Store.find("route", "tid", t);
            if (x != null) a.add(pick(x, "cfsheng cfaddress ddsheng ddaddress"));
        }
        o.add("sclx", a);
        return o;
    }

    // 新的在前；给了请求时按条件筛选（fbtime 带的是下车地点，招聘里没有对应的字段）
    static Object jobs(List<JsonObject> all, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject j : all) if (r == null || fits(j, r, "zwlx zpyx xzfw")) l.add(0, job(j));
        return list(l);
    }

    // 按我的简历（职位类型、意向）推荐，没有简历时列出全部
    static Object recommendJobs(Req r) {
        JsonObject cv = Store.find("resume", "username", r.user());
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject j : Store.all("job")) {
            if (cv == null || s(j, "zwlx").equals(s(cv, "zwlx")) && s(j, "zpyx").equals(s(cv, "qzyx"))) l.add(0, job(j));
        }
        return list(l);
    }

    // 车主收到的待答复应聘：tid 为应聘记录，name / fbtel 为应聘人，xzfw 为应聘人的期望薪资
    static Object applications(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : Store.where("apply", "zbuser", r.user())) {
            JsonObject j = Store.find("job", "tid", s(a, "fbid"));
            if (j == null || !s(a, "state").equals("0")) continue;
            JsonObject u = user(s(a, "txuser")), o = job(j);
            o.addProperty("tid", s(a, "tid"));
            o.addProperty("fbid", s(j, "tid"));
            o.addProperty("txuser", s(a, "txuser"));
            o.addProperty("name", name(u));
            o.addProperty("fbtel", s(u, "tel"));
            o.addProperty("xzfw", s(a, "czinfo"));
            o.addProperty("ttime", s(a, "ttime"));
            l.add(0, o);
        }
        return list(l);
    }

    // 司机应聘
    static Object apply(Req r) {
        JsonObject job = Store.find("job", "tid", r.s("fbid"));
        String me = r.s("txuesr");
        if (job == null) return err("该招聘信息已删除");
        if (user(me) == null || me.equals(s(job, "username"))) return err("不能应聘该职位");
        for (JsonObject a : Store.where("apply", "fbid", s(job, "tid"))) {
            if (s(a, "txuser").equals(me) && !s(a, "state").equals("2")) return err("您已应聘过该职位");
        }
        JsonObject a = new JsonObject();
        a.addProperty("fbid", s(job, "tid"));
        a.addProperty("txuser", me);
        a.addProperty("zbuser", s(job, "username"));
        a.addProperty("czinfo", r.s("czinfo"));
        a.addProperty("state", "0");
        Store.add("apply", a);
        return ok("应聘信息已发送");
    }

    // 车主答复应聘 / 司机答复邀聘：type 1 同意，2 谢绝
    static Object reply(JsonObject o, String who, Req r) {
        if (o == null || !s(o, who).equals(r.user())) return err("信息不存在");
        if (!s(o, "state").equals("0")) return err("该信息已处理");
        if (!r.s("type").equals("1") && !r.s("type").equals("2")) return err("参数错误");
        o.addProperty("state", r.s("type"));
        return ok(r.s("type").equals("1") ? "已同意" : "已谢绝");
    }

    // ---- 简历 ----

    static Object saveResume(Req r, JsonObject cv) {
        boolean add = cv == null;
        if (!add && !s(cv, "username").equals(r.user())) return err("简历不存在");
        if (!add && r.s("tid").isEmpty()) return err("简历不存在");
        if (user(r.user()) == null) return err("用户不存在");
        if (add && Store.find("resume", "username", r.user()) != null) return err("您已发布过简历");
        if (r.s("name").isEmpty() || r.s("fbtel").length() < 7 || r.s("scaddress").isEmpty()) return err("请完善简历信息");
        if (add) cv = new JsonObject();
        put(cv, r, RESUME_KEYS);
        cv.addProperty("ttime", Store.now());
        if (add) {
            Store.add("resume", cv);
            cv.addProperty("numberid", number(cv));
        }
        return ok("保存成功");
    }

    static Object refreshResume(Req r) {
        JsonObject cv = Store.find("resume", "tid", r.s("tid"));
        if (cv == null) return err("简历不存在");
        cv.addProperty("ttime", Store.now());
        return ok("刷新成功");
    }

    static Object resumes(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject cv : Store.where("resume", "username", r.user())) l.add(pick(cv, "tid numberid ttime " + RESUME_KEYS));
        return list(l);
    }

    static boolean any(String v) {
        return v.isEmpty() || v.contains("不限") || v.contains("全部");
    }

    // 这些字段与请求相同（不限 / 全部 / 空为不筛），上车地点相近
    static boolean fits(JsonObject o, Req r, String keys) {
        for (String k : keys.split(" ")) if (!any(r.s(k)) && !s(o, k).equals(r.s(k))) return false;
        return any(r.s("scaddress")) || Goods.same(s(o, "scaddress"), r.s("scaddress"));
    }

    // 公开的简历，按条件筛选，最近刷新的在前（fbtime 带的是下车地点，简历里没有对应的字段）
    static Object searchResumes(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject cv : Store.all("resume")) {
            if (!s(cv, "istrue").contains("False") && fits(cv, r, "zwlx qzyx xzfw")) l.add(pick(cv, "tid numberid ttime " + RESUME_KEYS));
        }
        l.sort((a, b) -> Double.compare(num(s(b, "ttime")), num(s(a, "ttime"))));
        return list(l);
    }

    // ---- 邀聘 ----

    static Object offer(Req r) {
        String me = r.s("txuesr"), to = r.s("zbuser");
        JsonObject cv = Store.find("resume", "username", to);
        if (user(me) == null || cv == null) return err("该求职信息已删除");
        for (JsonObject o : Store.where("offer", "zbuser", to)) {
            if (s(o, "txuesr").equals(me) && s(o, "state").equals("0")) return err("您已邀请过该求职者");
        }
        JsonObject o = pick(cv, "zwlx qzyx ts scaddress sclx gzjl");
        o.addProperty("txuesr", me);
        o.addProperty("zbuser", to);
        o.addProperty("czinfo", r.s("czinfo"));
        o.addProperty("state", "0");
        Store.add("offer", o);
        o.addProperty("numberid", number(o));
        return ok("招聘信息已发送");
    }

    static Object offers(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : Store.where("offer", "zbuser", r.user())) {
            if (!s(o, "state").equals("0")) continue;
            JsonObject u = user(s(o, "txuesr"));
            JsonObject x = pick(o, "tid numberid ttime zwlx qzyx ts scaddress sclx gzjl bz");
            x.addProperty("username", s(u, "username"));
            x.addProperty("name", name(u));
            x.addProperty("fbtel", s(u, "tel"));
            x.addProperty("xzfw", s(o, "czinfo"));
            l.add(0, x);
        }
        return list(l);
    }
}
