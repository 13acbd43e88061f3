// 代替应用自己的后台服务器（NetConstant / NetActionName 所指的 test-server.example 等主机）。
// Stands in for the app's backend server: a small working replacement on the JDK's HTTP server,
// state in memory (Store), every endpoint the app calls plus the cargo-owner endpoints NetActionName names.
// Start: java -Djdk.net.hosts.file=stubs/hosts -cp <classes>:gson.jar stubs.server.BackendServer (port 80).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final int PORT = 80;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> routes = new HashMap<>();
    private static HttpServer server;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    // 一次请求的参数：JSON 正文、表单字段或查询参数，以及上传的文件
    static class Req {
        final JsonObject p = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        String host = "test-server.example";

        // 按给出的键名依次取第一个存在的值，没有时为 ""
        String s(String... keys) {
            for (String k : keys) if (p.has(k) && !p.get(k).isJsonNull()) return Store.s(p, k);
            return "";
        }

        String user() {
            return s("username");
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("backend stand-in listening on port " + PORT);
    }

    // 启动（已启动时直接返回同一个服务器）
    public static synchronized HttpServer start() {
        if (server != null) return server;
        try {
            if (routes.isEmpty()) {
                Accounts.routes();
                Goods.routes();
                Cars.routes();
                Jobs.routes();
                Money.routes();
            }
            // 监听 hosts 文件给 test-server.example 的地址（没有 hosts 文件时为本机）
            InetAddress host;
            try {
                host = InetAddress.getByName("test-server.example");
            } catch (UnknownHostException e) {
                host = InetAddress.getLoopbackAddress();
            }
            server = HttpServer.create(new InetSocketAddress(host, PORT), 0);
            server.createContext("/", BackendServer::serve);
            server.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + PORT, e);
        }
    }

    // 清空全部状态（测试之间用）
    public static void reset() {
        Store.clear();
    }

    // 最近一次发给该手机号的短信验证码（没有时为 null）
    public static String lastSmsCode(String phone) {
        synchronized (Store.class) {
            return Store.smsCodes.get(phone);
        }
    }

    static void on(String path, Handler h) {
        routes.put(path.toLowerCase(), h);
    }

    private static void serve(HttpExchange ex) {
        try {
            Req r = new Req();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host != null) r.host = host;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) form(query, r);
            byte[] body = read(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), r);
            } else if (body.length > 0) {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) r.p.add(en.getKey(), en.getValue());
            }
            String path = ex.getRequestURI().getPath();
            System.out.println("[backend] " + ex.getRequestMethod() + " " + r.host + path + " " + r.p);
            Object out;
            Handler h = routes.get(path.toLowerCase());
            try {
                synchronized (Store.class) {
                    out = h != null ? h.handle(r) : Web.get(path, r);
                }
            } catch (Exception e) {
                e.printStackTrace();
                out = err("服务器错误");
            }
            if (out == null) {
                reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (out instanceof byte[]) {
                reply(ex, 200, "image/jpeg", (byte[]) out);
            } else if (out instanceof String) {
                reply(ex, 200, "text/html;charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            } else {
                String json = GSON.toJson(out);
                System.out.println("[backend]   -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
                reply(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                reply(ex, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        OutputStream os = ex.getResponseBody();
        os.write(b);
        os.close();
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static void form(String s, Req r) throws Exception {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            r.p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            Matcher m = NAME.matcher(headers);
            String name = m.find() ? m.group(1) : "";
            if (headers.contains("filename=")) r.files.put(name, data);
            else r.p.addProperty(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- 回复 ----

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", "0");
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject err(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", "1");
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject list(String key, List<JsonObject> items) {
        JsonObject o = ok("成功");
        JsonArray a = new JsonArray();
        for (JsonObject i : items) a.add(i);
        o.add(key, a);
        return o;
    }

    static JsonObject list(List<JsonObject> items) {
        return list("list", items);
    }

    // 取出记录中的这些字段，缺的为 ""
    static JsonObject pick(JsonObject src, String keys) {
        JsonObject o = new JsonObject();
        for (String k : keys.trim().split("\\s+")) o.addProperty(k, Store.s(src, k));
        return o;
    }

    // 把请求中的这些字段写进记录
    static void put(JsonObject dst, Req r, String keys) {
        for (String k : keys.trim().split("\\s+")) if (r.p.has(k)) dst.addProperty(k, r.s(k));
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    static JsonObject user(String username) {
        return username.isEmpty() ? null : Store.find("user", "username", username);
    }

    // 显示名：姓名，没有时用手机号
    static String name(JsonObject u) {
        return Store.s(u, "name").isEmpty() ? Store.s(u, "username") : Store.s(u, "name");
    }
}
