/*
 * Turns a TV channel into live or time-shifted streams. Every request first picks one of the
 * channel's StreamInfo entries from the playback options, then either uses its URL as-is for live
 * playback or appends start and optional end parameters for a time-shifted view. Positions given
 * to seekTo are absolute server times in seconds from TimeService, while reload converts a player
 * position in milliseconds relative to the stream start. TvStream remembers whether it is live and
 * the server time its first frame belongs to, which reload needs to resume a time-shifted stream.
 */
package com.cylatra.tv.playback.sources;

import com.cylatra.tv.models.StreamInfo;
import com.cylatra.tv.models.TvChannel;
import com.cylatra.tv.playback.Stream;
import com.cylatra.tv.playback.StreamSource;
import com.cylatra.tv.services.PlaybackOptionsService;
import com.cylatra.tv.services.TimeService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TvChannelSource implements StreamSource {

    /**
     * Longest time-shifted window in seconds: 2 * 60 * 60 = 7200, two hours.
     */
    private static final int MAX_PLAYLIST_LENGTH = 2 * 60 * 60;

    private final String channelId;
    private final TvChannel channel;

    public TvChannelSource(TvChannel channel) {
        this.channel = channel;
        this.channelId = channel.getId();
    }

    private StreamInfo selectStream(Map<String, String> options) {
        // Original audio is on only when options is non-null and holds exactly the enabled value;
        // a null map or a missing key means the non-original streams are wanted.
        boolean isOriginalAudio = options != null && PlaybackOptionsService.VALUE_ORIGINAL_AUDIO_ENABLED.equals(options.get(PlaybackOptionsService.KEY_ORIGINAL_AUDIO));
        List<StreamInfo> streams = new ArrayList<>();
        // Keeps streams whose language is "ot" when original audio is wanted and all others when
        // it is not; each stream's language must be non-null here.
        for (StreamInfo streamInfo : this.channel.getStreams())
            if (streamInfo.getLanguage().equalsIgnoreCase("ot") == isOriginalAudio) streams.add(streamInfo);
        // If no stream matches the audio choice, fall back to the channel's full list rather than
        // returning nothing.
        if (streams.isEmpty()) streams = this.channel.getStreams();

        StreamInfo selected = null;
        // Takes the first high-quality stream, else the first stream. Example: [de/default,
        // ot/high, de/high] with original audio off filters to [de/default, de/high] and selects
        // de/high. An empty channel list leaves selected null.
        for (StreamInfo streamInfo : streams) {
            if (selected == null) selected = streamInfo;
            if ("high".equals(streamInfo.getQuality())) {
                selected = streamInfo;
                break;
            }
        }
        return selected;
    }

    @Override
    public Stream live(Map<String, String> options) {
        // A live stream records the current server time as its start timestamp, so a later reload
        // can place positions against it.
        return new TvStream(selectStream(options).getUrl(), channel.getGroupId(), TimeService.serverTime(), true);
    }

    @Override
    public Stream seekTo(Stream stream, long position, Map<String, String> options) {
        long serverTime = TimeService.serverTime();
        // Positions less than 10 seconds behind server time, or in the future, play live instead:
        // at server time 5000, position 4995 goes live while 4990 is time-shifted.
        if (serverTime - position < 10) return live(options);
        return new TvStream(getTimeMachineStreamUrl(selectStream(options).getUrl(), position), channel.getGroupId(), position, false);
    }

    @Override
    public Stream reload(Stream stream, long position, Map<String, String> options) {
        if (stream instanceof TvStream) {
            TvStream tvStream = (TvStream) stream;
            // For a time-shifted stream the position (ms) is relative to its start, so the absolute
            // time is timestamp plus position in seconds: 1000 + 30000 ms seeks to 1030. Live streams and streams
            // of other types restart live.
            if (!tvStream.isLive()) return seekTo(stream, tvStream.getStreamStartTimestamp() + position / 1000, options);
        }
        return live(options);
    }

    @Override
    public Stream next(Stream stream, long position, Map<String, String> options) {
        // Stepping forward on a channel reloads the current position rather than moving to another
        // stream.
        return reload(stream, position, options);
    }

    @Override
    public Stream prev(Stream stream, long position, Map<String, String> options) {
        // Stepping back always jumps to the live edge, discarding any time-shifted position.
        return live(options);
    }

    private String getTimeMachineStreamUrl(String streamUrl, long position) {
        long serverTime = TimeService.serverTime();
        String url = streamUrl;
        url += "&start=" + position;
        // An end is added only when the window would exceed two hours: server time 10000 and start
        // 1000 differ by 9000, above 7200, so end=8200; a start of 5000 differs by 5000 and gets
        // no end.
        if ((serverTime - position) > MAX_PLAYLIST_LENGTH) url += "&end=" + (position + MAX_PLAYLIST_LENGTH);
        return url;
    }

    @Override
    public String toString() {
        return "TvChannelSource(id='" + channelId + "')";
    }

    /**
     * Inner class: getSourceId reads the id of the enclosing source's channel.
     */
    public class TvStream implements Stream {

        private final String uri;
        private final String channelGroupId;
        private final long timestamp;
        private final boolean live;

        public TvStream(String uri, String channelGroupId, long timestamp, boolean live) {
            this.uri = uri;
            this.channelGroupId = channelGroupId;
            this.timestamp = timestamp;
            this.live = live;
        }

        @Override
        public String getSourceId() {
            return channel.getId();
        }

        @Override
        public String getUri() {
            return uri;
        }

        @Override
        public long getStartPosition() {
            return 0;
        }

        /**
         * Get timestamp of the first frame from the stream
         */
        @Override
        public long getStreamStartTimestamp() {
            // A server time in seconds: the creation time for live streams, the requested position
            // for time-shifted ones.
            return timestamp;
        }

        @Override
        public void setDuration(long duration) {

        }

        @Override
        public long getDuration() {
            // Channel streams have no fixed length; setDuration is ignored and -1 is always
            // reported.
            return -1;
        }

        @Override
        public boolean isLocal() {
            return false;
        }

        public boolean isLive() {
            return live;
        }

        public String getChannelGroupId() {
            return channelGroupId;
        }

        @Override
        public String toString() {
            return "TvStream(timestamp=" + timestamp + ", live=" + live + ")";
        }
    }
}
