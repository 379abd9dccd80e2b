/*
 * Stands in for the "sphygmometerApp" backend the app talks to (the HTTP API behind
 * net/CommonService, HomeService, HealthyService and MineService, plus the file host behind
 * filePrefixUrl and the app download). A small HTTP server on 127.0.0.1 with its state in memory,
 * seeded from /backend/seed.json; every answer is computed from that state and the request.
 * Compiled with the tests, not into the app.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The server. {@link #start()} binds a free port on 127.0.0.1; point the app's MMKV
 * server_address / port_number at it. Every /sphygmometerApp/ call but the two logins and the SMS
 * request needs header "token" holding a token issued by a login or {@link #issueToken}; without a
 * live one it answers HTTP 401. Files under /files/ are public.
 */
public class BackendServer {

    private static final String APP = "/sphygmometerApp";
    private static final String FILES = "/files/";
    private static final List<String> OPEN = Arrays.asList(
            APP + "/wechat/login/phone", APP + "/wechat/login/code", APP + "/sms/sendMessageVerifyCode");

    private final HttpServer server;
    private volatile Store store;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = seeded();
        server.createContext("/", this::handle);
    }

    /** Starts a server with freshly seeded state on 127.0.0.1 at a free port. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        return backend;
    }

    private Store seeded() throws IOException {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        return new Store(seed, "http://127.0.0.1:" + getPort() + FILES);
    }

    /** Drops every change since the start: the state is the seed again (each test starts from it). */
    public void reset() throws IOException {
        store = seeded();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The last verification code the SMS stand-in "sent" to the mobile, or null. */
    public String lastSmsCode(String mobile) {
        return store.lastSmsCode(mobile);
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
    }

    private final Map<String, Function<Call, JsonObject>> routes = buildRoutes();

    private Map<String, Function<Call, JsonObject>> buildRoutes() {
        Map<String, Function<Call, JsonObject>> m = new HashMap<>();
        // CommonService
        m.put(APP + "/wechat/login/phone",
                c -> store.loginByPhone(c.body.get("mobile").getAsString(), c.body.get("password").getAsString()));
        m.put(APP + "/wechat/login/code", c -> store.loginByWeChatCode(c.q("code")));
        m.put(APP + "/sms/sendMessageVerifyCode", c -> store.sendSmsCode(c.q("mobile")));
        m.put(APP + "/user/user/bindMobile", c -> store.bindMobile(c.userId, c.q("mobile"), c.q("messageToken")));
        m.put(APP + "/wechat/login/refresh", c -> store.refresh(c.userId, c.token));
        m.put(APP + "/app/version", c -> store.appVersion(c.body));
        // HomeService
        m.put(APP + "/banner/list", c -> store.bannerList());
        m.put(APP + "/user/record/getInfo", c -> store.latestReading(c.userId));
        m.put(APP + "/dict/dict/list", c -> store.todayTasks(c.userId));
        // HealthyService
        m.put(APP + "/user/record/list", c -> store.history(c.userId, c.body));
        // MineService
        m.put(APP + "/user/user/getInfo", c -> store.userInfo(c.userId));
        m.put(APP + "/message/notification/unReadCount", c -> store.unreadCount(c.userId));
        m.put(APP + "/message/notification/list", c -> store.messageList(c.userId, c.q("isRead"),
                Integer.parseInt(c.q("everyPage")), Integer.parseInt(c.q("pageNum"))));
        m.put(APP + "/message/notification/getInfo", c -> store.messageInfo(c.q("noticeId")));
        m.put(APP + "/user/user/getMyDeviceList", c -> store.myDevices(c.userId));
        m.put(APP + "/device/bind", c -> store.bindDevice(c.userId, c.q("deviceNo")));
        m.put(APP + "/device/unBind", c -> store.unbindDevice(c.q("deviceNo")));
        m.put(APP + "/wechat/login/out", c -> store.logout(c.token));
        return m;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(FILES)) {
            send(exchange, 200, store.file(path.substring(FILES.length())));
            return;
        }
        Call call = new Call();
        call.query = parseQuery(exchange.getRequestURI().getRawQuery());
        call.token = exchange.getRequestHeaders().getFirst("token");
        call.userId = store.userForToken(call.token);
        if (call.userId == null && !OPEN.contains(path)) {
            sendJson(exchange, 401, Store.answer(401, "登录已失效，请重新登录", null));
            return;
        }
        JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        call.body = body.isJsonObject() ? body.getAsJsonObject() : null;
        sendJson(exchange, 200, routes.get(path).apply(call));
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(nameValue[0], URLDecoder.decode(nameValue[1], "UTF-8"));
            }
        }
        return query;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        send(exchange, status, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
