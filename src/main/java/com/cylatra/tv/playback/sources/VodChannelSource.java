/*
 * Plays a video-on-demand channel by delegating all navigation to a shared VodPlaylist: live,
 * seekTo and reload read its current video, while next and prev move the playlist and start the
 * new video at 0. live resumes the current video at the playlist's seconds played, so tuning in
 * continues where the playlist says playback stands. Each VodStream wraps one playlist video and a
 * start position, and picks its playable URL when asked.
 */
package com.cylatra.tv.playback.sources;

import android.text.TextUtils;

import com.cylatra.tv.models.VodChannel;
import com.cylatra.tv.playback.Stream;
import com.cylatra.tv.playback.StreamSource;
import com.cylatra.tv.services.TimeService;
import com.cylatra.tv.services.VodPlaylist;

import java.util.Map;

public class VodChannelSource implements StreamSource {

    private final VodChannel vodChannel;
    private final VodPlaylist vodPlaylist;

    public VodChannelSource(VodChannel vodChannel, VodPlaylist vodPlaylist) {
        this.vodChannel = vodChannel;
        this.vodPlaylist = vodPlaylist;

    }

    @Override
    public Stream live(Map<String, String> options) {
        // The resume point comes from the playlist, not from any stream or position passed in.
        return new VodStream(vodPlaylist.current(), vodPlaylist.getSecondsPlayed());
    }

    @Override
    public Stream next(Stream stream, long position, Map<String, String> options) {
        // next and prev move the shared playlist itself, so the step also changes what later live,
        // seekTo and reload calls return.
        return new VodStream(vodPlaylist.next(), 0);
    }

    @Override
    public Stream prev(Stream stream, long position, Map<String, String> options) {
        return new VodStream(vodPlaylist.previous(), 0);
    }

    @Override
    public Stream seekTo(Stream stream, long position, Map<String, String> options) {
        // The stream argument is ignored; seeking always targets the playlist's current video.
        return new VodStream(vodPlaylist.current(), position);
    }

    @Override
    public Stream reload(Stream stream, long position, Map<String, String> options) {
        // A VodStream reloads at the given position; any other stream type falls back to live,
        // which uses the playlist's own played seconds instead of position.
        if (stream instanceof VodStream) {
            return new VodStream(vodPlaylist.current(), position);
        } else {
            return live(options);
        }
    }

    @Override
    public String toString() {
        return "VodChannelSource(id='" + vodChannel.getInfo().getId() + "')";
    }

    public class VodStream implements Stream {

        private final VodChannel.Video video;
        private final long startPosition;
        private long duration;
        public final static String ID_CYLATRA = "cylatra";
        public final static String ID_GAULT_MILLAU = "gaultmillau";

        VodStream(VodChannel.Video video, long startPosition) {
            this.video = video;
            this.startPosition = startPosition;
        }

        @Override
        public String getSourceId() {
            return vodChannel.getId();
        }

        @Override
        public String getUri() {
            // The HLS URL wins whenever it is non-empty; otherwise the HTTP URL is returned, even
            // if that one is empty as well.
            if (!TextUtils.isEmpty(video.getUrl().getHls())) return video.getUrl().getHls();
            else return video.getUrl().getHttp();
        }

        @Override
        public boolean isLocal() {
            return false;
        }

        @Override
        public long getStartPosition() {
            return startPosition;
        }

        @Override
        public long getStreamStartTimestamp() {
            // Not stored: each call returns the server time at that moment, so the value changes
            // between calls.
            return TimeService.serverTime();
        }

        @Override
        public void setDuration(long duration) {
            this.duration = duration;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        public VodChannel.Video getVideo() {
            return video;
        }

        @Override
        public String toString() {
            return "VodStream(" +
                    ", startPosition=" + startPosition +
                    ", duration=" + duration +
                    ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            VodStream vodStream = (VodStream) o;

            // Equality covers start position, duration and video. Because duration changes through
            // setDuration, equals and hashCode of a stream can change once the player reports its
            // length.
            if (startPosition != vodStream.startPosition) return false;
            if (duration != vodStream.duration) return false;
            return video.equals(vodStream.video);
        }

        @Override
        public int hashCode() {
            int result = video != null ? video.hashCode() : 0;
            result = 31 * result + (int) (startPosition ^ (startPosition >>> 32));
            result = 31 * result + (int) (duration ^ (duration >>> 32));
            return result;
        }
    }
}
