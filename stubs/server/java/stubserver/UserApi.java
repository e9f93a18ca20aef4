// Stand-in for the app's shop server: accounts, SMS codes, passwords, profile, notices, feedback,
// shop applications and addresses.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import static stubserver.Store.fail;
import static stubserver.Store.o;
import static stubserver.Store.ok;

final class UserApi {
    private final Store s;

    private UserApi(Store s) {
        this.s = s;
    }

    static void register(Map<String, ShopServer.Api> m, Store store) {
        UserApi a = new UserApi(store);
        m.put("LOGIN", a::login);
        m.put("REGSENDEMS", r -> a.sendCode(r, "reg"));
        m.put("CHANGESENDEMS", r -> a.sendCode(r, "change"));
        m.put("CHANGPHONESENASEMS", r -> a.sendCode(r, "phone"));
        m.put("BINDSENDEMS", r -> a.sendCode(r, "bind"));
        m.put("REGISTER", a::registerUser);
        m.put("CHATLOGIN", a::chatLogin);
        m.put("CHATBINDPHONE", a::chatBind);
        m.put("CHANGEPASSWORD", a::changePassword);
        m.put("CHANGBINPHONE", a::changePhone);
        m.put("USERCENTER", a::userCenter);
        m.put("USERINFO", a::userInfo);
        m.put("CHANGEUSERINFO", a::changeInfo);
        m.put("USERHEAD", a::userHead);
        m.put("USERFEEDBACK", a::feedback);
        m.put("SHOPAPPLY", a::shopApply);
        m.put("GETNOTICE", a::notices);
        m.put("GETTOKEN", a::token);
        m.put("USERADDRESS", a::addresses);
        m.put("ADDUSERADDERSS", a::addAddress);
        m.put("UPDATEADDRESS", a::updateAddress);
        m.put("DELADDRESS", a::deleteAddress);
    }

    // ---------------------------------------------------------------- login and SMS

    JSONObject login(ShopServer.Req r) {
        String phone = r.t("phone"), pw = r.raw("password");
        if (phone.isEmpty()) return fail("请输入手机号", o());
        if (pw.isEmpty()) return fail("请输入密码", o());
        JSONObject u = s.userByPhone(phone);
        if (u == null) return fail("该手机号未注册", o());
        if (!u.getString("password").equals(pw)) return fail("密码错误", o());
        return ok("登录成功", Store.loginData(u));
    }

    JSONObject sendCode(ShopServer.Req r, String purpose) {
        String phone = r.t("phone");
        if (!Store.isPhone(phone)) return fail("请输入正确的手机号", o());
        JSONObject u = s.userByPhone(phone);
        if (purpose.equals("reg") && u != null) return fail("该手机号已注册", o());
        if (purpose.equals("change") && u == null) return fail("该手机号未注册", o());
        if (purpose.equals("phone") && u != null) return fail("该手机号已被绑定", o());
        s.sendCode(phone);
        return ok("验证码已发送", o());
    }

    private JSONObject newUser(String phone, String password) {
        JSONObject u = o("id", Store.nextId(s.users, "id"), "phone", phone, "password", password,
                "nickname", "用户" + phone.substring(phone.length() - 4), "head", "static/head_default.png",
                "sex", "", "birthday", "", "role", "1", "wx_openid", "", "qq_openid", "");
        s.users.add(u);
        s.notices.add(o("id", Store.nextId(s.notices, "id"), "member_id", u.getString("id"), "title", "系统通知",
                "message", "欢迎使用本商城，祝您购物愉快。", "creat_time", Store.now(), "is_read", "0"));
        return u;
    }

    JSONObject registerUser(ShopServer.Req r) {
        String phone = r.t("phone"), pw = r.raw("password");
        if (!Store.isPhone(phone)) return fail("请输入正确的手机号", o());
        if (s.userByPhone(phone) != null) return fail("该手机号已注册", o());
        if (pw.isEmpty()) return fail("请输入密码", o());
        if (!pw.equals(r.raw("rmpassword"))) return fail("两次密码不一致", o());
        if (!s.useCode(phone, r.t("yzm"))) return fail("验证码错误", o());
        return ok("注册成功", Store.loginData(newUser(phone, pw)));
    }

    private static String openidKey(ShopServer.Req r) {
        if (r.has("qq_openid") && !r.has("wx_openid")) return "qq_openid";
        if (r.has("wx_openid") && !r.has("qq_openid")) return "wx_openid";
        return "2".equals(r.t("type")) ? "qq_openid" : "wx_openid";
    }

