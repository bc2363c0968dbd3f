// Stand-in for the app's server (which can't be had): a small HTTP server on 127.0.0.1 that keeps accounts, goods,
// cart, orders, fruits, coupons, bank accounts, addresses and forum posts in memory (seeded from catalogue.json) and
// answers the app's POST api/<group>/<method> calls with {"code","msg","data"}, plus uploads, images and pages.
package stubserver;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Gson for answers: null fields are written ("data":null), server-only fields are left out. */
    static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().setExclusionStrategies(new ExclusionStrategy() {
        @Override public boolean shouldSkipField(FieldAttributes f) { return f.getAnnotation(Store.Hide.class) != null; }
        @Override public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.api = new Api(store);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer listening on http://127.0.0.1:" + s.getPort() + "/");
    }

    /** Starts a server with a fresh state on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer s = new StubServer(http, pool, Store.load());
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean form = type == null || type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded");
            synchronized (this) {
                if (path.equals("api/file/upload")) {
                    json(ex, upload(params.getOrDefault("name", ""), body));
                } else if (path.startsWith("api/")) {
                    if (form) parseForm(new String(body, StandardCharsets.UTF_8), params);
                    json(ex, api.call(path.substring(4), params, ex.getRequestHeaders().getFirst("token")));
                } else if (path.startsWith("img/") && path.endsWith(".png")) {
                    send(ex, 200, "image/png", solidPng(path));
                } else if (path.startsWith("upload/") && store.uploads.containsKey(path)) {
                    send(ex, 200, contentType(path), store.uploads.get(path));
                } else if (path.equals("dictionary/agreement")) {
                    html(ex, Pages.agreement());
                } else if (path.equals("user/createTCode") && store.user(parseInt(params.get("userId"))) != null) {
                    send(ex, 200, "image/png", Pages.codePicture("http://" + ex.getRequestHeaders().getFirst("Host") + "/ui/register?inviteById=" + parseInt(params.get("userId"))));
                } else if (path.equals("ui/register")) {
                    html(ex, Pages.register(parseInt(params.get("inviteById"))));
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", ("未找到：" + path).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, Api.envelope(500, "服务器错误：" + e, null));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> upload(String name, byte[] body) {
        if (body.length == 0) return Api.envelope(400, "文件为空", null);
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (!ext.matches("[a-z0-9]{1,5}")) ext = "jpg";
        String key = "upload/" + store.next("upload") + "." + ext;
        store.uploads.put(key, body);
        return Api.envelope(200, "上传成功", key);
    }

    private static int parseInt(String s) {
        try { return s == null ? 0 : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void json(HttpExchange ex, Object envelope) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", OUT.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, String page) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small solid-colour PNG whose colour comes from the image name. */
    static byte[] solidPng(String name) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(64 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 64 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        return png(img);
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- for tests in the same process

    /** Id of the user registered with this phone, 0 if none. */
    public synchronized int userId(String phone) {
        Store.User u = Store.find(store.users, x -> x.phone.equals(phone));
        return u == null ? 0 : u.id;
    }

    /** Registers a user through the register route, as the app's register screen does. */
    public synchronized void register(String phone, String password) {
        api.call("user/registerCode", Map.of("phone", phone), null);
        api.call("user/register", Map.of("username", phone, "code", sentCode(phone), "password", password), null);
    }

    /** Registers a user invited by the user with this id, as the invite link's register page does. */
    public synchronized void register(String phone, String password, int inviteById) {
        api.call("user/registerCode", Map.of("phone", phone), null);
        api.call("user/register", Map.of("username", phone, "code", sentCode(phone), "password", password, "inviteById", "" + inviteById), null);
    }

    /** The last code sent to this phone (register or login), as the phone's owner reads it from the message. */
    public synchronized String sentCode(String phone) {
        String code = store.loginCodes.get(phone);
        return code != null ? code : store.registerCodes.get(phone);
    }

    /** The shop's categories, as the operators' back office edits them. */
    @SuppressWarnings("unchecked")
    public synchronized List<Object> goodsTypes() {
        return (List<Object>) (List<?>) store.goodsTypes;
    }

    /** The photos of this user's latest after-sale request, as the operators' back office reads them. */
    public synchronized String afterSalePhotos(String phone) {
        int user = userId(phone);
        return store.afterSales.stream().filter(a -> a.userId == user).reduce((a, b) -> b).get().photos;
    }

    /** Credits a user's balance and score as the operators' back office would, recording the bills. */
    public synchronized void credit(String phone, double balance, double score) {
        Store.User u = Store.find(store.users, x -> x.phone.equals(phone));
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.account = Api.round2(u.account + balance);
        u.integralAccount += score;
        if (balance != 0) api.bill(u.id, 1, balance, "后台充值");
        if (score != 0) api.bill(u.id, 2, score, "后台赠送积分");
    }
}
