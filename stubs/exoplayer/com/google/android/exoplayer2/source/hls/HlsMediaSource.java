// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.net.URL;

/**
 * An HLS stream. Loading fetches its playlist (for a master playlist, the first variant's); the
 * duration is the sum of the #EXTINF durations when the playlist ends (#EXT-X-ENDLIST), else the
 * stream is live and its duration unknown.
 */
public final class HlsMediaSource extends BaseMediaSource {

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri, dataSourceFactory);
        }
    }

    private HlsMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }

    @Override
    public long load() throws IOException {
        String[] lines = readPlaylist(uri);
        for (int i = 0; i < lines.length - 1; i++) {
            if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                lines = readPlaylist(Uri.parse(new URL(new URL(uri.toString()), lines[i + 1]).toString()));
                break;
            }
        }
        double seconds = 0;
        boolean ended = false;
        for (String line : lines) {
            if (line.startsWith("#EXTINF:")) {
                int comma = line.indexOf(',');
                seconds += Double.parseDouble(line.substring(8, comma < 0 ? line.length() : comma).trim());
            } else if (line.equals("#EXT-X-ENDLIST")) {
                ended = true;
            }
        }
        return ended ? Math.round(seconds * 1000) : C.TIME_UNSET;
    }

    /** The playlist's non-empty lines, trimmed. */
    private String[] readPlaylist(Uri uri) throws IOException {
        String text = readText(uri).trim();
        if (!text.startsWith("#EXTM3U")) {
            throw new IOException("Input does not start with the #EXTM3U header: " + uri);
        }
        return text.split("\\s*\\n\\s*");
    }
}
