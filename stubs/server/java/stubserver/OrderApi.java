// Stand-in for the app's shop server: cart, order confirmation, orders and their statuses,
// logistics, payment parameters and after-sale requests.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Store.fail;
import static stubserver.Store.o;
import static stubserver.Store.ok;

/**
 * Maps request action names to handlers that all share one Store and read or change its carts,
 * orders and backs lists in place. Most handlers first resolve the caller through member(), which
 * turns the request's member_id into a user id, and answer with ok or fail, often carrying a
 * payload of the same fields left empty or zeroed. Cart rows flagged is_check "1" feed order
 * confirmation and creation, and an order built from the cart removes those rows. After-sale
 * requests are kept per order and member, with the last one added counting as the current one.
 */
final class OrderApi {
    private final Store s;

    private OrderApi(Store s) {
        this.s = s;
    }

    static void register(Map<String, ShopServer.Api> m, Store store) {
        OrderApi a = new OrderApi(store);
        m.put("USERGOODSCART", a::cart);
        m.put("CHANGEUSERCART", a::changeCart);
        m.put("CHECKONECARTS", a::checkOne);
        m.put("CHECKALLCART", a::checkAll);
        m.put("DETCART", a::deleteCart);
        m.put("CARTDETAIL", a::cartDetail);
        m.put("BUYDETAIL", a::buyDetail);
        m.put("CREATEORDER", a::createOrder);
        m.put("USERORDER", a::orders);
        m.put("ORDERCHANGE", a::changeOrder);
        m.put("DELORDER", a::deleteOrder);
        m.put("ORDDERDETAIL", a::orderDetail);
        m.put("GETEXPRESS", a::express);
        m.put("PAYORDER", a::pay);
        m.put("ORDERAFTERSALE", a::afterSale);
        m.put("ORDERBACKLIST", a::backList);
        m.put("ORDERBACKDETAIL", a::backDetail);
        m.put("CANCELBACK", a::cancelBack);
    }

    private String member(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        return u == null ? null : u.getString("id");
    }

    // ---------------------------------------------------------------- cart

    private List<JSONObject> cartOf(String m) {
        return Store.filter(s.carts, c -> c.getString("member_id").equals(m));
    }

    private List<JSONObject> checked(String m) {
        return Store.filter(cartOf(m), c -> "1".equals(c.getString("is_check")));
    }

