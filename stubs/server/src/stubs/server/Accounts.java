// 代替应用后台服务器的账号部分：登录、注册、短信、资料、认证、上传、关注、评价、申诉、消息。
// Stands in for the account endpoints of the app's backend server.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static stubs.server.BackendServer.*;
import static stubs.server.Store.s;

class Accounts {
    private static final Random random = new Random();

    static void routes() {
        on("/API/Login.aspx", Accounts::login);
        on("/API/qtlogin.aspx", Accounts::otherLogin);
        on("/API/bdlogin.aspx", Accounts::bindLogin);
        on("/API/Sendsms.aspx", Accounts::sendSms);
        on("/API/reg.aspx", Accounts::register);
        on("/API/Forget.aspx", r -> password(r, "password"));
        on("/API/SetPayPwd.aspx", r -> password(r, "paypassword"));
        on("/API/Headerinfo.aspx", Accounts::headerInfo);
        on("/API/ReturnMy.aspx", Accounts::returnMy);
        on("/API/UpdateHeadimg.aspx", Accounts::updateHead);
        on("/API/updatetel.aspx", Accounts::updateTel);
        on("/API/ImageUpload.aspx", Accounts::upload);
        on("/API/CargoOwner/Certification.aspx", Accounts::certification);
        on("/API/chasave.aspx", Accounts::chaSave);
        on("/API/CarOwner/DriverCertification.aspx", Accounts::driverCertification);
        on("/API/Att.aspx", r -> follow(r, true));
        on("/API/AttCancel.aspx", r -> follow(r, false));
        on("/API/GetAttList.aspx", Accounts::followList);
        on("/API/Comment.aspx", Accounts::comment);
        on("/API/GetComment.aspx", Accounts::commentList);
        on("/API/Appeal.aspx", Accounts::appeal);
        on("/API/GetMessageList.aspx", Accounts::messages);
        on("/API/updatemessage.aspx", Accounts::readMessage);
    }

    // ---- 登录、注册 ----

    static JsonObject loginReply(JsonObject u, String msg) {
        JsonObject o = ok(msg);
        for (String k : "username tel type atype sh ws invoice company headimg name".split(" ")) o.addProperty(k, s(u, k));
        o.addProperty("status", Goods.inTransport(s(u, "username")) ? "运输中" : "");
        JsonObject card = Store.find("bank", "username", s(u, "username"));
        o.addProperty("RMBZH", s(card, "paycard"));
        o.addProperty("paypwd", s(u, "paypassword").isEmpty() ? "" : "true");
        return o;
    }

    static Object login(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return err("该手机号未注册");
        if (!s(u, "password").equals(r.s("password"))) return err("密码错误");
        return loginReply(u, "登录成功");
    }

    static Object otherLogin(Req r) {
        JsonObject b = binding(r.s("uid"), r.s("which"));
        if (b == null) return ok("未匹配到账号");
        return loginReply(user(s(b, "username")), "登录成功");
    }

    private static JsonObject binding(String uid, String which) {
        for (JsonObject b : Store.where("bind", "uid", uid)) if (s(b, "which").equals(which)) return b;
        return null;
    }

    static Object bindLogin(Req r) {
        String uid = r.s("uid"), which = r.s("which"), phone = r.s("username"), password = r.s("password");
        if (uid.isEmpty()) return err("第三方账号无效");
        if (!smsOk(phone, r.s("validCode"))) return err("验证码错误");
        JsonObject u = user(phone);
        if (u == null) {
            if (password.length() < 6) return err("密码不能少于6位");
            u = newUser(phone, password, r.s("type"));
        } else if (!s(u, "password").equals(password)) {
            return err("密码错误");
        }
        JsonObject b = binding(uid, which);
        if (b == null) {
            b = new JsonObject();
            b.addProperty("uid", uid);
            b.addProperty("which", which);
            Store.add("bind", b);
        }
        b.addProperty("username", phone);
        return loginReply(u, "绑定成功");
    }

