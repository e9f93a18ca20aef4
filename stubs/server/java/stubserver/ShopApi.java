// Stand-in for the app's shop server: home page, banners, categories, goods lists and search,
// goods detail, collects, evaluations and shops.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Store.fail;
import static stubserver.Store.o;
import static stubserver.Store.ok;

final class ShopApi {
    private final Store s;

    private ShopApi(Store s) {
        this.s = s;
    }

    static void register(Map<String, ShopServer.Api> m, Store store) {
        ShopApi a = new ShopApi(store);
        m.put("HOMEINDEX", a::home);
        m.put("BANNERDETAIL", a::banner);
        m.put("GOODSTYPE", a::goodsType);
        m.put("GOODSLIST", a::goodsList);
        m.put("SEARCHGOODS", a::search);
        m.put("GETCITYLIST", a::cities);
        m.put("GOODTOPLIST", r -> ok("获取成功", a.s.goodsRows(a.top())));
        m.put("GETHOTKEY", a::hotKeys);
        m.put("GOODSDETAIL", a::detail);
        m.put("COLLECTGOODS", a::collectGoods);
        m.put("JOINGOODSCART", a::joinCart);
        m.put("GOODSEVALUATE", a::evaluate);
        m.put("SHOPDETAIL", a::shopDetail);
        m.put("SHOPGOODS", a::shopGoods);
        m.put("COLLECTSHOP", a::collectShop);
        m.put("GETSHOPLIST", a::shopList);
    }

    private List<JSONObject> top() {
        return Store.filter(s.goods, g -> g.getBooleanValue("top"));
    }

    static JSONObject shopRow(JSONObject sh) {
        return o("shop_id", sh.getString("shop_id"), "shop_name", sh.getString("shop_name"),
                "shop_logo", sh.getString("shop_logo"), "shop_content", sh.getString("shop_content"));
    }

    // ---------------------------------------------------------------- home

    JSONObject home(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        JSONArray banner = new JSONArray(), adverts = new JSONArray(), types = new JSONArray(), shops = new JSONArray();
        for (JSONObject b : s.banners)
            banner.add(o("ba_id", b.getString("ba_id"), "ba_img", b.getString("ba_img"), "ba_type", b.getString("ba_type")));
        for (JSONObject a : s.adverts)
            adverts.add(o("id", a.getString("id"), "title", a.getString("title"), "advert_view", r.base() + "Index/advert?id=" + a.getString("id")));
        types.add(o("id", "", "name", "教学", "icon", s.home.getString("teach_icon")));
        for (JSONObject c : s.categories)
            if (c.getBooleanValue("home") && types.size() < 4)
                types.add(o("id", c.getString("id"), "name", c.getString("name"), "icon", c.getString("icon")));
        types.add(o("id", "", "name", "更多", "icon", s.home.getString("more_icon")));
        for (JSONObject sh : s.shops) shops.add(shopRow(sh));
        return ok("获取成功", o("banner", banner, "advertList", adverts, "typeList", types,
                "special", s.goodsRows(Store.filter(s.goods, g -> g.getBooleanValue("special"))),
                "topList", s.goodsRows(top()), "shopList", shops,
                "notice_read", u == null ? 0 : s.unreadNotices(u.getString("id")),
                "secKill_time", String.valueOf(s.secKillTime)));
    }

    JSONObject banner(ShopServer.Req r) {
        JSONObject b = Store.find(s.banners, "ba_id", r.t("ba_id"));
        if (b == null) return fail("活动不存在", o("ba_img", "", "goods", o("list", new JSONArray())));
        List<JSONObject> l = new ArrayList<>();
        for (Object id : b.getJSONArray("goods")) l.add(s.goods((String) id));
        return ok("获取成功", o("ba_id", b.getString("ba_id"), "ba_img", r.base() + b.getString("ba_img"),
                "goods", o("list", s.goodsRows(Store.page(l, r.t("next"))))));
    }

    // ---------------------------------------------------------------- categories, lists, search

    JSONObject goodsType(ShopServer.Req r) {
        JSONArray types = new JSONArray();
        for (JSONObject c : s.categories) types.add(o("id", c.getString("id"), "name", c.getString("name"), "icon", c.getString("icon")));
        String type = r.t("type");
        List<JSONObject> l = type.isEmpty() ? s.goods : Store.filter(s.goods, g -> type.equals(g.getString("type_id")));
        return ok("获取成功", o("type", types, "goods", o("list", s.goodsRows(Store.page(l, r.t("next"))))));
    }

