// Stand-in for the app's backend: a small HTTP server doing the real work in memory.
package stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.*;

/**
 * Serves RemoteApi, UploadManager's upload and the e-paper page under /BuildingMaterials/api/ on
 * 127.0.0.1, sessions by the cookie JSESSIONID. JSON always with HTTP 200 and a string status:
 * "00001" success, "04001" not logged in, "00002" any other failure (message in result).
 */
public class NewsServer {

  static final String PREFIX = "/BuildingMaterials/api/";

  /** One request: parameters, the session's member (or null), body; token = a new session to send. */
  static class Req {
    Map<String, String> p;
    Integer me;
    String type, token;
    byte[] body;
  }

  interface Endpoint {
    JsonObject call(Req r);
  }

  interface MemberEndpoint {
    JsonObject call(Map<String, String> p, int me);
  }

  private final HttpServer http;
  private final Store store;
  private final Content content;
  private final Members members;
  private final Map<String, Endpoint> endpoints = new HashMap<>();
  private final Map<String, byte[]> files = new HashMap<>();
  private byte[] placeholder;

  private NewsServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + PREFIX);
    content = new Content(store);
    members = new Members(store);
    open("index/getColumns", r -> content.columns());
    open("index/homePage", r -> content.homePage(r.p));
    open("news/newsDetail", r -> content.newsDetail(r.p));
    open("news/commitComments", r -> members.commitComment(r.p, r.me));
    open("news/comments", r -> members.comments(r.p));
    open("special/getList", r -> content.specials(r.p));
    open("special/specialDetail", r -> content.special(r.p, "specialNewsList"));
    open("index/getZhuanti", r -> content.special(r.p, "newslist"));
    open("newspaper/getList", r -> content.newspapers(r.p));
    open("newspaper/newspaperDetail", r -> content.newspaper(r.p));
    open("appreciate/getList", r -> content.appreciate(r.p));
    open("appreciate/h5", r -> content.h5(r.p));
    open("electronic/getElectronicReadingNews", r -> content.catalog(r.p));
    open("news/getKeyWords", r -> content.keyWords());
    open("news/search", r -> content.search(r.p));
    open("index/getBootAdv", r -> content.bootAdv());
    open("member/getAccessTokenForQQ", r -> members.thirdParty(r, "openid"));
    open("member/getAccessTokenForWeiXin", r -> members.thirdParty(r, "authorizationCode"));
    open("member/getAccessTokenForWeiBo", r -> members.thirdParty(r, "authorizationCode"));
    open("member/checkMobile", r -> members.checkMobile(r.p));
    open("member/getCheckCode", r -> members.checkCode(r.p));
    open("member/register", members::register);
    open("member/findPwd", r -> members.findPwd(r.p));
    open("member/login", members::login);
    open("broke/saveBroke", r -> members.report(r.p, r.me));
    member("memberinfo/saveUserInfo", members::saveUserInfo);
    member("memberinfo/memberNotices", members::notices);
    member("memberinfo/saveMemberCollection", members::collect);
    member("memberinfo/memberCollection", members::collections);
    member("pay/saveReceive", (p, me) -> members.saveAddress(p, me, false));
    member("pay/updateReceive", (p, me) -> members.saveAddress(p, me, true));
    member("pay/getReceive", members::addresses);
    member("pay/delReceive", members::deleteAddress);
    member("pay/setDefaultReceive", members::setDefault);
    member("pay/paymentOrder", members::placeOrder);
    member("memberinfo/memberPayOrders", members::orders);
    member("memberinfo/cancelPayOrder", members::cancelOrder);
    member("memberinfo/delPayOrder", members::delete);
    member("pay/pay", members::pay);
    open("memberinfo/uploadfile", this::upload);
    files.put("app.apk", new byte[4096]);   // the update's download: bytes only, not a package
    http.createContext(PREFIX, this::handle);
    http.createContext("/BuildingMaterials/news/index.html", this::newsPage);
  }

  private void open(String path, Endpoint e) {
    endpoints.put(path, e);
  }

  private void member(String path, MemberEndpoint e) {
    endpoints.put(path, r -> r.me == null ? Store.answer("04001", "请先登录") : e.call(r.p, r.me));
  }

  /** Starts on 127.0.0.1; port 0 takes any free port. */
  public static NewsServer start(int port) throws IOException {
    NewsServer server = new NewsServer(port);
    server.http.start();
    return server;
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The base url the app's Retrofit client should use. */
  public String baseUrl() {
    return store.base;
  }

  public void stop() {
    http.stop(0);
  }

  /** The last check code "sent" to mobile for type (1 register, 2 bind, 3 find password). */
  public synchronized String checkCode(String mobile, String type) {
    return members.codes.get(mobile + "/" + type);
  }

  /** For tests only: the version the home page's update message offers. */
  public synchronized void appVersion(String versionCode) {
    store.appUpdate.addProperty("VersionCode", versionCode);
  }

  private synchronized void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath().substring(PREFIX.length());
      Req r = new Req();
      r.body = ex.getRequestBody().readAllBytes();
      r.p = params(ex.getRequestURI().getRawQuery());
      r.type = ex.getRequestHeaders().getFirst("Content-Type");
      if (r.type != null && r.type.startsWith("application/x-www-form-urlencoded")) r.p.putAll(params(new String(r.body, UTF_8)));
      r.me = members.sessions.get(cookie(ex));
      Endpoint e = endpoints.get(path);
      String name = path.startsWith("files/") ? path.substring(6) : "";
      byte[] bytes;
      if (e != null) {
        JsonObject answer = e.call(r);
        if (r.token != null) ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + r.token + "; Path=/");
        send(ex, 200, "application/json;charset=UTF-8", answer.toString().getBytes(UTF_8));
      } else if (path.equals("electronic/index")) {
        send(ex, 200, "text/html;charset=UTF-8", content.paperPage(r.p.get("paperDate")).getBytes(UTF_8));
      } else if ((bytes = file(name)) != null) {
        send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", bytes);
      } else {
        send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
    }
  }

  private synchronized void newsPage(HttpExchange ex) throws IOException {
    String page = content.newsPage(params(ex.getRequestURI().getRawQuery()).get("ID"));
    if (page == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
    else send(ex, 200, "text/html;charset=UTF-8", page.getBytes(UTF_8));
  }

  private static Map<String, String> params(String raw) {
    Map<String, String> p = new HashMap<>();
    if (raw == null || raw.isEmpty()) return p;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), UTF_8),
          URLDecoder.decode(pair.substring(eq + 1), UTF_8));
    }
    return p;
  }

  /** The session id from the Cookie header(s) the app's interceptor sends back. */
  private static String cookie(HttpExchange ex) {
    for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
      for (String part : header.split(";"))
        if (part.trim().startsWith("JSESSIONID=")) return part.trim().substring(11);
    return null;
  }

  /** UploadManager: multipart with one part "file"; answers the url the file is served at. */
  private JsonObject upload(Req r) {
    if (r.me == null) return Store.answer("04001", null);
    int b = r.type == null ? -1 : r.type.indexOf("boundary=");
    if (b < 0) return Store.fail("没有文件");
    String text = new String(r.body, ISO_8859_1);   // one char per byte
    String boundary = "--" + r.type.substring(b + 9).trim();
    int head = text.indexOf("\r\n\r\n"), end = text.indexOf("\r\n" + boundary, head);
    if (head < 0 || end < 0) return Store.fail("没有文件");
    int name = text.indexOf("filename=\"");
    String filename = name < 0 || name > head ? "" : text.substring(name + 10, text.indexOf('"', name + 10));
    String stored = "u" + store.nextId() + (filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : "");
    files.put(stored, text.substring(head + 4, end).getBytes(ISO_8859_1));
    JsonObject o = Store.ok(null);
    o.addProperty("picurl", store.base + "files/" + stored);
    return o;
  }

  /** An uploaded file, or a 1x1 placeholder for the seed's .png pictures. */
  private byte[] file(String name) throws IOException {
    if (files.containsKey(name) || !name.endsWith(".png")) return files.get(name);
    if (placeholder == null) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", out);
      placeholder = out.toByteArray();
    }
    return placeholder;
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    NewsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println(server.baseUrl());
  }
}
