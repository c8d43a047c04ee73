package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stub.server.Store.*;

/** Stand-in backend: the read-only content endpoints (columns, news, specials, newspapers...). */
class Content {

    private final Store s;

    Content(Store s) {
        this.s = s;
    }

    JsonObject columns() {
        JsonObject o = ok(null);
        o.add("columnslist", array(s.columns));
        return o;
    }

    JsonObject homePage(Map<String, String> p) {
        int column = num(p.get("columnId"), -1);
        List<JsonObject> rows = newest(where(s.news, r -> num(r, "NewsColumn") == column), "ReleaseTime");
        rows.sort(Comparator.comparing(r -> -num(r, "IsTop")));
        JsonObject o = ok(null);
        o.add("newslist", page(rows, p));
        JsonArray banner = new JsonArray();
        if (num(p.get("pageIndex"), 0) == 0)
            rows.stream().filter(r -> (num(r, "IsPush") == 1 || num(r, "IsTop") == 1) && !text(r, "Pics").isEmpty())
                    .limit(5).forEach(banner::add);
        o.add("ls1", banner);
        o.add("ls2", new JsonArray());
        o.add("columnslist", array(s.columns));
        return o;
    }

    JsonObject newsDetail(Map<String, String> p) {
        JsonObject news = find(s.news, p.get("newsId"));
        JsonObject o = news == null ? fail("新闻不存在") : ok(null);
        JsonArray related = new JsonArray();
        if (news != null) {
            o.add("news", news);
            // a video page lists other videos, an article others of its column
            boolean video = num(news, "Type") == 1;
            newest(where(s.news, r -> r != news && num(r, "Type") <= 2 && (video ? num(r, "Type") == 1
                    : num(r, "NewsColumn") == num(news, "NewsColumn"))), "ReleaseTime")
                    .stream().limit(5).forEach(related::add);
        }
        o.add("newsList", related);
        return o;
    }

    /** Code 6: the news rows that belong to any special. */
    JsonObject specials(Map<String, String> p) {
        JsonObject o = ok(null);
        o.add("newslist", page(newest(where(s.news, r -> r.has("SpecialID")), "ReleaseTime"), p));
        return o;
    }

    /** Codes 7/42 (specialNewsList) and 41 (newslist) */
    JsonObject special(Map<String, String> p, String listKey) {
        int id = num(p.containsKey("specialId") ? p.get("specialId") : p.get("id"), -1);
        JsonObject o = ok(null);
        o.add(listKey, page(newest(where(s.news, r -> r.has("SpecialID") && num(r, "SpecialID") == id
                && num(r, "Type") <= 2), "ReleaseTime"), p));
        return o;
    }

    JsonObject newspapers(Map<String, String> p) {
        JsonObject o = ok(null);
        o.add("newspapers", page(s.newspapers, p));
        return o;
    }

    JsonObject newspaper(Map<String, String> p) {
        JsonObject paper = find(s.newspapers, p.get("newspaperId"));
        if (paper == null) return fail("报刊不存在");
        JsonObject o = ok(null);
        o.add("newspaper", paper);
        return o;
    }

    /** type 1 videos, 2 picture sets, 3 VR (videos marked IndexType 3) */
    JsonObject appreciate(Map<String, String> p) {
        int type = num(p.get("type"), 0);
        List<JsonObject> rows = where(s.news, r -> num(r, "IsAppreciate") == 1 && (type == 1
                ? num(r, "Type") == 1 && num(r, "IndexType") != 3 : type == 2
                ? num(r, "Type") >= 2 && !text(r, "Pics").isEmpty() : type == 3 && num(r, "IndexType") == 3));
        JsonObject o = ok(null);
        o.add("newslist", page(newest(rows, "ReleaseTime"), p));
        return o;
    }

    JsonObject h5(Map<String, String> p) {
        JsonObject o = ok(null);
        o.add("appH5List", page(s.h5, p));
        return o;
    }

    /** Code 11: the e-paper rows of paperDate (yyyy-MM-dd, default today) by page number. */
    JsonObject catalog(Map<String, String> p) {
        JsonObject o = ok(null);
        o.add("electronicReadingNews", array(paper(p.get("paperDate"))));
        return o;
    }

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

    /** Hot keywords: the seed counts plus one per search, most searched first. */
    JsonObject keyWords() {
        JsonArray list = new JsonArray();
        s.keyWords.stream().sorted(Comparator.comparing(k -> -num(k, "Count"))).limit(5).forEach(k -> {
            JsonObject row = k.deepCopy();
            row.remove("Count");
            list.add(row);
        });
        JsonObject o = ok(null);
        o.add("keyWords", list);
        return o;
    }

    JsonObject search(Map<String, String> p) {
        String txt = p.getOrDefault("txt", "").trim();
        if (!txt.isEmpty() && !txt.equals("null") && num(p.get("pageIndex"), 0) == 0) {
            JsonObject key = s.keyWords.stream().filter(k -> text(k, "KeyWord").equals(txt)).findFirst().orElse(null);
            if (key == null) {
                key = new JsonObject();
                key.addProperty("ID", s.nextId());
                key.addProperty("KeyWord", txt);
                key.addProperty("IsDel", 0);
                key.addProperty("Count", 0);
                s.keyWords.add(key);
            }
            key.addProperty("Count", num(key, "Count") + 1);
        }
        String lower = txt.toLowerCase();
        JsonObject o = ok(null);
        o.add("news", page(newest(where(s.news, r -> text(r, "Title").toLowerCase().contains(lower)), "ReleaseTime"), p));
        return o;
    }

    JsonObject bootAdv() {
        JsonObject o = ok(null);
        o.add("bootAdv", s.bootAdv);
        return o;
    }
}
