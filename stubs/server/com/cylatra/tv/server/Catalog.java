/*
 * Stand-in for the backend's catalogue services (part of the backend replacement, see
 * BackendServer): TV and VOD channels, genres, the EPG computed for any day from a per-channel daily
 * schedule, show details, feed rows and search over the EPG.
 */
package com.cylatra.tv.server;

import static com.cylatra.tv.server.BackendServer.iso;
import static com.cylatra.tv.server.BackendServer.m;

import com.cylatra.tv.server.BackendServer.HttpError;
import com.cylatra.tv.server.BackendServer.Req;
import com.cylatra.tv.server.BackendServer.Res;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Catalog {

    static final long DAY = 86400;

    static final class Channel {
        String id, name, group, language, ref, color;
        boolean originalAudio;
        int startPercentage;
    }

    static final class Genre {
        String id, parentId, color;
        Map<String, String> names;
    }

    static final class Genres {
        String defaultColor, specialChannelsColor;
        List<Genre> genres;
    }

    /** One entry of a channel's daily schedule; it runs until the next entry (the last until 05:00). */
    static final class Slot {
        String at, title, subtitle, genre, overview;
        Integer season, year;
        boolean series, tip;
    }

    static final class Vod {
        String id, name, language, playType, color;
        List<Category> categories;
        List<Article> articles;
    }

    static final class Category {
        String id, name;
    }

    static final class Article {
        String id, title, category, duration, programType;
    }

    static final class FeedRow {
        String kind, source;
        Map<String, String> title;
    }

    /** One airing; its id is scheduleDay * 1000 + channelIndex * 100 + slotIndex. */
    static final class Show {
        final long id, start, end;
        final Channel channel;
        final Slot slot;
        final LocalDate day;

        Show(long id, Channel channel, Slot slot, LocalDate day, long start, long end) {
            this.id = id;
            this.channel = channel;
            this.slot = slot;
            this.day = day;
            this.start = start;
            this.end = end;
        }

        Integer season() {
            return slot.series ? slot.season : null;
        }

        /** A daily series shows a new episode every day. */
        Integer episode() {
            return slot.series ? (int) Math.floorMod(day.toEpochDay(), 30) + 1 : null;
        }
    }

    private final BackendServer server;
    final List<Channel> channels;
    final Genres genres;
    private final Map<String, List<Slot>> schedule;
    final List<Vod> vods;
    private final List<FeedRow> feed;

    Catalog(BackendServer server, Path dir) throws IOException {
        this.server = server;
        channels = server.read(dir, "channels.json", new TypeToken<List<Channel>>() {}.getType());
        genres = server.read(dir, "genres.json", Genres.class);
        schedule = server.read(dir, "schedule.json", new TypeToken<Map<String, List<Slot>>>() {}.getType());
        vods = server.read(dir, "vod.json", new TypeToken<List<Vod>>() {}.getType());
        feed = server.read(dir, "feed.json", new TypeToken<List<FeedRow>>() {}.getType());
    }

    Res handle(Req r) {
        switch (r.seg(0)) {
            case "genres":
                return server.json(genres);
            case "epg":
                return "show".equals(r.seg(1)) ? details(r.seg(2)) : epg(r);
            case "feed":
                return server.json(m("list", feed(r.seg(1))));
            case "search":
                return "suggest".equals(r.seg(1)) ? suggest(r.query("q")) : search(r);
            case "channels":
                if ("vod".equals(r.seg(1))) return server.json(vodChannel(r.seg(2)));
                return server.json(m("channels", channels.stream().map(this::tvChannel).collect(Collectors.toList())));
            default:
                throw new HttpError(404, "Unknown path");
        }
    }

    // ---- shows ----

    /** The shows of one channel on a schedule day (05:00 of that date to 05:00 of the next, local time). */
    List<Show> day(Channel c, LocalDate day) {
        List<Slot> slots = schedule.getOrDefault(c.id, List.of());
        ZoneId zone = ZoneId.systemDefault();
        List<Show> shows = new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) {
            long start = at(day, slots.get(i).at, zone);
            long end = i + 1 < slots.size() ? at(day, slots.get(i + 1).at, zone) : at(day.plusDays(1), "05:00", zone);
            shows.add(new Show(day.toEpochDay() * 1000 + channels.indexOf(c) * 100L + i, c, slots.get(i), day, start, end));
        }
        return shows;
    }

    private static long at(LocalDate day, String time, ZoneId zone) {
        LocalTime t = LocalTime.parse(time);
        return day.plusDays(t.getHour() < 5 ? 1 : 0).atTime(t).atZone(zone).toEpochSecond();
    }

    static LocalDate dayOf(long t) {
        return Instant.ofEpochSecond(t).atZone(ZoneId.systemDefault()).minusHours(5).toLocalDate();
    }

    Show show(String id) {
        long n;
        try {
            n = Long.parseLong(id);
        } catch (NumberFormatException e) {
            return null;
        }
        int channel = (int) (n % 1000 / 100), slot = (int) (n % 100);
        if (n < 0 || channel >= channels.size()) return null;
        List<Show> shows = day(channels.get(channel), LocalDate.ofEpochDay(n / 1000));
        return slot < shows.size() ? shows.get(slot) : null;
    }

    /** Every show overlapping [from, to), by channel, then by start. */
    List<Show> between(long from, long to) {
        List<Show> out = new ArrayList<>();
        for (Channel c : channels) {
            for (LocalDate d = dayOf(from); !d.isAfter(dayOf(to)); d = d.plusDays(1)) {
                for (Show s : day(c, d)) if (s.end > from && s.start < to) out.add(s);
            }
        }
        return out;
    }

    Channel channel(String id) {
        return channels.stream().filter(c -> c.id.equals(id) || c.ref.equals(id)).findFirst().orElse(null);
    }

    Genre genre(String id) {
        return genres.genres.stream().filter(g -> g.id.equals(id)).findFirst().orElse(null);
    }

    String parentGenre(Show s) {
        Genre g = genre(s.slot.genre);
        return g == null ? null : g.parentId != null ? g.parentId : g.id;
    }

    static String name(Map<String, String> names, String lang) {
        if (names == null) return null;
        return names.getOrDefault(lang, names.getOrDefault("en", names.values().iterator().next()));
    }

    String thumbnail(Show s) {
        return server.base + "/thumb/show/" + s.id + ".png";
    }

    String overview(Show s) {
        String text = s.slot.overview != null ? s.slot.overview
                : s.slot.title + (s.slot.subtitle != null ? ": " + s.slot.subtitle : "") + ".";
        return s.slot.series ? text + " Season " + s.season() + ", episode " + s.episode() + "." : text;
    }

    // ---- documents ----

    private Res epg(Req r) {
        LocalDate day;
        try {
            day = LocalDate.of(Integer.parseInt(r.seg(1)), Integer.parseInt(r.seg(2)), Integer.parseInt(r.seg(3)));
        } catch (RuntimeException e) {
            throw new HttpError(404, "No such day");
        }
        List<Object> assets = new ArrayList<>();
        // the guide's data reaches a week either side of today (as far as its day picker goes); other days are empty
        boolean kept = Math.abs(day.toEpochDay() - dayOf(server.now()).toEpochDay()) <= 7;
        for (Channel c : kept ? channels : List.<Channel>of()) {
            for (Show s : day(c, day)) {
                assets.add(m("teleId", String.valueOf(s.id), "actualChannelId", c.id, "startUtc", s.start,
                        "endUtc", s.end, "title", s.slot.title, "subtitle", s.slot.subtitle, "subgenre", s.slot.genre,
                        "genre", parentGenre(s), "season", s.season(), "episode", s.episode(),
                        "teletipp", s.slot.tip ? 1 : null));
            }
        }
        return server.json(m("assets", assets));
    }

    /** A feed/details entry of kind "normal". */
    Map<String, Object> regular(Show s) {
        return m("kind", "normal", "id", String.valueOf(s.id), "channel_id", s.channel.id, "start_utc", s.start,
                "end_utc", s.end, "title", s.slot.title, "subtitle", s.slot.subtitle, "subcategory_id", s.slot.genre,
                "category_id", parentGenre(s), "season", s.season(), "episode", s.episode(), "year", s.slot.year,
                "tele_tipp", s.slot.tip ? "1" : null);
    }

    private Res details(String id) {
        Show s = show(id);
        if (s == null) throw new HttpError(404, "Unknown show " + id);
        Map<String, Object> d = regular(s);
        d.put("overview", overview(s));
        long now = server.now();
        d.put("onTV", between(now, now + 7 * DAY).stream()
                .filter(o -> o.id != s.id && o.slot.title.equals(s.slot.title))
                .sorted(Comparator.comparingLong(o -> o.start)).limit(5).map(this::regular)
                .collect(Collectors.toList()));
        return server.json(d);
    }

    private Map<String, Object> tvChannel(Channel c) {
        List<Object> streams = new ArrayList<>();
        streams.add(stream(c, c.language, "high"));
        streams.add(stream(c, c.language, "default"));
        if (c.originalAudio) streams.add(stream(c, "ot", "high"));
        return m("id", c.id, "label", m("channelGroupID", c.group, "name", c.name, "language", c.language,
                "ref", c.ref), "streams", streams);
    }

    private Map<String, Object> stream(Channel c, String language, String quality) {
        return m("language", language, "quality", quality,
                "url", server.base + "/stream/" + c.id + ".m3u8?quality=" + quality + "&lang=" + language);
    }

    Vod vod(String id) {
        return vods.stream().filter(v -> v.id.equals(id)).findFirst().orElse(null);
    }

    private Map<String, Object> vodChannel(String id) {
        Vod v = vod(id);
        if (v == null) throw new HttpError(404, "Unknown VOD channel " + id);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        ZonedDateTime today = LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault());
        List<Object> articles = new ArrayList<>();
        for (Article a : v.articles) {
            String url = server.base + "/vod/" + a.id + ".m3u8?channel=" + v.id;
            articles.add(m("id", a.id, "duration", a.duration, "date_from", f.format(today.minusDays(30)),
                    "date_to", f.format(today.plusDays(365)), "url", m("hls", url, "http", url),
                    "info", m("title", a.title, "programType", a.programType, "pictureUrl", vodThumbnail(a),
                            "category_id", a.category, "deepLink", "cylatra://vod/" + v.id + "/" + a.id)));
        }
        return m("play_type", v.playType, "activeInChannellist", true, "activeInVod", true,
                "category_info", m("categories", v.categories.stream()
                        .map(c -> m("category_id", c.id, "category_name", c.name)).collect(Collectors.toList())),
                "channel_info", m("id", v.id, "name", v.name, "language", v.language,
                        "custom_analytics_code", "UA-0000000-2"),
                "article", articles);
    }

    String vodThumbnail(Article a) {
        return server.base + "/thumb/vod/" + a.id + ".png";
    }

    Map<String, Object> startChannels() {
        Map<String, Object> ids = new LinkedHashMap<>();
        for (String kind : new String[]{"Free", "Premium"}) {
            for (String lang : new String[]{"DE", "FR", "IT", "EN"}) {
                ids.put(kind + "." + lang, channels.stream().filter(c -> c.language.equalsIgnoreCase(lang))
                        .findFirst().orElse(channels.get(0)).id);
            }
        }
        return ids;
    }

    // ---- feed ----

    private List<Object> feed(String lang) {
        long now = server.now();
        List<Show> soon = between(now, now + DAY);
        List<Object> rows = new ArrayList<>();
        for (FeedRow row : feed) {
            Map<String, Object> out = m("kind", row.kind, "title", name(row.title, lang));
            switch (row.kind) {
                case "channels":
                    out.put("channelIds", channels.stream().map(c -> c.id).collect(Collectors.toList()));
                    break;
                case "specialChannels":
                    out.put("channelIds", vods.stream().map(v -> m("channelId", v.id,
                            "backgroundUrl", server.base + "/thumb/vod/" + v.id + ".png", "backgroundColor", v.color))
                            .collect(Collectors.toList()));
                    break;
                case "genres":
                    List<Object> entries = new ArrayList<>();
                    for (Genre g : genres.genres) {
                        if (g.parentId != null) continue;
                        List<Object> shows = soon.stream().filter(s -> g.id.equals(parentGenre(s)))
                                .sorted(Comparator.comparingLong(s -> s.start)).limit(10).map(this::regular)
                                .collect(Collectors.toList());
                        if (!shows.isEmpty()) {
                            entries.add(m("kind", "genre", "category_id", g.id, "title", name(g.names, lang), "list", shows));
                        }
                    }
                    out.put("list", entries);
                    break;
                default:
                    out.put("list", feedShows(row.source, soon, now));
            }
            rows.add(out);
        }
        return rows;
    }

    private List<Object> feedShows(String source, List<Show> soon, long now) {
        switch (String.valueOf(source)) {
            case "now":
                return soon.stream().filter(s -> s.start <= now).map(this::regular).collect(Collectors.toList());
            case "next":
                Map<String, Show> next = new LinkedHashMap<>();
                soon.stream().filter(s -> s.start > now).forEach(s -> next.putIfAbsent(s.channel.id, s));
                return next.values().stream().map(this::regular).collect(Collectors.toList());
            case "tips":
                return soon.stream().filter(s -> s.slot.tip).sorted(Comparator.comparingLong(s -> s.start)).limit(10)
                        .map(this::regular).collect(Collectors.toList());
            case "vod":
                List<Object> specials = new ArrayList<>();
                for (Vod v : vods) {
                    for (Article a : v.articles) {
                        specials.add(m("kind", "special", "id", a.id, "info", m("title", a.title,
                                "pictureUrl", vodThumbnail(a), "channelId", v.id), "duration", a.duration));
                    }
                }
                return specials;
            default:
                return List.of();
        }
    }

    // ---- search ----

    private Res suggest(String query) {
        String q = query.toLowerCase(Locale.ROOT);
        Map<String, Integer> titles = new TreeMap<>(), subtitles = new TreeMap<>(), words = new TreeMap<>();
        for (List<Slot> slots : schedule.values()) {
            for (Slot s : slots) {
                if (s.title.toLowerCase(Locale.ROOT).contains(q)) titles.merge(s.title, 1, Integer::sum);
                if (s.subtitle != null && s.subtitle.toLowerCase(Locale.ROOT).contains(q)) {
                    subtitles.merge(s.subtitle, 1, Integer::sum);
                }
                for (String w : s.title.split("[^\\p{L}\\p{N}]+")) {
                    if (!q.isEmpty() && w.toLowerCase(Locale.ROOT).startsWith(q)) words.merge(w, 1, Integer::sum);
                }
            }
        }
        return server.json(m("suggest", m("ShowSuggester", suggestions(query, titles),
                "SingleShowSuggester", suggestions(query, subtitles), "WordSuggester", suggestions(query, words))));
    }

    private static Map<String, Object> suggestions(String query, Map<String, Integer> terms) {
        List<Object> list = terms.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .map(e -> m("term", e.getKey(), "weight", e.getValue(), "payload", e.getKey()))
                .collect(Collectors.toList());
        return m(query, m("numFound", list.size(), "suggestions", list));
    }

    /** Search over the EPG of the last 8 and next 9 days: every word in title or subtitle. */
    private Res search(Req r) {
        long now = server.now();
        String[] words = unescape(r.query("q")).toLowerCase(Locale.ROOT).trim().split("\\s+");
        long[] range = range(unescape(r.query("fq")), now);
        String period = r.query("showtime");
        List<Show> hits = between(now - 8 * DAY, now + 9 * DAY).stream()
                .filter(s -> matches(s, words) && inPeriod(s, period, now) && s.start >= range[0] && s.start < range[1])
                .sorted(Comparator.comparingLong((Show s) -> s.start).thenComparing(s -> s.channel.id))
                .collect(Collectors.toList());
        int start = number(r.query("start"), 0), rows = number(r.query("rows"), 10);
        List<Object> docs = hits.stream().skip(start).limit(rows).map(s -> m("tele_uri", String.valueOf(s.id),
                "channelID", s.channel.id, "title", s.slot.title, "subtitle", s.slot.subtitle, "starttime", iso(s.start),
                "endtime", iso(s.end), "imageurl", thumbnail(s), "subcategory_id", s.slot.genre,
                "category_id", parentGenre(s), "tele_tipp", s.slot.tip,
                "season", s.season() == null ? null : String.valueOf(s.season()),
                "episode", s.episode() == null ? null : String.valueOf(s.episode()))).collect(Collectors.toList());
        return server.json(m("response", m("numFound", hits.size(), "start", start, "docs", docs)));
    }

    private static String unescape(String s) {
        return s.replaceAll("\\\\(.)", "$1");
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean matches(Show s, String[] words) {
        String text = (s.slot.title + " " + (s.slot.subtitle == null ? "" : s.slot.subtitle)).toLowerCase(Locale.ROOT);
        for (String w : words) if (!text.contains(w)) return false;
        return true;
    }

    private static boolean inPeriod(Show s, String period, long now) {
        switch (period) {
            case "archive":
                return s.end <= now;
            case "now":
                return s.start <= now && now < s.end;
            case "today":
                ZoneId zone = ZoneId.systemDefault();
                return LocalDate.ofInstant(Instant.ofEpochSecond(s.start), zone)
                        .equals(LocalDate.ofInstant(Instant.ofEpochSecond(now), zone));
            case "future":
                return s.start > now;
            default:
                return true;
        }
    }

    private static final Pattern RANGE = Pattern.compile("starttime:\\[(\\S+) TO (\\S+)]");
    private static final Pattern MATH = Pattern.compile("([+/-])(\\d*)([A-Z]+)");

    /** A Solr range filter on starttime, [from, to) in epoch seconds; none = everything. */
    private static long[] range(String fq, long now) {
        if (fq.isEmpty()) return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        Matcher m = RANGE.matcher(fq);
        // Only a filter of the form starttime:[a TO b] is accepted, and search then uses its upper
        // end as exclusive (s.start < range[1]). Solr differs on both counts: it also understands
        // other filter forms such as {a TO b}, and [a TO b] includes both ends.
        if (!m.matches()) throw new HttpError(400, "Unsupported filter " + fq);
        return new long[]{dateMath(m.group(1), now), dateMath(m.group(2), now)};
    }

    /** Solr date math: NOW, then +n/-n UNIT and /UNIT (round down), days in local time. */
    private static long dateMath(String expr, long now) {
        if (!expr.startsWith("NOW")) return Instant.parse(expr).getEpochSecond();
        // NOW and its rounding such as /DAY are computed in the system default time zone here.
        // Solr differs: it does date math in UTC unless a TZ parameter is given, so NOW/DAY can
        // land on another instant.
        ZonedDateTime t = Instant.ofEpochSecond(now).atZone(ZoneId.systemDefault());
        Matcher m = MATH.matcher(expr.substring(3));
        while (m.find()) {
            ChronoUnit unit = ChronoUnit.valueOf(m.group(3).replaceAll("S$", "") + "S");
            if (m.group(1).equals("/")) t = t.truncatedTo(unit);
            else t = t.plus((m.group(1).equals("-") ? -1 : 1) * Long.parseLong(m.group(2)), unit);
        }
        return t.toEpochSecond();
    }
}
