// Stand-in for the app's backend (see NewsServer): its state in memory, seed.json content plus what the app writes.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Rows are JSON objects keyed by the field names the app's domain classes read. */
class Store {

  /** The app calls String methods on these without null checks (int fields it reads as 0 when absent). */
  static final String[] NEWS_TEXTS = {"Title", "Abstract", "Content", "Sources", "Pics", "VideoPic", "VideoUrl"};

  final String base;
  final List<JsonObject> columns, news, newspapers, h5, keyWords, ads;
  final JsonObject bootAdv, appUpdate, zhuanti;
  final List<JsonObject> members = new ArrayList<>(), comments = new ArrayList<>(),
      collections = new ArrayList<>(), addresses = new ArrayList<>(), orders = new ArrayList<>(),
      notices = new ArrayList<>(), reports = new ArrayList<>();
  private int lastId = 1000;

  /** base is the server's .../BuildingMaterials/api/ url; "{base}" in the seed becomes it. */
  Store(String base) throws IOException {
    this.base = base;
    String text;
    try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
      text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
    }
    JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
    columns = list(seed, "columns");
    news = list(seed, "news");
    newspapers = list(seed, "newspapers");
    h5 = list(seed, "h5");
    keyWords = list(seed, "keyWords");
    ads = list(seed, "ads");
    zhuanti = seed.getAsJsonObject("zhuanti");
    bootAdv = seed.getAsJsonObject("bootAdv");
    appUpdate = seed.getAsJsonObject("appUpdate");
    String start = now();
    for (JsonObject row : news) {
      for (String key : NEWS_TEXTS) if (!row.has(key)) row.addProperty(key, "");
      if (!row.has("ReleaseTime")) row.addProperty("ReleaseTime", start);
    }
  }

  private static List<JsonObject> list(JsonObject seed, String key) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
    return out;
  }

  int nextId() {
    return ++lastId;
  }

  static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
  }

  static int num(String s, int def) {
    try {
      return Integer.parseInt(s.trim());
    } catch (RuntimeException e) {
      return def;
    }
  }

  static int num(JsonObject row, String key) {
    return row.has(key) ? row.get(key).getAsInt() : 0;
  }

  static String text(JsonObject row, String key) {
    return row.get(key).getAsString();
  }

  /** For the values the app URL-encodes itself before sending. */
  static String decodeAgain(String s) {
    try {
      return s == null ? null : URLDecoder.decode(s, "UTF-8");
    } catch (Exception e) {
      return s;
    }
  }

  static JsonObject find(List<JsonObject> rows, String id) {
    int wanted = num(id, -1);
    for (JsonObject row : rows) if (num(row, "ID") == wanted) return row;
    return null;
  }

  static List<JsonObject> where(List<JsonObject> rows, Predicate<JsonObject> test) {
    return rows.stream().filter(test).collect(Collectors.toList());
  }

  /** Newest first: later ReleaseTime, then the higher ID. */
  static List<JsonObject> newest(List<JsonObject> rows) {
    rows.sort(Comparator.comparing((JsonObject r) -> text(r, "ReleaseTime")).thenComparing(r -> num(r, "ID")).reversed());
    return rows;
  }

  /** Rows [pageIndex * pageSize, (pageIndex + 1) * pageSize); pageIndex starts at 0. */
  static JsonArray page(List<JsonObject> rows, Map<String, String> p) {
    int index = num(p.get("pageIndex"), 0), size = num(p.get("pageSize"), 20);
    if (size <= 0) size = 20;
    JsonArray out = new JsonArray();
    for (int i = Math.max(index, 0) * size; i < rows.size() && i < (index + 1) * size; i++) out.add(rows.get(i));
    return out;
  }

  static JsonArray array(List<JsonObject> rows) {
    JsonArray out = new JsonArray();
    rows.forEach(out::add);
    return out;
  }

  static JsonObject answer(String status, String result) {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    if (result != null) o.addProperty("result", result);
    return o;
  }

  /** A JSON object from key, value pairs (numbers, strings or JSON values). */
  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      String k = (String) kv[i];
      Object v = kv[i + 1];
      if (v instanceof Number) o.addProperty(k, (Number) v);
      else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
      else o.addProperty(k, String.valueOf(v));
    }
    return o;
  }

  /** Success carrying one value, e.g. a list under the key its result class reads. */
  static JsonObject ok(String key, JsonElement value) {
    JsonObject o = ok(null);
    o.add(key, value);
    return o;
  }

  static JsonObject ok(String result) {
    return answer("00001", result);
  }

  static JsonObject fail(String result) {
    return answer("00002", result);
  }
}
