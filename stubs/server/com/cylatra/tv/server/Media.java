/*
 * Stand-in for the backend's media services (part of the backend replacement, see BackendServer):
 * the channel logo sprite sheet (solid coloured rectangles, generated at start) and its spec,
 * thumbnails, and small HLS playlists for live, time-shifted, VOD and recording streams whose
 * segments are placeholder MPEG-TS packets.
 */
package com.cylatra.tv.server;

import static com.cylatra.tv.server.BackendServer.iso;
import static com.cylatra.tv.server.BackendServer.m;

import com.cylatra.tv.server.BackendServer.HttpError;
import com.cylatra.tv.server.BackendServer.Req;
import com.cylatra.tv.server.BackendServer.Res;
import com.cylatra.tv.server.Catalog.Article;
import com.cylatra.tv.server.Catalog.Channel;
import com.cylatra.tv.server.Catalog.Genre;
import com.cylatra.tv.server.Catalog.Show;
import com.cylatra.tv.server.Catalog.Vod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntBinaryOperator;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {

    private static final int SEGMENT = 10, LOGO_W = 160, LOGO_H = 90, COLUMNS = 4;
    /** One MPEG-TS null packet (PID 0x1FFF). */
    private static final byte[] TS_PACKET = new byte[188];

    static {
        Arrays.fill(TS_PACKET, (byte) 0xFF);
        TS_PACKET[0] = 0x47;
        TS_PACKET[1] = 0x1F;
        TS_PACKET[3] = 0x10;
    }

    private final BackendServer server;
    private final Catalog catalog;
    private final List<Object> spec = new ArrayList<>();
    private final byte[] sprite;

    /** Lays the TV and VOD channel logos out in a grid of COLUMNS, each a rectangle of its colour. */
    Media(BackendServer server) {
        this.server = server;
        this.catalog = server.catalog;
        List<Integer> colors = new ArrayList<>();
        for (Channel c : catalog.channels) addLogo(c.id, c.color, colors);
        for (Vod v : catalog.vods) addLogo(v.id, v.color, colors);
        int rows = (colors.size() + COLUMNS - 1) / COLUMNS;
        sprite = png(COLUMNS * LOGO_W, rows * LOGO_H, (x, y) -> {
            int i = y / LOGO_H * COLUMNS + x / LOGO_W;
            return i < colors.size() ? colors.get(i) : 0;
        });
    }

    private void addLogo(String id, String color, List<Integer> colors) {
        int i = colors.size();
        spec.add(m("channel_id", id, "x", i % COLUMNS * LOGO_W, "y", i / COLUMNS * LOGO_H, "width", LOGO_W, "height", LOGO_H));
        colors.add(rgb(color));
    }

    Res handle(Req r) {
        switch (r.seg(0)) {
            case "logos":
                if ("spec.json".equals(r.seg(1))) return server.json(m("logos", spec));
                return png(sprite);
            case "thumb":
                int color = thumbnailColor(r.seg(1), stem(r.seg(2)));
                return png(png(LOGO_W, LOGO_H, (x, y) -> color));
            case "segment":
                return new Res(200, "video/mp2t", TS_PACKET);
            case "vod":
                for (Vod v : catalog.vods) {
                    for (Article a : v.articles) {
                        if (a.id.equals(stem(r.seg(1)))) return hls(vod(seconds(a.duration), "vod/" + a.id));
                    }
                }
                throw new HttpError(404, "Unknown video");
            default:
                if ("recording".equals(r.seg(1))) {
                    Long length = server.accounts.recordingLength(r.query("user"), stem(r.seg(2)));
                    if (length == null) throw new HttpError(404, "Unknown recording");
                    return hls(vod(length, "recording/" + stem(r.seg(2))));
                }
                Channel c = catalog.channels.stream().filter(x -> x.id.equals(stem(r.seg(1)))).findFirst()
                        .orElseThrow(() -> new HttpError(404, "Unknown channel"));
                long now = server.now();
                if (r.query("start").isEmpty()) return hls(live(c, now));
                long start = Long.parseLong(r.query("start"));
                return hls(shifted(c, start, r.query("end").isEmpty() ? -1 : Long.parseLong(r.query("end")), now));
        }
    }

    /** show/<id>.png: its genre's colour; stream/<ref>/<time>.png: the channel's; vod/<id>.png: the VOD channel's. */
    private int thumbnailColor(String kind, String id) {
        if (kind.equals("show")) {
            Show s = catalog.show(id);
            if (s == null) throw new HttpError(404, "Unknown show");
            Genre g = catalog.genre(catalog.parentGenre(s));
            return rgb(g != null && g.color != null ? g.color : catalog.genres.defaultColor);
        }
        if (kind.equals("stream")) {
            Channel c = catalog.channel(id);
            if (c == null) throw new HttpError(404, "Unknown channel");
            return rgb(c.color);
        }
        for (Vod v : catalog.vods) {
            if (v.id.equals(id) || v.articles.stream().anyMatch(a -> a.id.equals(id))) return rgb(v.color);
        }
        throw new HttpError(404, "Unknown image");
    }

    // ---- HLS ----

    private static String header(String type, long sequence) {
        return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT + "\n#EXT-X-MEDIA-SEQUENCE:" + sequence + "\n"
                + (type == null ? "" : "#EXT-X-PLAYLIST-TYPE:" + type + "\n");
    }

    /** Live: a sliding window of the last four whole segments, without an end. */
    private String live(Channel c, long now) {
        long last = now / SEGMENT - 1;
        StringBuilder b = new StringBuilder(header(null, last - 3))
                .append("#EXT-X-PROGRAM-DATE-TIME:").append(iso((last - 3) * SEGMENT)).append('\n');
        for (long s = last - 3; s <= last; s++) segment(b, SEGMENT, c.id + "/" + s * SEGMENT);
        return b.toString();
    }

    /** Time shift from start: up to end with an end tag, else growing (EVENT) up to now. */
    private String shifted(Channel c, long start, long end, long now) {
        long limit = end >= 0 ? end : now;
        StringBuilder b = new StringBuilder(header(end >= 0 ? "VOD" : "EVENT", 0))
                .append("#EXT-X-PROGRAM-DATE-TIME:").append(iso(start)).append('\n');
        for (long t = start; t < limit; t += SEGMENT) segment(b, Math.min(SEGMENT, limit - t), c.id + "/" + t);
        return end >= 0 ? b.append("#EXT-X-ENDLIST\n").toString() : b.toString();
    }

    /** VOD and recordings: the whole length with #EXTINF durations and an end tag. */
    private String vod(long seconds, String name) {
        StringBuilder b = new StringBuilder(header("VOD", 0));
        for (long t = 0; t < seconds; t += SEGMENT) segment(b, Math.min(SEGMENT, seconds - t), name + "/" + t);
        return b.append("#EXT-X-ENDLIST\n").toString();
    }

    private void segment(StringBuilder b, long seconds, String name) {
        b.append("#EXTINF:").append(seconds).append(".0,\n").append(server.base).append("/segment/").append(name).append(".ts\n");
    }

    private static Res hls(String playlist) {
        return new Res(200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
    }

    /** "90" or "1:02:03" in seconds. */
    static long seconds(String duration) {
        long total = 0;
        for (String part : duration.split(":")) total = total * 60 + Long.parseLong(part.trim());
        return total;
    }

    private static String stem(String name) {
        return name.replaceAll("\\.[^.]*$", "");
    }

    // ---- PNG ----

    private static Res png(byte[] bytes) {
        return new Res(200, "image/png", bytes);
    }

    static int rgb(String color) {
        return Integer.parseInt(color.substring(1), 16);
    }

    /** An RGB PNG of w x h whose pixel (x, y) has the colour 0xRRGGBB given by rgb. */
    static byte[] png(int w, int h, IntBinaryOperator rgb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // filter: none
                    for (int x = 0; x < w; x++) {
                        int c = rgb.applyAsInt(x, y);
                        z.write(c >> 16);
                        z.write(c >> 8);
                        z.write(c);
                    }
                }
            }
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
