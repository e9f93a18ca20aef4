// Stand-in for the app's shop server: the in-memory data (seeded from seed.json) and the helpers
// shared by the endpoint classes.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Store {
    static final int PAGE = 10;

    /** An uploaded or bundled file. */
    static final class Blob {
        final byte[] data;
        final String type;

        Blob(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    JSONObject home;
    List<JSONObject> users, categories, cities, shops, goods, banners, adverts, addresses, carts, orders,
            backs, evaluations, notices, videoTypes, videos, comments, feedbacks, applies;
    List<String> hotKeys;
    /** Relations "kind|member|target": goods, shop, video (collects), follow (users), love (video likes). */
    final Set<String> rel = new HashSet<>();
    /** SMS codes waiting to be used, and the last code sent to each phone. */
    final Map<String, String> sms = new HashMap<>(), lastSent = new HashMap<>();
    final Map<String, Blob> uploads = new ConcurrentHashMap<>();
    /** End of the current seckill, epoch seconds (the app's TimeUtil reads seconds). */
    long secKillTime;
    int seq;
    final Random random = new Random();

    Store() {
        load();
    }

    void load() {
        JSONObject s;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            s = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed.json not found on the class path", e);
        }
        home = s.getJSONObject("home");
        users = list(s, "users");
        categories = list(s, "categories");
        cities = list(s, "cities");
        shops = list(s, "shops");
        goods = list(s, "goods");
        banners = list(s, "banners");
        adverts = list(s, "adverts");
        addresses = list(s, "addresses");
        carts = list(s, "carts");
        orders = list(s, "orders");
        backs = list(s, "backs");
        evaluations = list(s, "evaluations");
        notices = list(s, "notices");
        videoTypes = list(s, "videoTypes");
        videos = list(s, "videos");
        comments = list(s, "comments");
        feedbacks = new ArrayList<>();
        applies = new ArrayList<>();
        hotKeys = new ArrayList<>(s.getJSONArray("hotKeys").toJavaList(String.class));
        rel.clear();
        JSONObject r = s.getJSONObject("relations");
        for (String kind : r.keySet()) {
            for (Object pair : r.getJSONArray(kind)) {
                JSONArray p = (JSONArray) pair;
                rel.add(kind + "|" + p.getString(0) + "|" + p.getString(1));
            }
        }
        sms.clear();
        lastSent.clear();
        uploads.clear();
        seq = 0;
        long now = System.currentTimeMillis();
        secKillTime = now / 1000 + home.getLongValue("seckill_minutes") * 60L;
        for (JSONObject o : orders) {
            if ("video".equals(o.getString("kind"))) {
                o.put("pay_price", money(num(find(videos, "video_id", o.getString("video_id")).getString("price"))));
                continue;
            }
            JSONObject a = find(addresses, "id", o.getString("address_id"));
            List<JSONObject> items = o.getJSONArray("items").toJavaList(JSONObject.class);
            for (JSONObject it : items) {
                JSONObject g = goods(it.getString("goods_id"));
                it.put("spec_name", spec(g, it.getString("spec_id")).getString("spec_name"));
                it.put("price", spec(g, it.getString("spec_id")).getString("spec_price"));
            }
            fillOrder(o, a, items);
            o.put("end_time", "0".equals(o.getString("status")) ? (int) (now / 1000 + 1800) : 0);
        }
    }

    private static List<JSONObject> list(JSONObject s, String key) {
        return new ArrayList<>(s.getJSONArray(key).toJavaList(JSONObject.class));
    }

    // ---------------------------------------------------------------- generic helpers

    /** Builds an ordered JSON object from key/value pairs. */
    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static JSONObject env(String code, String info, Object data) {
        return o("code", code, "info", info, "data", data);
    }

    static JSONObject ok(String info, Object data) {
        return env("1", info, data);
    }

    static JSONObject fail(String info, Object data) {
        return env("0", info, data);
    }

    static JSONObject find(List<JSONObject> l, String key, String val) {
        if (val == null) return null;
        for (JSONObject j : l) if (val.equals(j.getString(key))) return j;
        return null;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : l) if (p.test(t)) out.add(t);
        return out;
    }

    static String str(JSONObject j, String k) {
        String v = j == null ? null : j.getString(k);
        return v == null ? "" : v;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int integer(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** Page `next` (1-based) of a list, PAGE rows per page. */
    static <T> List<T> page(List<T> l, String next) {
        int n = Math.max(1, integer(next, 1));
        int from = (n - 1) * PAGE;
        if (from >= l.size()) return new ArrayList<>();
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE)));
    }

    static String nextId(List<JSONObject> l, String key) {
        int max = 0;
        for (JSONObject j : l) max = Math.max(max, integer(j.getString(key), 0));
        return String.valueOf(max + 1);
    }

    String orderNumber(boolean video) {
        seq = (seq + 1) % 10000;
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + (video ? "2" : "1") + String.format(Locale.ROOT, "%04d", seq);
    }

    // ---------------------------------------------------------------- relations

    boolean has(String kind, String member, String target) {
        return rel.contains(kind + "|" + member + "|" + target);
    }

    /** Flips a relation and returns whether it is now on. */
    boolean toggle(String kind, String member, String target) {
        String k = kind + "|" + member + "|" + target;
        if (rel.remove(k)) return false;
        rel.add(k);
        return true;
    }

    int countTo(String kind, String target) {
        int n = 0;
        for (String k : rel) if (k.startsWith(kind + "|") && k.endsWith("|" + target)) n++;
        return n;
    }

    List<String> targetsOf(String kind, String member) {
        List<String> out = new ArrayList<>();
        String pre = kind + "|" + member + "|";
        for (String k : rel) if (k.startsWith(pre)) out.add(k.substring(pre.length()));
        out.sort(Comparator.comparingInt(x -> integer(x, 0)));
        return out;
    }

    // ---------------------------------------------------------------- users, SMS, uploads

    JSONObject user(String id) {
        return id == null || id.isEmpty() ? null : find(users, "id", id);
    }

    JSONObject userByPhone(String phone) {
        return find(users, "phone", phone);
    }

    static JSONObject loginData(JSONObject u) {
        return o("id", u.getString("id"), "phone", u.getString("phone"), "nickname", u.getString("nickname"),
                "head", u.getString("head"), "role", u.getString("role"), "sex", str(u, "sex"),
                "birthday", str(u, "birthday"));
    }

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    String sendCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        sms.put(phone, code);
        lastSent.put(phone, code);
        System.out.println("SMS " + phone + " " + code);
        return code;
    }

    /** Checks an SMS code; a matching code is used up. */
    boolean useCode(String phone, String code) {
        String c = sms.get(phone);
        if (c == null || !c.equals(code == null ? null : code.trim())) return false;
        sms.remove(phone);
        return true;
    }

    String saveUpload(ShopServer.Part p) {
        String name = p.filename == null ? "" : p.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot).toLowerCase(Locale.ROOT) : ".bin";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".bin";
        String id = Long.toHexString(System.nanoTime()) + Integer.toHexString(random.nextInt(0x10000)) + ext;
        uploads.put(id, new Blob(p.data, ShopServer.contentType(id, p.contentType)));
        return "upload/" + id;
    }

    // ---------------------------------------------------------------- goods

    JSONObject goods(String id) {
        return find(goods, "goods_id", id);
    }

    JSONObject shop(String id) {
        return find(shops, "shop_id", id);
    }

    static JSONObject spec(JSONObject g, String specId) {
        if (g == null) return null;
        return find(g.getJSONArray("specs").toJavaList(JSONObject.class), "spec_id", specId);
    }

    static double shownPrice(JSONObject g) {
        double d = num(g.getString("goods_discount_price"));
        return d > 0 ? d : num(g.getString("goods_price"));
    }

    /** Score out of 100: the evaluations' average grade (of 5) when there are any, else the seed value. */
    String score(JSONObject g) {
        List<JSONObject> ev = filter(evaluations, e -> g.getString("goods_id").equals(e.getString("goods_id")));
        if (ev.isEmpty()) return g.getString("score");
        double sum = 0;
        for (JSONObject e : ev) sum += num(e.getString("grade"));
        return String.valueOf(Math.round(sum / ev.size() * 20));
    }

    /** The row shape every goods list uses. */
    JSONObject goodsRow(JSONObject g) {
        JSONObject s = shop(g.getString("shop_id"));
        return o("goods_id", g.getString("goods_id"), "goods_name", g.getString("goods_name"),
                "goods_icon", g.getJSONArray("imgs").getString(0), "goods_price", g.getString("goods_price"),
                "goods_discount_price", g.getString("goods_discount_price"), "goods_label", g.getString("goods_label"),
                "score", score(g), "sales_mun", g.getString("sales_mun"), "order_mun", g.getString("order_mun"),
                "shop_id", g.getString("shop_id"), "shop_name", str(s, "shop_name"));
    }

    JSONArray goodsRows(List<JSONObject> l) {
        JSONArray a = new JSONArray();
        for (JSONObject g : l) a.add(goodsRow(g));
        return a;
    }

    String categoryName(JSONObject g) {
        return str(find(categories, "id", g.getString("type_id")), "name");
    }

    // ---------------------------------------------------------------- addresses

    List<JSONObject> addressesOf(String member) {
        List<JSONObject> l = filter(addresses, a -> a.getString("member_id").equals(member));
        l.sort(Comparator.comparing((JSONObject a) -> !"1".equals(a.getString("is_default"))));
        return l;
    }

    /** The address with that id if it is the member's, else the member's default (or null). */
    JSONObject pickAddress(String member, String id) {
        List<JSONObject> l = addressesOf(member);
        JSONObject a = find(l, "id", id);
        return a != null ? a : (l.isEmpty() ? null : l.get(0));
    }

    /** Province, city and area as one text (the city is left out when it repeats the province). */
    static String region(JSONObject a) {
        String p = str(a, "match_province"), c = str(a, "match_city");
        return p + (c.equals(p) ? "" : c) + str(a, "match_area");
    }

    static String fullAddress(JSONObject a) {
        return region(a) + " " + str(a, "address");
    }

    /** 1 when the member has an unread notice, else 0. */
    int unreadNotices(String member) {
        for (JSONObject n : notices)
            if (n.getString("member_id").equals(member) && "0".equals(n.getString("is_read"))) return 1;
        return 0;
    }

    // ---------------------------------------------------------------- carts and orders

    /** Price lines grouped by shop: [{shop_id, shop_name, shop_logo, goods_list:[...]}]. */
    JSONArray groupByShop(List<JSONObject> items) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject it : items) {
            JSONObject g = goods(it.getString("goods_id"));
            String sid = g.getString("shop_id");
            JSONObject grp = groups.get(sid);
            if (grp == null) {
                JSONObject s = shop(sid);
                grp = o("shop_id", sid, "shop_name", str(s, "shop_name"), "shop_logo", str(s, "shop_logo"),
                        "goods_list", new JSONArray());
                groups.put(sid, grp);
            }
            grp.getJSONArray("goods_list").add(itemRow(it, g));
        }
        return new JSONArray(new ArrayList<>(groups.values()));
    }

    JSONObject itemRow(JSONObject it, JSONObject g) {
        JSONObject row = o("goods_id", g.getString("goods_id"), "goods_name", g.getString("goods_name"),
                "goods_icon", g.getJSONArray("imgs").getString(0), "spec_id", it.getString("spec_id"),
                "spec_name", it.containsKey("spec_name") ? it.getString("spec_name")
                        : str(spec(g, it.getString("spec_id")), "spec_name"),
                "price", it.containsKey("price") ? it.getString("price")
                        : str(spec(g, it.getString("spec_id")), "spec_price"),
                "mun", it.getString("mun"));
        if (it.containsKey("car_id")) {
            row.put("car_id", it.getString("car_id"));
            row.put("is_check", it.getString("is_check"));
        }
        return row;
    }

    static double total(List<JSONObject> rows) {
        double t = 0;
        for (JSONObject r : rows) t += num(r.getString("price")) * integer(r.getString("mun"), 0);
        return t;
    }

    /** Shipping: 10.00 for each shop the items come from. */
    double logistics(List<JSONObject> items) {
        Set<String> s = new HashSet<>();
        for (JSONObject it : items) s.add(goods(it.getString("goods_id")).getString("shop_id"));
        return 10.0 * s.size();
    }

    /** Fills an order's address snapshot, item snapshots and totals. Items carry price and spec_name. */
    void fillOrder(JSONObject o, JSONObject a, List<JSONObject> items) {
        List<JSONObject> snap = new ArrayList<>();
        for (JSONObject it : items) {
            JSONObject g = goods(it.getString("goods_id"));
            snap.add(o("goods_id", g.getString("goods_id"), "spec_id", it.getString("spec_id"),
                    "spec_name", it.getString("spec_name"), "price", it.getString("price"),
                    "mun", it.getString("mun"), "shop_id", g.getString("shop_id"),
                    "goods_name", g.getString("goods_name"), "goods_icon", g.getJSONArray("imgs").getString(0)));
        }
        double t = total(snap), l = logistics(snap);
        o.put("items", new JSONArray(new ArrayList<>(snap)));
        o.put("name", str(a, "name"));
        o.put("phone", str(a, "phone"));
        o.put("address", a == null ? "" : fullAddress(a));
        o.put("total_price", money(t));
        o.put("logistics", money(l));
        o.put("pay_price", money(t + l));
    }

    List<JSONObject> items(JSONObject order) {
        return order.getJSONArray("items").toJavaList(JSONObject.class);
    }

    JSONObject order(String number) {
        return find(orders, "order_number", number);
    }

    /** Sorted by the time text, newest first; among equal times the later added comes first. */
    List<JSONObject> newestFirst(List<JSONObject> l, String timeKey) {
        List<JSONObject> c = reversed(l);
        c.sort(Comparator.comparing((JSONObject j) -> str(j, timeKey)).reversed());
        return c;
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> c = new ArrayList<>(l);
        Collections.reverse(c);
        return c;
    }
}
