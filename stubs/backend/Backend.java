/*
 * Stand-in for the app's backend, which cannot be had here. Written from the client's own calls (api/NetApi,
 * api/NetHelper and the beans their answers are parsed into): API A on :60200 ({ErrorCode,Success,Msg,Data}),
 * portal API B on :60201 ({code,msg,data|rows}), the version API on :57899 (/system/...), the agreement pages on
 * :60202 and the page of an opened service on :60301, all on 127.0.0.1. Plain JDK HttpServer + gson; the state is
 * held in memory (Backend.db, tokens, codes, files), seeded from /backend/seed.json on the class path.
 * Run alone: java -cp <classes>:<gson.jar> backend.Backend
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Backend {
    public static final int A = 60200, B = 60201, VERSION = 57899, PAGES = 60202, SERVICE = 60301;
    /** The store: table -> rows, keys as the client's JSON. Tests read and change it inside synchronized (Backend.class). */
    public static final Map<String, List<JsonObject>> db = new HashMap<>();
    public static final Map<String, String> tokens = new HashMap<>();   // token -> user Id
    public static final Map<String, String> smsCodes = new HashMap<>(); // "regist:"/"pwd:" + phone -> code
    public static final Set<String> imageCodes = new HashSet<>();       // image codes issued and not yet used
    public static final Map<String, byte[]> files = new HashMap<>();    // uploaded path -> content
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Random RND = new Random();
    private static final Map<Integer, HttpServer> servers = new HashMap<>();
    private static int seq = 1000;

    static { reset(); }

    public static synchronized void start() {
        if (!servers.isEmpty()) return;
        System.setProperty("java.awt.headless", "true");
        for (int port : new int[]{A, B, VERSION, PAGES, SERVICE}) {
            HttpServer s = bind(port);
            s.createContext("/", ex -> serve(ex, port));
            s.start();
            servers.put(port, s);
        }
    }

    /** Stops outside the lock: a request in flight waits for it, and stop waits for the request. */
    public static void stop() {
        List<HttpServer> l;
        synchronized (Backend.class) { l = new ArrayList<>(servers.values()); servers.clear(); }
        l.forEach(s -> s.stop(0));
    }

    /** Binds the port; a stand-in left running by another class loader (another test sandbox) is asked to quit. */
    private static HttpServer bind(int port) {
        for (int i = 0; ; i++) {
            try {
                return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                if (!(e instanceof BindException) || i > 50) throw new IllegalStateException("port " + port, e);
                if (i == 0) try { new URL("http://127.0.0.1:" + port + "/__stop").openStream().close(); } catch (IOException ignored) { }
                try { Thread.sleep(100); } catch (InterruptedException ignored) { }
            }
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("backend stand-in on 127.0.0.1: A " + A + ", B " + B + ", version " + VERSION + ", agreement " + PAGES + ", service " + SERVICE);
    }

    /** Back to the seed data: drops sessions, codes, uploads and everything saved. */
    public static synchronized void reset() {
        db.clear(); tokens.clear(); smsCodes.clear(); imageCodes.clear(); files.clear();
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.entrySet().forEach(e -> {
            List<JsonObject> rows = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(r -> rows.add(r.getAsJsonObject()));
            db.put(e.getKey(), rows);
        });
    }

    // ---- for tests and the start command ----
    public static synchronized List<JsonObject> table(String name) { return db.get(name); }

    public static synchronized JsonObject row(String table, String key, String value) { return one(table, key, value); }

    /** Signs a user in (by account or phone) as CheckLogin would and returns the token. */
    public static synchronized String signIn(String account) { return token(findUser(account)); }

    /** The platform approves an enterprise's certification: the enterprise and its applicant become certified. */
    public static synchronized void approveEnterprise(String id) {
        JsonObject e = one("enterprises", "Id", id);
        e.addProperty("Status", "20");
        JsonObject u = one("users", "Id", s(e, "UserId"));
        if (u != null) {
            u.addProperty("AuthenticationStatus", "20");
            message(s(u, "Id"), s(u, "RealName"), "企业认证通过", s(e, "EnterpriseName") + "已通过认证。");
        }
    }

    /** The platform answers a complaint or suggestion. */
    public static synchronized void answerComplaint(String id, String answer) {
        JsonObject c = one("complaints", "Id", id);
        c.addProperty("AnswerContent", answer);
        c.addProperty("AnswerTime", now());
        c.addProperty("Status", "20");
    }

    /** The platform accepts an order and opens the service. */
    public static synchronized void acceptOrder(String id) {
        JsonObject o = one("orders", "id", id);
        o.addProperty("acceptanceStatus", "30");
        o.addProperty("contractSigningStatus", "20");
        o.addProperty("serviceOpenStatus", "30");
    }

    /** Publishes an app version; a versionNum above the app's versionCode makes the app offer the update. */
    public static synchronized void setVersion(int versionNum, String versionName) {
        JsonObject v = db.get("versions").get(0);
        v.addProperty("versionNum", versionNum);
        v.addProperty("versionName", versionName);
    }

    // ---- HTTP ----
    private static void serve(HttpExchange ex, int port) {
        boolean quit = ex.getRequestURI().getPath().equals("/__stop");
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            Object out = "stopping";
            if (!quit) {
                Req q = new Req(ex, port, raw);
                synchronized (Backend.class) { out = Routes.answer(q); }
            }
            byte[] bytes = out instanceof byte[] ? (byte[]) out : (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
            String type = out instanceof byte[] ? (ex.getRequestURI().getPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png")
                    : out instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(out == null ? 404 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            try { ex.sendResponseHeaders(500, -1); } catch (IOException ignored) { }
        } finally {
            ex.close();
            if (quit) new Thread(() -> { HttpServer s; synchronized (Backend.class) { s = servers.remove(port); } if (s != null) s.stop(0); }).start();
        }
    }

    /** One request: query, JSON body (object or array), multipart parts, the signed-in user. */
    static class Req {
        final int port;
        final String method, path, host;
        final Map<String, String> query = new HashMap<>(), cookies = new LinkedHashMap<>();
        JsonObject obj = new JsonObject();
        JsonArray arr = new JsonArray();
        final List<Part> parts;
        final JsonObject user;

        Req(HttpExchange ex, int port, byte[] raw) {
            this.port = port;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            host = "http://" + ex.getRequestHeaders().getFirst("Host");
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
                for (String kv : new String(c.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).split(";\\s*")) if (kv.indexOf('=') > 0) cookies.put(kv.substring(0, kv.indexOf('=')).trim(), dec(kv.substring(kv.indexOf('=') + 1)));
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            parts = Part.parse(ctype, raw);
            if (raw.length > 0 && parts.isEmpty()) try {
                JsonElement b = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (b.isJsonObject()) obj = b.getAsJsonObject();
                if (b.isJsonArray()) arr = b.getAsJsonArray();
            } catch (RuntimeException notJson) { }
            String auth = ex.getRequestHeaders().getFirst("Authorization"), jwt = ex.getRequestHeaders().getFirst("jwt");
            String t = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : jwt;
            synchronized (Backend.class) { user = t == null ? null : one("users", "Id", tokens.get(t)); }
        }

        String s(String k) { String v = Backend.s(obj, k); return v.isEmpty() && query.containsKey(k) ? query.get(k) : v; }

        int n(String k, int def) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; } }

        JsonObject search() { return obj.has("Search") && obj.get("Search").isJsonObject() ? obj.getAsJsonObject("Search") : new JsonObject(); }
    }

    // ---- store helpers ----
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return db.get(table).stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject one(String table, String key, String value) {
        return value == null ? null : db.get(table).stream().filter(r -> s(r, key).equals(value)).findFirst().orElse(null);
    }

    static JsonObject findUser(String account) {
        return db.get("users").stream().filter(u -> !account.isEmpty() && (s(u, "UserName").equals(account) || s(u, "Tel").equals(account)))
                .findFirst().orElse(null);
    }

    static String token(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, s(user, "Id"));
        return t;
    }

    static String id(String prefix) { return prefix + (++seq); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(RND.nextInt(10));
        return b.toString();
    }

    static void message(String receiverId, String receiver, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("Id", id("m"));
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("source", "平台");
        m.addProperty("receiveobject", receiver);
        m.addProperty("receiveobjectID", receiverId);
        m.addProperty("ischeck", 0);
        m.addProperty("CreateTime", now());
        db.get("messages").add(m);
    }

    /** Sorted copy by a field (shorter first, so ids and numbers sort naturally); "desc" reverses. */
    static List<JsonObject> sorted(List<JsonObject> rows, String field, String type) {
        List<JsonObject> l = new ArrayList<>(rows);
        if (field.isEmpty()) return l;
        l.sort(Comparator.comparing((JsonObject o) -> s(o, field).length()).thenComparing(o -> s(o, field)));
        if ("desc".equalsIgnoreCase(type)) Collections.reverse(l);
        return l;
    }

    /** Page {@code index} (0-based) of {@code size} rows. */
    static List<JsonObject> page(List<JsonObject> rows, int index, int size) {
        int from = Math.min(rows.size(), Math.max(0, index) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static String dec(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** Groups rows by a field into [{nameKey: value, childKey: [mapped rows]}]. */
    static JsonArray group(List<JsonObject> rows, String field, String nameKey, String childKey, java.util.function.Function<JsonObject, JsonObject> map) {
        Map<String, JsonArray> g = new LinkedHashMap<>();
        rows.forEach(r -> g.computeIfAbsent(s(r, field), k -> new JsonArray()).add(map.apply(r)));
        JsonArray out = new JsonArray();
        g.forEach((k, v) -> { JsonObject o = new JsonObject(); o.addProperty(nameKey, k); o.add(childKey, v); out.add(o); });
        return out;
    }

    /** Renames keys of a row (pairs: from, to) into a new object. */
    static JsonObject pick(JsonObject r, String... fromTo) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < fromTo.length; i += 2) if (r.has(fromTo[i])) o.add(fromTo[i + 1], r.get(fromTo[i]));
        return o;
    }

    /** Stores an uploaded part and answers its PostFileBean. */
    static JsonObject store(Part p) {
        String path = "/upload/" + (++seq) + "/" + p.file.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, p.data);
        JsonObject o = new JsonObject();
        o.addProperty("FileName", p.file);
        o.addProperty("Path", path);
        o.addProperty("Success", true);
        return o;
    }

    /** One multipart/form-data part. */
    static class Part {
        final String name, file;
        final byte[] data;

        Part(String name, String file, byte[] data) { this.name = name; this.file = file; this.data = data; }

        static List<Part> parse(String ctype, byte[] raw) {
            List<Part> out = new ArrayList<>();
            int bi = ctype == null || !ctype.startsWith("multipart/") ? -1 : ctype.indexOf("boundary=");
            if (bi < 0) return out;
            String b = "--" + ctype.substring(bi + 9).split(";")[0].replace("\"", "").trim();
            String s = new String(raw, StandardCharsets.ISO_8859_1);
            for (int p = s.indexOf(b); p >= 0; ) {
                int next = s.indexOf("\r\n" + b, p + b.length());
                if (next < 0) break;
                String part = s.substring(p + b.length(), next);
                int he = part.indexOf("\r\n\r\n");
                if (he >= 0) {
                    String head = new String(part.substring(0, he).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    out.add(new Part(attr(head, "name"), attr(head, "filename"), part.substring(he + 4).getBytes(StandardCharsets.ISO_8859_1)));
                }
                p = next + 2;
            }
            return out;
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
    }

    static String b64(byte[] b) { return Base64.getEncoder().encodeToString(b); }
}