    JSONObject chatLogin(ShopServer.Req r) {
        String key = openidKey(r), openid = r.t(key);
        if (openid.isEmpty()) return fail("授权信息缺失", o());
        JSONObject u = Store.find(s.users, key, openid);
        if (u == null) return fail("请绑定手机号", o());
        return ok("登录成功", Store.loginData(u));
    }

    JSONObject chatBind(ShopServer.Req r) {
        String key = openidKey(r), openid = r.t(key), phone = r.t("phone"), pw = r.raw("password");
        if (openid.isEmpty()) return fail("授权信息缺失", o());
        if (!Store.isPhone(phone)) return fail("请输入正确的手机号", o());
        JSONObject u = s.userByPhone(phone);
        if (u == null && pw.isEmpty()) return fail("请输入密码", o());
        if (u != null && !u.getString("password").equals(pw)) return fail("密码错误", o());
        if (!s.useCode(phone, r.t("yzm"))) return fail("验证码错误", o());
        if (u == null) u = newUser(phone, pw);
        for (JSONObject other : s.users) if (openid.equals(other.getString(key))) other.put(key, "");
        u.put(key, openid);
        return ok("绑定成功", Store.loginData(u));
    }

    JSONObject changePassword(ShopServer.Req r) {
        String phone = r.t("phone"), pw = r.raw("password");
        JSONObject u = s.userByPhone(phone);
        if (u == null) return fail("该手机号未注册", o());
        if (pw.isEmpty()) return fail("请输入新密码", o());
        if (!pw.equals(r.raw("rmpassword"))) return fail("两次密码不一致", o());
        if ("2".equals(r.t("type")) && !u.getString("password").equals(r.raw("old_password")))
            return fail("原密码错误", o());
        if (!s.useCode(phone, r.t("yzm"))) return fail("验证码错误", o());
        u.put("password", pw);
        return ok("修改成功", o());
    }

    JSONObject changePhone(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        String phone = r.t("phone");
        if (u == null) return fail("请先登录", o());
        if (!Store.isPhone(phone)) return fail("请输入正确的手机号", o());
        JSONObject other = s.userByPhone(phone);
        if (other == u) return fail("与当前绑定的手机号相同", o());
        if (other != null) return fail("该手机号已被绑定", o());
        if (!s.useCode(phone, r.t("yzm"))) return fail("验证码错误", o());
        u.put("phone", phone);
        return ok("绑定成功", o());
    }

    // ---------------------------------------------------------------- profile

    JSONObject userCenter(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        String id = u == null ? "" : u.getString("id");
        JSONObject data = o("topList", s.goodsRows(Store.filter(s.goods, g -> g.getBooleanValue("top"))),
                "shop_count", String.valueOf(s.targetsOf("shop", id).size()),
                "goods_count", String.valueOf(s.targetsOf("goods", id).size()),
                "video_count", String.valueOf(s.targetsOf("video", id).size()));
        return u == null ? fail("请先登录", data) : ok("获取成功", data);
    }

