// Stand-in for the app's shop server: the HTTP side (com.sun.net.httpserver), form and multipart
// parsing, routing of POST /api/<NAME>, and the static, upload and small HTML pages.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {
    private static ShopServer instance;

    /** One endpoint: computes the reply envelope from the request and the store. */
    interface Api {
        JSONObject call(Req r) throws Exception;
    }

    /** A file part of a multipart request. */
    static final class Part {
        final String filename, contentType;
        final byte[] data;

        Part(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** A parsed request: text params, file parts, and the Host it was sent to. */
    static final class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        String host = "127.0.0.1";

        /** The param trimmed, "" when absent. */
        String t(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        /** The param as sent, "" when absent. */
        String raw(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        /** Parts named "name" or "name[i]", in index order. */
        List<Part> parts(String name) {
            List<Part> out = new ArrayList<>();
            if (files.containsKey(name)) out.add(files.get(name));
            for (int i = 0; i < 100; i++) if (files.containsKey(name + "[" + i + "]")) out.add(files.get(name + "[" + i + "]"));
            return out;
        }

        String base() {
            return "http://" + host + "/";
        }
    }

    final Store store = new Store();
    private final Map<String, Api> routes = new HashMap<>();
    private final HttpServer http;

    private ShopServer(int port, boolean daemon) throws Exception {
        UserApi.register(routes, store);
        ShopApi.register(routes, store);
        OrderApi.register(routes, store);
        VideoApi.register(routes, store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        // The dispatcher thread inherits the daemon flag of the thread that starts the server.
        Thread starter = new Thread(http::start);
        starter.setDaemon(daemon);
        starter.start();
        starter.join();
    }

    /**
     * Starts the server once per class loader on 127.0.0.1 (free port) and points the app at it;
     * each call points the app at it again, since each test sandbox has its own server.
     */
    public static synchronized ShopServer start() {
        if (instance == null) {
            try {
                instance = new ShopServer(0, true);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in shop server did not start", e);
            }
        }
        System.setProperty("mipeinheui.server", "http://127.0.0.1:" + instance.port() + "/");
        return instance;
    }

    /** Reloads the seed data (and forgets uploads and SMS codes). */
    public void reset() {
        synchronized (store) {
            store.load();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to that phone (used or not), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastSent.get(phone);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = new ShopServer(port, false);
        System.setProperty("mipeinheui.server", "http://127.0.0.1:" + s.port() + "/");
        System.out.println("stand-in shop server on http://127.0.0.1:" + s.port() + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Req r = parse(ex, body);
                Api api = routes.get(path.substring(5));
                JSONObject reply;
                if (api == null) {
                    reply = Store.fail("接口不存在", new JSONObject());
                } else {
                    synchronized (store) {
                        reply = api.call(r);
                    }
                }
                send(ex, 200, "application/json;charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/static/") && !path.contains("..")) {
                try (InputStream in = ShopServer.class.getResourceAsStream("/stubserver" + path)) {
                    if (in == null) notFound(ex);
                    else send(ex, 200, contentType(path, null), in.readAllBytes());
                }
            } else if (path.startsWith("/upload/")) {
                Store.Blob b = store.uploads.get(path.substring(8));
                if (b == null) notFound(ex);
                else send(ex, 200, b.type, b.data);
            } else if (path.startsWith("/Index/")) {
                Req r = parse(ex, body);
                String html;
                synchronized (store) {
                    html = page(store, path.substring(7), r);
                }
                if (html == null) notFound(ex);
                else send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                notFound(ex);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    Store.fail("服务器错误", new JSONObject()).toJSONString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static String contentType(String name, String given) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".json")) return "application/json";
        return given != null && !given.isEmpty() ? given : "application/octet-stream";
    }

    // ---------------------------------------------------------------- HTML pages

    /** Index/goods?id= (goods content for the WebView), Index/advert?id=, Index/shareApp?video_id=. */
    static String page(Store s, String name, Req r) {
        String title, body;
        if (name.equals("goods")) {
            JSONObject g = s.goods(r.t("id"));
            if (g == null) return null;
            StringBuilder b = new StringBuilder("<p>" + esc(g.getString("goods_label")) + "</p><p>￥"
                    + Store.money(Store.shownPrice(g)) + "</p>");
            for (Object img : g.getJSONArray("imgs")) b.append("<img style=\"width:100%\" src=\"/").append(img).append("\">");
            title = g.getString("goods_name");
            body = b.toString();
        } else if (name.equals("advert")) {
            JSONObject a = Store.find(s.adverts, "id", r.t("id"));
            if (a == null) return null;
            title = a.getString("title");
            body = "<p>" + esc(a.getString("body")) + "</p>";
        } else if (name.equals("shareApp")) {
            JSONObject v = Store.find(s.videos, "video_id", r.t("video_id"));
            if (v == null) return null;
            title = v.getString("video_name");
            body = "<p>" + esc(Store.str(s.user(v.getString("user_id")), "nickname")) + "</p><p>"
                    + esc(v.getString("content")) + "</p><img style=\"width:100%\" src=\"/" + v.getString("video_cover") + "\">";
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- request parsing

    static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && !host.isEmpty()) r.host = host;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, r);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) type = "";
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=(\"?)([^\";]+)\\1").matcher(type);
            if (m.find()) parseMultipart(body, m.group(2), r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static void parseForm(String s, Req r) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            r.p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, crlf2, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher n = NAME.matcher(head);
            if (n.find()) {
                Matcher f = FILENAME.matcher(head);
                if (f.find()) {
                    Matcher t = PART_TYPE.matcher(head);
                    r.files.put(n.group(1), new Part(f.group(1), t.find() ? t.group(1) : null, content));
                } else {
                    r.p.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
