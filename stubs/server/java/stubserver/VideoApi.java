// Stand-in for the app's shop server: teaching videos (types, lists, detail, buying, likes,
// collects, comments, publishing), publishers and follows, and the followed/collected lists.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.env;
import static stubserver.Store.fail;
import static stubserver.Store.o;
import static stubserver.Store.ok;

final class VideoApi {
    private final Store s;

    private VideoApi(Store s) {
        this.s = s;
    }

    static void register(Map<String, ShopServer.Api> m, Store store) {
        VideoApi a = new VideoApi(store);
        m.put("GETUPVIDEOTYPE", a::types);
        m.put("VIDEOLIST", a::list);
        m.put("VIDEODETAIL", a::detail);
        m.put("CREATEVDORDER", a::createOrder);
        m.put("COLLECTVIDEO", a::collect);
        m.put("LOVEVIDEO", a::love);
        m.put("EVALUATEVIDEO", a::comment);
        m.put("FOLLOWLIST", a::followList);
        m.put("RELEASEDETAIL", a::publisher);
        m.put("FOLLOWUSER", a::follow);
        m.put("RELEASEVIDEO", a::release);
    }

    private JSONObject video(String id) {
        return Store.find(s.videos, "video_id", id);
    }

    private boolean paid(JSONObject v) {
        return Store.num(v.getString("price")) > 0;
    }

    /** 2: not logged in; 0: a paid video the member has no paid order for; 1: may watch. */
    private int isBuy(String member, JSONObject v) {
        if (s.user(member) == null) return 2;
        if (!paid(v) || member.equals(v.getString("user_id"))) return 1;
        for (JSONObject o : s.orders)
            if ("video".equals(o.getString("kind")) && member.equals(o.getString("member_id"))
                    && v.getString("video_id").equals(o.getString("video_id")) && "1".equals(o.getString("status")))
                return 1;
        return 0;
    }

    private List<JSONObject> newest(List<JSONObject> l) {
        List<JSONObject> c = new ArrayList<>(l);
        c.sort(Comparator.comparingInt((JSONObject v) -> Store.integer(v.getString("video_id"), 0)).reversed());
        return c;
    }

    private int comments(String videoId) {
        return Store.filter(s.comments, c -> videoId.equals(c.getString("video_id"))).size();
    }

    /** The row shape of every video list. */
    private JSONObject row(JSONObject v, String member) {
        JSONObject u = s.user(v.getString("user_id"));
        String id = v.getString("video_id");
        return o("video_id", id, "video_name", v.getString("video_name"), "content", v.getString("content"),
                "video_cover", v.getString("video_cover"), "user_id", v.getString("user_id"),
                "nickname", Store.str(u, "nickname"), "head", Store.str(u, "head"),
                "pl_count", String.valueOf(comments(id)), "love_mun", String.valueOf(s.countTo("love", id)),
                "collect_count", String.valueOf(s.countTo("video", id)), "browse_mun", v.getString("browse_mun"),
                "price", v.getString("price"), "is_buy", isBuy(member, v), "t_id", v.getString("t_id"),
                "creat_time", v.getString("creat_time"));
    }