    static Object sendSms(Req r) {
        String tel = r.s("tel");
        if (!tel.matches("1\\d{10}")) return err("手机号格式不正确");
        if (r.s("type").equals("2") && user(tel) == null) return err("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        Store.smsCodes.put(tel, code);
        System.out.println("[backend] SMS to " + tel + ": 验证码 " + code);
        return ok("短信已下发");
    }

    // 验证码对上后作废
    static boolean smsOk(String tel, String code) {
        if (code.isEmpty() || !code.equals(Store.smsCodes.get(tel))) return false;
        Store.smsCodes.remove(tel);
        return true;
    }

    static JsonObject newUser(String username, String password, String type) {
        JsonObject u = new JsonObject();
        u.addProperty("username", username);
        u.addProperty("password", password);
        u.addProperty("type", type);
        u.addProperty("atype", "个人");
        u.addProperty("sh", "未审核");
        u.addProperty("ws", "未完善");
        u.addProperty("tel", username);
        u.addProperty("invoice", "不具备");
        u.addProperty("amount", "0");
        u.addProperty("yyd", "0");
        u.addProperty("ydz", "0");
        return Store.add("user", u);
    }

    static Object register(Req r) {
        String phone = r.s("username"), password = r.s("password");
        if (!phone.matches("1\\d{10}")) return err("手机号格式不正确");
        if (password.length() < 6) return err("密码不能少于6位");
        if (user(phone) != null) return err("该手机号已注册");
        if (!smsOk(phone, r.s("validCode"))) return err("验证码错误");
        newUser(phone, password, r.s("type").isEmpty() ? "车主" : r.s("type"));
        return ok("注册成功");
    }

    // 忘记密码 / 设置支付密码
    static Object password(Req r, String field) {
        String phone = r.s("username"), pwd = r.s("password");
        JsonObject u = user(phone);
        if (u == null) return err("该手机号未注册");
        if (pwd.length() < 6) return err("密码不能少于6位");
        if (!smsOk(phone, r.s("validCode"))) return err("验证码错误");
        u.addProperty(field, pwd);
        return ok("设置成功");
    }

    // ---- 资料 ----

    static Object headerInfo(Req r) {
        // 看货主资料时 gzusername 是货主，username 是我；只有 username 时是自己的资料
        String me = r.s("username"), target = r.s("gzusername").isEmpty() ? me : r.s("gzusername");
        JsonObject u = user(target);
        if (u == null) return err("用户不存在");
        JsonObject o = new JsonObject();
        o.addProperty("name", s(u, "name"));
        o.addProperty("pf", score(target));
        o.addProperty("ttime", s(u, "ttime"));
        o.addProperty("img", s(u, "headimg"));
        o.addProperty("company", s(u, "company"));
        o.addProperty("tel", s(u, "tel"));
        o.addProperty("gz", following(me, target) != null ? "True" : "False");
        List<JsonObject> l = new ArrayList<>();
        l.add(o);
        return list(l);
    }

    // 收到的评价的平均分，没有时为 ""
    static String score(String username) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : Store.where("comment", "tousername", username)) {
            sum += num(s(c, "score"));
            n++;
        }
        return n == 0 ? "" : String.format("%.1f", sum / n);
    }

    static Object returnMy(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return err("用户不存在");
        JsonObject o = ok("成功");
        o.addProperty("je", String.format("%.4f", num(s(u, "amount"))));
        o.addProperty("dd", String.valueOf(Goods.ordersOf(r.user()).size()));
        o.addProperty("pl", String.valueOf(Store.where("comment", "username", r.user()).size()));
        o.addProperty("yyd", s(u, "yyd"));
        return o;
    }

    static Object updateHead(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return err("用户不存在");
        String url = r.s("headimg");
        if (url.isEmpty()) return err("请上传头像");
        u.addProperty("headimg", url);
        return ok("修改成功");
    }

    static Object updateTel(Req r) {
        JsonObject u = user(r.s("username"));
        String tel = r.s("tel");
        if (u == null) return err("用户不存在");
        if (!tel.matches("1\\d{10}")) return err("手机号格式不正确");
        u.addProperty("tel", tel);
        return ok("修改成功");
    }

    // 上传的图片存在内存里，msg 返回它的地址
    static Object upload(Req r) {
        if (r.files.isEmpty()) return err("上传失败");
        byte[] data = r.files.values().iterator().next();
        String name = (Store.files.size() + 1) + "." + (r.s("fileType").isEmpty() ? "jpg" : r.s("fileType"));
        Store.files.put(name, data);
        return ok("http://" + r.host + "/upload/" + name);
    }

    // ---- 认证 ----

    static final String COMPANY_KEYS = "company corporate address contact tel khname rmbkh rmbzh province city area invoice companyimg1 companyimg2 rzinfo";

    static Object certification(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return err("用户不存在");
        JsonObject c = Store.find("company", "username", r.user());
        if (c == null) {
            c = new JsonObject();
            c.addProperty("username", r.user());
            Store.add("company", c);
        }
        put(c, r, COMPANY_KEYS);
        if (r.s("type").equals("1")) return ok("保存成功");
        for (String k : "company corporate contact tel companyimg1 companyimg2".split(" ")) if (s(c, k).isEmpty()) return err("请完善企业信息");
        u.addProperty("sh", "审核中");
        return ok("提交成功");
    }

    static Object chaSave(Req r) {
        JsonObject c = Store.find("company", "username", r.user());
        if (c == null) return err("暂无认证信息");
        JsonObject o = pick(c, COMPANY_KEYS);
        o.addProperty("errcode", "0");
        o.addProperty("msg", "成功");
        return o;
    }

    static Object driverCertification(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return err("用户不存在");
        for (String k : "licenseimg1 licenseimg2 licenseimg3 worklicenseimg".split(" ")) if (r.s(k).isEmpty()) return err("请上传证件照片");
        put(u, r, "idcard licenseimg1 licenseimg2 licenseimg3 tel email province city area address driverslicenseimg worklicenseimg supercargocardimg");
        if (!r.s("name").isEmpty()) u.addProperty("name", r.s("name"));
        u.addProperty("ws", "已完善");
        return ok("提交成功");
    }

    // ---- 关注 ----

    static JsonObject following(String me, String target) {
        for (JsonObject f : Store.where("follow", "username", me)) if (s(f, "gzusername").equals(target)) return f;
        return null;
    }

    static Object follow(Req r, boolean add) {
        String me = r.s("username"), target = r.s("gzusername");
        if (user(me) == null || user(target) == null || me.equals(target)) return err("用户不存在");
        JsonObject f = following(me, target);
        if (add && f == null) {
            f = new JsonObject();
            f.addProperty("username", me);
            f.addProperty("gzusername", target);
            Store.add("follow", f);
        } else if (!add && f != null) {
            Store.remove("follow", f);
        }
        return ok(add ? "关注成功" : "取消关注成功");
    }

    static Object followList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : Store.where("follow", "username", r.user())) {
            JsonObject u = user(s(f, "gzusername"));
            JsonObject o = pick(u, "username headimg company tel");
            o.addProperty("name", name(u));
            o.addProperty("pf", score(s(u, "username")));
            l.add(o);
        }
        return list(l);
    }

    // ---- 评价、申诉 ----

    private static String yes(String v) {
        return v.equalsIgnoreCase("true") || v.equals("1") || v.equals("是") ? "True" : "False";
    }

    static Object comment(Req r) {
        JsonObject order = Goods.order(r.s("tid"), r.s("orderid"));
        if (order == null) return err("订单不存在");
        if (s(order, "sfpl").contains("已评论")) return err("该订单已评价");
        JsonObject c = new JsonObject();
        c.addProperty("username", r.user());
        c.addProperty("tousername", r.s("pjusername").isEmpty() ? s(order, "username") : r.s("pjusername"));
        c.addProperty("orderid", s(order, "orderid"));
        c.addProperty("ordertid", s(order, "tid"));
        int good = 0;
        for (int i = 1; i <= 4; i++) {
            String v = yes(r.s("iscol" + i));
            c.addProperty("iscol" + i, v);
            if (v.equals("True")) good++;
        }
        c.addProperty("score", String.format("%.1f", 1.0 + good));
        String text = r.s("comment");
        c.addProperty("comment", text.isEmpty() ? "系统默认好评！" : text);
        StringBuilder pics = new StringBuilder();
        for (String p : r.s("imgurl").split(",")) {
            if (p.startsWith("http")) pics.append(pics.length() > 0 ? "," : "").append(p);
        }
        c.addProperty("imgurl", pics.toString());
        // status 0：评价货主；1：评价承运方
        c.addProperty("status", r.s("type").contains("货主") || r.s("type").isEmpty() ? "0" : "1");
        Store.add("comment", c);
        order.addProperty("sfpl", "已评论");
        return ok("评价成功");
    }

    static Object commentList(Req r) {
        String me = r.user();
        boolean aboutMe = r.s("type").equals("1");
        int page = (int) Math.max(0, num(r.s("page"))), size = (int) num(r.s("pagesize"));
        if (!(size > 0)) size = 10;
        List<JsonObject> all = Store.where("comment", aboutMe ? "tousername" : "username", me);
        List<JsonObject> l = new ArrayList<>();
        for (int i = all.size() - 1 - page * size; i >= 0 && l.size() < size; i--) {
            JsonObject c = all.get(i);
            JsonObject o = pick(c, "status imgurl iscol1 iscol2 iscol3 iscol4 score comment ttime tid orderid");
            JsonObject other = user(s(c, aboutMe ? "username" : "tousername"));
            o.addProperty("name", name(other));
            o.addProperty("headimg", s(other, "headimg"));
            l.add(o);
        }
        return list("conmentinfo", l);
    }

    static Object appeal(Req r) {
        String type = r.s("type"), content = r.s("content");
        if (type.isEmpty() || content.isEmpty()) return err("请填写申诉内容");
        JsonObject order = Goods.order(r.s("tid"), "");
        if (order == null && !type.contains("车辆")) return err("订单不存在");
        JsonObject a = new JsonObject();
        a.addProperty("username", r.user());
        a.addProperty("ordertid", s(order, "tid"));
        a.addProperty("type", type);
        a.addProperty("content", content);
        a.addProperty("imgurl", r.s("imgurl"));
        a.addProperty("je", r.s("je"));
        a.addProperty("state", "待处理");
        Store.add("appeal", a);
        if (order != null) order.addProperty("sfss", "已申诉");
        return ok("申诉成功");
    }

    // ---- 消息 ----

    static void message(String to, JsonObject order, String qrtype, String message, String mess, String headimg) {
        JsonObject m = pick(order, "ccity carea dcity darea");
        m.addProperty("username", to);
        m.addProperty("type", "2");
        m.addProperty("orderid", s(order, "tid"));
        m.addProperty("qrtype", qrtype);
        m.addProperty("message", message);
        m.addProperty("mess", mess);
        m.addProperty("isread", "False");
        m.addProperty("headimg", headimg);
        Store.add("message", m);
    }

    static Object messages(Req r) {
        List<JsonObject> l = new ArrayList<>();
        String type = r.s("type");
        for (JsonObject m : Store.where("message", "username", r.user())) {
            if (type.isEmpty() || s(m, "type").equals(type))
                l.add(0, pick(m, "tid orderid qrtype message mess isread ttime headimg ccity carea dcity darea"));
        }
        return list(l);
    }

    static Object readMessage(Req r) {
        JsonObject m = Store.find("message", "tid", r.s("tid"));
        if (m == null) return err("消息不存在");
        m.addProperty("isread", "True");
        return ok("成功");
    }
}