    /**
     * Filters (city_id, shop_type, min/max_price on the shown price, min/max_score) and sorts:
     * sort "1" sales (most first), "2" price (lowest first), "3" score (highest first), else by id;
     * key "2" reverses the order.
     */
    private List<JSONObject> filterSort(List<JSONObject> in, ShopServer.Req r) {
        String city = r.t("city_id"), shopType = r.t("shop_type");
        List<JSONObject> l = Store.filter(in, g -> {
            JSONObject sh = s.shop(g.getString("shop_id"));
            double price = Store.shownPrice(g), score = Store.num(s.score(g));
            return (city.isEmpty() || city.equals(Store.str(sh, "city_id")))
                    && (shopType.isEmpty() || shopType.equals(Store.str(sh, "shop_type")))
                    && (r.t("min_price").isEmpty() || price >= Store.num(r.t("min_price")))
                    && (r.t("max_price").isEmpty() || price <= Store.num(r.t("max_price")))
                    && (r.t("min_score").isEmpty() || score >= Store.num(r.t("min_score")))
                    && (r.t("max_score").isEmpty() || score <= Store.num(r.t("max_score")));
        });
        Comparator<JSONObject> c;
        switch (r.t("sort")) {
            case "1": c = Comparator.comparingInt((JSONObject g) -> Store.integer(g.getString("sales_mun"), 0)).reversed(); break;
            case "2": c = Comparator.comparingDouble(Store::shownPrice); break;
            case "3": c = Comparator.comparingDouble((JSONObject g) -> Store.num(s.score(g))).reversed(); break;
            default: c = Comparator.comparingInt(g -> Store.integer(g.getString("goods_id"), 0));
        }
        l.sort(c);
        return "2".equals(r.t("key")) && !r.t("sort").isEmpty() && !"0".equals(r.t("sort")) ? Store.reversed(l) : l;
    }

    JSONObject goodsList(ShopServer.Req r) {
        String type = r.t("type");
        List<JSONObject> l = "3".equals(type) ? Store.filter(s.goods, g -> g.getBooleanValue("special"))
                : "4".equals(type) ? top() : s.goods;
        return ok("获取成功", o("list", s.goodsRows(Store.page(filterSort(l, r), r.t("next")))));
    }

    JSONObject search(ShopServer.Req r) {
        String key = r.t("name").toLowerCase(Locale.ROOT);
        List<JSONObject> l = Store.filter(s.goods, g -> key.isEmpty()
                || g.getString("goods_name").toLowerCase(Locale.ROOT).contains(key)
                || g.getString("goods_label").toLowerCase(Locale.ROOT).contains(key)
                || s.categoryName(g).contains(key)
                || Store.str(s.shop(g.getString("shop_id")), "shop_name").contains(key));
        return ok("获取成功", o("list", s.goodsRows(Store.page(filterSort(l, r), r.t("next")))));
    }

