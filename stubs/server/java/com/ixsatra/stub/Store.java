// Stand-in for the app's server (the real one can't be had): the in-memory state, seeded from
// stub-data.json on the class path, and what each endpoint really does. StubServer does the HTTP.
package com.ixsatra.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

class Store {

    /** 失败：code 400 带中文提示，501 = token 无效 */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    private static class User {
        String id;
        String phone;
        String password;
        String model;
        String railName;
    }

    private static final long CODE_TTL_MS = 10 * 60 * 1000L;
    private static final String PIC_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final String base;
    private final SecureRandom random = new SecureRandom();

    // 内容（启动时从数据文件读入）
    private final List<JsonObject> feeds;          // 新闻 type 1、活动 type 2
    private final List<JsonObject> policies;
    private final List<JsonObject> bases;
    private final List<JsonObject> reports;
    private final List<JsonObject> events;
    private final List<JsonObject> services;
    private final List<JsonObject> industryItems;
    private final List<JsonObject> areas;
    private final JsonObject industry;
    private final JsonObject filterDict;
    private final JsonObject version;
    private final Map<String, JsonObject> pages = new HashMap<>(); // "kind/id" -> 条目

    // 用户状态
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> picCodes = new HashMap<>();   // type:phone -> 图形码
    private final Map<String, String> smsCodes = new HashMap<>();   // type:phone -> 短信码
    private final Map<String, Long> smsTimes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();    // phone -> 最后一条短信码
    private final List<JsonObject> favorites = new ArrayList<>();   // 按添加顺序
    private final Map<String, JsonObject> preferences = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private int nextUserId = 1;
    private int nextId = 1;

    Store(String base) {
        this.base = base;
        JsonObject data = load(base);
        feeds = items(data, "feeds", "feed");
        policies = items(data, "policies", "policy");
        bases = items(data, "bases", "base");
        reports = items(data, "reports", "report");
        events = items(data, "events", "event");
        services = items(data, "services", "service");
        industryItems = items(data, "industryItems", "industry");
        areas = items(data, "areas", null);
        industry = data.getAsJsonObject("industry");
        version = data.getAsJsonObject("version");
        filterDict = data.getAsJsonObject("filterDict");
        // 区域字典与基地筛选共用 areas
        JsonArray areaList = new JsonArray();
        for (JsonObject a : areas) {
            JsonObject o = new JsonObject();
            o.add("id", a.get("id"));
            o.add("name", a.get("areaName"));
            areaList.add(o);
        }
        filterDict.add("areaList", areaList);
        for (JsonObject u : items(data, "users", null)) {
            User user = new User();
            user.id = "u" + nextUserId++;
            user.phone = str(u, "phone");
            user.password = str(u, "password");
            user.railName = str(u, "railName");
            user.model = str(u, "model");
            usersByPhone.put(user.phone, user);
        }
    }

    // ------------------------------------------------------------------ 数据文件

    private static JsonObject load(String base) {
        try (InputStream in = Store.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) {
                throw new IllegalStateException("stub-data.json not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            return new Gson().fromJson(text, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 展开 "repeat" 模板，补上详情页 link，登记详情页 */
    private List<JsonObject> items(JsonObject data, String key, String kind) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray arr = data.getAsJsonArray(key);
        if (arr == null) {
            return out;
        }
        for (JsonElement e : arr) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("repeat")) {
                int count = t.get("repeat").getAsInt();
                for (int n = 1; n <= count; n++) {
                    JsonObject copy = new JsonObject();
                    for (Map.Entry<String, JsonElement> f : t.entrySet()) {
                        if (!f.getKey().equals("repeat")) {
                            copy.add(f.getKey(), fill(f.getValue(), n));
                        }
                    }
                    out.add(copy);
                }
            } else {
                out.add(t);
            }
        }
        if (kind != null) {
            for (JsonObject o : out) {
                String id = str(o, "id");
                if (!o.has("link")) {
                    o.addProperty("link", base + "page/" + kind + "/" + id);
                }
                pages.put(kind + "/" + id, o);
            }
        }
        return out;
    }