    /** Item rows with their current price and spec name. */
    private List<JSONObject> priced(List<JSONObject> items) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject it : items) l.add(s.itemRow(it, s.goods(it.getString("goods_id"))));
        return l;
    }

    JSONObject cart(ShopServer.Req r) {
        String m = member(r);
        JSONArray topList = s.goodsRows(Store.filter(s.goods, g -> g.getBooleanValue("top")));
        if (m == null) return fail("请先登录", o("total", "0.00", "list", new JSONArray(), "topList", topList));
        return ok("获取成功", o("total", Store.money(Store.total(priced(checked(m)))),
                "list", s.groupByShop(cartOf(m)), "topList", topList));
    }

    private JSONObject cartRow(ShopServer.Req r) {
        String m = member(r);
        JSONObject c = Store.find(s.carts, "car_id", r.t("car_id"));
        return c != null && c.getString("member_id").equals(m) ? c : null;
    }

    JSONObject changeCart(ShopServer.Req r) {
        JSONObject c = cartRow(r);
        if (c == null) return fail("购物车中没有该商品", o());
        int n = Store.integer(r.t("mun"), 0);
        if (n < 1) return fail("数量不能小于1", o());
        c.put("mun", String.valueOf(n));
        return ok("修改成功", o());
    }

    JSONObject checkOne(ShopServer.Req r) {
        JSONObject c = cartRow(r);
        if (c == null) return fail("购物车中没有该商品", o());
        c.put("is_check", "1".equals(r.t("is_check")) ? "1" : "0");
        return ok("操作成功", o());
    }

    JSONObject checkAll(ShopServer.Req r) {
        String m = member(r);
        if (m == null) return fail("请先登录", o());
        for (JSONObject c : cartOf(m)) c.put("is_check", "1".equals(r.t("is_check")) ? "1" : "0");
        return ok("操作成功", o());
    }

    JSONObject deleteCart(ShopServer.Req r) {
        String m = member(r);
        if (m == null) return fail("请先登录", o());
        List<JSONObject> l = checked(m);
        if (l.isEmpty()) return fail("请选择要删除的商品", o());
        s.carts.removeAll(l);
        return ok("删除成功", o());
    }

    // ---------------------------------------------------------------- confirmation and creation

    /** The Buybean shape: totals, the address (empty fields when none) and the goods by shop. */
    private JSONObject buyData(JSONObject addr, List<JSONObject> items) {
        double t = Store.total(priced(items)), l = items.isEmpty() ? 0 : s.logistics(items);
        return o("total", Store.money(t), "logistics", Store.money(l), "pay_total", Store.money(t + l),
                "address", addr == null ? o("id", "", "name", "", "phone", "", "address", "")
                        : o("id", addr.getString("id"), "name", addr.getString("name"), "phone", addr.getString("phone"),
                        "address", Store.fullAddress(addr)),
                "goods", s.groupByShop(items));
    }

    JSONObject cartDetail(ShopServer.Req r) {
        String m = member(r);
        if (m == null) return fail("请先登录", buyData(null, new ArrayList<>()));
        JSONObject addr = s.pickAddress(m, r.t("address_id"));
        List<JSONObject> items = checked(m);
        if (addr == null) return fail("您还未添加任何地址", buyData(null, items));
        if (items.isEmpty()) return fail("请选择一件商品", buyData(addr, items));
        return ok("获取成功", buyData(addr, items));
    }

    /** The buy-now line from goods_id, mun and the spec (param spec_id or goods_spec), or an error text. */
    private Object buyNowItem(ShopServer.Req r, String specKey) {
        JSONObject g = s.goods(r.t("goods_id"));
        if (g == null) return "商品不存在";
        if (Store.spec(g, r.t(specKey)) == null) return "请选择规格";
        int n = Store.integer(r.t("mun"), 0);
        if (n < 1) return "请选择数量";
        return o("goods_id", g.getString("goods_id"), "spec_id", r.t(specKey), "mun", String.valueOf(n));
    }

    JSONObject buyDetail(ShopServer.Req r) {
        String m = member(r);
        Object item = buyNowItem(r, "spec_id");
        List<JSONObject> items = new ArrayList<>();
        if (item instanceof JSONObject) items.add((JSONObject) item);
        if (m == null) return fail("请先登录", buyData(null, items));
        if (item instanceof String) return fail((String) item, buyData(null, items));
        JSONObject addr = s.pickAddress(m, r.t("address_id"));
        if (addr == null) return fail("您还未添加任何地址", buyData(null, items));
        return ok("获取成功", buyData(addr, items));
    }

    JSONObject createOrder(ShopServer.Req r) {
        JSONObject none = o("order_number", "", "pay_price", "");
        String m = member(r);
        if (m == null) return fail("请先登录", none);
        JSONObject addr = s.pickAddress(m, r.t("address_id"));
        if (addr == null) return fail("您还未添加任何地址", none);
        List<JSONObject> items = new ArrayList<>();
        boolean buyNow = "1".equals(r.t("type"));
        if (buyNow) {
            Object item = buyNowItem(r, "goods_spec");
            if (item instanceof String) return fail((String) item, none);
            items.add((JSONObject) item);
        } else {
            items.addAll(checked(m));
            if (items.isEmpty()) return fail("请选择一件商品", none);
        }
        JSONObject ord = o("order_number", s.orderNumber(false), "kind", "goods", "member_id", m, "status", "0",
                "address_id", addr.getString("id"), "message", r.t("message"), "creat_time", Store.now(), "pay_type", "0",
                "end_time", (int) (System.currentTimeMillis() / 1000 + 1800));
        s.fillOrder(ord, addr, priced(items));
        s.orders.add(ord);
        if (!buyNow) s.carts.removeAll(items);
        return ok("下单成功", o("order_number", ord.getString("order_number"), "pay_price", ord.getString("pay_price"),
                "total_price", ord.getString("total_price")));
    }

    // ---------------------------------------------------------------- orders

    private JSONArray goodsList(JSONObject ord) {
        JSONArray a = new JSONArray();
        for (JSONObject it : s.items(ord)) {
            JSONObject row = s.itemRow(it, s.goods(it.getString("goods_id")));
            row.put("order_number", ord.getString("order_number"));
            a.add(row);
        }
        return a;
    }

    JSONObject orders(ShopServer.Req r) {
        String m = member(r), type = r.t("type");
        JSONArray list = new JSONArray();
        if (m == null) return fail("请先登录", o("list", list));
        List<JSONObject> l = s.newestFirst(Store.filter(s.orders, x -> m.equals(x.getString("member_id"))
                && "goods".equals(x.getString("kind"))
                && (type.isEmpty() || "5".equals(type) || type.equals(x.getString("status")))), "creat_time");
        for (JSONObject ord : Store.page(l, r.t("next"))) {
            int count = 0;
            for (JSONObject it : s.items(ord)) count += Store.integer(it.getString("mun"), 0);
            JSONObject first = s.shop(s.items(ord).get(0).getString("shop_id"));
            list.add(o("order_number", ord.getString("order_number"), "status", ord.getString("status"),
                    "count", String.valueOf(count), "total_price", ord.getString("total_price"),
                    "logistics", ord.getString("logistics"), "pay_price", ord.getString("pay_price"),
                    "creat_time", ord.getString("creat_time"), "shop_name", Store.str(first, "shop_name"),
                    "shop_logo", Store.str(first, "shop_logo"), "goods_list", goodsList(ord)));
        }
        return ok("获取成功", o("list", list));
    }

    /** type 4 cancels (status 0 or 1), type 3 confirms receipt (status 2). */
    JSONObject changeOrder(ShopServer.Req r) {
        JSONObject ord = s.order(r.t("order_number"));
        if (ord == null || !"goods".equals(ord.getString("kind"))) return fail("订单不存在", o());
        String st = ord.getString("status");
        if ("4".equals(r.t("type"))) {
            if (!st.equals("0") && !st.equals("1")) return fail("当前订单不能取消", o());
            ord.put("status", "4");
            return ok("取消成功", o());
        }
        if ("3".equals(r.t("type"))) {
            if (!st.equals("2")) return fail("当前订单不能确认收货", o());
            ord.put("status", "3");
            return ok("确认收货成功", o());
        }
        return fail("操作类型错误", o());
    }

    JSONObject deleteOrder(ShopServer.Req r) {
        JSONObject ord = s.order(r.t("order_number"));
        String m = member(r);
        if (ord == null || !"goods".equals(ord.getString("kind")) || (r.has("member_id") && !ord.getString("member_id").equals(m)))
            return fail("订单不存在", o());
        s.orders.remove(ord);
        s.backs.removeIf(b -> b.getString("order_number").equals(ord.getString("order_number")));
        return ok("删除成功", o());
    }

    JSONObject orderDetail(ShopServer.Req r) {
        JSONObject ord = s.order(r.t("order_number"));
        if (ord == null || !"goods".equals(ord.getString("kind")))
            return fail("订单不存在", o("order_number", "", "status", "", "end_time", 0, "name", "", "phone", "", "address", "",
                    "total_price", "0.00", "logistics", "0.00", "pay_price", "0.00", "creat_time", "", "pay_type", "0",
                    "message", "", "detail", new JSONArray()));
        return ok("获取成功", o("order_number", ord.getString("order_number"), "status", ord.getString("status"),
                "end_time", ord.getIntValue("end_time"), "name", ord.getString("name"), "phone", ord.getString("phone"),
                "address", ord.getString("address"), "total_price", ord.getString("total_price"),
                "logistics", ord.getString("logistics"), "pay_price", ord.getString("pay_price"),
                "creat_time", ord.getString("creat_time"), "pay_type", ord.getString("pay_type"),
                "message", ord.getString("message"), "detail", s.groupByShop(s.items(ord))));
    }

    JSONObject express(ShopServer.Req r) {
        JSONObject ord = s.order(r.t("order_number"));
        if (ord == null || (r.has("member_id") && !ord.getString("member_id").equals(r.t("member_id")))
                || ord.getJSONObject("express") == null)
            return fail("暂无物流信息", o());
        JSONObject e = ord.getJSONObject("express");
        return ok("获取成功", o("type", e.getString("type"), "postid", e.getString("postid")));
    }

    /** WeChat pay request parameters for an unpaid or cancelled order. Nothing here ever marks an order paid. */
    JSONObject pay(ShopServer.Req r) {
        JSONObject none = o("appid", "", "partnerid", "", "prepayid", "", "package", "", "noncestr", "", "timestamp", "", "sign", "");
        String m = member(r);
        if (m == null) return fail("请先登录", none);
        JSONObject ord = s.order(r.t("order_number"));
        String kind = "1".equals(r.t("type")) ? "video" : "goods";
        if (ord == null || !ord.getString("member_id").equals(m) || !kind.equals(ord.getString("kind")))
            return fail("订单不存在", none);
        if (!"0".equals(ord.getString("status")) && !"4".equals(ord.getString("status"))) return fail("订单已支付", none);
        TreeMap<String, String> p = new TreeMap<>();
        p.put("appid", "wxstandin00000000");
        p.put("partnerid", "1900000000");
        p.put("prepayid", "wx" + md5(ord.getString("order_number") + ord.getString("pay_price")).substring(0, 28));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", md5(System.nanoTime() + "").substring(0, 16));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) b.append(e.getKey()).append('=').append(e.getValue()).append('&');
        JSONObject d = o();
        d.putAll(p);
        d.put("sign", md5(b + "key=standin").toUpperCase(Locale.ROOT));
        return ok("获取成功", d);
    }

    static String md5(String text) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, h));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- after-sale

    private JSONObject latestBack(String m, String number) {
        JSONObject found = null;
        for (JSONObject b : s.backs)
            if (b.getString("order_number").equals(number) && b.getString("member_id").equals(m)) found = b;
        return found;
    }

    JSONObject afterSale(ShopServer.Req r) {
        String m = member(r);
        if (m == null) return fail("请先登录", o());
        JSONObject ord = s.order(r.t("order_number"));
        if (ord == null || !ord.getString("member_id").equals(m) || !"goods".equals(ord.getString("kind")))
            return fail("订单不存在", o());
        if (!List.of("1", "2", "3").contains(ord.getString("status"))) return fail("该订单暂不能申请售后", o());
        JSONObject last = latestBack(m, ord.getString("order_number"));
        if (last != null && "1".equals(last.getString("status"))) return fail("该订单已申请售后，请等待处理", o());
        String type = r.t("back_type");
        if (!type.equals("退货") && !type.equals("换货")) return fail("请选择售后类型", o());
        if (r.t("back_reason").isEmpty()) return fail("请选择申请原因", o());
        JSONArray imgs = new JSONArray();
        for (ShopServer.Part p : r.parts("img")) imgs.add(s.saveUpload(p));
        s.backs.add(o("order_number", ord.getString("order_number"), "member_id", m, "back_type", type,
                "back_reason", r.t("back_reason"), "back_describe", r.t("back_describe"), "imgs", imgs,
                "status", "1", "creat_time", Store.now()));
        return ok("申请成功", o());
    }

    /** type "1": requests being handled (can be cancelled); type "2": handled requests. */
    JSONObject backList(ShopServer.Req r) {
        String m = member(r), type = "2".equals(r.t("type")) ? "2" : "1";
        JSONArray list = new JSONArray();
        if (m == null) return fail("请先登录", o("list", list));
        List<JSONObject> l = s.newestFirst(Store.filter(s.backs, b -> b.getString("member_id").equals(m)
                && type.equals(b.getString("status"))), "creat_time");
        for (JSONObject b : Store.page(l, r.t("next"))) {
            JSONObject ord = s.order(b.getString("order_number"));
            list.add(o("order_number", b.getString("order_number"), "back_type", b.getString("back_type"),
                    "back_reason", b.getString("back_reason"), "status", b.getString("status"),
                    "creat_time", b.getString("creat_time"), "pay_price", Store.str(ord, "pay_price"),
                    "goods_list", ord == null ? new JSONArray() : goodsList(ord)));
        }
        return ok("获取成功", o("list", list));
    }

    JSONObject backDetail(ShopServer.Req r) {
        String m = member(r);
        JSONObject b = m == null ? null : latestBack(m, r.t("order_number"));
        JSONObject ord = b == null ? null : s.order(b.getString("order_number"));
        if (b == null || ord == null)
            return fail("售后记录不存在", o("order_number", "", "back_type", "", "back_reason", "", "back_describe", "",
                    "status", "", "name", "", "phone", "", "address", "", "back_img", new JSONArray(), "goods_list", new JSONArray()));
        JSONArray imgs = new JSONArray();
        for (Object i : b.getJSONArray("imgs")) imgs.add(o("img", i));
        return ok("获取成功", o("order_number", b.getString("order_number"), "back_type", b.getString("back_type"),
                "back_reason", b.getString("back_reason"), "back_describe", b.getString("back_describe"),
                "status", b.getString("status"), "name", ord.getString("name"), "phone", ord.getString("phone"),
                "address", ord.getString("address"), "back_img", imgs, "goods_list", goodsList(ord)));
    }

    JSONObject cancelBack(ShopServer.Req r) {
        String m = member(r);
        if (m == null) return fail("请先登录", o());
        JSONObject b = latestBack(m, r.t("order_number"));
        if (b == null || !"1".equals(b.getString("status"))) return fail("没有可取消的售后申请", o());
        s.backs.remove(b);
        return ok("取消成功", o());
    }
}