    JSONObject userInfo(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null)
            return fail("请先登录", o("head", "", "nickname", "", "sex", "", "birthday", "", "phone", "", "role", "", "notice_read", 0));
        return ok("获取成功", o("head", u.getString("head"), "nickname", u.getString("nickname"), "sex", Store.str(u, "sex"),
                "birthday", Store.str(u, "birthday"), "phone", u.getString("phone"), "role", u.getString("role"),
                "notice_read", s.unreadNotices(u.getString("id"))));
    }

    JSONObject changeInfo(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        if (r.has("nickname") && r.t("nickname").isEmpty()) return fail("昵称不能为空", o());
        for (String k : new String[]{"nickname", "sex", "birthday"}) if (r.has(k)) u.put(k, r.t(k));
        return ok("修改成功", o());
    }

    JSONObject userHead(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o("img", ""));
        List<ShopServer.Part> img = r.parts("img");
        if (img.isEmpty()) return fail("请选择图片", o("img", ""));
        String path = s.saveUpload(img.get(0));
        u.put("head", path);
        return ok("上传成功", o("img", path));
    }

    JSONObject feedback(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        if (r.t("content").isEmpty()) return fail("请输入您的意见", o());
        s.feedbacks.add(o("member_id", u.getString("id"), "content", r.raw("content"), "creat_time", Store.now()));
        return ok("提交成功", o());
    }

    JSONObject shopApply(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        if (r.t("shop_name").isEmpty()) return fail("请输入店铺名称", o());
        if (r.t("shop_phone").isEmpty()) return fail("请输入联系电话", o());
        List<ShopServer.Part> img = r.parts("img");
        if (img.size() < 4) return fail("请上传营业执照和身份证照片", o());
        if (Store.find(s.applies, "member_id", u.getString("id")) != null) return fail("您已提交过申请，请耐心等待审核", o());
        JSONArray paths = new JSONArray();
        for (ShopServer.Part p : img) paths.add(s.saveUpload(p));
        s.applies.add(o("member_id", u.getString("id"), "shop_name", r.t("shop_name"), "shop_phone", r.t("shop_phone"),
                "province", r.t("province"), "city", r.t("city"), "imgs", paths, "creat_time", Store.now()));
        return ok("提交成功，请等待审核", o());
    }

    JSONObject notices(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        JSONArray list = new JSONArray();
        if (u == null) return fail("请先登录", o("list", list));
        List<JSONObject> mine = s.newestFirst(Store.filter(s.notices, n -> u.getString("id").equals(n.getString("member_id"))), "creat_time");
        for (JSONObject n : Store.page(mine, r.t("next"))) {
            list.add(o("id", n.getString("id"), "title", n.getString("title"), "name", n.getString("title"),
                    "message", n.getString("message"), "content", n.getString("message"),
                    "creat_time", n.getString("creat_time"), "create_time", n.getString("creat_time"),
                    "is_read", n.getString("is_read")));
            n.put("is_read", "1");
        }
        return ok("获取成功", o("list", list));
    }

    JSONObject token(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o("token", ""));
        return ok("获取成功", o("token", "standin-token-" + u.getString("id") + "-" + Integer.toHexString(u.getString("phone").hashCode())));
    }

    // ---------------------------------------------------------------- addresses

    static JSONObject addressRow(JSONObject a) {
        return o("id", a.getString("id"), "name", a.getString("name"), "phone", a.getString("phone"),
                "address", a.getString("address"), "match_province", Store.str(a, "match_province"),
                "match_city", Store.str(a, "match_city"), "match_area", Store.str(a, "match_area"),
                "region", Store.region(a),
                "full_address", Store.fullAddress(a), "is_default", a.getString("is_default"));
    }

    JSONObject addresses(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        JSONArray list = new JSONArray();
        if (u == null) return fail("请先登录", list);
        for (JSONObject a : s.addressesOf(u.getString("id"))) list.add(addressRow(a));
        return ok("获取成功", list);
    }

    private String checkAddress(ShopServer.Req r, boolean isNew) {
        if (r.t("name").isEmpty()) return "收货人不能为空";
        if (r.t("phone").isEmpty()) return "手机号不能为空";
        if (isNew && r.t("match_province").isEmpty()) return "地区不能为空";
        if (r.t("address").isEmpty()) return "详细地址不能为空";
        return null;
    }

    private void apply(JSONObject a, ShopServer.Req r) {
        for (String k : new String[]{"name", "phone", "address", "match_province", "match_city", "match_area"})
            if (!r.t(k).isEmpty()) a.put(k, r.t(k));
        String member = a.getString("member_id");
        if ("1".equals(r.t("is_default"))) {
            for (JSONObject o : s.addressesOf(member)) o.put("is_default", "0");
            a.put("is_default", "1");
        } else {
            a.put("is_default", "0");
        }
        fixDefault(member);
    }

    /** Keeps exactly one default address per member (the oldest when none is chosen). */
    private void fixDefault(String member) {
        List<JSONObject> l = Store.filter(s.addresses, x -> x.getString("member_id").equals(member));
        if (!l.isEmpty() && Store.find(l, "is_default", "1") == null) l.get(0).put("is_default", "1");
    }

    JSONObject addAddress(ShopServer.Req r) {
        JSONObject u = s.user(r.t("member_id"));
        if (u == null) return fail("请先登录", o());
        String err = checkAddress(r, true);
        if (err != null) return fail(err, o());
        JSONObject a = o("id", Store.nextId(s.addresses, "id"), "member_id", u.getString("id"), "match_province", "",
                "match_city", "", "match_area", "", "is_default", "0");
        s.addresses.add(a);
        apply(a, r);
        return ok("添加成功", o("id", a.getString("id")));
    }

    JSONObject updateAddress(ShopServer.Req r) {
        JSONObject a = Store.find(s.addresses, "id", r.t("id"));
        if (a == null) return fail("地址不存在", o());
        String err = checkAddress(r, false);
        if (err != null) return fail(err, o());
        apply(a, r);
        return ok("修改成功", o());
    }

    JSONObject deleteAddress(ShopServer.Req r) {
        JSONObject a = Store.find(s.addresses, "id", r.t("id"));
        if (a == null) return fail("地址不存在", o());
        s.addresses.remove(a);
        fixDefault(a.getString("member_id"));
        return ok("删除成功", o());
    }
}
