// Stand-in for the app's backend (see NewsServer): accounts, sessions and what members write.
package stub.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

import static stub.server.Store.*;

/** No SMS service and no payment provider: check codes are only logged, orders stay unpaid. */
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

  /** Starts a session (the server sends it as a cookie) and answers with the member. */
  private JsonObject loggedIn(NewsServer.Req r, JsonObject member, String result) {
    member.addProperty("LastLoginTime", now());
    r.token = UUID.randomUUID().toString().replace("-", "");
    sessions.put(r.token, num(member, "ID"));
    return obj("status", "00001", "result", result, "member", member);
  }

  private void notice(int me, String title, String content) {
    s.notices.add(obj("ID", s.nextId(), "MemberID", me, "NoticeTitle", title, "NoticeContent", content,
        "CreateTime", now(), "IsDel", 0));
  }

  /** The member's own rows, newest first. */
  private List<JsonObject> mine(List<JsonObject> rows, int me) {
    List<JsonObject> out = where(rows, r -> num(r, "MemberID") == me && num(r, "IsDel") == 0);
    Collections.reverse(out);
    return out;
  }

  private JsonObject owned(List<JsonObject> rows, String id, int me) {
    JsonObject row = find(rows, id);
    return row != null && num(row, "MemberID") == me && num(row, "IsDel") == 0 ? row : null;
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
    if (!Arrays.asList("1", "2", "3").contains(type)) return fail("验证码类型错误");
    if (type.equals("3") != known) return fail(known ? "该手机号已注册" : "该手机号未注册");
    String code = String.format("%06d", random.nextInt(1000000));
    codes.put(mobile + "/" + type, code);
    System.out.println("check code for " + mobile + " (type " + type + "): " + code);
    return ok("验证码已发送");
  }

  /** Code 19; with openid (type 2 code) the new member is bound to that third-party id. */
  JsonObject register(NewsServer.Req r) {
    Map<String, String> p = r.p;
    String mobile = p.getOrDefault("mobile", ""), passwd = p.getOrDefault("passwd", ""), openid = p.get("openid");
    String key = mobile + "/" + (openid == null ? "1" : "2");
    if (passwd.isEmpty()) return fail("密码不能为空");
    if (!p.getOrDefault("checkCode", "").equals(codes.get(key))) return fail("验证码错误");
    if (byKey("Mobile", mobile) != null) return fail("该手机号已注册");
    codes.remove(key);
    int id = s.nextId();
    JsonObject m = obj("ID", id, "Mobile", mobile, "Name", mobile, "Pic", "", "Sex", "", "AreaProvince", "",
        "AreaCity", "", "CheckCode", "", "Password", "", "OpenId", openid == null ? "" : openid, "LoginType", 0,
        "DeviceID", p.getOrDefault("deviceId", ""), "DeviceType", p.getOrDefault("deviceType", ""),
        "DeviceVersion", p.getOrDefault("deviceVersion", ""), "VersionNum", p.getOrDefault("versionNum", ""),
        "CreateTime", now());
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
    if (!p.getOrDefault("checkCode", "").equals(codes.remove(mobile + "/3"))) return fail("验证码错误");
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

  /** Code 22: one of name / sex / areaProvince; name and areaProvince come encoded twice. */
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
    return ok("notices", page(mine(s.notices, me), p));
  }

  // comments and collections

  /** Code 4: anonymous (MemberID 0) without a session. */
  JsonObject commitComment(Map<String, String> p, Integer me) {
    JsonObject news = find(s.news, p.get("newsId"));
    String content = p.getOrDefault("content", "").trim();
    if (news == null || content.isEmpty()) return fail("评论失败");
    s.comments.add(obj("ID", s.nextId(), "NewsID", num(news, "ID"), "MemberID", me == null ? 0 : me,
        "OtherID", num(p.get("parentId"), 0), "Content", content, "CreateTime", now(), "UpNums", 0, "IsDel", 0));
    news.addProperty("CommentNums", num(news, "CommentNums") + 1);
    return ok("评论成功");
  }

  /** Code 5: one news's comments, newest first, with the author's current name and picture. */
  JsonObject comments(Map<String, String> p) {
    int news = num(p.get("newsId"), -1);
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject c : where(s.comments, c -> num(c, "NewsID") == news)) {
      JsonObject row = c.deepCopy(), m = find(s.members, "" + num(c, "MemberID"));
      row.addProperty("Name", m == null ? "" : text(m, "Name"));
      row.addProperty("Pic", m == null ? "" : text(m, "Pic"));
      rows.add(0, row);
    }
    return ok("comments", array(rows));
  }

  JsonObject collect(Map<String, String> p, int me) {
    JsonObject news = find(s.news, p.get("newsId"));
    if (news == null) return fail("新闻不存在");
    if (where(s.collections, c -> num(c, "MemberID") == me && num(c, "NewsID") == num(news, "ID")).isEmpty())
      s.collections.add(obj("ID", s.nextId(), "MemberID", me, "NewsID", num(news, "ID")));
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
    return ok("memberCollections", page(rows, p));
  }

  // addresses

  /** Codes 24 and 31; the app encodes the text fields once more itself, receivingCall aside. */
  JsonObject saveAddress(Map<String, String> p, int me, boolean update) {
    JsonObject a = update ? owned(s.addresses, p.get("memberReceiveId"), me)
        : obj("ID", s.nextId(), "MemberID", me, "IsDel", 0);
    if (a == null) return fail("地址不存在");
    String[][] fields = {{"Consignee", decodeAgain(p.get("consignee"))}, {"ReceivingCall", p.get("receivingCall")},
        {"ReceivingArea", decodeAgain(p.get("receivingArea"))}, {"ReceivingStreet", decodeAgain(p.get("receivingStreet"))},
        {"ReceivingAdress", decodeAgain(p.get("receivingAdress"))}};
    for (String[] f : fields) if (f[1] == null || f[1].trim().isEmpty()) return fail("请填写完整的收货信息");
    for (String[] f : fields) a.addProperty(f[0], f[1].trim());
    if (!update) s.addresses.add(a);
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

  /** Code 25: isDefault "1" only the default one, else all. */
  JsonObject addresses(Map<String, String> p, int me) {
    List<JsonObject> rows = where(s.addresses, a -> num(a, "MemberID") == me && num(a, "IsDel") == 0);
    if ("1".equals(p.get("isDefault"))) rows = where(rows, a -> num(a, "IsDefault") == 1);
    return ok("memberReceives", array(rows));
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

  /** Code 33: an unpaid order for a newspaper, to the member's address; takes it from stock. */
  JsonObject placeOrder(Map<String, String> p, int me) {
    JsonObject paper = find(s.newspapers, p.get("newspaperId"));
    JsonObject a = owned(s.addresses, p.get("memberReceiveId"), me);
    int number = num(p.get("number"), 0), id = s.nextId();
    String type = p.getOrDefault("newspaperType", "");
    if (paper == null) return fail("报刊不存在");
    if (number < 1) return fail("数量错误");
    if (a == null) return fail("收货地址不存在");
    if (!Arrays.asList("day", "month", "quarter", "year").contains(type)) return fail("订阅类型错误");
    if (num(paper, "Stock") < number) return fail("库存不足");
    stock(paper, -number);
    double money = paper.get("Money").getAsDouble(), freight = paper.get("FreightMoney").getAsDouble();
    String orderNumber = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
    JsonObject o = obj("ID", id, "OrderNumber", orderNumber, "NewspaperID", num(paper, "ID"),
        "Name", paper.get("Name"), "Pic", paper.get("Pic"), "Money", money, "Number", number,
        "FreightMoney", freight, "PayMoney", Math.round((money * number + freight) * 100) / 100.0,
        "Status", 0, "PayType", 0, "PayTime", "", "TransactionID", "", "MemberID", me,
        "MemberReceiveID", "" + num(a, "ID"), "CreateTime", now(), "IsDel", 0,
        "NewspaperType", type, "PayDesc", p.getOrDefault("paydesc", ""));
    for (String k : new String[]{"Consignee", "ReceivingCall", "ReceivingArea", "ReceivingStreet", "ReceivingAdress"})
      o.add(k, a.get(k));
    s.orders.add(o);
    notice(me, "订单已提交", "订单 " + orderNumber + " 已提交，待支付");
    return ok("下单成功");
  }

  private void stock(JsonObject paper, int change) {
    paper.addProperty("Stock", num(paper, "Stock") + change);
    paper.addProperty("Sales", num(paper, "Sales") - change);
  }

  JsonObject orders(Map<String, String> p, int me) {
    return ok("payorders", page(mine(s.orders, me), p));
  }

  JsonObject cancelOrder(Map<String, String> p, int me) {
    JsonObject order = owned(s.orders, p.get("payorderid"), me);
    if (order == null || num(order, "Status") != 0) return fail("订单无法取消");
    order.addProperty("Status", 1);
    stock(find(s.newspapers, "" + num(order, "NewspaperID")), num(order, "Number"));
    notice(me, "订单已取消", "订单 " + text(order, "OrderNumber") + " 已取消");
    return ok("订单已取消");
  }

  /** Code 35 deletes an order (payorderid) or, from the message list, a notice (NoticeId). */
  JsonObject delete(Map<String, String> p, int me) {
    boolean notice = !p.containsKey("payorderid") && p.containsKey("NoticeId");
    JsonObject row = notice ? owned(s.notices, p.get("NoticeId"), me) : owned(s.orders, p.get("payorderid"), me);
    if (row == null) return fail(notice ? "消息不存在" : "订单不存在");
    row.addProperty("IsDel", 1);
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
    String number = text(order, "OrderNumber");
    // The form holds only the order number, the amount and the subject, with no app id and no
    // signature, so it is not an order string the Alipay SDK can pay with.
    if ("1".equals(p.get("type"))) return obj("status", "00001", "result", "待支付", "form", "out_trade_no=" + number
        + "&total_amount=" + order.get("PayMoney").getAsDouble() + "&subject=" + text(order, "Name"));
    // The app id and partner id are fixed text, the prepay id is built from the order number and
    // not issued by WeChat, and the sign is empty, so the WeChat SDK cannot complete a payment
    // with these parameters.
    JsonObject js = obj("appid", "stub", "partnerid", "stub", "prepayid", "wx" + number, "package", "Sign=WXPay",
        "noncestr", UUID.randomUUID().toString().replace("-", ""),
        "timestamp", "" + System.currentTimeMillis() / 1000, "sign", "");
    return obj("status", "00001", "result", "待支付", "prepayid", "wx" + number, "jsParam", js.toString());
  }

  /** Code 28: type 0 爆料 (may carry brokePics), 1 意见反馈; member optional. */
  JsonObject report(Map<String, String> p, Integer me) {
    String type = p.getOrDefault("type", ""), content = p.getOrDefault("brokeContent", "").trim();
    String mobile = p.getOrDefault("brokeMobile", "").trim();
    if (!type.equals("0") && !type.equals("1")) return fail("类型错误");
    if (content.isEmpty()) return fail("内容不能为空");
    if (mobile.length() != 11) return fail("请填写正确的手机号");
    s.reports.add(obj("ID", s.nextId(), "MemberID", me == null ? 0 : me, "Type", num(type, 0), "Content", content,
        "Mobile", mobile, "Pics", p.getOrDefault("brokePics", ""), "CreateTime", now()));
    return ok("提交成功");
  }
}
