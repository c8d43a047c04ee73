// Stand-in for the app's backend (see NewsServer): the read-only content endpoints (columns, news, specials, newspapers...).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.*;

import static stub.server.Store.*;

class Content {

  private final Store s;

  Content(Store s) {
    this.s = s;
  }

  private List<JsonObject> news(java.util.function.Predicate<JsonObject> test) {
    return newest(where(s.news, test));
  }

  JsonObject columns() {
    return ok("columnslist", array(s.columns));
  }

  /** One column's news (IsTop first); on page 0 its banner rows, the special and the list ads; all columns. */
  JsonObject homePage(Map<String, String> p) {
    int column = num(p.get("columnId"), -1);
    List<JsonObject> rows = news(r -> num(r, "NewsColumn") == column);
    rows.sort(Comparator.comparing(r -> -num(r, "IsTop")));
    JsonArray banner = new JsonArray(), list = page(rows, p);
    JsonObject o = ok("newslist", list);
    if (num(p.get("pageIndex"), 0) == 0) {
      rows.stream().filter(r -> (num(r, "IsPush") == 1 || num(r, "IsTop") == 1) && !text(r, "Pics").isEmpty())
          .limit(5).forEach(banner::add);
      o.add("zhuanti", s.zhuanti);
      // the app puts the two ads at rows 2 and 11 of the first page, so each needs that many rows
      if (list.size() >= 2) o.add("advertisement", s.ads.get(0));
      if (list.size() >= 10) o.add("advertisement2", s.ads.get(1));
    }
    o.add("ls1", banner);
    o.add("ls2", new JsonArray());
    o.add("columnslist", array(s.columns));
    o.add("appUpdateMessage", s.appUpdate);
    return o;
  }

  JsonObject newsDetail(Map<String, String> p) {
    JsonObject news = find(s.news, p.get("newsId"));
    JsonArray related = new JsonArray();
    if (news == null) return obj("status", "00002", "result", "新闻不存在", "newsList", related);
    // a video page lists other videos, an article others of its column (no Type 3 layout there)
    boolean video = num(news, "Type") == 1;
    news(r -> r != news && num(r, "Type") <= 2 && (video ? num(r, "Type") == 1
        : num(r, "NewsColumn") == num(news, "NewsColumn"))).stream().limit(5).forEach(related::add);
    return obj("status", "00001", "news", news, "newsList", related);
  }

  /** Code 6: the news rows that belong to any special. */
  JsonObject specials(Map<String, String> p) {
    return ok("newslist", page(news(r -> num(r, "SpecialID") > 0), p));
  }

  /** Codes 7/42 (specialNewsList) and 41 (newslist): the rows of one special. */
  JsonObject special(Map<String, String> p, String listKey) {
    int id = num(p.containsKey("specialId") ? p.get("specialId") : p.get("id"), -1);
    return ok(listKey, page(news(r -> id > 0 && num(r, "SpecialID") == id && num(r, "Type") <= 2), p));
  }

  JsonObject newspapers(Map<String, String> p) {
    return ok("newspapers", page(s.newspapers, p));
  }

  JsonObject newspaper(Map<String, String> p) {
    JsonObject paper = find(s.newspapers, p.get("newspaperId"));
    return paper == null ? fail("报刊不存在") : ok("newspaper", paper);
  }

  /** type 1 videos, 2 picture sets, 3 VR (videos marked IndexType 3) */
  JsonObject appreciate(Map<String, String> p) {
    int type = num(p.get("type"), 0);
    return ok("newslist", page(news(r -> num(r, "IsAppreciate") == 1 && (type == 1
        ? num(r, "Type") == 1 && num(r, "IndexType") != 3 : type == 2
        ? num(r, "Type") >= 2 && !text(r, "Pics").isEmpty() : type == 3 && num(r, "IndexType") == 3)), p));
  }

  JsonObject h5(Map<String, String> p) {
    return ok("appH5List", page(s.h5, p));
  }

  /** Code 11: the e-paper rows of paperDate by page number. */
  JsonObject catalog(Map<String, String> p) {
    return ok("electronicReadingNews", array(paper(p.get("paperDate"))));
  }

  /** date yyyy-MM-dd, default today */
  List<JsonObject> paper(String date) {
    String day = date == null || date.isEmpty() ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : date;
    List<JsonObject> rows = where(s.news, r -> num(r, "IsNewsPaper") == 1 && text(r, "ReleaseTime").startsWith(day));
    rows.sort(Comparator.comparing(r -> num(r, "PageNumber")));
    return rows;
  }

  /** The e-paper page (WebView); the app opens links with scheme cbmd and a newsId. */
  String paperPage(String date) {
    StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>电子报</title>"
        + "</head><body><h3>电子报 " + (date == null ? "" : date) + "</h3><ul>");
    for (JsonObject r : paper(date))
      b.append("<li><a href=\"cbmd://news?newsId=").append(num(r, "ID")).append("\">第")
          .append(num(r, "PageNumber")).append("版 ").append(text(r, "Title")).append("</a></li>");
    return b.append("</ul></body></html>").toString();
  }

  /** The article page (WebView, share links) at news/index.html?ID=: title and HTML content. */
  String newsPage(String id) {
    JsonObject r = find(s.news, id);
    return r == null ? null : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + text(r, "Title")
        + "</title></head><body><h3>" + text(r, "Title") + "</h3>" + text(r, "Content") + "</body></html>";
  }

  /** Hot keywords: the seed counts plus one per search, most searched first. */
  JsonObject keyWords() {
    JsonArray list = new JsonArray();
    s.keyWords.stream().sorted(Comparator.comparing(k -> -num(k, "Count"))).limit(5)
        .forEach(k -> list.add(obj("ID", num(k, "ID"), "KeyWord", text(k, "KeyWord"), "IsDel", 0)));
    return ok("keyWords", list);
  }

  JsonObject search(Map<String, String> p) {
    String txt = p.getOrDefault("txt", "").trim();
    if (!txt.isEmpty() && !txt.equals("null") && num(p.get("pageIndex"), 0) == 0) {
      JsonObject key = s.keyWords.stream().filter(k -> text(k, "KeyWord").equals(txt)).findFirst().orElse(null);
      if (key == null) s.keyWords.add(key = obj("ID", s.nextId(), "KeyWord", txt, "IsDel", 0, "Count", 0));
      key.addProperty("Count", num(key, "Count") + 1);
    }
    String lower = txt.toLowerCase();
    return ok("news", page(news(r -> text(r, "Title").toLowerCase().contains(lower)), p));
  }

  JsonObject bootAdv() {
    return ok("bootAdv", s.bootAdv);
  }
}
