/*
 * Stands in for the "sphygmometerApp" backend the app talks to (the HTTP API behind
 * net/CommonService, HomeService, HealthyService and MineService, plus the file host behind
 * filePrefixUrl and the app download). A small HTTP server on 127.0.0.1 with its state in memory,
 * seeded from /backend/seed.json; every answer is computed from that state and the request.
 * Compiled with the tests, not into the app.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. {@link #start()} binds a free port on 127.0.0.1; point the app's MMKV
 * server_address / port_number at it. Every /sphygmometerApp/ call but the two logins and the SMS
 * request needs header "token" (or "Authorization", optionally "Bearer "-prefixed) holding a
 * token issued by a login or {@link #issueToken}; without a live one it answers HTTP 401.
 * Files under /files/ are public.
 */
public class BackendServer {

    private static final String APP = "/sphygmometerApp";
    private static final String FILES = "/files/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final SmsGateway sms = new SmsGateway();
    private volatile Store store;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = seeded();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server with freshly seeded state on 127.0.0.1 at a free port. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        System.out.println("[backend] listening on http://127.0.0.1:" + backend.getPort() + "/");
        return backend;
    }

    private Store seeded() throws IOException {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("class path resource /backend/seed.json not found");
            }
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return new Store(seed, "http://127.0.0.1:" + getPort() + FILES, sms);
    }

    /** Drops every change since the start: the state is the seed again (each test starts from it). */
    public void reset() throws IOException {
        store = seeded();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last verification code the SMS stand-in "sent" to the mobile, or null. */
    public String lastSmsCode(String mobile) {
        return sms.lastCode(mobile);
    }

    /** A new live token for the user (as a login would issue), e.g. to start the app logged in. */
    public String issueToken(String userId) {
        return store.issueToken(userId);
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** A request the route handler reads: query parameters, JSON body and the caller. */
    private static final class Call {
        Map<String, String> query;
        JsonObject body;
        String token;
        String userId;

        String q(String name) {
            return query.get(name);
        }

        int qInt(String name) {
            String v = query.get(name);
            if (v == null || v.trim().isEmpty()) {
                return 0;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private interface Route {
        Store.Answer answer(Call call);
    }

    private static final class Endpoint {
        final String method;
        final boolean needsToken;
        final Route route;

        Endpoint(String method, boolean needsToken, Route route) {
            this.method = method;
            this.needsToken = needsToken;
            this.route = route;
        }
    }

    private final Map<String, Endpoint> endpoints = buildEndpoints();

    private Map<String, Endpoint> buildEndpoints() {
        Map<String, Endpoint> m = new HashMap<>();
        // CommonService
        m.put(APP + "/wechat/login/phone", new Endpoint("POST", false,
                c -> store.loginByPhone(bodyString(c, "mobile"), bodyString(c, "password"))));
        m.put(APP + "/wechat/login/code", new Endpoint("GET", false,
                c -> store.loginByWeChatCode(c.q("code"))));
        m.put(APP + "/sms/sendMessageVerifyCode", new Endpoint("GET", false,
                c -> store.sendSmsCode(c.q("mobile"))));
        m.put(APP + "/user/user/bindMobile", new Endpoint("GET", true,
                c -> store.bindMobile(c.userId, c.q("mobile"), c.q("messageToken"))));
        m.put(APP + "/wechat/login/refresh", new Endpoint("POST", true,
                c -> store.refresh(c.userId, c.token)));
        m.put(APP + "/app/version", new Endpoint("POST", true,
                c -> store.appVersion(c.body)));
        // HomeService
        m.put(APP + "/banner/list", new Endpoint("GET", true, c -> store.bannerList()));
        m.put(APP + "/user/record/getInfo", new Endpoint("GET", true, c -> store.latestReading(c.userId)));
        m.put(APP + "/dict/dict/list", new Endpoint("GET", true, c -> store.todayTasks(c.userId)));
        // HealthyService
        m.put(APP + "/user/record/list", new Endpoint("POST", true, c -> store.history(c.userId, c.body)));
        // MineService
        m.put(APP + "/user/user/getInfo", new Endpoint("GET", true,
                c -> store.userInfo(c.userId, c.q("userId"))));
        m.put(APP + "/message/notification/unReadCount", new Endpoint("GET", true,
                c -> store.unreadCount(c.userId)));
        m.put(APP + "/message/notification/list", new Endpoint("GET", true,
                c -> store.messageList(c.userId, c.q("isRead"), c.qInt("everyPage"), c.qInt("pageNum"))));
        m.put(APP + "/message/notification/getInfo", new Endpoint("GET", true,
                c -> store.messageInfo(c.userId, c.q("noticeId"))));
        m.put(APP + "/user/user/getMyDeviceList", new Endpoint("GET", true,
                c -> store.myDevices(c.userId, c.qInt("everyPage"), c.qInt("pageNum"))));
        m.put(APP + "/device/bind", new Endpoint("GET", true, c -> store.bindDevice(c.userId, c.q("deviceNo"))));
        m.put(APP + "/device/unBind", new Endpoint("GET", true, c -> store.unbindDevice(c.userId, c.q("deviceNo"))));
        m.put(APP + "/wechat/login/out", new Endpoint("POST", true, c -> store.logout(c.token)));
        return m;
    }

    private static String bodyString(Call c, String key) {
        JsonElement e = c.body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(FILES)) {
                serveFile(exchange, path.substring(FILES.length()));
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                sendJson(exchange, 404, new Store.Answer(404, "接口不存在: " + path, null));
                return;
            }
            if (!endpoint.method.equalsIgnoreCase(exchange.getRequestMethod())) {
                sendJson(exchange, 405, new Store.Answer(405, "请求方法不支持: " + exchange.getRequestMethod(), null));
                return;
            }
            Call call = new Call();
            call.query = parseQuery(exchange.getRequestURI().getRawQuery());
            call.token = token(exchange);
            if (endpoint.needsToken) {
                call.userId = store.userForToken(call.token);
                if (call.userId == null) {
                    sendJson(exchange, 401, new Store.Answer(401, "登录已失效，请重新登录", null));
                    return;
                }
            }
            try {
                call.body = readBody(exchange);
            } catch (JsonParseException | IllegalStateException e) {
                sendJson(exchange, 400, new Store.Answer(400, "请求参数格式错误", null));
                return;
            }
            sendJson(exchange, 200, endpoint.route.answer(call));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, new Store.Answer(500, "服务器内部错误", null));
        } finally {
            exchange.close();
        }
    }

    private static String token(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || token.trim().isEmpty()) {
            token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.startsWith("Bearer ")) {
                token = token.substring("Bearer ".length());
            }
        }
        return token == null || token.trim().isEmpty() ? null : token.trim();
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    /** The JSON object body, or an empty object when there is no body. */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement body = new JsonParser().parse(text);
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private void sendJson(HttpExchange exchange, int status, Store.Answer answer) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", answer.code);
        envelope.addProperty("msg", answer.msg);
        envelope.add("data", answer.data);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(exchange, status, bytes);
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = store.file(name);
        if (bytes == null) {
            sendJson(exchange, 404, new Store.Answer(404, "文件不存在: " + name, null));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type",
                name.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive");
        send(exchange, 200, bytes);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        if ("HEAD".equalsIgnoreCase(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