    JSONObject types(ShopServer.Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject t : s.videoTypes) a.add(o("t_id", t.getString("t_id"), "t_name", t.getString("t_name")));
        return ok("获取成功", a);
    }

    /** The user id comes as "member" (member_id is taken too). */
    JSONObject list(ShopServer.Req r) {
        String member = r.has("member") ? r.t("member") : r.t("member_id"), type = r.t("type");
        JSONArray a = new JSONArray();
        List<JSONObject> l = newest(Store.filter(s.videos, v -> type.isEmpty() || type.equals(v.getString("t_id"))));
        for (JSONObject v : Store.page(l, r.t("next"))) a.add(row(v, member));
        return ok("获取成功", o("list", a));
    }

    JSONObject detail(ShopServer.Req r) {
        JSONObject v = video(r.t("video_id"));
        String member = r.t("member_id");
        JSONArray list = new JSONArray();
        if (v == null)
            return fail("视频不存在", o("video_id", "", "video_name", "", "content", "", "video_cover", "", "video_src", "",
                    "user_id", "", "nickname", "", "head", "", "love_mun", "0", "pl_count", "0", "is_collect", 0,
                    "is_love", 0, "is_buy", 1, "price", "0", "comment", o("list", list)));
        v.put("browse_mun", String.valueOf(Store.integer(v.getString("browse_mun"), 0) + 1));
        List<JSONObject> cs = s.newestFirst(Store.filter(s.comments, c -> v.getString("video_id").equals(c.getString("video_id"))), "creat_time");
        for (JSONObject c : Store.page(cs, r.t("next"))) {
            JSONObject u = s.user(c.getString("member_id"));
            list.add(o("id", c.getString("id"), "user_id", c.getString("member_id"), "nickname", Store.str(u, "nickname"),
                    "head", Store.str(u, "head"), "content", c.getString("content"), "creat_time", c.getString("creat_time"),
                    "create_time", c.getString("creat_time")));
        }
        JSONObject d = row(v, member);
        int buy = isBuy(member, v);
        d.putAll(o("video_src", buy == 1 ? v.getString("video_src") : "",
                "is_collect", s.has("video", member, v.getString("video_id")) ? 1 : 0,
                "is_love", s.has("love", member, v.getString("video_id")) ? 1 : 0,
                "comment", o("list", list)));
        return ok("获取成功", d);
    }

    JSONObject createOrder(ShopServer.Req r) {
        JSONObject none = o("order_number", "", "pay_price", "");
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", none);
        JSONObject v = video(r.t("video_id"));
        if (v == null) return fail("视频不存在", none);
        if (isBuy(u.getString("id"), v) == 1) return fail(paid(v) ? "您已购买该视频" : "该视频免费观看", none);
        for (JSONObject o : s.orders)
            if ("video".equals(o.getString("kind")) && u.getString("id").equals(o.getString("member_id"))
                    && v.getString("video_id").equals(o.getString("video_id")) && "0".equals(o.getString("status")))
                return ok("下单成功", o("order_number", o.getString("order_number"), "pay_price", o.getString("pay_price")));
        JSONObject ord = o("order_number", s.orderNumber(true), "kind", "video", "member_id", u.getString("id"),
                "status", "0", "video_id", v.getString("video_id"), "creat_time", Store.now(), "pay_type", "0",
                "pay_price", Store.money(Store.num(v.getString("price"))));
        s.orders.add(ord);
        return ok("下单成功", o("order_number", ord.getString("order_number"), "pay_price", ord.getString("pay_price")));
    }

    JSONObject collect(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        if (video(r.t("video_id")) == null) return fail("视频不存在", o());
        return ok(s.toggle("video", u.getString("id"), r.t("video_id")) ? "收藏成功" : "取消收藏", o());
    }

    /** Code "1" when now liked, "0" when the like was taken back. */
    JSONObject love(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        if (video(r.t("video_id")) == null) return fail("视频不存在", o());
        boolean on = s.toggle("love", u.getString("id"), r.t("video_id"));
        return env(on ? "1" : "0", on ? "点赞成功" : "取消点赞", o("love_mun", String.valueOf(s.countTo("love", r.t("video_id")))));
    }

    JSONObject comment(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        if (video(r.t("video_id")) == null) return fail("视频不存在", o());
        if (r.t("content").isEmpty()) return fail("请输入评论内容", o());
        s.comments.add(o("id", Store.nextId(s.comments, "id"), "video_id", r.t("video_id"), "member_id", u.getString("id"),
                "content", r.t("content"), "creat_time", Store.now()));
        return ok("评论成功", o());
    }

    /** type "1" collected goods, "2" collected shops, "4" collected videos. */
    JSONObject followList(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        JSONArray a = new JSONArray();
        if (u == null) return fail("请先登录", o("list", a));
        String m = u.getString("id");
        switch (r.t("type")) {
            case "1":
                for (String id : Store.page(s.targetsOf("goods", m), r.t("next"))) if (s.goods(id) != null) a.add(s.goodsRow(s.goods(id)));
                break;
            case "2":
                for (String id : Store.page(s.targetsOf("shop", m), r.t("next"))) if (s.shop(id) != null) a.add(ShopApi.shopRow(s.shop(id)));
                break;
            case "4":
                for (String id : Store.page(s.targetsOf("video", m), r.t("next"))) if (video(id) != null) a.add(row(video(id), m));
                break;
            default:
                return fail("类型错误", o("list", a));
        }
        return ok("获取成功", o("list", a));
    }

    JSONObject publisher(ShopServer.Req r) {
        JSONObject p = s.user(r.t("user_id"));
        String member = r.t("member_id");
        JSONArray a = new JSONArray();
        if (p == null)
            return fail("用户不存在", o("user_id", "", "head", "", "nickname", "", "follow_mun", "0", "video_mun", "0",
                    "isFollow", 0, "video_list", o("list", a)));
        String id = p.getString("id");
        List<JSONObject> l = newest(Store.filter(s.videos, v -> id.equals(v.getString("user_id"))));
        for (JSONObject v : Store.page(l, r.t("next"))) a.add(row(v, member));
        return ok("获取成功", o("user_id", id, "head", p.getString("head"), "nickname", p.getString("nickname"),
                "follow_mun", String.valueOf(s.countTo("follow", id)), "video_mun", String.valueOf(l.size()),
                "isFollow", s.has("follow", member, id) ? 1 : 0, "video_list", o("list", a)));
    }

    JSONObject follow(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        JSONObject p = s.user(r.t("user_id"));
        if (p == null) return fail("用户不存在", o());
        if (p == u) return fail("不能关注自己", o());
        return ok(s.toggle("follow", u.getString("id"), p.getString("id")) ? "关注成功" : "取消关注", o());
    }

    JSONObject release(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        if (r.t("video_name").isEmpty()) return fail("请输入视频标题", o());
        if (Store.find(s.videoTypes, "t_id", r.t("type")) == null) return fail("请选择视频分类", o());
        List<ShopServer.Part> file = r.parts("video");
        if (file.isEmpty()) return fail("请选择视频", o());
        List<ShopServer.Part> cover = r.parts("img");
        JSONObject v = o("video_id", Store.nextId(s.videos, "video_id"), "t_id", r.t("type"), "user_id", u.getString("id"),
                "video_name", r.t("video_name"), "content", r.t("content"),
                "video_cover", cover.isEmpty() ? "static/video_default.png" : s.saveUpload(cover.get(0)),
                "video_src", s.saveUpload(file.get(0)), "price", "0", "browse_mun", "0", "creat_time", Store.now());
        s.videos.add(v);
        return ok("发布成功", o("video_id", v.getString("video_id")));
    }
}
