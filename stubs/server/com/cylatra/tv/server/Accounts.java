/*
 * Stand-in for the backend's user services (part of the backend replacement, see BackendServer):
 * guests and registered users in memory, sessions, login, registration and password reset by
 * "mail" (printed to stdout), pairing codes, profiles, recordings, replay setup, resume positions,
 * start channels, and billing receipts, which are never accepted (no store exists here).
 */
package com.cylatra.tv.server;

import static com.cylatra.tv.server.BackendServer.iso;
import static com.cylatra.tv.server.BackendServer.m;
import static com.cylatra.tv.server.Catalog.DAY;

import com.cylatra.tv.server.BackendServer.HttpError;
import com.cylatra.tv.server.BackendServer.Req;
import com.cylatra.tv.server.BackendServer.Res;
import com.cylatra.tv.server.Catalog.Show;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {

    /** The key HashUtils signs the replay setup body with. */
    private static final String HMAC_KEY = "YOUR_HMAC_SECRET_KEY";
    private static final long PAIRING_SECONDS = 300;
    private static final int RETENTION_DAYS = 30;
    private static final DateTimeFormatter GOODS_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter PAIRING_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    static final class User {
        String id, email, password, firstname = "", language = "de", sex = "", zip = "", canton = "", birthday = "";
        String channelOrder;
        boolean guest;
        long created;
        final Map<String, Long> replay = new LinkedHashMap<>();
        final List<Recording> recordings = new ArrayList<>();
        final List<Series> series = new ArrayList<>();
    }

    static final class Recording {
        long id, teleId, created, progress;
        boolean oton;
        Long seriesId;
    }

    /** A daily series recording: the show's schedule entry on every day from the first show on. */
    static final class Series {
        long id, created, from, slot;
        String channelId, title;
        boolean oton;
        final Set<Long> dropped = new HashSet<>();
    }

    private static final class Pairing {
        long validUntil;
        String userId;
    }

    private final BackendServer server;
    private final Catalog catalog;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Pairing> pairings = new HashMap<>();
    private final Map<String, String> mails = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Accounts(BackendServer server, Path dir) throws IOException {
        this.server = server;
        this.catalog = server.catalog;
        List<User> seed = server.read(dir, "users.json", new TypeToken<List<User>>() {}.getType());
        for (User u : seed) {
            u.id = String.valueOf(++nextId);
            u.created = server.now();
            users.put(u.id, u);
        }
    }

    synchronized Res handle(Req r) {
        switch (r.seg(0)) {
            case "auth":
                return auth(r);
            case "pairing":
                return confirm(r);
            case "resume":
                return resume(user(r.seg(1)));
            case "startchannels":
                sessionUser(r, r.seg(1));
                return server.json(m("success", true, "data", catalog.channels.stream().filter(c -> c.startPercentage > 0)
                        .map(c -> m("channel_id", c.id, "percentage", c.startPercentage)).collect(Collectors.toList())));
            case "replay":
                return replay(r);
            case "billing":
                return billing(r);
            default:
                return recordings(r);
        }
    }

    synchronized String lastMail(String email) {
        return mails.get(email.toLowerCase(Locale.ROOT));
    }

    // ---- users ----

    private Res auth(Req r) {
        JsonObject body = r.json();
        switch (r.method + " " + r.seg(1)) {
            case "POST guest": {
                User u = new User();
                u.id = String.valueOf(++nextId);
                u.guest = true;
                u.created = server.now();
                u.language = str(body, "language", "de");
                users.put(u.id, u);
                server.log("guest user " + u.id + " created");
                return profile(u);
            }
            case "GET guest": case "GET user":
                return profile(user(r.seg(2)));
            case "POST session": {
                User u = user(str(obj(body, "loginData"), "userid", ""));
                String session = UUID.randomUUID().toString().replace("-", "");
                sessions.put(session, u.id);
                return server.json(m("session", session));
            }
            case "POST login": {
                User u = byEmail(str(body, "username", ""));
                return u != null && u.password.equals(str(body, "password", "")) ? profile(u) : unauthenticated();
            }
            case "POST register":
                return register(obj(body, "registration"));
            case "POST reset": {
                User u = byEmail(str(obj(body, "requestpassword"), "user_name", ""));
                if (u == null) return server.json(m("success", false, "msg", "Unknown e-mail address", "code", 404));
                u.password = password();
                mail(u.email, "password " + u.password);
                return server.json(m("success", true, "msg", "A new password was sent to " + u.email, "code", 0));
            }
            case "GET pairing":
                return r.seg(2).isEmpty() ? newPairing() : checkPairing(r.seg(2));
            default:
                throw new HttpError(404, "Unknown path");
        }
    }

    private Res register(JsonObject fields) {
        Map<String, Object> errors = new LinkedHashMap<>();
        for (String f : new String[]{"email", "firstname", "zip", "birthday", "sex", "user_language"}) {
            if (str(fields, f, "").isBlank()) errors.put(f, "required");
        }
        String email = str(fields, "email", "").trim();
        if (!email.isEmpty() && !email.contains("@")) errors.put("email", "invalid");
        if (byEmail(email) != null) errors.put("email", "already registered");
        if (!errors.isEmpty()) {
            return server.json(m("success", false, "msg", "Registration refused", "code", 400, "errors", errors));
        }
        User u = new User();
        u.id = String.valueOf(++nextId);
        u.email = email;
        u.firstname = str(fields, "firstname", "");
        u.zip = str(fields, "zip", "");
        u.birthday = str(fields, "birthday", "");
        u.sex = str(fields, "sex", "");
        u.language = str(fields, "user_language", "de");
        u.created = server.now();
        u.password = password();
        User guest = users.get(str(fields, "cylatra_onboarding_user_id", ""));
        if (guest != null && guest.guest) { // the guest's settings carry over
            u.replay.putAll(guest.replay);
            u.channelOrder = guest.channelOrder;
        }
        users.put(u.id, u);
        mail(email, "password " + u.password);
        return server.json(m("success", true, "msg", "Registered; the password was sent to " + email, "code", 0));
    }

    private Res newPairing() {
        purgePairings();
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (pairings.containsKey(code));
        Pairing p = new Pairing();
        p.validUntil = server.now() + PAIRING_SECONDS;
        pairings.put(code, p);
        return server.json(m("atv_pairing", m("pairing_code", code,
                "valid_until", PAIRING_DATE.format(Instant.ofEpochSecond(p.validUntil)))));
    }

    private Res checkPairing(String code) {
        purgePairings();
        Pairing p = pairings.get(code);
        if (p == null || p.userId == null) return unauthenticated();
        pairings.remove(code);
        return profile(user(p.userId));
    }

    /** GET /pairing/confirm?code=..&email=..: a person confirms a shown code for a registered user. */
    private Res confirm(Req r) {
        if (!"confirm".equals(r.seg(1))) throw new HttpError(404, "Unknown path");
        purgePairings();
        String code = r.query("code");
        Pairing p = pairings.get(code);
        if (p == null) return BackendServer.text(404, "Unknown or expired code " + code + "\n");
        User u = byEmail(r.query("email"));
        if (u == null) return BackendServer.text(404, "No registered user " + r.query("email") + "\n");
        p.userId = u.id;
        server.log("pairing code " + code + " confirmed for " + u.email);
        return BackendServer.text(200, "Code " + code + " confirmed for " + u.email + "\n");
    }

    private void purgePairings() {
        long now = server.now();
        pairings.values().removeIf(p -> p.validUntil < now);
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new HttpError(404, "Unknown user " + id);
        return u;
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> !u.guest && u.email != null && u.email.equalsIgnoreCase(email.trim()))
                .findFirst().orElse(null);
    }

    /** The user of the path, if the x-cylatra-session header holds a session of that user. */
    private User sessionUser(Req r, String userId) {
        User u = user(userId);
        if (!userId.equals(sessions.get(String.valueOf(r.headers.getFirst("x-cylatra-session"))))) {
            throw new HttpError(401, "Invalid session");
        }
        return u;
    }

    private String password() {
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    private void mail(String to, String text) {
        mails.put(to.toLowerCase(Locale.ROOT), text);
        System.out.println("MAIL to " + to + ": " + text);
        System.out.flush();
    }

    private Res unauthenticated() {
        return server.json(m("profile", m("authenticated", false)));
    }

    /** Guests: product "Free Guest", no modules; registered: "Free" with the SmartTV module. Nobody pays but whom a test marks. */
    private Res profile(User u) {
        List<Object> apps = u.guest ? List.of() : List.of(m("identifier", "SmartTV",
                "valid_from", GOODS_DATE.format(Instant.ofEpochSecond(u.created - 60)),
                "valid_until", GOODS_DATE.format(Instant.ofEpochSecond(u.created + 365 * DAY)),
                "features", List.of("Replay", "Recordings")));
        List<String> tv = catalog.channels.stream().map(c -> c.id).collect(Collectors.toList());
        List<String> all = new ArrayList<>(tv);
        catalog.vods.forEach(v -> all.add(v.id));
        Map<String, Object> profile = m("authenticated", true,
                "user", m("user_id", u.id, "firstname", u.firstname, "language", u.language, "isPayingUser", !u.guest && server.paying.contains(u.email),
                        "birthday", u.birthday.isEmpty() ? "" : u.birthday + "T00:00:00", "sex", u.sex,
                        "canton", u.canton, "zip", u.zip),
                "virtual_goods", m("apps", apps, "features", List.of()),
                "channelLists", List.of(m("format", "json", "url", server.base + "/channels/tv")),
                "specialChannels", catalog.vods.stream().map(v -> m("format", "json",
                        "url", server.base + "/channels/vod/" + v.id)).collect(Collectors.toList()),
                "multiScreen", m("multiScreenActive", false, "multiScreenReportingIntervallinSeconds", 60,
                        "ignoreMultiScreenAfterSeconds", 300),
                "channelOrder", u.channelOrder != null ? u.channelOrder : String.join(",", all),
                "channelReplay", m("set", u.replay.entrySet().stream().map(e -> m("channel_id", e.getKey(),
                        "replay_started", iso(e.getValue()))).collect(Collectors.toList()), "available", tv),
                "product", m("name", u.guest ? "Free Guest" : "Free", "recordings_hours", u.guest ? 0 : 10,
                        "recordings_downloads_allowed", false, "recordings_retention_days", RETENTION_DAYS));
        return server.json(m("profile", profile,
                "settings", m("recordingsStartEarlySeconds", 120, "recordingsFinishLateSeconds", 300)));
    }

    // ---- replay, resume, billing ----

    /** Replaces the replay channel set; the signature is HMAC-SHA256 of the exact body bytes. */
    private Res replay(Req r) {
        if (!hmac(r.body).equals(r.query("signature"))) throw new HttpError(403, "Bad signature");
        JsonObject fields = obj(r.json(), "channelReplay");
        User u = user(str(fields, "userid", ""));
        Map<String, Long> set = new LinkedHashMap<>();
        for (String id : str(fields, "channelReplay", "").split(",")) {
            if (catalog.channels.stream().anyMatch(c -> c.id.equals(id))) {
                set.put(id, u.replay.getOrDefault(id, server.now()));
            }
        }
        u.replay.clear();
        u.replay.putAll(set);
        server.log("replay channels of user " + u.id + ": " + set.keySet());
        return server.json(m("success", true));
    }

    private static String hmac(byte[] body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HMAC_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder b = new StringBuilder();
            for (byte x : mac.doFinal(body)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Resume positions from the recordings' playback progress: {showId: {epochSecond: progress}}. */
    private Res resume(User u) {
        Map<String, Object> programs = new LinkedHashMap<>();
        for (Recording x : u.recordings) {
            if (x.progress > 0) programs.put(String.valueOf(x.teleId), m(String.valueOf(show(x).start + x.progress), x.progress));
        }
        return server.json(m("programs", programs));
    }

    private Res billing(Req r) {
        JsonObject receipt = obj(r.json(), "receiptData");
        server.log("billing receipt of user " + str(receipt, "userid", "?") + " for "
                + str(obj(receipt, "responseData"), "productId", "?") + ": not accepted (no store here)");
        return server.json(m("success", false, "msg", "Receipt not accepted", "code", 402));
    }

    // ---- recordings ----

    private Res recordings(Req r) {
        User u = sessionUser(r, r.seg(1));
        String a = r.seg(2), b = r.seg(3), call = r.method + " " + (a.matches("\\d+") ? "ID" : a) + " " + b;
        switch (call.trim()) {
            case "GET":
                extendSeries(u);
                return server.json(m("data", u.recordings.stream().map(this::recording).collect(Collectors.toList())));
            case "POST": {
                JsonObject body = r.json();
                Show show = requestedShow(body);
                if (u.recordings.stream().anyMatch(x -> x.teleId == show.id)) throw new HttpError(409, "Already recorded");
                add(u, show, bool(body, "oton"), null);
                return server.json(m("success", true));
            }
            case "GET periodic":
                return server.json(m("data", u.series.stream().map(s -> m("id", s.id, "show_title", s.title,
                        "created_at", iso(s.created))).collect(Collectors.toList())));
            case "POST periodic": {
                JsonObject body = r.json();
                Show show = requestedShow(body);
                if (u.series.stream().anyMatch(s -> s.channelId.equals(show.channel.id) && s.slot == show.id % 100)) {
                    throw new HttpError(409, "Series already recorded");
                }
                Series s = new Series();
                s.id = ++nextId;
                s.created = server.now();
                s.from = show.start;
                s.slot = show.id % 100;
                s.channelId = show.channel.id;
                s.title = show.slot.title;
                s.oton = bool(body, "oton");
                u.series.add(s);
                extendSeries(u);
                return server.json(m("success", true));
            }
            case "DELETE ID": {
                Recording x = recording(u, a);
                u.recordings.remove(x);
                u.series.stream().filter(s -> Objects.equals(s.id, x.seriesId)).forEach(s -> s.dropped.add(x.teleId));
                return server.json(m("success", true));
            }
            case "GET ID play": {
                Recording x = recording(u, a);
                if (server.now() < show(x).end) {
                    return server.json(m("success", false, "msg", "Recording not completed", "data", List.of()));
                }
                return server.json(m("success", true, "msg", "OK", "data", List.of(m("play_url",
                        server.base + "/stream/recording/" + x.id + ".m3u8?user=" + u.id))));
            }
            case "PUT ID position": {
                Recording x = recording(u, a);
                x.progress = r.json().get("progress_seconds").getAsLong();
                return server.json(m("success", true));
            }
            default:
                if (call.startsWith("DELETE periodic ") && b.matches("\\d+")) return deleteSeries(u, Long.parseLong(b), r.json());
                throw new HttpError(404, "Unknown path");
        }
    }

    private Show requestedShow(JsonObject body) {
        Show show = catalog.show(str(body, "tele_id", ""));
        if (show == null) throw new HttpError(404, "Unknown show " + str(body, "tele_id", ""));
        return show;
    }

    private void add(User u, Show show, boolean oton, Long seriesId) {
        Recording x = new Recording();
        x.id = ++nextId;
        x.teleId = show.id;
        x.created = server.now();
        x.oton = oton;
        x.seriesId = seriesId;
        u.recordings.add(x);
    }

    /** Adds the series' airings up to a week ahead, except those the user deleted. */
    private void extendSeries(User u) {
        if (u.series.isEmpty()) return;
        List<Show> shows = catalog.between(u.series.stream().mapToLong(s -> s.from).min().getAsLong(), server.now() + 7 * DAY);
        for (Series s : u.series) {
            for (Show show : shows) {
                if (show.start >= s.from && show.channel.id.equals(s.channelId) && show.id % 100 == s.slot
                        && !s.dropped.contains(show.id) && u.recordings.stream().noneMatch(x -> x.teleId == show.id)) {
                    add(u, show, s.oton, s.id);
                }
            }
        }
    }

    /** With delete_recordings all its recordings go, else the planned ones; the others stay as single ones. */
    private Res deleteSeries(User u, long id, JsonObject body) {
        Series s = u.series.stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> new HttpError(404, "Unknown series " + id));
        u.series.remove(s);
        boolean all = bool(body, "delete_recordings");
        long now = server.now();
        u.recordings.removeIf(x -> Objects.equals(x.seriesId, id) && (all || now < show(x).start));
        u.recordings.stream().filter(x -> Objects.equals(x.seriesId, id)).forEach(x -> x.seriesId = null);
        return server.json(m("success", true));
    }

    private Recording recording(User u, String id) {
        return u.recordings.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst()
                .orElseThrow(() -> new HttpError(404, "Unknown recording " + id));
    }

    /** The length of a user's recording in seconds, or null (for the recording playlists). */
    synchronized Long recordingLength(String userId, String id) {
        User u = users.get(userId);
        if (u == null) return null;
        Recording x = u.recordings.stream().filter(r -> String.valueOf(r.id).equals(id)).findFirst().orElse(null);
        return x == null ? null : show(x).end - show(x).start;
    }

    private Show show(Recording x) {
        return catalog.show(String.valueOf(x.teleId));
    }

    private Map<String, Object> recording(Recording x) {
        Show s = show(x);
        long now = server.now(), length = s.end - s.start;
        Catalog.Genre genre = catalog.genre(s.slot.genre), parent = catalog.genre(catalog.parentGenre(s));
        return m("id", x.id, "tele_id", x.teleId, "cylatra_id", x.teleId, "start_utc", s.start, "end_utc", s.end,
                "duration", length, "duration_total", length, "recording_duration", Math.max(0, Math.min(now, s.end) - s.start),
                "recording_duration_total", length, "progress_seconds", x.progress, "created_at", iso(x.created),
                "deletion_date", iso(s.end + RETENTION_DAYS * DAY), "oton", x.oton, "channel_id", s.channel.id,
                "channel_group_id", s.channel.group, "channel_display_name", s.channel.name, "epg_title", s.slot.title,
                "epg_subtitle", s.slot.subtitle, "epg_category", parent == null ? null : parent.names.get("de"),
                "epg_subcategory", genre == null ? null : genre.names.get("de"), "epg_content", catalog.overview(s),
                "epg_season", s.season(), "epg_episode", s.episode(),
                "status", now < s.end ? "PLANNED" : "COMPLETED",
                "epg_img_url", catalog.thumbnail(s), "series_recordings_id", x.seriesId);
    }

    // ---- JSON bodies ----

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String str(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
