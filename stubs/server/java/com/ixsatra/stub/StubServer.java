// Stand-in for the app's server (the real one can't be had): a small HTTP server on the JDK's
// com.sun.net.httpserver. It answers the app's API paths in the envelope {"code","msg","data"}
// (200 success, 400 failure with a Chinese msg, 501 missing/unknown token in header "token"), and
// serves the detail pages, images and the APK that its links point at. State and logic: Store.
package com.ixsatra.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {

    private interface Api {
        Object call(Map<String, String> p, String token);
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Store store;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        addRoutes();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** 启动并返回运行中的服务器；port 0 = 任一空闲端口 */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** http://localhost:PORT/ */
    public String baseUrl() {
        return baseUrl;
    }

    /** 最后一次发给该手机号的短信验证码（也打印在控制台） */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer s = start(port);
        System.out.println("stand-in server on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ 接口

    private void addRoutes() {
        Store st = store;
        // 首页动态
        routes.put("DynamicController/getTopsByLimit/mobile", (p, t) -> st.banners(p.get("limit")));
        routes.put("DynamicController/getLeaderTopsByLimit/mobile", (p, t) -> st.leaders(p.get("limit")));
        routes.put("HomePageController/getRecommendationsByWeek/mobile", (p, t) -> st.recommendations(p));
        routes.put("HomePageController/searchFulltext", (p, t) -> st.search(p));
        // 基地
        routes.put("areaController/loadArea/mobile", (p, t) -> st.areas());
        routes.put("basesIntroductionContoller/getBasesIntroductionByType/mobile", (p, t) -> st.places(p));
        // 政策、报告
        routes.put("policyController/getFilterDictData", (p, t) -> st.filterDict());
        routes.put("policyController/searchPolicyByConditions/mobile", (p, t) -> st.policies(p));
        routes.put("reportController/loadReports/mobile", (p, t) -> st.reports(p.get("pageNum"), p.get("pageSize")));
        // 活动、产业、服务
        routes.put("activityController/loadHomePage/mobile", (p, t) -> st.events(p.get("pageNum"), p.get("pageSize")));
        routes.put("activityController/loadActivities/mobile", (p, t) -> st.events(p.get("pageNum"), p.get("pageSize")));
        routes.put("newIndustryType/getHomePage/mobile", (p, t) -> st.industryHome());
        routes.put("newIndustryType/getListByCategory/mobile",
                (p, t) -> st.industryItems(p.get("category"), p.get("pageNum"), p.get("pageSize")));
        routes.put("serviceController/loadServices/mobile", (p, t) -> st.services(p.get("pageNum"), p.get("pageSize")));
        // 用户
        routes.put("user/getPicCode", (p, t) -> st.getPicCode(p.get("type"), p.get("phone")));
        routes.put("user/sendVerifySms", (p, t) -> st.sendVerifySms(p.get("type"), p.get("phone"), p.get("picCode")));
        routes.put("user/register", (p, t) -> st.register(p.get("phone"), p.get("picCode"), p.get("smsCode"),
                p.get("password"), p.get("model")));
        routes.put("user/forgetPwd", (p, t) -> st.forgetPwd(p.get("phone"), p.get("picCode"), p.get("smsCode"),
                p.get("password")));
        routes.put("user/login", (p, t) -> st.login(p.get("phone"), p.get("password")));
        routes.put("user/modifyUserName", (p, t) -> st.modifyUserName(t, p.get("railName")));
        routes.put("user/getUserFavoritePageList", (p, t) -> st.favorites(t, p.get("pageNum"), p.get("pageSize")));
        routes.put("user/addUserFavorite", (p, t) -> st.addFavorite(t, p));
        routes.put("user/deleteUserFavorite", (p, t) -> st.deleteFavorite(t, p.get("id")));
        routes.put("user/siteFeedback", (p, t) -> st.feedback(t, p.get("content"), p.get("contact")));
        routes.put("user/getUserPreference", (p, t) -> st.getPreference(t));
        routes.put("user/addUserPreference", (p, t) -> st.addPreference(t, p));
        routes.put("appVersionController/versionUpload/mobile", (p, t) -> st.versionUpload(p.get("type"), p.get("version")));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            Api api = routes.get(path);
            if (api != null) {
                send(ex, "application/json;charset=UTF-8", gson.toJson(call(api, ex)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("img/")) {
                send(ex, "image/png", png(path));
            } else if (path.equals("files/app.apk")) {
                send(ex, "application/vnd.android.package-archive",
                        "stand-in APK of com.ixsatra.app\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("page/") && store.pageFor(path.substring(5)) != null) {
                Map<String, String> m = store.pageFor(path.substring(5));
                html(ex, m.get("title"), "<p>" + esc(m.get("source")) + " " + esc(m.get("time")) + "</p><p>"
                        + esc(m.get("body")) + "</p>");
            } else if (path.equals("industry")) {
                StringBuilder b = new StringBuilder("<ul>");
                for (JsonElement e : store.industryHome().getAsJsonArray("list")) {
                    b.append("<li>").append(esc(e.getAsJsonObject().get("name").getAsString())).append("</li>");
                }
                html(ex, "战略性新兴产业", b.append("</ul>").toString());
            } else {
                byte[] body = "not found".getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
                ex.sendResponseHeaders(404, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            ex.close();
        }
    }

    private JsonObject call(Api api, HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        JsonObject env = new JsonObject();
        try {
            Object data = api.call(p, token);
            env.addProperty("code", 200);
            env.addProperty("msg", "成功");
            env.add("data", toJson(data));
        } catch (Store.Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
            env.add("data", JsonNull.INSTANCE);
        }
        return env;
    }

    private JsonElement toJson(Object data) {
        if (data instanceof List) {
            JsonArray arr = new JsonArray();
            for (Object o : (List<?>) data) {
                arr.add((JsonElement) o);
            }
            return arr;
        }
        return data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
    }

    /** application/x-www-form-urlencoded 或查询串，UTF-8 */
    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ 静态内容

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void html(HttpExchange ex, String title, String bodyHtml) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head>"
                + "<body><h2>" + esc(title) + "</h2>" + bodyHtml + "</body></html>";
        send(ex, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** 一张小的纯色 PNG，颜色由路径决定 */
    private byte[] png(String path) {
        return images.computeIfAbsent(path, k -> {
            BufferedImage img = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((k.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }
}
