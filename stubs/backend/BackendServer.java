// Stand-in for the maker's backend, which cannot be had: a small HTTP server that keeps what it is
// sent and answers from it. It serves the ad switch, the ad blacklist check and ad reports, sign-in
// by SMS code, user data, number change, logout and account cancel, feedback, and VIP plans and
// orders. Sign-in and billing are plain stand-ins: a code is issued per number (codeFor shows it,
// as the SMS would) and orders stay unpaid unless markPaid is called.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class BackendServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private Boolean adSwitch = false;
    private final List<String> blacklist = new ArrayList<>();
    private final List<Map<String, String>> adReports = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Map<String, Object>> usersByMobile = new HashMap<>();
    private final Map<String, String> mobileByToken = new HashMap<>();
    private final Map<Object, List<Map<String, Object>>> feedbacks = new HashMap<>();
    private int lastUserId;
    private final Map<String, Object[]> orders = new HashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free local port and points the app's "accelerator.api" setting at it. */
    public static BackendServer startOnFreePort() throws IOException {
        BackendServer backend = new BackendServer(0);
        System.setProperty("accelerator.api", backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Turns the ad switch on or off; null makes its request fail with a server error. */
    public synchronized void setAdSwitch(Boolean on) {
        adSwitch = on;
    }

    /** Puts a device on the ad blacklist: the blacklist check then answers that it gets no ads. */
    public synchronized void blacklist(String deviceId) {
        blacklist.add(deviceId);
    }

    /** The ad reports received, oldest first, each with its point, type and user agent. */
    public synchronized List<Map<String, String>> adReports() {
        return new ArrayList<>(adReports);
    }

    /** The code last issued to the number, as the SMS would bring it; null if none. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** Marks an order paid, as only a payment could: its user becomes a VIP for the plan's days. */
    public synchronized void markPaid(String orderId) {
        Object[] order = orders.get(orderId);
        Map<String, Object> user = usersByMobile.get((String) order[0]);
        user.put("isVip", 1);
        user.put("vipExpireTime", "2099-12-31");
    }

    /** The ids of the orders made, oldest first. */
    public synchronized List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String token = exchange.getRequestHeaders().getFirst("token");
        Map<String, Object> user = token == null ? null : usersByMobile.get(mobileByToken.get(token));
        Object answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/ads/switches":
                answer = adSwitch == null ? fail(500, "服务繁忙") : ok(Map.of("stauts", adSwitch));
                break;
            case "/ads/blacklist":
                answer = ok(Map.of("stauts", !blacklist.contains(params.get("deviceId"))));
                break;
            case "/ads/report":
                adReports.add(params);
                answer = ok(null);
                break;
            case "/sms/send":
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(params.get("mobile"), code);
                answer = ok(null);
                break;
            case "/user/login":
                answer = login(params.get("mobile"), params.get("code"));
                break;
            case "/user/info":
                answer = user == null ? fail(401, "请先登录") : ok(user);
                break;
            case "/user/logout":
                mobileByToken.remove(token);
                answer = ok(null);
                break;
            case "/user/cancel":
                if (user == null) {
                    answer = fail(401, "请先登录");
                    break;
                }
                usersByMobile.remove((String) user.get("mobile"));
                feedbacks.remove(user.get("id"));
                mobileByToken.remove(token);
                answer = ok(null);
                break;
            case "/user/mobile":
                answer = changeMobile(user, token, params.get("mobile"), params.get("code"));
                break;
            case "/feedback/list":
                answer = user == null ? fail(401, "请先登录") : ok(feedbacksOf(user));
                break;
            case "/feedback/add":
                if (user == null) {
                    answer = fail(401, "请先登录");
                    break;
                }
                List<Map<String, Object>> list = feedbacksOf(user);
                Map<String, Object> feedback = new LinkedHashMap<>();
                feedback.put("id", list.size() + 1);
                feedback.put("title", params.get("content"));
                feedback.put("contact", params.get("contact"));
                feedback.put("url", "https://docs.example/feedback.html?id=" + feedback.get("id"));
                list.add(feedback);
                answer = ok(null);
                break;
            case "/vip/list":
                answer = ok(Map.of("alipay", plans(), "wechat", plans()));
                break;
            case "/vip/order/alipay":
            case "/vip/order/wechat":
                answer = user == null ? fail(401, "请先登录") : order(user, params.get("vipId"), exchange.getRequestURI().getPath().endsWith("alipay"));
                break;
            default:
                answer = fail(404, "no such call");
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object login(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            return fail(400, "验证码错误");
        }
        codes.remove(mobile);
        Map<String, Object> user = usersByMobile.get(mobile);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("id", ++lastUserId);
            user.put("nickname", "用户" + mobile.substring(mobile.length() - 4));
            user.put("mobile", mobile);
            user.put("headImgUrl", "");
            user.put("isVip", 0);
            user.put("vipExpireTime", "");
            usersByMobile.put(mobile, user);
        }
        String token = UUID.randomUUID().toString();
        user.put("token", token);
        mobileByToken.put(token, mobile);
        return ok(user);
    }

    private Object changeMobile(Map<String, Object> user, String token, String mobile, String code) {
        if (user == null) {
            return fail(401, "请先登录");
        }
        if (code == null || !code.equals(codes.get(mobile))) {
            return fail(400, "验证码错误");
        }
        if (usersByMobile.containsKey(mobile)) {
            return fail(400, "该手机号已被使用");
        }
        codes.remove(mobile);
        usersByMobile.remove((String) user.get("mobile"));
        user.put("mobile", mobile);
        usersByMobile.put(mobile, user);
        mobileByToken.put(token, mobile);
        return ok(user);
    }

    private List<Map<String, Object>> feedbacksOf(Map<String, Object> user) {
        return feedbacks.computeIfAbsent(user.get("id"), k -> new ArrayList<>());
    }

    private static List<Map<String, Object>> plans() {
        List<Map<String, Object>> plans = new ArrayList<>();
        String[][] rows = {{"1", "月卡", "30天畅享加速", "15"}, {"2", "季卡", "90天畅享加速", "40"}, {"3", "年卡", "365天畅享加速", "128"}};
        for (String[] row : rows) {
            plans.add(Map.of("id", Integer.parseInt(row[0]), "title", row[1], "desc", row[2], "price", row[3]));
        }
        return plans;
    }

    private Object order(Map<String, Object> user, String vipId, boolean alipay) {
        String id = UUID.randomUUID().toString();
        orders.put(id, new Object[] {user.get("mobile"), vipId});
        if (alipay) {
            return ok(Map.of("orderStr", "out_trade_no=" + id + "&vip_id=" + vipId));
        }
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appid", "YOUR_WECHAT_APP_ID");
        pay.put("partnerid", "stand-in");
        pay.put("prepayid", id);
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", Long.toHexString(random.nextLong()));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", "unsigned");
        return ok(pay);
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("msg", "ok");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> fail(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", message);
        return answer;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
