package stub.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stub.server.Store.*;

/**
 * Stand-in backend: accounts, sessions and what members write (comments, collections, addresses,
 * orders, notices, reports). There is no SMS service and no payment provider: check codes are only
 * logged, and an order stays unpaid unless a test marks it paid.
 */
class Members {

    private final Store s;
    /** session cookie value -> member ID */
    final Map<String, Integer> sessions = new HashMap<>();
    /** mobile + "/" + type -> the last check code sent */
    final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Members(Store s) {
        this.s = s;
    }

    private JsonObject byKey(String key, String value) {
        for (JsonObject m : s.members) if (value != null && !value.isEmpty() && text(m, key).equals(value)) return m;
        return null;
    }

    private JsonObject loggedIn(NewsServer.Req r, JsonObject member, String result) {
        member.addProperty("LastLoginTime", now());
        r.token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(r.token, num(member, "ID"));
        JsonObject o = ok(result);
        o.add("member", member);
        return o;
    }

    private void notice(int member, String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("ID", s.nextId());
        n.addProperty("MemberID", member);
        n.addProperty("NoticeTitle", title);
        n.addProperty("NoticeContent", content);
        n.addProperty("CreateTime", now());
        n.addProperty("IsDel", 0);
        s.notices.add(n);
    }

    /** The member's own rows, newest first. */
    private List<JsonObject> mine(List<JsonObject> rows, int me) {
        List<JsonObject> out = where(rows, r -> num(r, "MemberID") == me && (!r.has("IsDel") || num(r, "IsDel") == 0));
        Collections.reverse(out);
        return out;
    }

    private JsonObject owned(List<JsonObject> rows, String id, int me) {
        JsonObject row = find(rows, id);
        return row != null && num(row, "MemberID") == me ? row : null;
    }

    // accounts

