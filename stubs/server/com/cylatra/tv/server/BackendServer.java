/*
 * Stand-in for the Cylatra backend services (time, configuration, users, channels, EPG, feed,
 * search, recordings, replay, billing, logging), compiled for the tests and the start only. Every
 * answer is computed from the data files (stubs/server/data) and the requests; see README.md.
 */
package com.cylatra.tv.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Entry point: start(port) gives the base URL, stop() ends it, main runs it alone. */
public class BackendServer {

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, AtomicInteger> pings = new ConcurrentHashMap<>();
    private volatile long clockOffset;
    /** Test hook: e-mails whose profile says isPayingUser; only tests fill it (no store exists here). */
    final java.util.Set<String> paying = ConcurrentHashMap.newKeySet();
    private HttpServer http;
    private ServerSocket front;
    private ExecutorService pool;
    String base;
    Catalog catalog;
    Accounts accounts;
    Media media;
    /** The update entries of the config document as served (update.json). */
    JsonObject update;

    /** Starts on 127.0.0.1:port (0 = a free port) and gives the base URL http://127.0.0.1:port. */
    public synchronized String start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("cylatra.server.data", "stubs/server/data"));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        front = new ServerSocket(port, 50, loopback);
        base = "http://127.0.0.1:" + front.getLocalPort();
        catalog = new Catalog(this, data);
        accounts = new Accounts(this, data);
        media = new Media(this);
        update = read(data, "update.json", JsonObject.class);
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        pool.execute(this::acceptLoop);
        log("listening on " + base);
        return base;
    }

    public synchronized void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        String url = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Config: " + url + "/config   Time: " + url + "/time");
    }

    public String baseUrl() {
        return base;
    }

    /** Server time in epoch seconds: the system clock plus the offset a test may set. */
    public long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    public void setClockOffset(long seconds) {
        clockOffset = seconds;
    }

    /** Test hook: the profile of this registered user says isPayingUser from its next fetch on. */
    public void markPaying(String email) {
        paying.add(email);
    }

    /** How many logging pings of a kind ("netmetrix", "interval") arrived. */
    public int pingCount(String kind) {
        AtomicInteger n = pings.get(kind);
        return n == null ? 0 : n.get();
    }

    /** The last text "mailed" to an address (registration, password reset), or null. */
    public String lastMail(String email) {
        return accounts.lastMail(email);
    }

    /** Reads a data file from the data directory, else from the class path under /data. */
    <T> T read(Path dir, String name, Type type) throws IOException {
        Path file = dir.resolve(name);
        if (Files.exists(file)) return gson.fromJson(Files.readString(file), type);
        try (InputStream in = BackendServer.class.getResourceAsStream("/data/" + name)) {
            if (in == null) throw new FileNotFoundException(file.toAbsolutePath() + " (set -Dcylatra.server.data)");
            return gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
        }
    }

    void log(String line) {
        System.out.println("[backend] " + line);
        System.out.flush();
    }

    // ---- the config document ----

    Map<String, Object> config() {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("Url.Time", base + "/time");
        v.put("Url.CreateGuestUser", base + "/auth/guest");
        v.put("Url.GetGuestUser", base + "/auth/guest/$USER_ID$");
        v.put("Url.GetUser", base + "/auth/user/$USER_ID$");
        v.put("Url.Login", base + "/auth/login");
        v.put("Url.GetPairingCode", base + "/auth/pairing");
        v.put("Url.CheckPairingCode", base + "/auth/pairing/$CODE$");
        v.put("Url.ResetPassword", base + "/auth/reset");
        v.put("Url.Register", base + "/auth/register");
        v.put("Url.Session", base + "/auth/session");
        v.put("Url.ReplaySetup", base + "/replay/setup?signature=$SIGNATURE$");
        v.put("Url.ChannelLogoSpriteSheet", base + "/logos/sprite.png");
        v.put("Url.ChannelLogoSpriteSheetSpec", base + "/logos/spec.json");
        v.put("Url.Epg", base + "/epg/$YEAR$/$MONTH$/$DAY$");
        v.put("Url.Epg.ShowDetails", base + "/epg/show/$ID$");
        v.put("Url.Recommendations.New", base + "/feed/$LANG$");
        v.put("Url.Genres", base + "/genres");
        v.put("Url.Recordings.Get", base + "/recordings/$USER_ID$");
        v.put("Url.Recordings.Create", base + "/recordings/$USER_ID$");
        v.put("Url.Recordings.Delete", base + "/recordings/$USER_ID$/$ID$");
        v.put("Url.Recordings.Play", base + "/recordings/$USER_ID$/$ID$/play");
        v.put("Url.Recordings.SetPlaybackPosition", base + "/recordings/$USER_ID$/$ID$/position");
        v.put("Url.Recordings.Periodic.GetAll", base + "/recordings/$USER_ID$/periodic");
        v.put("Url.Recordings.Periodic.Create", base + "/recordings/$USER_ID$/periodic");
        v.put("Url.Recordings.Periodic.Delete", base + "/recordings/$USER_ID$/periodic/$ID$");
        v.put("Url.Search.Suggestions", base + "/search/suggest?q=$QUERY$");
        v.put("Url.Search.Results", base + "/search/select?q=$QUERY$&start=$START$&rows=$ROWS$");
        v.put("Url.BillingReceipt", base + "/billing/receipt");
        v.put("Url.ResumePlayback", base + "/resume/$USER_ID$");
        v.put("Url.Thumbnail", base + "/thumb/show/$SHOW_ID$.png");
        v.put("Url.StreamThumbnail", base + "/thumb/stream/$CHANNEL$/$DATETIME$.png");
        v.put("Url.StartChannels", base + "/startchannels/$USER_ID$");
        v.put("StartChannels", catalog.startChannels());
        v.put("Analytics.GoogleAnalyticsId", "UA-0000000-1");
        v.put("Logging.NetMetrix.Startup", base + "/log/netmetrix?event=startup&r=$RANDOM$");
        v.put("Logging.NetMetrix.ChannelSwitch", base + "/log/netmetrix?event=channel&channel=$CHANNEL_ID$&r=$RANDOM$");
        v.put("Logging.NetMetrix.Screen", base + "/log/netmetrix?event=screen&screen=$SCREEN_ID$&r=$RANDOM$");
        Map<String, String> params = new LinkedHashMap<>();
        for (String p : new String[]{"USER_ID", "USER_IS_PAYING", "USER_LANGUAGE", "USER_IS_GUEST", "DEVICE",
                "APP_VERSION", "SESSION_ID", "PLAY_TYPE", "CHANNEL_ID", "STREAM_TIME_UTC", "PROGRAM_ID"}) {
            params.put(p.toLowerCase(Locale.ROOT), "$" + p + "$");
        }
        v.put("Logging.IntervalLogUrl", m("urls", List.of(base + "/log/interval?v=1"), "params", params));
        Map<String, Object> doc = new LinkedHashMap<>();
        v.forEach((key, value) -> doc.put(key, List.of(m("minVersion", 0, "value", value))));
        update.entrySet().forEach(e -> doc.put(e.getKey(), e.getValue()));
        return m("configuration", doc);
    }

    // ---- requests and answers ----

    static final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final Headers headers;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            seg = Arrays.stream(ex.getRequestURI().getRawPath().split("/"))
                    .filter(s -> !s.isEmpty()).map(BackendServer::decode).toArray(String[]::new);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.putIfAbsent(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
            body = ex.getRequestBody().readAllBytes();
            headers = ex.getRequestHeaders();
        }

        String seg(int i) {
            return i < seg.length ? seg[i] : "";
        }

        String query(String name) {
            return query.getOrDefault(name, "");
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new HttpError(400, "Body is no JSON object");
            }
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    Res json(Object value) {
        return new Res(200, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static Res text(int status, String text) {
        return new Res(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A map of key/value pairs in order; null values are left out of the JSON. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String iso(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).toString();
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = route(new Req(ex));
        } catch (HttpError e) {
            res = text(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Res route(Req r) {
        switch (r.seg(0)) {
            case "time":
                return json(now());
            case "config":
                return json(config());
            case "log":
                pings.computeIfAbsent(r.seg(1), k -> new AtomicInteger()).incrementAndGet();
                return text(200, "");
            case "auth": case "pairing": case "recordings": case "resume": case "startchannels": case "replay":
            case "billing":
                return accounts.handle(r);
            case "logos": case "thumb": case "stream": case "vod": case "segment":
                return media.handle(r);
            default:
                return catalog.handle(r);
        }
    }

    // ---- the front: java.net.URI (and so HttpServer) refuses request targets with [ ] \ { } | ^,
    // which the app sends raw in search queries (Solr syntax). The front percent-encodes them in
    // each request line and passes everything else through unchanged.

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Socket inner = new Socket(InetAddress.getByName("127.0.0.1"), http.getAddress().getPort());
                pool.execute(() -> relayRequests(client, inner));
                pool.execute(() -> relayAnswers(inner, client));
            } catch (IOException e) {
                if (!front.isClosed()) e.printStackTrace();
            }
        }
    }

    private static void relayRequests(Socket client, Socket inner) {
        try {
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = inner.getOutputStream();
            for (String line; (line = readLine(in)) != null; ) {
                if (line.isEmpty()) continue;
                String[] parts = line.split(" ", 3);
                StringBuilder head = new StringBuilder(parts.length == 3
                        ? parts[0] + " " + encodeTarget(parts[1]) + " " + parts[2] : line).append("\r\n");
                long length = 0;
                boolean chunked = false;
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                    head.append(h).append("\r\n");
                    String lower = h.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-length:")) length = Long.parseLong(h.substring(15).trim());
                    if (lower.startsWith("transfer-encoding:") && lower.contains("chunked")) chunked = true;
                }
                out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                if (chunked) { // the app sends none; the rest of the connection passes unchanged
                    in.transferTo(out);
                    break;
                }
                byte[] buffer = new byte[8192];
                for (int n; length > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, length))) > 0; ) {
                    out.write(buffer, 0, n);
                    length -= n;
                }
            }
            inner.shutdownOutput();
        } catch (IOException ignored) {
            close(client, inner);
        }
    }

    private static void relayAnswers(Socket inner, Socket client) {
        try {
            inner.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
        }
        close(client, inner);
    }

    private static void close(Socket... sockets) {
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.append((char) c);
        return c == -1 && b.length() == 0 ? null : b.toString();
    }

    static String encodeTarget(String target) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < target.length(); i++) {
            char c = target.charAt(i);
            boolean escaped = c == '%' && isHex(target, i + 1) && isHex(target, i + 2);
            if (c > 32 && c < 127 && "\\[]{}|^`\"<>".indexOf(c) < 0 && (c != '%' || escaped)) b.append(c);
            else b.append(String.format("%%%02X", (int) c & 0xff));
        }
        return b.toString();
    }

    private static boolean isHex(String s, int i) {
        return i < s.length() && Character.digit(s.charAt(i), 16) >= 0;
    }
}