    JSONObject cities(ShopServer.Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject c : s.cities)
            a.add(o("city_id", c.getString("city_id"), "province", c.getString("province"), "market", c.getString("market")));
        return ok("获取成功", a);
    }

    JSONObject hotKeys(ShopServer.Req r) {
        JSONArray a = new JSONArray();
        for (String k : s.hotKeys) a.add(o("key", k));
        return ok("获取成功", a);
    }

    // ---------------------------------------------------------------- goods detail

    private JSONObject detailShape() {
        return o("goods_id", "", "goods_name", "", "goods_label", "", "goods_price", "0", "goods_discount_price", "0",
                "score", "", "sales_mun", "0", "content", "", "is_collect", 0, "shop_id", "", "goodsImg", new JSONArray(),
                "goodsSpec", new JSONArray(), "goods_video", new JSONArray(), "evaluate", o("list", new JSONArray(), "count", "0"),
                "address", new JSONArray());
    }

    JSONObject detail(ShopServer.Req r) {
        JSONObject g = s.goods(r.t("goods_id"));
        JSONObject u = s.user(r.t("member_id"));
        JSONObject d = detailShape();
        if (g == null) return fail("商品不存在", d);
        String id = g.getString("goods_id");
        JSONArray imgs = new JSONArray(), specs = new JSONArray(), video = new JSONArray(), evs = new JSONArray(), addr = new JSONArray();
        for (Object i : g.getJSONArray("imgs")) imgs.add(o("goods_img", i));
        for (Object sp : g.getJSONArray("specs")) {
            JSONObject x = (JSONObject) sp;
            specs.add(o("spec_id", x.getString("spec_id"), "spec_name", x.getString("spec_name"), "spec_price", x.getString("spec_price")));
        }
        JSONObject v = g.getJSONObject("video");
        if (v != null) video.add(o("video_cover", v.getString("video_cover"), "video_src", v.getString("video_src")));
        List<JSONObject> all = s.newestFirst(Store.filter(s.evaluations, e -> id.equals(e.getString("goods_id"))), "creat_time");
        for (JSONObject e : Store.page(all, r.t("next"))) {
            JSONObject w = s.user(e.getString("member_id"));
            evs.add(o("id", e.getString("id"), "nickname", Store.str(w, "nickname"), "head", Store.str(w, "head"),
                    "grade", e.getString("grade"), "content", e.getString("content"), "img", e.getJSONArray("imgs"),
                    "creat_time", e.getString("creat_time")));
        }
        if (u != null) for (JSONObject a : s.addressesOf(u.getString("id"))) addr.add(UserApi.addressRow(a));
        JSONObject sh = s.shop(g.getString("shop_id"));
        d.putAll(s.goodsRow(g));
        d.putAll(o("content", r.base() + "Index/goods?id=" + id, "is_collect", u != null && s.has("goods", u.getString("id"), id) ? 1 : 0,
                "shop_logo", Store.str(sh, "shop_logo"), "goodsImg", imgs, "goodsSpec", specs, "goods_video", video,
                "evaluate", o("list", evs, "count", String.valueOf(all.size())), "address", addr));
        return ok("获取成功", d);
    }

    JSONObject collectGoods(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        if (s.goods(r.t("goods_id")) == null) return fail("商品不存在", o());
        return ok(s.toggle("goods", u.getString("id"), r.t("goods_id")) ? "收藏成功" : "取消收藏", o());
    }

    JSONObject joinCart(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        JSONObject g = s.goods(r.t("goods_id"));
        if (g == null) return fail("商品不存在", o());
        if (Store.spec(g, r.t("goods_spec")) == null) return fail("请选择规格", o());
        int n = Store.integer(r.t("mun"), 0);
        if (n < 1) return fail("请选择数量", o());
        for (JSONObject c : s.carts) {
            if (c.getString("member_id").equals(u.getString("id")) && c.getString("goods_id").equals(g.getString("goods_id"))
                    && c.getString("spec_id").equals(r.t("goods_spec"))) {
                c.put("mun", String.valueOf(Store.integer(c.getString("mun"), 0) + n));
                return ok("加入购物车成功", o("car_id", c.getString("car_id")));
            }
        }
        JSONObject c = o("car_id", Store.nextId(s.carts, "car_id"), "member_id", u.getString("id"), "goods_id", g.getString("goods_id"),
                "spec_id", r.t("goods_spec"), "mun", String.valueOf(n), "is_check", "1");
        s.carts.add(c);
        return ok("加入购物车成功", o("car_id", c.getString("car_id")));
    }

    /** An evaluation needs a completed order of this member that holds the goods. */
    JSONObject evaluate(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        JSONObject g = s.goods(r.t("goods_id"));
        if (g == null) return fail("商品不存在", o());
        if (r.t("content").isEmpty()) return fail("请输入评价内容", o());
        boolean bought = false;
        for (JSONObject ord : s.orders)
            if (ord.getString("member_id").equals(u.getString("id")) && "3".equals(ord.getString("status")) && "goods".equals(ord.getString("kind")))
                for (JSONObject it : s.items(ord)) bought |= it.getString("goods_id").equals(g.getString("goods_id"));
        if (!bought) return fail("订单完成后才能评价该商品", o());
        double grade = Math.max(1, Math.min(5, Store.num(r.t("grade")) == 0 ? 5 : Store.num(r.t("grade"))));
        JSONArray imgs = new JSONArray();
        for (ShopServer.Part p : r.parts("img")) imgs.add(s.saveUpload(p));
        s.evaluations.add(o("id", Store.nextId(s.evaluations, "id"), "goods_id", g.getString("goods_id"), "member_id", u.getString("id"),
                "grade", String.format(Locale.ROOT, "%.1f", grade), "content", r.t("content"), "imgs", imgs, "creat_time", Store.now()));
        return ok("评价成功", o());
    }

    // ---------------------------------------------------------------- shops

    JSONObject shopDetail(ShopServer.Req r) {
        JSONObject sh = s.shop(r.t("shop_id"));
        if (sh == null) return fail("店铺不存在", o("shop_id", "", "shop_name", "", "shop_content", "", "shop_logo", ""));
        JSONObject d = shopRow(sh);
        d.put("shop_phone", sh.getString("shop_phone"));
        d.put("collect_count", String.valueOf(s.countTo("shop", sh.getString("shop_id"))));
        return ok("获取成功", d);
    }

    /** type "0" all goods, "4" recommended, "-1" discounted. */
    JSONObject shopGoods(ShopServer.Req r) {
        JSONObject sh = s.shop(r.t("shop_id"));
        JSONObject u = s.user(r.t("member_id"));
        if (sh == null)
            return fail("店铺不存在", o("shop_id", "", "shop_name", "", "shop_logo", "", "shop_content", "", "collect_count", "0",
                    "is_collect", 0, "all_list", o("list", new JSONArray())));
        String id = sh.getString("shop_id"), type = r.t("type");
        List<JSONObject> l = Store.filter(s.goods, g -> id.equals(g.getString("shop_id"))
                && (!"4".equals(type) || g.getBooleanValue("top"))
                && (!"-1".equals(type) || Store.num(g.getString("goods_discount_price")) > 0));
        JSONObject d = shopRow(sh);
        d.putAll(o("collect_count", String.valueOf(s.countTo("shop", id)),
                "is_collect", u != null && s.has("shop", u.getString("id"), id) ? 1 : 0,
                "all_list", o("list", s.goodsRows(Store.page(l, r.t("next"))))));
        return ok("获取成功", d);
    }

    JSONObject collectShop(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        if (s.shop(r.t("shop_id")) == null) return fail("店铺不存在", o());
        return ok(s.toggle("shop", u.getString("id"), r.t("shop_id")) ? "收藏成功" : "取消收藏", o());
    }

    JSONObject shopList(ShopServer.Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject sh : Store.page(s.shops, r.t("next"))) a.add(shopRow(sh));
        return ok("获取成功", o("list", a));
    }
}