    private static JsonElement fill(JsonElement v, int n) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(v.getAsString().replace("{nn}", String.format("%02d", n))
                    .replace("{n}", String.valueOf(n)));
        }
        return v;
    }

    // ------------------------------------------------------------------ 工具

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** ";" 分隔的 id 列表；空 = 不筛选（返回 null） */
    private static Set<String> ids(String s) {
        if (empty(s)) {
            return null;
        }
        Set<String> set = new HashSet<>();
        for (String part : s.split(";")) {
            if (!part.trim().isEmpty()) {
                set.add(part.trim());
            }
        }
        return set.isEmpty() ? null : set;
    }

    private static boolean in(Set<String> set, String v) {
        return v != null && set.contains(v);
    }

    private static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static Comparator<JsonObject> newestFirst(String field) {
        return Comparator.comparing((JsonObject o) -> {
            String v = str(o, field);
            return v == null ? "" : v;
        }).reversed();
    }

    private static <T> List<T> filter(List<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** 分页：{currentPage, pageCounts, list}；空结果 = 第 1 页共 0 页 */
    static JsonObject page(List<? extends JsonElement> all, String pageNum, String pageSize) {
        int num = Math.max(1, toInt(pageNum, 1));
        int size = toInt(pageSize, 10);
        if (size < 1) {
            size = 10;
        }
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        if (all.isEmpty()) {
            o.addProperty("currentPage", 1);
            o.addProperty("pageCounts", 0);
        } else {
            int from = (num - 1) * size;
            for (int i = from; i < all.size() && i < from + size; i++) {
                list.add(all.get(i));
            }
            o.addProperty("currentPage", num);
            o.addProperty("pageCounts", (all.size() + size - 1) / size);
        }
        o.add("list", list);
        return o;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    // ------------------------------------------------------------------ 用户

    private User requireUser(String token) {
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) {
            throw new Fail(501, "登录已过期，请重新登录");
        }
        return u;
    }

    synchronized JsonObject getPicCode(String type, String phone) {
        if (empty(phone)) {
            throw fail("请输入手机号码");
        }
        if ("01".equals(type) && !usersByPhone.containsKey(phone)) {
            throw fail("该手机号未注册");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(PIC_CHARS.charAt(random.nextInt(PIC_CHARS.length())));
        }
        picCodes.put(type + ":" + phone, code.toString());
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        o.addProperty("picCode", code.toString());
        return o;
    }

    private void checkPicCode(String type, String phone, String picCode) {
        String expected = picCodes.get(type + ":" + phone);
        if (empty(picCode) || expected == null || !expected.equalsIgnoreCase(picCode.trim())) {
            throw fail("图形验证码错误");
        }
    }

    private void checkPhone(String type, String phone) {
        if (empty(phone)) {
            throw fail("请输入手机号码");
        }
        if ("00".equals(type) && usersByPhone.containsKey(phone)) {
            throw fail("该手机号已注册");
        }
        if ("01".equals(type) && !usersByPhone.containsKey(phone)) {
            throw fail("该手机号未注册");
        }
    }

    synchronized String sendVerifySms(String type, String phone, String picCode) {
        checkPhone(type, phone);
        checkPicCode(type, phone, picCode);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(type + ":" + phone, code);
        smsTimes.put(type + ":" + phone, System.currentTimeMillis());
        lastSms.put(phone, code);
        System.out.println("[SMS] " + phone + ": " + code);
        return "ok";
    }

    synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** 图形码和短信码都对才放行；用过即作废 */
    private void checkCodes(String type, String phone, String picCode, String smsCode) {
        checkPicCode(type, phone, picCode);
        String key = type + ":" + phone;
        String expected = smsCodes.get(key);
        Long time = smsTimes.get(key);
        if (empty(smsCode) || expected == null || !expected.equals(smsCode.trim())) {
            throw fail("短信验证码错误");
        }
        if (System.currentTimeMillis() - time > CODE_TTL_MS) {
            throw fail("短信验证码已过期");
        }
    }

    private void consumeCodes(String type, String phone) {
        picCodes.remove(type + ":" + phone);
        smsCodes.remove(type + ":" + phone);
        smsTimes.remove(type + ":" + phone);
    }

    synchronized String register(String phone, String picCode, String smsCode, String password, String model) {
        checkPhone("00", phone);
        checkCodes("00", phone, picCode, smsCode);
        if (empty(password)) {
            throw fail("请输入密码");
        }
        User u = new User();
        u.id = "u" + nextUserId++;
        u.phone = phone;
        u.password = password.trim();
        u.model = model;
        usersByPhone.put(phone, u);
        consumeCodes("00", phone);
        return "ok";
    }

    synchronized String forgetPwd(String phone, String picCode, String smsCode, String password) {
        checkPhone("01", phone);
        checkCodes("01", phone, picCode, smsCode);
        if (empty(password)) {
            throw fail("请输入密码");
        }
        usersByPhone.get(phone).password = password.trim();
        consumeCodes("01", phone);
        return "ok";
    }

    synchronized JsonObject login(String phone, String password) {
        User u = phone == null ? null : usersByPhone.get(phone);
        if (u == null || password == null || !u.password.equalsIgnoreCase(password.trim())) {
            throw fail("手机号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, u);
        JsonObject o = new JsonObject();
        o.addProperty("jwt", token);
        o.addProperty("railName", u.railName);
        return o;
    }

    synchronized String modifyUserName(String token, String railName) {
        User u = requireUser(token);
        if (empty(railName)) {
            throw fail("请输入昵称");
        }
        u.railName = railName.trim();
        return "ok";
    }

    // ------------------------------------------------------------------ 收藏、偏好、反馈

    synchronized JsonObject addFavorite(String token, Map<String, String> p) {
        User u = requireUser(token);
        String type = p.get("businessType");
        String businessId = p.get("businessId");
        JsonObject item = null;
        if ("0".equals(type)) {
            item = pages.get("policy/" + businessId);
        } else if ("1".equals(type) || "2".equals(type)) {
            item = pages.get("feed/" + businessId);
        } else if ("3".equals(type)) {
            item = pages.get("base/" + businessId);
        }
        if (item == null) {
            throw fail("收藏的内容不存在");
        }
        for (JsonObject f : favorites) {
            if (u.id.equals(str(f, "userId")) && type.equals(str(f, "businessType"))
                    && businessId.equals(str(f, "businessId"))) {
                return f; // 已收藏：返回原记录
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(nextId++));
        f.addProperty("userId", u.id);
        f.addProperty("businessType", type);
        f.addProperty("businessId", businessId);
        f.addProperty("businessTitle", p.get("businessTitle"));
        f.addProperty("businessPublishUnit", p.get("businessPublishUnit"));
        f.addProperty("businessPublishTime", p.get("businessPublishTime"));
        f.addProperty("insertTime", now());
        f.addProperty("picPath", p.get("picPath"));
        f.addProperty("link", str(item, "link"));
        favorites.add(f);
        return f;
    }

    synchronized JsonObject favorites(String token, String pageNum, String pageSize) {
        User u = requireUser(token);
        List<JsonObject> mine = new ArrayList<>();
        for (int i = favorites.size() - 1; i >= 0; i--) {
            if (u.id.equals(str(favorites.get(i), "userId"))) {
                mine.add(favorites.get(i));
            }
        }
        return page(mine, pageNum, pageSize);
    }

    synchronized JsonObject deleteFavorite(String token, String id) {
        User u = requireUser(token);
        for (JsonObject f : favorites) {
            if (str(f, "id").equals(id) && u.id.equals(str(f, "userId"))) {
                favorites.remove(f);
                return f;
            }
        }
        throw fail("收藏不存在");
    }

    synchronized JsonObject getPreference(String token) {
        User u = requireUser(token);
        JsonObject o = preferences.get(u.id);
        return o == null ? new JsonObject() : o;
    }

    synchronized JsonObject addPreference(String token, Map<String, String> p) {
        User u = requireUser(token);
        JsonObject o = new JsonObject();
        for (String key : Arrays.asList("areaFlagId", "zoneId", "businessPeopleId", "areaId")) {
            if (!empty(p.get(key))) {
                o.addProperty(key, p.get(key));
            }
        }
        preferences.put(u.id, o);
        JsonObject r = new JsonObject();
        r.addProperty("id", u.id);
        r.addProperty("name", "偏好");
        return r;
    }

    synchronized JsonObject feedback(String token, String content, String contact) {
        User u = requireUser(token);
        if (empty(content)) {
            throw fail("请输入反馈内容");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(nextId++));
        f.addProperty("userId", u.id);
        f.addProperty("content", content);
        f.addProperty("contact", contact);
        f.addProperty("insertTime", now());
        feedbacks.add(f);
        return f;
    }

    // ------------------------------------------------------------------ 版本

    private static int[] versionParts(String v) {
        String s = v == null ? "" : v.trim();
        if (s.startsWith("V") || s.startsWith("v")) {
            s = s.substring(1);
        }
        String[] parts = s.split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = toInt(digits(parts[i]), 0);
        }
        return out;
    }

    private static int compareVersions(String a, String b) {
        int[] x = versionParts(a);
        int[] y = versionParts(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    synchronized JsonObject versionUpload(String type, String clientVersion) {
        if (compareVersions(clientVersion, str(version, "version")) < 0) {
            // 低于最低支持版本的客户端必须更新
            JsonObject update = version.deepCopy();
            update.addProperty("forceFlag", compareVersions(clientVersion, str(version, "minVersion")) < 0 ? "Y" : "N");
            return update;
        }
        throw fail("当前版本已经是最新版本");
    }

    // ------------------------------------------------------------------ 内容

    private List<JsonObject> flagged(String flag, String limit) {
        List<JsonObject> out = filter(feeds, f -> "1".equals(str(f, flag)));
        out.sort(newestFirst("pubtime"));
        int n = toInt(limit, out.size());
        return new ArrayList<>(out.subList(0, Math.max(0, Math.min(n, out.size()))));
    }

    synchronized List<JsonObject> banners(String limit) {
        return flagged("tjFlag", limit);
    }

    synchronized List<JsonObject> leaders(String limit) {
        return flagged("jdFlag", limit);
    }

    /** 政策按 FeedEntity 的样子给出（type "0"） */
    private static JsonObject policyAsFeed(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.addProperty("type", "0");
        o.add("title", p.get("title"));
        o.add("pubDept", p.get("issuedunit"));
        o.add("pubtime", p.get("issuedtime"));
        o.add("imagePaths", p.get("policyImagePreviewPic"));
        o.add("picPaths", p.get("policyImagePreviewPic"));
        o.add("link", p.get("link"));
        return o;
    }

    /** 基地按 FeedEntity 的样子给出（type "3"） */
    private static JsonObject baseAsFeed(JsonObject b) {
        JsonObject o = new JsonObject();
        o.add("id", b.get("id"));
        o.addProperty("type", "3");
        o.add("title", b.get("name"));
        o.add("pubDept", b.get("area"));
        o.add("pubtime", b.get("fieldValue1"));
        o.add("imagePaths", b.get("previewPicPath"));
        o.add("picPaths", b.get("previewPicPath"));
        o.add("link", b.get("link"));
        return o;
    }

    synchronized JsonObject recommendations(Map<String, String> p) {
        String type = p.get("type");
        Set<String> people = ids(p.get("businessPeopleId"));
        Set<String> zones = ids(p.get("zoneId"));
        Set<String> areaIds = ids(p.get("areaId"));
        boolean anyFilter = people != null || zones != null || areaIds != null;
        List<JsonObject> out = new ArrayList<>();
        if ("0".equals(type)) {
            for (JsonObject pol : policies) {
                boolean match = !anyFilter
                        || (people != null && in(people, str(pol, "businessPeopleId")))
                        || (zones != null && in(zones, str(pol, "zoneId")))
                        || (areaIds != null && in(areaIds, str(pol, "policyAreaId")));
                if (match) {
                    out.add(policyAsFeed(pol));
                }
            }
        } else {
            for (JsonObject f : feeds) {
                if (type != null && !type.isEmpty() && !type.equals(str(f, "type"))) {
                    continue;
                }
                if (areaIds != null && !in(areaIds, str(f, "areaId"))) {
                    continue;
                }
                out.add(f);
            }
        }
        out.sort(newestFirst("pubtime"));
        int limit = toInt(p.get("limit"), out.size());
        if (limit >= 0 && limit < out.size()) {
            out = new ArrayList<>(out.subList(0, limit));
        }
        return page(out, p.get("pageNum"), p.get("pageSize"));
    }

    synchronized JsonObject search(Map<String, String> p) {
        String keyword = p.get("keyword");
        List<JsonObject> out = new ArrayList<>();
        if (!empty(keyword)) {
            String k = keyword.trim().toLowerCase(Locale.ROOT);
            List<JsonObject> all = new ArrayList<>(feeds);
            for (JsonObject pol : policies) {
                all.add(policyAsFeed(pol));
            }
            for (JsonObject b : bases) {
                all.add(baseAsFeed(b));
            }
            for (JsonObject f : all) {
                String title = str(f, "title");
                String dept = str(f, "pubDept");
                if ((title != null && title.toLowerCase(Locale.ROOT).contains(k))
                        || (dept != null && dept.toLowerCase(Locale.ROOT).contains(k))) {
                    out.add(f);
                }
            }
            out.sort(newestFirst("pubtime"));
            // 传了 areaId：该区的条目排在前面
            Set<String> areaIds = ids(p.get("areaId"));
            if (areaIds != null) {
                List<JsonObject> first = new ArrayList<>();
                List<JsonObject> rest = new ArrayList<>();
                for (JsonObject f : out) {
                    String id = str(f, "id");
                    JsonObject src = pages.get("feed/" + id);
                    if (src == null) {
                        src = pages.get("policy/" + id);
                    }
                    if (src == null) {
                        src = pages.get("base/" + id);
                    }
                    String area = src == null ? null
                            : str(src, src.has("policyAreaId") ? "policyAreaId" : "areaId");
                    (in(areaIds, area) ? first : rest).add(f);
                }
                first.addAll(rest);
                out = first;
            }
        }
        return page(out, p.get("pageNum"), p.get("pageSize"));
    }

    synchronized List<JsonObject> areas() {
        return areas;
    }

    synchronized JsonObject places(Map<String, String> p) {
        String area = p.get("area");
        String batch = p.get("batch");
        String type = p.get("type");
        List<JsonObject> out = filter(bases, b ->
                (empty(area) || area.equals(str(b, "areaId")) || area.equals(str(b, "area")))
                        && (empty(batch) || batch.equals(str(b, "batch")))
                        && (empty(type) || type.equals(str(b, "type"))));
        return page(out, p.get("pageNum"), p.get("pageSize"));
    }

    synchronized JsonObject filterDict() {
        return filterDict;
    }

    synchronized JsonObject policies(Map<String, String> p) {
        String flag = p.get("areaFlagId");
        Set<String> areaIds = "0".equals(flag) ? null : ids(p.get("areaId"));
        Set<String> zones = ids(p.get("zoneId"));
        Set<String> people = ids(p.get("businessPeopleId"));
        String start = digits(p.get("startDate"));
        String end = digits(p.get("endDate"));
        List<JsonObject> out = filter(policies, pol -> {
            if (!empty(flag) && !flag.equals(str(pol, "areaFlag"))) {
                return false;
            }
            if (areaIds != null && !in(areaIds, str(pol, "policyAreaId"))) {
                return false;
            }
            if (zones != null && !in(zones, str(pol, "zoneId"))) {
                return false;
            }
            if (people != null && !in(people, str(pol, "businessPeopleId"))) {
                return false;
            }
            String day = digits(str(pol, "issuedtime"));
            if (!start.isEmpty() && day.substring(0, Math.min(day.length(), start.length())).compareTo(start) < 0) {
                return false;
            }
            return end.isEmpty() || day.substring(0, Math.min(day.length(), end.length())).compareTo(end) <= 0;
        });
        out.sort(newestFirst("issuedtime"));
        return page(out, p.get("pageNum"), p.get("pageSize"));
    }

    synchronized JsonObject reports(String pageNum, String pageSize) {
        List<JsonObject> out = new ArrayList<>(reports);
        out.sort(newestFirst("publishTime"));
        return page(out, pageNum, pageSize);
    }

    synchronized JsonObject events(String pageNum, String pageSize) {
        return page(events, pageNum, pageSize);
    }

    synchronized JsonObject services(String pageNum, String pageSize) {
        return page(services, pageNum, pageSize);
    }

    synchronized JsonObject industryHome() {
        return industry;
    }

    synchronized JsonObject industryItems(String category, String pageNum, String pageSize) {
        List<JsonObject> out = filter(industryItems, i -> category != null && category.equals(str(i, "category")));
        out.sort(newestFirst("pubtime"));
        return page(out, pageNum, pageSize);
    }

    // ------------------------------------------------------------------ 详情页

    /** 详情页内容：标题、来源/时间、正文；找不到返回 null */
    synchronized Map<String, String> pageFor(String kindAndId) {
        JsonObject o = pages.get(kindAndId);
        if (o == null) {
            return null;
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("title", first(o, "title", "name"));
        m.put("source", first(o, "pubDept", "issuedunit", "area"));
        m.put("time", first(o, "pubtime", "issuedtime", "publishTime"));
        m.put("body", first(o, "content", "shortContent", "policyInterpretShortContent", "pubDet"));
        return m;
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null) {
                return v;
            }
        }
        return "";
    }
}
