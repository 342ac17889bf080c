// Stand-in for the app's backend (an outside server that can't be had here): a small HTTP server
// on 127.0.0.1 at a free port that answers the app's paths from the sample catalogue beside it
// (catalogue.json). A route table there maps each path to a catalogue section; the answer takes
// the shape of the bean the app reads for that path (the service interfaces' return types, or the
// bean named in the route), filled from the section's records by field name, filtered and paged by
// the request's parameters, in the errno/errmsg envelope. What the app posts (comments, likes,
// follows, cart, reports, address, profile) is kept in memory so later reads show it. Sign-in
// answers the user of the phone sent (a new phone gets a new user), and "me" is the user the app's
// cookie names; pay never completes. /dist/... pages answer a plain HTML page,
// images/... a small PNG, and uploaded files their own bytes.
package dolphin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DolphinBackend {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGO4ceMBVsQwtCQAEoikAQsBKU0AAAAASUVORK5CYII=");
    private static final Pattern NUMERIC = Pattern.compile(
            "^(is|has).*|.*(id|num|count|price|status|type|time|total|money|amount|level|sort|rate|page|stock|score|day|sales|discount|limit|rank|duration|width|height|size)$");
    private static final Pattern IMAGE = Pattern.compile(".*(img|image|pic|ico|icon|avatar|cover|logo|banner|thumb|photo|bg)(url|list|s)?");
    private static final Pattern MEDIA = Pattern.compile(".*(video|stream|push|play|rtmp|flv|m3u8).*");

    private static HttpServer server;
    private static String base;
    private static int lastPort;
    private static JsonObject cat;
    private static final Map<String, List<Type>> beans = new HashMap<>();
    private static final Map<String, Set<String>> marks = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static final ThreadLocal<String> asker = new ThreadLocal<>(); // the requesting user's id

    private DolphinBackend() {
    }

    /** Starts the server once; returns its base URL and sets the "dolphin.baseUrl" property to it. */
    public static synchronized String start() {
        if (server != null) {
            return base;
        }
        try {
            reset();
            scanServices();
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", lastPort), 0);
            } catch (java.io.IOException e) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            }
            server.createContext("/", DolphinBackend::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "dolphin-backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        lastPort = server.getAddress().getPort();
        base = "http://127.0.0.1:" + lastPort + "/";
        System.setProperty("dolphin.baseUrl", base);
        try {
            // hosts already read by a loaded AppConstants follow the server to its port
            for (Field f : Class.forName("com.velvenia.dolphinhouse.config.AppConstants").getFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == String.class
                        && String.valueOf(f.get(null)).startsWith("http://127.0.0.1:")) {
                    f.set(null, String.valueOf(f.get(null)).replaceFirst("http://127\\.0\\.0\\.1:\\d+", "http://127.0.0.1:" + lastPort));
                }
            }
        } catch (Throwable e) {
            // not on the class path: the property alone points the app here
        }
        return base;
    }

    /** Forgets what the app posted: the catalogue is read again from its file. */
    public static synchronized void reset() {
        String name = System.getProperty("dolphin.catalogue", "stubs/dolphin/backend/catalogue.json");
        File file = new File(name).getAbsoluteFile();
        for (File dir = file.getParentFile().getParentFile(); !file.exists() && dir != null; dir = dir.getParentFile()) {
            file = new File(dir, name);
        }
        try {
            cat = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("no catalogue at " + file, e);
        }
        marks.clear();
        uploads.clear();
        for (Map.Entry<String, JsonElement> e : cat.getAsJsonObject("marks").entrySet()) {
            Set<String> set = new HashSet<>();
            e.getValue().getAsJsonArray().forEach(v -> set.add(v.getAsString()));
            marks.put(e.getKey(), set);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /** Reads the paths and bean types of the app's Retrofit interfaces named in the catalogue. */
    private static void scanServices() {
        beans.clear();
        for (JsonElement name : cat.getAsJsonArray("services")) {
            try {
                for (Method m : Class.forName(name.getAsString()).getMethods()) {
                    String path = null;
                    for (java.lang.annotation.Annotation a : m.getAnnotations()) {
                        String n = a.annotationType().getSimpleName();
                        if (n.equals("GET") || n.equals("POST")) {
                            path = (String) a.annotationType().getMethod("value").invoke(a);
                        }
                    }
                    Type t = m.getGenericReturnType();
                    if (path == null || path.isEmpty() || !(t instanceof ParameterizedType)) {
                        continue;
                    }
                    Type bean = ((ParameterizedType) t).getActualTypeArguments()[0];
                    String key = norm(path);
                    Matcher q = Pattern.compile("[?&]((?!vue=|app=|cur_page=|page_size=)[a-z_]+=[^&]*)").matcher(path);
                    if (q.find()) {
                        key += "?" + q.group(1);
                    }
                    if (bean != Object.class && !raw(bean).getName().startsWith("okhttp3")) {
                        beans.computeIfAbsent(key, k -> new ArrayList<>()).add(bean);
                    }
                }
            } catch (Throwable e) {
                // an interface that is not on the class path yet answers through the route table only
            }
        }
    }

    private static void handle(HttpExchange ex) {
        try {
            String path = norm(ex.getRequestURI().getRawPath());
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = read(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher who = Pattern.compile("user_id_u=(\\w+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
            asker.set(who.find() ? who.group(1) : null);
            if (asker.get() != null) {
                p.put("user_id_u", who.group(1)); // the signed-in user the app's cookie names
            }
            if (ct.startsWith("multipart/")) {
                String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
                for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                    int h = part.indexOf("\r\n\r\n");
                    Matcher n = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                    if (n.find()) {
                        Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                        byte[] data = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                        boolean file = f.find();
                        String v = file ? upload(f.group(1), data) : new String(data, StandardCharsets.UTF_8);
                        if (file) {
                            p.merge("files", v, (a, b) -> a + "," + b);
                        }
                        p.merge(n.group(1), v, (a, b) -> a + "," + b);
                    }
                }
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            if (path.isEmpty() || path.startsWith("dist") || path.endsWith(".html")) {
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>海豚家</title></head>"
                        + "<body><h1>海豚家</h1><p>/" + path.replace("<", "&lt;") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (uploaded("/" + path) != null) {
                send(ex, 200, "image/*", uploaded("/" + path));
            } else if (path.matches(".*\\.(png|jpe?g|gif|webp)")) {
                send(ex, path.startsWith("images/") ? 200 : 404, "image/png", path.startsWith("images/") ? PNG : new byte[0]);
            } else if (path.matches(".*\\.(mp4|svga|mp3|zip|apk)")) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                JsonObject out;
                synchronized (DolphinBackend.class) {
                    JsonArray paths = cat.getAsJsonArray("paths").deepCopy();
                    paths.addAll(arr(route(path, p), "paths")); // the route's own path fields
                    out = hosted(answer(path, p), "", paths).getAsJsonObject();
                }
                String json = out.toString().replace("\"$host", "\"" + base.substring(0, base.length() - 1));
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the client went away
            }
        }
    }

    private static JsonObject answer(String path, Map<String, String> p) {
        JsonObject r = route(path, p);
        JsonObject res = new JsonObject();
        String err = act(r, p);
        if (err != null) {
            res.addProperty("errno", 1);
            res.addProperty("errmsg", err);
            res.add("data", new JsonObject());
            return res;
        }
        Ctx x = select(r, p);
        if (r.has("put") || r.has("adj")) {
            x.first = around(r, p, x);
        }
        List<Type> types = new ArrayList<>(beans.getOrDefault(path, new ArrayList<>()));
        for (Map.Entry<String, String> e : p.entrySet()) {
            types = beans.getOrDefault(path + "?" + e.getKey() + "=" + e.getValue(), types);
        }
        if (r.has("bo")) {
            types.clear();
        }
        for (JsonElement b : r.has("bo") ? arr(r, "bo") : arr(r, "b")) {
            try {
                types.add(Class.forName("com.velvenia.dolphinhouse.entity." + b.getAsString()));
            } catch (ClassNotFoundException e) {
                // the bean is not written yet: the generic answer below stands in
            }
        }
        for (Type t : types) {
            merge(res, build(t, x.first, x, 0, null));
        }
        if (types.isEmpty() || res.size() == 0) {
            JsonObject data = x.first.deepCopy();
            data.add("list", x.items);
            data.addProperty("total", x.total);
            res.add("data", data);
        }
        if (r.has("raw")) {
            String raw = r.get("raw").toString();
            for (Map.Entry<String, String> e : p.entrySet()) {
                raw = raw.replace("\"$" + e.getKey() + "\"", new JsonPrimitive(e.getValue()).toString());
            }
            StringBuffer timed = new StringBuffer();
            Matcher now = Pattern.compile("\"\\$now([+-]\\d+)?\"").matcher(raw);
            while (now.find()) {
                // $now, $now+S, $now-S: the time of the request in seconds, moved by S seconds
                now.appendReplacement(timed, "\"" + (System.currentTimeMillis() / 1000 + (now.group(1) == null ? 0 : Long.parseLong(now.group(1)))) + "\"");
            }
            raw = now.appendTail(timed).toString();
            Matcher until = Pattern.compile("\"\\$until_(\\w+)\"").matcher(raw);
            timed = new StringBuffer();
            while (until.find()) {
                // $until_FIELD: the seconds from now to the next time of day in the answered record's FIELD (a daily session's end)
                until.appendReplacement(timed, "\"" + secondsTo(x.first, until.group(1)) + "\"");
            }
            raw = until.appendTail(timed).toString();
            raw = raw.replaceAll("\"\\$(?!host\")\\w+\"", "\"\""); // a parameter the request left out
            JsonObject fixed = JsonParser.parseString(raw).getAsJsonObject();
            merge(fixed, res);
            res = fixed;
        }
        res.addProperty("errno", 0);
        if (!res.has("errmsg") || res.get("errmsg").isJsonPrimitive()) {
            res.addProperty("errmsg", "ok");
        }
        return res;
    }

    /**
     * The answer with its /images/, /dist/ and /video/ paths as the app takes them: kept as paths
     * in the fields it puts its host in front of (the catalogue's "paths" and the route's own),
     * absolute elsewhere.
     */
    private static JsonElement hosted(JsonElement e, String name, JsonArray paths) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            // a field is named within its holder ("holder/field") where the paths name it so
            e.getAsJsonObject().entrySet().forEach(f -> o.add(f.getKey(), hosted(f.getValue(),
                    contains(paths, key(name + "/" + f.getKey())) ? name + "/" + f.getKey() : f.getKey(), paths)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(v -> a.add(hosted(v, name, paths)));
            return a;
        }
        boolean path = e.isJsonPrimitive() && e.getAsString().matches("/(images|dist|video)/.*");
        return path && !contains(paths, key(name)) ? new JsonPrimitive(base + e.getAsString().substring(1)) : e;
    }

    /**
     * The answered record with the route's "put" fields (field -> a field of the record, "me" for
     * the requesting user, or "me.field" for one of that
     * user's fields; absent ones answer "") and, for "adj" ("key [group-field]"), the records
     * before and after it among those of its group as "pre", "cur" and "next".
     */
    private static JsonObject around(JsonObject r, Map<String, String> p, Ctx x) {
        JsonObject rec = x.first.deepCopy();
        JsonObject me = user();
        for (Map.Entry<String, JsonElement> e : (r.has("put") ? r.getAsJsonObject("put") : new JsonObject()).entrySet()) {
            String v = e.getValue().getAsString();
            JsonObject from = v.startsWith("me") ? me : x.first;
            String k = v.replaceFirst("^me\\.?", "");
            rec.add(e.getKey(), k.isEmpty() ? from : from.has(k) ? from.get(k) : new JsonPrimitive(""));
        }
        if (r.has("adj") && x.first.size() > 0) {
            String[] k = r.get("adj").getAsString().split(" ");
            List<JsonElement> group = new ArrayList<>();
            section(x.section).getAsJsonArray().forEach(e -> {
                if (k.length < 2 || str(e.getAsJsonObject().get(k[1])).equals(str(x.first.get(k[1])))) {
                    group.add(e);
                }
            });
            int i = group.indexOf(x.first);
            rec.add("pre", i > 0 ? group.get(i - 1) : obj(k[0], ""));
            rec.add("cur", x.first);
            rec.add("next", i >= 0 && i + 1 < group.size() ? group.get(i + 1) : obj(k[0], ""));
        }
        return rec;
    }

    private static JsonObject route(String path, Map<String, String> p) {
        JsonObject routes = cat.getAsJsonObject("routes");
        for (Map.Entry<String, String> e : p.entrySet()) {
            JsonElement r = routes.get(path + "?" + e.getKey() + "=" + e.getValue());
            if (r != null) {
                return r.getAsJsonObject();
            }
        }
        JsonElement r = routes.get(path);
        return r != null ? r.getAsJsonObject() : new JsonObject();
    }

    /** Performs what the route keeps of a post; answers an error message or null. */
    private static String act(JsonObject r, Map<String, String> p) {
        if (r.has("none") && select(r, p).items.size() == 0) {
            return r.get("none").getAsString(); // the request names no record of the route
        }
        for (JsonElement a : arr(r, "a")) {
            String[] w = a.getAsString().split(" ");
            String upsert = null;
            for (int i = w[0].equals("me") ? 1 : w[0].equals("add") ? 2 : w.length; i < w.length; i++) {
                String[] kv = w[i].split("=", -1);
                if (kv.length > 2) {
                    // param=field=DEFAULT: DEFAULT when the request leaves the param out; a DEFAULT
                    // with $ is a template of the posted value (the field is empty without it)
                    p.put(kv[1], !p.containsKey(kv[0]) ? (kv[2].contains("$") ? "" : kv[2]) : kv[2].contains("$") ? kv[2].replace("$", p.get(kv[0])) : p.get(kv[0]));
                } else if (kv.length > 1 && p.containsKey(kv[0])) {
                    p.put(kv[1], p.get(kv[0]));
                } else if (kv.length == 1 && !w[i].equals("goods")) {
                    upsert = w[i];
                }
            }
            JsonObject login = cat.getAsJsonObject("login");
            switch (w[0]) {
                case "sms": {
                    String code = p.getOrDefault(w[1], "");
                    if (code.isEmpty()) {
                        return login.get("empty").getAsString();
                    }
                    if (!code.equals(login.get("sms_code").getAsString())) {
                        return login.get("wrong").getAsString();
                    }
                    break;
                }
                case "wx": {
                    String code = p.getOrDefault(w[1], "");
                    if (code.isEmpty() || contains(login.getAsJsonArray("refused"), code)) {
                        return login.get("wx_refused").getAsString();
                    }
                    user().addProperty(w[1], code); // the signed-in user keeps the WeChat account
                    break;
                }
                case "login":
                    if ("1".equals(p.get("login_type"))) {
                        JsonObject holder = find(cat.getAsJsonArray("users"), "phone_number", p.getOrDefault("phone_number", ""));
                        if (holder != null) {
                            asker.set(str(holder.get("user_id"))); // the user of the phone sent binds the WeChat account and signs in
                        }
                        return act(obj("a", "wx open_id"), p.containsKey("open_id") && !p.get("open_id").isEmpty() ? p : with(p, "open_id", p.get("phone_number")));
                    }
                    String refused = p.getOrDefault("token", "").isEmpty() ? act(obj("a", "sms phone_code"), p) : null;
                    String phone = p.getOrDefault("phone_number", "");
                    JsonArray users = cat.getAsJsonArray("users");
                    JsonObject signer = find(users, "phone_number", phone);
                    if (refused == null && !phone.isEmpty() && signer == null) {
                        // a phone not in the catalogue signs in as a new user (a non-member), who is kept
                        signer = obj("user_id", String.valueOf(10001 + users.size()));
                        signer.addProperty("nicked_name", "海豚用户" + phone.substring(Math.max(0, phone.length() - 4)));
                        signer.addProperty("phone_number", phone);
                        signer.addProperty("member_type", "0");
                        signer.addProperty("is_vip", "0");
                        signer.addProperty("open_id", ""); // no WeChat bound yet: the app sends the user to binding
                        signer.addProperty("live_flag", "0");
                        users.add(signer);
                    }
                    if (refused == null && !phone.isEmpty()) {
                        asker.set(str(signer.get("user_id"))); // the answer is the user of the phone sent
                    }
                    return refused;
                case "add": {
                    JsonArray list = cat.getAsJsonArray(w[1]);
                    JsonObject rec = new JsonObject();
                    JsonObject me = user();
                    String own = list.size() > 0 && list.get(list.size() - 1).isJsonObject() ? idKey(list.get(list.size() - 1).getAsJsonObject()) : "";
                    if (!own.equals("user_id") && !own.isEmpty()) {
                        rec.addProperty(own, ""); // the record's own id first, as in the catalogue's records (filled below)
                    }
                    for (String k : new String[] {"user_id", "nicked_name", "user_img", "is_pop_user"}) {
                        rec.add(k, me.get(k));
                    }
                    if (a.getAsString().contains(" goods")) {
                        JsonObject src = find(cat.getAsJsonArray("goods"), "goods_id", p.get("goods_id"));
                        if (src != null) {
                            merge(rec, src);
                        }
                        JsonObject sku = src != null && src.has("skus") ? find(src.getAsJsonArray("skus"), "sku_id", p.get("sku_id")) : null;
                        if (sku != null) {
                            // the line is of the chosen SKU: its name, stock and price (the member price for a member only)
                            rec.add("sku_name", sku.get("sku_name"));
                            rec.add("stock", sku.get("stock"));
                            rec.add("price", sku.get("1".equals(str(me.get("is_vip"))) ? "vip_price" : "price"));
                        }
                    }
                    p.forEach((k, v) -> {
                        if (!v.isEmpty() || !rec.has(k)) {
                            // a time sent in seconds is kept as the server writes its times
                            rec.addProperty(k, k.endsWith("_time") && v.matches("\\d{10}") ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(v) * 1000)) : v);
                        }
                    });
                    pictures(rec, p);
                    String id = String.valueOf(1000 + list.size());
                    rec.addProperty("id", id);
                    if (list.size() > 0 && list.get(list.size() - 1).isJsonObject()) {
                        // the section's own key (as its catalogue records hold it; added ones stand before them): a new record's is fresh (an id of 0 asks for one)
                        for (String k : list.get(list.size() - 1).getAsJsonObject().keySet()) {
                            if (k.endsWith("_id") && !k.equals("user_id") && str(rec.get(k)).matches("0?")) {
                                rec.addProperty(k, id);
                                p.put(k, id); // the actions after it name the added record
                            }
                            if (k.endsWith("_id")) {
                                break;
                            }
                        }
                    }
                    rec.addProperty("add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    JsonObject same = upsert != null ? find(list, upsert, p.get(upsert)) : null;
                    if (same != null) {
                        if (w[1].equals("cart") && same.has("count") && p.getOrDefault("count", "").matches("-?\\d+")) {
                            // the app sends the change of a cart line's count, not the new count
                            p.put("count", String.valueOf(Integer.parseInt(str(same.get("count"))) + Integer.parseInt(p.get("count"))));
                        }
                        p.forEach(same::addProperty);
                        pictures(same, p);
                        break;
                    }
                    JsonArray grown = new JsonArray();
                    grown.add(rec);
                    grown.addAll(list);
                    cat.add(w[1], grown);
                    break;
                }
                case "del": {
                    JsonArray list = cat.getAsJsonArray(w[1]);
                    String[] pk = (w[2] + "=" + w[2]).split("=");
                    String ids = "," + p.getOrDefault(pk[0], "") + ",";
                    for (Matcher m = Pattern.compile("\"" + pk[1] + "\":\"?([^\",}]*)").matcher(ids); m.find(); ) {
                        ids += m.group(1) + ",";
                    }
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (ids.contains("," + str(list.get(i).getAsJsonObject().get(pk[1])) + ",")) {
                            list.remove(i);
                        }
                    }
                    break;
                }
                case "n": {
                    // "n NAME [A [+|-|< B]]": the request gets NAME = A, A + B, A - B or (A < B: 1, else 0), for the
                    // answer's $NAME and the actions after it (term: a number or word, a request param, SECTION.field@param:
                    // that field of the SECTION record the param names, #SECTION,key[=param|:value]...: how many records match)
                    String v = w.length > 2 ? term(w[2], p) : "";
                    if (w.length > 4) {
                        String b = term(w[4], p);
                        long l = v.matches("-?\\d+") ? Long.parseLong(v) : 0, k = b.matches("-?\\d+") ? Long.parseLong(b) : 0;
                        v = String.valueOf(w[3].equals("+") ? l + k : w[3].equals("-") ? l - k : l < k ? 1 : 0);
                    }
                    p.put(w[1], v);
                    break;
                }
                case "set": {
                    // "set SECTION key field...": the SECTION record the request's key names keeps these posted fields and files
                    // (a kept X_ids list also sets the record's X_total to how many it names)
                    JsonObject same = find(cat.getAsJsonArray(w[1]), w[2], p.getOrDefault(w[2], ""));
                    for (int i = 3; same != null && i < w.length; i++) {
                        if (p.containsKey(w[i])) {
                            same.addProperty(w[i], p.get(w[i]));
                            String total = w[i].replaceAll("_ids$", "_total");
                            if (!total.equals(w[i]) && same.has(total)) {
                                same.addProperty(total, String.valueOf(p.get(w[i]).isEmpty() ? 0 : idList(p.get(w[i])).split(",").length));
                            }
                        }
                    }
                    if (same != null) {
                        pictures(same, p);
                    }
                    break;
                }
                case "me": {
                    JsonObject me = user();
                    p.forEach((k, v) -> {
                        if (!v.isEmpty() && !k.equals("user_id") && !k.equals("type")) {
                            me.addProperty(k, v);
                        }
                    });
                    break;
                }
                case "pick": {
                    // "pick SECTION PARAM...": each posted id chooses the record of SECTION's PARAM list the user keeps
                    for (int i = 2; i < w.length; i++) {
                        JsonElement from = section(w[1]).isJsonObject() ? section(w[1]).getAsJsonObject().get(w[i]) : null;
                        JsonObject one = from != null ? find(from.getAsJsonArray(), "id", p.getOrDefault(w[i], "")) : null;
                        if (one != null) {
                            user().add(w[i], one.deepCopy());
                        }
                    }
                    break;
                }
                case "on":
                case "off":
                case "tog": {
                    boolean on = w[0].equals("on") != (w.length > 3 && w[3].equals(w[3].split("=")[0] + "=" + p.get(w[3].split("=")[0])));
                    String[] pk = (w[2] + "=" + w[2]).split("=");
                    String id = w[2].equals("me") ? str(user().get("user_id")) : p.getOrDefault(pk[0], "");
                    if (id.startsWith("[")) {
                        // a posted list of records (goods_arr=goods_id) marks the records' ids
                        StringBuilder ids = new StringBuilder();
                        for (Matcher m = Pattern.compile("\"" + pk[1] + "\":\"?([^\",}]*)").matcher(id); m.find(); ) {
                            ids.append(",").append(m.group(1));
                        }
                        id = ids.substring(Math.min(1, ids.length()));
                    }
                    if (w[2].startsWith("*")) {
                        // *field: the field of every record the route selects (read all)
                        StringBuilder ids = new StringBuilder();
                        select(r, p).items.forEach(e -> ids.append(",").append(str(e.getAsJsonObject().get(w[2].substring(1)))));
                        id = ids.substring(Math.min(1, ids.length()));
                    }
                    for (String one : id.split(",")) {
                        Set<String> set = marks.computeIfAbsent(markName(w[1], p), k -> new HashSet<>());
                        if (w[0].equals("tog")) {
                            on = !set.contains(one);
                        }
                        JsonObject rec = w.length > 3 && !w[3].contains("=") && on != set.contains(one)
                                ? find(section(r.get("s").getAsString()).getAsJsonArray(), pk[1], one) : null;
                        if (rec != null) {
                            // the count field follows the mark; a record without it counts from 0
                            rec.addProperty(w[3], String.valueOf(Integer.parseInt("0" + str(rec.get(w[3]))) + (on ? 1 : -1)));
                        }
                        if (on && r.has("once") && set.contains(one)) {
                            return r.get("once").getAsString(); // kept already: a repeat is refused
                        }
                        if (on) {
                            set.add(one);
                        } else {
                            set.remove(one);
                        }
                    }
                    break;
                }
                case "sel": {
                    // "sel LINES GROUPS GIFTS": the ticks the app sends are kept (select={"p_type":{"sku_id":bool}},
                    // some_select={"p_type":bool}, all_select=bool, index=the chosen gift); the groups' ticks and the
                    // total (price x count of the ticked lines) follow, answered as $cart_total and $cart_all, and
                    // what the ticked lines save on their goods price as $cart_saved
                    String one = p.getOrDefault("select", ""), some = p.getOrDefault("some_select", ""), every = p.getOrDefault("all_select", "");
                    double total = 0, saved = 0;
                    boolean all = true;
                    for (JsonElement e : cat.getAsJsonArray(w[1])) {
                        JsonObject line = e.getAsJsonObject();
                        Matcher m = Pattern.compile("\"" + Pattern.quote(str(line.get("sku_id"))) + "\":(true|false)").matcher(one);
                        Matcher g = Pattern.compile("\"([^\"]*)\":(true|false)").matcher(some);
                        String v = m.find() ? m.group(1) : every.matches("true|false") ? every : null;
                        while (v == null && g.find()) {
                            v = find(cat.getAsJsonArray(w[2]), "p_type", g.group(1)) != null ? g.group(2) : null;
                        }
                        if (v != null) {
                            line.addProperty("select", Boolean.parseBoolean(v));
                        }
                        boolean on = str(line.get("select")).matches("true|1");
                        all &= on;
                        total += on ? Double.parseDouble(str(lookup(line, "price"))) * Integer.parseInt(str(line.get("count"))) : 0;
                        JsonObject sku = line.has("skus") ? find(line.getAsJsonArray("skus"), "sku_id", str(line.get("sku_id"))) : null;
                        saved += on && sku != null ? (Double.parseDouble(str(sku.get("price"))) - Double.parseDouble(str(lookup(line, "price")))) * Integer.parseInt(str(line.get("count"))) : 0;
                    }
                    all &= cat.getAsJsonArray(w[1]).size() > 0;
                    for (JsonElement c : cat.getAsJsonArray(w[2])) {
                        c.getAsJsonObject().addProperty("select", all);
                        c.getAsJsonObject().addProperty("total_price", String.format(java.util.Locale.ROOT, "%.2f", total));
                    }
                    JsonArray gifts = cat.getAsJsonArray(w[3]);
                    for (int i = 0; p.getOrDefault("index", "").matches("\\d+") && i < gifts.size(); i++) {
                        gifts.get(i).getAsJsonObject().addProperty("select", String.valueOf(i).equals(p.get("index")) ? "1" : "0");
                    }
                    p.put("cart_total", String.format(java.util.Locale.ROOT, "%.2f", total));
                    p.put("cart_all", String.valueOf(all));
                    p.put("cart_saved", String.format(java.util.Locale.ROOT, "%.2f", saved));
                    break;
                }
                case "out": {
                    // "out LINES": whether each ticked line of LINES is out of stock, answered as $all_out
                    boolean out = true;
                    for (JsonElement e : cat.getAsJsonArray(w[1])) {
                        out &= !str(e.getAsJsonObject().get("select")).matches("true|1") || str(e.getAsJsonObject().get("stock")).equals("0");
                    }
                    p.put("all_out", out ? "1" : "0");
                    break;
                }
                case "fit": {
                    // "fit COUPONS LINES": the COUPONS (of the p_type asked for) the ticked LINES reach (their total is at least
                    // the coupon's full, and the coupon is of one of their goods or of any), kept as COUPONS_use, the others as COUPONS_not
                    double total = 0;
                    Set<String> goods = new HashSet<>();
                    for (JsonElement e : cat.getAsJsonArray(w[2])) {
                        JsonObject line = e.getAsJsonObject();
                        if (str(line.get("select")).matches("true|1")) {
                            total += Double.parseDouble(str(lookup(line, "price"))) * Integer.parseInt(str(line.get("count")));
                            goods.add(str(line.get("goods_id")));
                        }
                    }
                    JsonArray use = new JsonArray(), not = new JsonArray();
                    for (JsonElement c : cat.getAsJsonArray(w[1])) {
                        String g = str(c.getAsJsonObject().get("goods_id"));
                        if (!p.getOrDefault("p_type", "").isEmpty() && !p.get("p_type").equals(str(c.getAsJsonObject().get("p_type")))) {
                            continue; // only the coupons of the warehouse asked for
                        }
                        (Double.parseDouble(str(c.getAsJsonObject().get("full"))) <= total && (g.isEmpty() || goods.contains(g)) ? use : not).add(c);
                    }
                    cat.add(w[1] + "_use", use);
                    cat.add(w[1] + "_not", not);
                    break;
                }
                default:
                    break;
            }
        }
        return null;
    }

    /** A listed key's values, "1,2" or the app's "1:0;2:0" (id:type pairs), as "1,2". */
    private static String idList(String listed) {
        return listed.replaceAll(":[^,;]*", "").replace(";", ",");
    }

    /** A term of "n": #SECTION,key[=param|:value]... (a count), SECTION.field@param, a request param or the word itself. */
    private static String term(String t, Map<String, String> p) {
        Matcher of = Pattern.compile("(\\w+)\\.(\\w+)@(\\w+)").matcher(t);
        if (of.matches()) {
            JsonObject rec = find(section(of.group(1)).getAsJsonArray(), of.group(3), p.getOrDefault(of.group(3), ""));
            return rec == null ? "" : str(rec.get(of.group(2)));
        }
        if (!t.startsWith("#")) {
            return p.getOrDefault(t, t);
        }
        String[] k = t.substring(1).split(",");
        int n = 0;
        for (JsonElement e : section(k[0]).getAsJsonArray()) {
            boolean keep = true;
            for (int i = 1; i < k.length; i++) {
                String[] kv = k[i].split("[=:]");
                keep &= str(e.getAsJsonObject().get(kv[0])).equals(k[i].contains(":") ? kv[1] : p.getOrDefault(kv[kv.length - 1], ""));
            }
            n += keep ? 1 : 0;
        }
        return String.valueOf(n);
    }

    /** Keeps an uploaded file's bytes; answers the path it is served under. */
    private static synchronized String upload(String name, byte[] data) {
        String path = "/images/upload/" + (uploads.size() + 1) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, data);
        return path;
    }

    private static synchronized byte[] uploaded(String path) {
        return uploads.get(path.startsWith(base) ? "/" + path.substring(base.length()) : path);
    }

    /**
     * The pictures a record keeps: those the request names (pics, comma-joined) and then the files
     * it uploaded, the first as its image with its size read from the uploaded bytes.
     */
    private static void pictures(JsonObject rec, Map<String, String> p) {
        JsonArray pics = new JsonArray();
        for (String u : (p.getOrDefault("pics", "") + "," + p.getOrDefault("files", "")).split(",")) {
            if (!u.trim().isEmpty()) {
                pics.add(u.trim().startsWith(base) ? "/" + u.trim().substring(base.length()) : u.trim());
            }
        }
        if (pics.size() == 0) {
            return;
        }
        rec.add("pics", pics);
        rec.addProperty("pic", pics.get(0).getAsString());
        JsonArray sized = new JsonArray();
        JsonElement had = rec.get("pic_size");
        for (JsonElement u : pics) {
            // each picture with its size (image_list): an uploaded one's own, else the size the record had
            JsonObject size = had != null && had.isJsonObject() ? had.getAsJsonObject().deepCopy() : new JsonObject();
            try {
                byte[] data = uploaded(u.getAsString());
                java.awt.image.BufferedImage img = data == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(data));
                if (img != null) {
                    size.addProperty("width", String.valueOf(img.getWidth()));
                    size.addProperty("height", String.valueOf(img.getHeight()));
                }
            } catch (java.io.IOException e) {
                // not a picture: it keeps the size the record had
            }
            size.addProperty("path", u.getAsString());
            sized.add(size);
        }
        rec.add("image_list", sized);
        if (sized.get(0).getAsJsonObject().has("width")) {
            rec.add("pic_size", sized.get(0));
        }
    }

    private static final class Ctx {
        String section;
        JsonObject lists;
        JsonObject flags;
        JsonObject counts;
        boolean listy;
        JsonArray items = new JsonArray();
        JsonObject first = new JsonObject();
        int total;
        int size = 10;
        boolean more;
        Map<String, String> p = new HashMap<>();
        List<JsonElement> all = new ArrayList<>();
    }

    /** The route's section, filtered by its parameters and the search word, and paged. */
    private static Ctx select(JsonObject r, Map<String, String> p) {
        Ctx x = new Ctx();
        x.p = p;
        x.section = r.has("s") ? r.get("s").getAsString() : "";
        x.lists = r.has("l") ? r.getAsJsonObject("l") : new JsonObject();
        x.flags = r.has("m") ? r.getAsJsonObject("m") : new JsonObject();
        x.counts = r.has("c") ? r.getAsJsonObject("c") : new JsonObject();
        JsonElement sec = section(x.section);
        x.listy = sec.isJsonArray();
        if (sec.isJsonObject()) {
            x.first = sec.getAsJsonObject();
            sec = x.first.has("list") ? x.first.get("list") : new JsonArray();
        }
        List<JsonElement> all = new ArrayList<>();
        sec.getAsJsonArray().forEach(all::add);
        for (JsonElement f : arr(r, "f")) {
            Matcher is = Pattern.compile("(\\w+)(!?)==(.*)").matcher(f.getAsString());
            if (is.matches()) {
                // field==value (field!==value): the records whose field is (is not) that value
                all.removeIf(o -> !o.isJsonObject() || str(o.getAsJsonObject().get(is.group(1))).equals(is.group(3)) == is.group(2).equals("!"));
                continue;
            }
            String[] pk = f.getAsString().split("=");
            Matcher token = Pattern.compile("(\\w+)\\((.+)\\)").matcher(pk[0]);
            if (token.matches()) {
                // param(RE)=field: the records whose field is the part of the param that RE finds (a command in shared text); the param is that part from here on
                Matcher m = Pattern.compile(token.group(2)).matcher(p.getOrDefault(token.group(1), ""));
                String v = m.find() ? m.group() : "";
                all.removeIf(o -> !o.isJsonObject() || v.isEmpty() || !str(o.getAsJsonObject().get(pk[1])).equals(v));
                p.put(token.group(1), v);
                continue;
            }
            Matcher in = Pattern.compile("(\\w+)>(\\w+)\\.(\\w+)").matcher(pk[0]);
            if (in.matches()) {
                // param>SECTION.field=key: the records whose key is listed ("1,2" or "1:0;2:0") in that field of the SECTION record the param names
                JsonObject owner = find(section(in.group(2)).getAsJsonArray(), in.group(1), p.getOrDefault(in.group(1), ""));
                String ids = owner == null ? null : "," + idList(str(owner.get(in.group(3)))) + ",";
                all.removeIf(o -> ids != null && (!o.isJsonObject() || !ids.contains("," + str(o.getAsJsonObject().get(pk[1])) + ",")));
                continue;
            }
            if (pk[0].startsWith("@")) {
                all.removeIf(o -> !o.isJsonObject() || !marked(pk, o.getAsJsonObject(), p));
                continue;
            }
            String[] like = pk[0].split("~");
            JsonObject one = like.length > 1 ? all.stream().filter(o -> o.isJsonObject() && str(o.getAsJsonObject().get(like[0])).equals(p.get(like[0])))
                    .map(JsonElement::getAsJsonObject).findFirst().orElse(null) : null;
            if (one != null) {
                // "param~field": the records like the one the param names, those of its field's value first; it is the answer's own record
                all.remove(one);
                all.sort(java.util.Comparator.comparing(o -> !str(o.getAsJsonObject().get(like[1])).equals(str(one.get(like[1])))));
                x.first = one;
                continue;
            }
            String v = p.getOrDefault(pk[0], "").isEmpty() && pk.length > 2 ? pk[2] : p.get(pk[0]);
            String key = pk.length > 1 ? pk[1] : pk[0];
            if (v != null && !v.isEmpty() && all.stream().anyMatch(o -> o.isJsonObject() && o.getAsJsonObject().has(key))) {
                // a record holding a comma-joined list (topic_id "601,602,") is kept for any of its values
                all.removeIf(o -> !o.isJsonObject() || java.util.Arrays.stream(str(o.getAsJsonObject().get(key)).split(",")).noneMatch(part -> ("," + v + ",").contains("," + part + ",")));
            }
        }
        for (String k : new String[] {"wd", "keyword", "keywords", "key_words"}) {
            String w = p.getOrDefault(k, "").toLowerCase();
            if (!w.isEmpty()) {
                all.removeIf(o -> !words(o).toLowerCase().contains(w));
            }
        }
        for (JsonElement o : arr(r, "o")) {
            // "o": [-]FIELD orders the records by it (- descending; numbers as numbers; a counted field by its count)
            String f = o.getAsString().replaceFirst("^-", "");
            java.util.Comparator<JsonElement> by = (a, b) -> {
                String u = sortKey(a, f), v = sortKey(b, f);
                return u.matches("-?[\\d.]+") && v.matches("-?[\\d.]+") ? Double.compare(Double.parseDouble(u), Double.parseDouble(v)) : u.compareTo(v);
            };
            all.sort(o.getAsString().startsWith("-") ? by.reversed() : by);
        }
        for (int i = 0; r.has("rank") && i < all.size(); i++) {
            // "rank": FIELD answers each record's place (from 1) in this order
            JsonObject one = all.get(i).getAsJsonObject().deepCopy();
            one.addProperty(r.get("rank").getAsString(), String.valueOf(i + 1));
            all.set(i, one);
            x.all.add(one);
        }
        x.total = all.size();
        String page = p.getOrDefault("cur_page", p.getOrDefault("page", p.get("page_index")));
        String size = p.getOrDefault("page_size", p.get("size"));
        x.size = size != null && size.matches("\\d+") && !size.equals("0") ? Integer.parseInt(size) : 10;
        int from = 0;
        if (page != null && page.matches("\\d+")) {
            from = Math.max(0, Integer.parseInt(page) - 1) * x.size;
            x.more = from + x.size < all.size();
            all = all.subList(Math.min(from, all.size()), Math.min(from + x.size, all.size()));
        }
        all.forEach(x.items::add);
        if (!all.isEmpty() && all.get(0).isJsonObject() && x.first.size() == 0) {
            x.first = all.get(0).getAsJsonObject();
        }
        return x;
    }

    /** The words a record shows: its text values (not its field names, numbers or addresses), each on a line. */
    private static String words(JsonElement e) {
        StringBuilder out = new StringBuilder();
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(f -> out.append(words(f.getValue())));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(v -> out.append(words(v)));
        } else if (!str(e).matches("[-\\d.]*|/.*|https?:.*|\\$host.*")) {
            out.append(str(e)).append('\n');
        }
        return out.toString();
    }

    private static String sortKey(JsonElement e, String f) {
        JsonElement have = lookup(e.getAsJsonObject(), f);
        JsonElement counted = cat.getAsJsonObject("counts").get(key(f));
        return have != null || counted == null ? str(have) : String.valueOf(count(counted.getAsString().split(" "), e.getAsJsonObject(), new HashMap<>()));
    }

    /**
     * A list of the route ("l") or of the catalogue ("lists"): SECTION, or "SECTION field=key", the
     * SECTION records (the route's ranked ones, when it ranks) whose field is the request's key
     * param, else the record's key.
     */
    private static JsonElement listed(String spec, Ctx x, JsonObject in) {
        String[] w = spec.split("[ =]");
        if (w.length < 3) {
            return section(spec);
        }
        String want = idList(x.p.containsKey(w[2]) ? x.p.get(w[2]) : str(in.get(w[2])));
        JsonArray out = new JsonArray();
        (w[0].equals(x.section) && !x.all.isEmpty() ? x.all : section(w[0]).getAsJsonArray()).forEach(e -> {
            if (("," + want + ",").contains("," + str(e.getAsJsonObject().get(w[1])) + ",")) {
                out.add(e); // a listed key (goods_ids "101,102" or "101:0;102:0") names a record by any of its values
            }
        });
        return out;
    }

    /**
     * "@MARK=field" ("@!MARK=field": not marked): whether the record's field is in the mark. A
     * mark named MARK/param is the mark as held by the user the request's param names.
     */
    private static boolean marked(String[] pk, JsonObject o, Map<String, String> p) {
        boolean not = pk[0].startsWith("@!");
        Set<String> set = new HashSet<>();
        for (String one : pk[0].substring(not ? 2 : 1).split("\\|")) { // MARK|MARK: in any of them
            String name = markName(one, p);
            // me: the requesting user
            set.addAll(name.equals("me") ? Set.of(str(user().get("user_id"))) : marks.getOrDefault(name, new HashSet<>()));
        }
        return set.contains(str(o.get(pk[1]))) != not;
    }

    /**
     * MARK/param: the mark MARK of the user the request's param names (the requesting user when it
     * names nobody): each user keeps their own marks, the catalogue's first user under the plain
     * name, another as "MARK/id"; a param naming no user (a live) keeps "MARK/key" per requesting
     * user too ("MARK/key/id"). The shared_marks are held once for all users.
     */
    private static String markName(String name, Map<String, String> p) {
        int slash = name.indexOf('/');
        String base = slash < 0 ? name : name.substring(0, slash);
        String who = slash < 0 ? "" : p.getOrDefault(name.substring(slash + 1), "");
        String me = str(user().get("user_id"));
        if (base.equals("me") || cat.getAsJsonArray("shared_marks").contains(new JsonPrimitive(base))) {
            return base + (who.isEmpty() || who.equals(me) ? "" : "/" + who);
        }
        who = who.isEmpty() ? me : who;
        String first = str(cat.getAsJsonArray("users").get(0).getAsJsonObject().get("user_id"));
        boolean user = find(cat.getAsJsonArray("users"), "user_id", who) != null;
        return base + (user ? (who.equals(first) ? "" : "/" + who) : "/" + who + (me.equals(first) ? "" : "/" + me));
    }

    private static JsonElement section(String name) {
        if (name.equals("me")) {
            return user();
        }
        JsonElement e = cat.get(name);
        return e != null ? e : new JsonArray();
    }

    /** The requesting user: the one the app's cookie names (or who signs in), else users[0]. */
    private static JsonObject user() {
        JsonObject me = find(cat.getAsJsonArray("users"), "user_id", String.valueOf(asker.get()));
        return me != null ? me : cat.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Builds the JSON a bean of type t reads, taking values from src by field name. */
    private static JsonElement build(Type t, JsonElement src, Ctx x, int depth, String name) {
        Class<?> c = raw(t);
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            Type el = c.isArray() ? c.getComponentType() : t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            JsonArray from = src != null && src.isJsonArray() ? src.getAsJsonArray() : new JsonArray();
            if (src != null && src.isJsonPrimitive() && el == String.class && !src.getAsString().isEmpty()) {
                from.add(src);
            }
            if (Collection.class.isAssignableFrom(raw(el)) && from.size() > 0 && !from.get(0).isJsonArray()) {
                JsonArray group = new JsonArray();
                group.add(from);
                from = group; // a list of lists: the records as one group
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : from) {
                out.add(build(el, e, x, depth + 1, name));
            }
            return out;
        }
        if (src != null && src.isJsonObject() && !isBean(c) && c != Object.class && lookup(src.getAsJsonObject(), "name") != null) {
            src = lookup(src.getAsJsonObject(), "name");
        }
        if (src != null && src.isJsonPrimitive() && !isBean(c)) {
            return scalar(c, src);
        }
        if (src != null && src.isJsonObject() && c == Object.class) {
            return src; // an untyped field (the app reads it as a map): the record's own object
        }
        if (!isBean(c)) {
            return fallback(c, name, x);
        }
        JsonObject in = src != null && src.isJsonObject() ? src.getAsJsonObject() : new JsonObject();
        if (src != null && src.isJsonArray()) {
            in.add("list", src); // a bean answered from a section's records holds them as its list
        }
        if (src != null && src.isJsonPrimitive()) {
            for (Field f : c.getDeclaredFields()) {
                String n = key(f.getName());
                if (f.getType() == String.class && (IMAGE.matcher(n).matches() || n.contains("url") || n.contains("path"))) {
                    in.add(f.getName(), src);
                }
            }
        }
        JsonObject out = new JsonObject();
        if (depth > 9) {
            return out;
        }
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                SerializedName sn = f.getAnnotation(SerializedName.class);
                String n = sn != null ? sn.value() : f.getName();
                Type ft = resolve(f.getGenericType(), t, k);
                Class<?> fc = raw(ft);
                JsonElement v = depth <= 1 && x.listy && isCount(key(n)) ? null : lookup(in, n);
                JsonElement mark = mark(in, n, x);
                JsonElement counted = x.counts.has(key(n)) ? x.counts.get(key(n)) : cat.has("counts") ? cat.getAsJsonObject("counts").get(key(n)) : null;
                if (v == null && counted != null && cat.getAsJsonArray("users").contains(in) && !counted.getAsString().contains(" ")) {
                    // a user's MARK: the signed-in user's own, another user's as MARK/id
                    String who = markName(counted.getAsString() + "/user_id", with(new HashMap<>(), "user_id", str(in.get("user_id"))));
                    v = new JsonPrimitive(String.valueOf(marks.getOrDefault(who, new HashSet<>()).size()));
                } else if (v == null && counted != null && counted.getAsString().contains(" ")) {
                    v = new JsonPrimitive(String.valueOf(count(counted.getAsString().split(" "), in, x.p)));
                }
                JsonElement joined = cat.has("joins") ? cat.getAsJsonObject("joins").get(key(n)) : null;
                if (v == null && joined != null && !isBean(fc)) {
                    // "joins": field -> "SECTION FIELD KEY", the FIELD of the SECTION record named by the request's KEY (else the record's; "" when none)
                    String[] j = joined.getAsString().split(" ");
                    JsonArray one = listed(j[0] + " " + j[2] + "=" + j[2], x, in).getAsJsonArray();
                    v = one.size() > 0 && one.get(0).getAsJsonObject().has(j[1]) ? one.get(0).getAsJsonObject().get(j[1]) : new JsonPrimitive("");
                    if (str(v).startsWith("$until_")) {
                        v = new JsonPrimitive(String.valueOf(secondsTo(one.get(0).getAsJsonObject(), str(v).substring(7)))); // as in raw, of the joined record
                    }
                }
                if (v == null && isBean(fc) && n.endsWith("Bean")) {
                    continue; // the app's own holder of another answer (e.g. a guess-love tile), not a server field
                }
                if (mark != null && !isBean(fc)) {
                    v = fc == boolean.class || fc == Boolean.class ? new JsonPrimitive(mark.getAsInt() == 1) : mark;
                } else if (v == null && (Collection.class.isAssignableFrom(fc) || fc.isArray())) {
                    v = list(n, x, depth, in, raw(fc.isArray() ? fc.getComponentType() : ft instanceof ParameterizedType ? ((ParameterizedType) ft).getActualTypeArguments()[0] : Object.class));
                } else if (v == null && isBean(fc)) {
                    v = x.lists.has(key(n)) && depth < 6 ? listed(x.lists.get(key(n)).getAsString(), x, in) : in;
                    if (v.isJsonArray() && x.lists.get(key(n)).getAsString().contains(" ")) {
                        v = v.getAsJsonArray().size() > 0 ? v.getAsJsonArray().get(0) : new JsonObject(); // the one record the request names
                    }
                }
                if (!out.has(n)) {
                    out.add(n, build(ft, v, x, depth + 1, n));
                }
            }
        }
        return out;
    }

    /** The seconds from now to the next time of day in the record's field (a daily session's end). */
    private static long secondsTo(JsonObject rec, String field) {
        String at = str(rec.get(field)).replaceAll(".* ", "");
        long left = at.isEmpty() ? 0 : java.time.Duration.between(java.time.LocalTime.now(), java.time.LocalTime.parse(at)).getSeconds();
        return left < 0 ? left + 86400 : left;
    }

    /** A list field the record does not hold: the named catalogue section, or the route's items where they are of its kind. */
    private static JsonArray list(String name, Ctx x, int depth, JsonObject in, Class<?> kind) {
        String n = name.toLowerCase().replace("_", "");
        JsonElement own = x.lists.get(n);
        if (own != null && depth < 6 && own.getAsString().contains(" @")) {
            // "SECTION @[!]MARK=field...": the section's records in (or out of) the marks
            String[] w = own.getAsString().split(" ");
            JsonArray out = new JsonArray();
            section(w[0]).getAsJsonArray().forEach(el -> {
                boolean keep = true;
                for (int i = 1; i < w.length; i++) {
                    keep &= marked(w[i].split("="), el.getAsJsonObject(), new HashMap<>());
                }
                if (keep) {
                    out.add(el);
                }
            });
            return out;
        }
        if (own != null && depth < 6) {
            return own.getAsString().equals(x.section) ? x.items : listed(own.getAsString(), x, in).getAsJsonArray();
        }
        for (Map.Entry<String, JsonElement> e : cat.getAsJsonObject("lists").entrySet()) {
            if (n.contains(e.getKey())) {
                String s = e.getValue().getAsString();
                if (s.contains(" ")) {
                    return listed(s, x, in).getAsJsonArray();
                }
                if (s.equals(x.section) && depth < 2) {
                    return x.items;
                }
                JsonElement sec = section(s);
                JsonArray out = new JsonArray();
                if (sec.isJsonArray() && depth < 4) {
                    int last = sec.getAsJsonArray().size() - 1; // a catalogue record: added ones stand before them
                    JsonObject one = last >= 0 && sec.getAsJsonArray().get(last).isJsonObject() ? sec.getAsJsonArray().get(last).getAsJsonObject() : new JsonObject();
                    String mine = idKey(in);
                    String key = one.has(mine) ? mine : in.has(idKey(one)) ? idKey(one) : "";
                    sec.getAsJsonArray().forEach(el -> {
                        if (out.size() < (depth < 2 ? x.size : 2)
                                && (key.isEmpty() || ("," + str(in.get(key)) + ",").contains("," + str(el.getAsJsonObject().get(key)) + ","))) {
                            out.add(el);
                        }
                    });
                }
                return out;
            }
        }
        return depth < 2 || depth < 3 && holds(kind, x.first) ? x.items : new JsonArray(); // the answer's own records, or none
    }

    /** Whether a bean of class c reads a field that the record holds. */
    private static boolean holds(Class<?> c, JsonObject rec) {
        for (Class<?> k = c; isBean(c) && k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                SerializedName sn = f.getAnnotation(SerializedName.class);
                if (rec.keySet().stream().anyMatch(r -> key(r).equals(key(sn != null ? sn.value() : f.getName())))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String idKey(JsonObject o) {
        return o.keySet().stream().filter(k -> k.endsWith("_id") && o.get(k).isJsonPrimitive()).findFirst().orElse("");
    }

    private static JsonElement lookup(JsonObject in, String name) {
        if (in.has(name)) {
            return in.get(name);
        }
        String n = key(name);
        List<String> names = new ArrayList<>();
        names.add(n);
        JsonElement al = cat.getAsJsonObject("alias").get(n);
        if (al != null) {
            al.getAsJsonArray().forEach(a -> names.add(a.getAsString()));
        }
        for (String want : names) {
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (key(e.getKey()).equals(want)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /** A follow/collect/like flag of a record, from what the app posted (the route's own flags first; !MARK: 1 until marked). */
    private static JsonElement mark(JsonObject in, String name, Ctx x) {
        JsonObject own = x.flags;
        JsonElement m = own.has(key(name)) ? own.get(key(name)) : cat.getAsJsonObject("flags").get(key(name));
        if (m == null) {
            return null;
        }
        for (String alt : m.getAsString().split("\\|")) {
            boolean not = alt.startsWith("!");
            String[] w = alt.substring(not ? 1 : 0).split(" ");
            JsonElement id = in.get(w[1]);
            if (id != null && id.isJsonPrimitive()) {
                boolean on = true;
                for (String one : w[0].split("\\+")) { // MARK+MARK: in each of them; me: the requesting user's id
                    on &= one.equals("me") ? str(user().get("user_id")).equals(id.getAsString()) : marks.getOrDefault(markName(one, x.p), new HashSet<>()).contains(id.getAsString());
                }
                on = on != not;
                if (w.length > 2) {
                    if (on) {
                        return new JsonPrimitive(w[2]);
                    }
                    continue; // a marked record's own value, else the next alternative or the record's
                }
                return new JsonPrimitive(on ? 1 : 0);
            }
        }
        return null;
    }

    /** "SECTION key... key=value... @[!]MARK=field... [+FIELD]": the SECTION records with the record's key values (or the given ones; != : other ones) and in or out of the marks (MARK/param: of the request's param), or the sum of their +FIELD; "A + B": the two added. */
    private static int count(String[] w, JsonObject in, Map<String, String> p) {
        int plus = java.util.Arrays.asList(w).indexOf("+");
        if (plus > 0) {
            return count(java.util.Arrays.copyOf(w, plus), in, p) + count(java.util.Arrays.copyOfRange(w, plus + 1, w.length), in, p);
        }
        int n = 0;
        for (JsonElement e : section(w[0]).getAsJsonArray()) {
            boolean keep = e.isJsonObject();
            int each = 1;
            for (int i = 1; keep && i < w.length; i++) {
                if (w[i].startsWith("+")) {
                    each = Integer.parseInt("0" + str(e.getAsJsonObject().get(w[i].substring(1))));
                    continue;
                }
                String[] pk = w[i].split("!?=", -1); // key=value, key!=value: of (not of) that value
                keep = pk[0].startsWith("@") ? marked(pk, e.getAsJsonObject(), p)
                        : str(e.getAsJsonObject().get(pk[0])).equals(pk.length > 1 ? pk[1] : str(in.get(w[i]))) != w[i].contains("!=");
            }
            n += keep ? each : 0;
        }
        return n;
    }

    private static JsonElement scalar(Class<?> c, JsonElement v) {
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (c == String.class || c == Object.class || c == CharSequence.class) {
            return new JsonPrimitive(p.getAsString());
        }
        if (c == boolean.class || c == Boolean.class) {
            return new JsonPrimitive(p.isBoolean() ? p.getAsBoolean() : "1".equals(p.getAsString()) || "true".equals(p.getAsString()));
        }
        try {
            double d = p.isBoolean() ? (p.getAsBoolean() ? 1 : 0) : Double.parseDouble(p.getAsString());
            return c == double.class || c == Double.class || c == float.class || c == Float.class ? new JsonPrimitive(d) : new JsonPrimitive((long) d);
        } catch (NumberFormatException e) {
            return new JsonPrimitive(0);
        }
    }

    private static JsonElement fallback(Class<?> c, String name, Ctx x) {
        String n = name == null ? "" : key(name);
        boolean count = isCount(n);
        boolean pages = n.equals("totalpage") || n.equals("pagecount") || n.equals("pagetotal");
        int number = count ? x.total : pages ? (x.total + x.size - 1) / x.size : 0;
        if (n.equals("isend") || n.equals("islast") || n.equals("nomore") || n.equals("hasmore") || n.equals("ismore") || n.equals("more")) {
            number = (n.contains("more") && !n.equals("nomore")) == x.more ? 1 : 0;
            count = true;
        }
        if (c == boolean.class || c == Boolean.class) {
            return new JsonPrimitive(number == 1 && count);
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            return new JsonPrimitive(number);
        }
        if (c != String.class && c != CharSequence.class) {
            return c == Object.class ? new JsonObject() : JsonNull.INSTANCE;
        }
        if (MEDIA.matcher(n).matches()) {
            return new JsonPrimitive("");
        }
        if (IMAGE.matcher(n).matches()) {
            return new JsonPrimitive("/images/stand-in/" + n + ".png");
        }
        return new JsonPrimitive(count || pages || NUMERIC.matcher(n).matches() ? String.valueOf(number) : "");
    }

    private static boolean isCount(String n) {
        return n.equals("count") || n.equals("total") || n.equals("num") || n.endsWith("totalnum") || n.equals("totalcount") || n.equals("goodsnum");
    }

    private static boolean isBean(Class<?> c) {
        return !c.isPrimitive() && !c.isArray() && !c.isEnum() && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())
                && !c.getName().matches("(java|javax|android|kotlin|org\\.json|com\\.google\\.gson)\\..*");
    }

    private static Type resolve(Type ft, Type owner, Class<?> declaring) {
        while (owner != null && raw(owner) != declaring && raw(owner) != Object.class) {
            owner = raw(owner).getGenericSuperclass();
        }
        if (ft instanceof TypeVariable && owner instanceof ParameterizedType) {
            TypeVariable<?>[] vars = declaring.getTypeParameters();
            for (int i = 0; i < vars.length; i++) {
                if (vars[i].getName().equals(((TypeVariable<?>) ft).getName())) {
                    return ((ParameterizedType) owner).getActualTypeArguments()[i];
                }
            }
        }
        return ft;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return raw(((ParameterizedType) t).getRawType());
        }
        if (t instanceof WildcardType) {
            return raw(((WildcardType) t).getUpperBounds()[0]);
        }
        return Object.class;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement have = into.get(e.getKey());
            if (have == null || have.isJsonNull() || have.isJsonObject() && have.getAsJsonObject().size() == 0 && e.getValue().isJsonPrimitive()) {
                into.add(e.getKey(), e.getValue().deepCopy());
            } else if (have.isJsonObject() && e.getValue().isJsonObject()) {
                merge(have.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else if (have.isJsonArray() && e.getValue().isJsonArray() && have.getAsJsonArray().size() == e.getValue().getAsJsonArray().size()) {
                for (int i = 0; i < have.getAsJsonArray().size(); i++) {
                    if (have.getAsJsonArray().get(i).isJsonObject()) {
                        merge(have.getAsJsonArray().get(i).getAsJsonObject(), e.getValue().getAsJsonArray().get(i));
                    }
                }
            }
        }
    }

    private static void merge(JsonObject into, JsonElement from) {
        if (from.isJsonObject()) {
            merge(into, from.getAsJsonObject());
        }
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject().get(key)).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray a, String v) {
        return a != null && a.contains(new JsonPrimitive(v));
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject obj(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o;
    }

    private static Map<String, String> with(Map<String, String> p, String k, String v) {
        Map<String, String> m = new HashMap<>(p);
        m.put(k, v == null ? "" : v);
        return m;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String key(String name) {
        return name.toLowerCase().replace("_", "");
    }

    private static String norm(String path) {
        String s = path.replaceAll("/+", "/");
        int q = s.indexOf('?');
        s = q >= 0 ? s.substring(0, q) : s;
        s = s.startsWith("/") ? s.substring(1) : s;
        return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    private static void form(String s, Map<String, String> p) throws Exception {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
