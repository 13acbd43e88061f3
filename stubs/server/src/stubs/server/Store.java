// 代替应用后台服务器的数据库：内存里的表（每条记录是一个 JSON 对象，tid 为主键），不落盘。
// Stands in for the app's backend database: in-memory tables of JSON records keyed by tid.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private static final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    private static int seq;

    // 表中所有记录（实时列表，按加入顺序）
    public static synchronized List<JsonObject> all(String table) {
        List<JsonObject> l = tables.get(table);
        if (l == null) {
            l = new ArrayList<>();
            tables.put(table, l);
        }
        return l;
    }

    // 加入一条记录，没有 tid 时分配一个
    public static synchronized JsonObject add(String table, JsonObject o) {
        if (s(o, "tid").isEmpty()) o.addProperty("tid", String.valueOf(++seq));
        if (s(o, "ttime").isEmpty()) o.addProperty("ttime", now());
        all(table).add(o);
        return o;
    }

    public static synchronized JsonObject find(String table, String key, String value) {
        for (JsonObject o : all(table)) if (s(o, key).equals(value)) return o;
        return null;
    }

    public static synchronized List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : all(table)) if (s(o, key).equals(value)) r.add(o);
        return r;
    }

    public static synchronized void remove(String table, JsonObject o) {
        all(table).remove(o);
    }

    public static synchronized void clear() {
        tables.clear();
        smsCodes.clear();
        files.clear();
        seq = 0;
    }

    // 字段的字符串值，没有时为 ""
    public static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