    JsonObject checkMobile(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches("\\d{11}")) return fail("手机号格式错误");
        return byKey("Mobile", mobile) != null ? fail("该手机号已注册") : ok("手机号可以使用");
    }

    /** type 1 register, 2 bind, 3 find password */
    JsonObject checkCode(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", ""), type = p.getOrDefault("type", "");
        if (!mobile.matches("\\d{11}")) return fail("手机号格式错误");
        boolean known = byKey("Mobile", mobile) != null;
        if (type.equals("3") && !known) return fail("该手机号未注册");
        if ((type.equals("1") || type.equals("2")) && known) return fail("该手机号已注册");
        if (!Arrays.asList("1", "2", "3").contains(type)) return fail("验证码类型错误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + type, code);
        System.out.println("check code for " + mobile + " (type " + type + "): " + code);
        return ok("验证码已发送");
    }

    JsonObject register(NewsServer.Req r) {
        Map<String, String> p = r.p;
        String mobile = p.getOrDefault("mobile", ""), passwd = p.getOrDefault("passwd", ""), openid = p.get("openid");
        String key = mobile + "/" + (openid == null ? "1" : "2");
        if (passwd.isEmpty()) return fail("密码不能为空");
        if (!p.getOrDefault("checkCode", "").equals(codes.get(key))) return fail("验证码错误");
        if (byKey("Mobile", mobile) != null) return fail("该手机号已注册");
        codes.remove(key);
        JsonObject m = new JsonObject();
        int id = s.nextId();
        m.addProperty("ID", id);
        m.addProperty("Mobile", mobile);
        m.addProperty("Name", mobile);
        for (String k : new String[]{"Pic", "Sex", "AreaProvince", "AreaCity", "CheckCode", "Password"}) m.addProperty(k, "");
        m.addProperty("OpenId", openid == null ? "" : openid);
        m.addProperty("LoginType", 0);
        m.addProperty("DeviceID", p.getOrDefault("deviceId", ""));
        m.addProperty("DeviceType", p.getOrDefault("deviceType", ""));
        m.addProperty("DeviceVersion", p.getOrDefault("deviceVersion", ""));
        m.addProperty("VersionNum", p.getOrDefault("versionNum", ""));
        m.addProperty("CreateTime", now());
        s.members.add(m);
        passwords.put(id, passwd);
        notice(id, "欢迎", "欢迎注册");
        JsonObject o = loggedIn(r, m, "注册成功");
        o.addProperty("isBind", openid == null ? "0" : "1");
        return o;
    }

    JsonObject findPwd(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", ""), passwd = p.getOrDefault("passwd", "");
        JsonObject m = byKey("Mobile", mobile);
        if (m == null) return fail("该手机号未注册");
        if (passwd.isEmpty()) return fail("密码不能为空");
        if (!p.getOrDefault("checkCode", "").equals(codes.get(mobile + "/3"))) return fail("验证码错误");
        codes.remove(mobile + "/3");
        passwords.put(num(m, "ID"), passwd);
        return ok("密码已修改");
    }

    JsonObject login(NewsServer.Req r) {
        JsonObject m = byKey("Mobile", r.p.get("mobile"));
        if (m == null || !passwords.get(num(m, "ID")).equals(r.p.get("passwd"))) return fail("手机号或密码错误");
        return loggedIn(r, m, "登录成功");
    }

    /** Codes 14/15/16: a member bound to this third-party id logs in; otherwise isBind "0". */
    JsonObject thirdParty(NewsServer.Req r, String key) {
        String id = r.p.get(key);
        if (id == null || id.isEmpty()) return fail("缺少" + key);
        JsonObject m = byKey("OpenId", id);
        JsonObject o = m == null ? ok("未绑定") : loggedIn(r, m, "登录成功");
        o.addProperty("isBind", m == null ? "0" : "1");
        return o;
    }

    JsonObject saveUserInfo(Map<String, String> p, int me) {
        JsonObject m = find(s.members, "" + me);
        String name = decodeAgain(p.get("name")), sex = p.get("sex"), area = decodeAgain(p.get("areaProvince"));
        if (name != null && name.trim().isEmpty()) return fail("昵称不能为空");
        if (name != null) m.addProperty("Name", name.trim());
        if (sex != null) m.addProperty("Sex", sex);
        if (area != null) m.addProperty("AreaProvince", area);
        return ok("保存成功");
    }

    JsonObject notices(Map<String, String> p, int me) {
        JsonObject o = ok(null);
        o.add("notices", page(mine(s.notices, me), p));
        return o;
    }

    // comments and collections

    JsonObject commitComment(Map<String, String> p, Integer me) {
        JsonObject news = find(s.news, p.get("newsId"));
        String content = p.getOrDefault("content", "").trim();
        if (news == null || content.isEmpty()) return fail("评论失败");
        JsonObject c = new JsonObject();
        c.addProperty("ID", s.nextId());
        c.addProperty("NewsID", num(news, "ID"));
        c.addProperty("MemberID", me == null ? 0 : me);
        c.addProperty("OtherID", num(p.get("parentId"), 0));
        c.addProperty("Content", content);
        c.addProperty("CreateTime", now());
        c.addProperty("UpNums", 0);
        c.addProperty("IsDel", 0);
        s.comments.add(c);
        news.addProperty("CommentNums", num(news, "CommentNums") + 1);
        return ok("评论成功");
    }

    /** Comments of one news, newest first, with the author's current name and picture. */
    JsonObject comments(Map<String, String> p) {
        int news = num(p.get("newsId"), -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : where(s.comments, c -> num(c, "NewsID") == news)) {
            JsonObject row = c.deepCopy(), m = find(s.members, "" + num(c, "MemberID"));
            row.addProperty("Name", m == null ? "" : text(m, "Name"));
            row.addProperty("Pic", m == null ? "" : text(m, "Pic"));
            rows.add(0, row);
        }
        JsonObject o = ok(null);
        o.add("comments", array(rows));
        return o;
    }

    JsonObject collect(Map<String, String> p, int me) {
        JsonObject news = find(s.news, p.get("newsId"));
        if (news == null) return fail("新闻不存在");
        if (where(s.collections, c -> num(c, "MemberID") == me && num(c, "NewsID") == num(news, "ID")).isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("ID", s.nextId());
            c.addProperty("MemberID", me);
            c.addProperty("NewsID", num(news, "ID"));
            s.collections.add(c);
        }
        return ok("收藏成功");
    }

    JsonObject collections(Map<String, String> p, int me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(s.collections, me)) {
            JsonObject row = find(s.news, "" + num(c, "NewsID")).deepCopy();
            row.addProperty("MemberID", me);
            row.addProperty("MemberCollectionID", num(c, "ID"));
            rows.add(row);
        }
        JsonObject o = ok(null);
        o.add("memberCollections", page(rows, p));
        return o;
    }

    // addresses

    /** Codes 24 and 31; the app encodes the text fields once more itself, receivingCall aside. */
    JsonObject saveAddress(Map<String, String> p, int me, boolean update) {
        JsonObject a = update ? owned(s.addresses, p.get("memberReceiveId"), me) : new JsonObject();
        if (a == null) return fail("地址不存在");
        String[][] fields = {{"Consignee", decodeAgain(p.get("consignee"))}, {"ReceivingCall", p.get("receivingCall")},
                {"ReceivingArea", decodeAgain(p.get("receivingArea"))}, {"ReceivingStreet", decodeAgain(p.get("receivingStreet"))},
                {"ReceivingAdress", decodeAgain(p.get("receivingAdress"))}};
        for (String[] f : fields) if (f[1] == null || f[1].trim().isEmpty()) return fail("请填写完整的收货信息");
        for (String[] f : fields) a.addProperty(f[0], f[1].trim());
        if (!update) {
            a.addProperty("ID", s.nextId());
            a.addProperty("MemberID", me);
            a.addProperty("IsDel", 0);
            s.addresses.add(a);
        }
        a.addProperty("IsDefault", 0);
        if ("1".equals(p.get("isDefault"))) makeDefault(a, me);
        keepDefault(me);
        return ok("保存成功");
    }

    private void makeDefault(JsonObject a, int me) {
        for (JsonObject o : mine(s.addresses, me)) o.addProperty("IsDefault", o == a ? 1 : 0);
    }

    /** A member with addresses always has a default one (the order screen needs it). */
    private void keepDefault(int me) {
        List<JsonObject> all = mine(s.addresses, me);
        if (!all.isEmpty() && where(all, a -> num(a, "IsDefault") == 1).isEmpty())
            all.get(all.size() - 1).addProperty("IsDefault", 1);
    }

    JsonObject addresses(Map<String, String> p, int me) {
        List<JsonObject> rows = mine(s.addresses, me);
        Collections.reverse(rows);
        if ("1".equals(p.get("isDefault"))) rows = where(rows, a -> num(a, "IsDefault") == 1);
        JsonObject o = ok(null);
        o.add("memberReceives", array(rows));
        return o;
    }

    JsonObject deleteAddress(Map<String, String> p, int me) {
        JsonObject a = owned(s.addresses, p.get("memberReceiveId"), me);
        if (a == null) return fail("地址不存在");
        s.addresses.remove(a);
        keepDefault(me);
        return ok("删除成功");
    }

    JsonObject setDefault(Map<String, String> p, int me) {
        JsonObject a = owned(s.addresses, p.get("memberReceiveId"), me);
        if (a == null) return fail("地址不存在");
        makeDefault(a, me);
        return ok("设置成功");
    }

    // orders and payment

    JsonObject placeOrder(Map<String, String> p, int me) {
        JsonObject paper = find(s.newspapers, p.get("newspaperId"));
        JsonObject a = owned(s.addresses, p.get("memberReceiveId"), me);
        int number = num(p.get("number"), 0);
        String type = p.getOrDefault("newspaperType", "");
        if (paper == null) return fail("报刊不存在");
        if (number < 1) return fail("数量错误");
        if (a == null) return fail("收货地址不存在");
        if (!Arrays.asList("day", "month", "quarter", "year").contains(type)) return fail("订阅类型错误");
        if (num(paper, "Stock") < number) return fail("库存不足");
        paper.addProperty("Stock", num(paper, "Stock") - number);
        paper.addProperty("Sales", num(paper, "Sales") + number);
        double money = paper.get("Money").getAsDouble(), freight = paper.get("FreightMoney").getAsDouble();
        JsonObject o = new JsonObject();
        int id = s.nextId();
        o.addProperty("ID", id);
        o.addProperty("OrderNumber", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        o.addProperty("NewspaperID", num(paper, "ID"));
        o.add("Name", paper.get("Name"));
        o.add("Pic", paper.get("Pic"));
        o.addProperty("Money", money);
        o.addProperty("Number", number);
        o.addProperty("FreightMoney", freight);
        o.addProperty("PayMoney", Math.round((money * number + freight) * 100) / 100.0);
        o.addProperty("Status", 0);
        o.addProperty("PayType", 0);
        o.addProperty("PayTime", "");
        o.addProperty("TransactionID", "");
        o.addProperty("MemberID", me);
        o.addProperty("MemberReceiveID", "" + num(a, "ID"));
        for (String k : new String[]{"Consignee", "ReceivingCall", "ReceivingArea", "ReceivingStreet", "ReceivingAdress"})
            o.add(k, a.get(k));
        o.addProperty("CreateTime", now());
        o.addProperty("IsDel", 0);
        o.addProperty("NewspaperType", type);
        o.addProperty("PayDesc", p.getOrDefault("paydesc", ""));
        s.orders.add(o);
        notice(me, "订单已提交", "订单 " + text(o, "OrderNumber") + " 已提交，待支付");
        return ok("下单成功");
    }

    JsonObject orders(Map<String, String> p, int me) {
        JsonObject o = ok(null);
        o.add("payorders", page(mine(s.orders, me), p));
        return o;
    }

    JsonObject cancelOrder(Map<String, String> p, int me) {
        JsonObject order = owned(s.orders, p.get("payorderid"), me);
        if (order == null || num(order, "IsDel") == 1 || num(order, "Status") != 0) return fail("订单无法取消");
        order.addProperty("Status", 1);
        notice(me, "订单已取消", "订单 " + text(order, "OrderNumber") + " 已取消");
        return ok("订单已取消");
    }

    /** Code 35 deletes an order (payorderid) or, from the message list, a notice (NoticeId). */
    JsonObject delete(Map<String, String> p, int me) {
        if (!p.containsKey("payorderid") && p.containsKey("NoticeId")) {
            JsonObject n = owned(s.notices, p.get("NoticeId"), me);
            if (n == null) return fail("消息不存在");
            s.notices.remove(n);
            return ok("删除成功");
        }
        JsonObject order = owned(s.orders, p.get("payorderid"), me);
        if (order == null || num(order, "IsDel") == 1) return fail("订单不存在");
        order.addProperty("IsDel", 1);
        return ok("删除成功");
    }

    /**
     * Codes 37 (type 1, Alipay order string in form) and 39 (type 0, WeChat parameters in jsParam).
     * No provider stands behind these: the order stays unpaid.
     */
    JsonObject pay(Map<String, String> p, int me) {
        JsonObject order = null;
        for (JsonObject o : mine(s.orders, me)) if (text(o, "OrderNumber").equals(p.get("orders"))) order = o;
        if (order == null || num(order, "Status") != 0) return fail("订单不存在或不能支付");
        JsonObject o = ok("待支付");
        if ("1".equals(p.get("type"))) {
            o.addProperty("form", "out_trade_no=" + text(order, "OrderNumber") + "&total_amount="
                    + order.get("PayMoney").getAsDouble() + "&subject=" + text(order, "Name"));
        } else {
            JsonObject js = new JsonObject();
            js.addProperty("appid", "stub");
            js.addProperty("partnerid", "stub");
            js.addProperty("prepayid", "wx" + text(order, "OrderNumber"));
            js.addProperty("package", "Sign=WXPay");
            js.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            js.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
            js.addProperty("sign", "");
            o.addProperty("prepayid", text(js, "prepayid"));
            o.addProperty("jsParam", js.toString());
        }
        return o;
    }

    /** Only for tests: marks an unpaid order paid (type as in pay/pay: "0" WeChat, "1" Alipay). */
    boolean markPaid(String orderNumber, String type) {
        for (JsonObject o : s.orders) {
            if (text(o, "OrderNumber").equals(orderNumber) && num(o, "Status") == 0) {
                o.addProperty("Status", 3);
                o.addProperty("PayType", "1".equals(type) ? 2 : 1);
                o.addProperty("PayTime", now());
                o.addProperty("TransactionID", "T" + orderNumber);
                return true;
            }
        }
        return false;
    }

    // reports

    /** Code 28: type 0 爆料 (may carry brokePics), 1 意见反馈; member optional. */
    JsonObject report(Map<String, String> p, Integer me) {
        String type = p.getOrDefault("type", ""), content = p.getOrDefault("brokeContent", "").trim();
        String mobile = p.getOrDefault("brokeMobile", "").trim();
        if (!type.equals("0") && !type.equals("1")) return fail("类型错误");
        if (content.isEmpty()) return fail("内容不能为空");
        if (mobile.length() != 11) return fail("请填写正确的手机号");
        JsonObject b = new JsonObject();
        b.addProperty("ID", s.nextId());
        b.addProperty("MemberID", me == null ? 0 : me);
        b.addProperty("Type", num(type, 0));
        b.addProperty("Content", content);
        b.addProperty("Mobile", mobile);
        b.addProperty("Pics", p.getOrDefault("brokePics", ""));
        b.addProperty("CreateTime", now());
        s.reports.add(b);
        return ok("提交成功");
    }
}
