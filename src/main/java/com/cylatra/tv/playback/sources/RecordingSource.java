/*
 * Exposes one recorded programme as a StreamSource that always builds a RecordingStream with the
 * same URI and metadata; only the start position differs between calls. live starts at 0, seekTo
 * and reload start at the given position, and next and prev return null, so callers must handle a
 * missing neighbouring stream. Each stream's duration starts at 0 and is filled in later through
 * setDuration.
 */
package com.cylatra.tv.playback.sources;

import com.cylatra.tv.playback.Stream;
import com.cylatra.tv.playback.StreamSource;

import java.util.Map;

public class RecordingSource implements StreamSource {

    private final long id;
    private final String uri;
    private final String channelId;
    private final String channelGroupId;
    private final String name;
    private final String imageUrl;
    /**
     * Passed through unchanged to every stream built here and reported back by
     * RecordingStream.isLocal.
     */
    private final boolean local;

    public RecordingSource(long id, String uri, String channelId, String channelGroupId, String name, String imageUrl, boolean local) {
        this.id = id;
        this.uri = uri;
        this.channelId = channelId;
        this.channelGroupId = channelGroupId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.local = local;
    }

    @Override
    public Stream live(Map<String, String> options) {
        // The channel id fills both the sourceId and channelId slots, so getSourceId and
        // getChannelId of the stream return the same value; the options map is not consulted.
        return new RecordingStream(id, uri, channelId, channelId, channelGroupId, name, imageUrl, local, 0);
    }

    @Override
    public Stream seekTo(Stream stream, long position, Map<String, String> options) {
        // The incoming stream is ignored and a fresh one is built, e.g. seekTo(s, 120000, opts)
        // yields a stream whose getStartPosition is 120000, in whatever unit the caller passed.
        return new RecordingStream(id, uri, channelId, channelId, channelGroupId, name, imageUrl, local, position);
    }

    @Override
    public Stream reload(Stream stream, long position, Map<String, String> options) {
        // Reloading is the same as seeking, so a reload re-creates the stream from the offset the
        // caller saved.
        return seekTo(stream, position, options);
    }

    @Override
    public Stream next(Stream stream, long position, Map<String, String> options) {
        // Both next and prev return null: a recording has no adjacent stream to step to.
        return null;
    }

    @Override
    public Stream prev(Stream stream, long position, Map<String, String> options) {
        return null;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the RecordingSource that
     * created it.
     */
    public class RecordingStream implements Stream {

        private final long id;
        private final String uri;
        private final String sourceId;
        private final String channelId;
        private final String channelGroupId;
        private final String name;
        private final String imageUrl;
        private final boolean local;
        private final long startPosition;
        /**
         * Only mutable field: 0 until the player reports the real length through setDuration.
         */
        private long duration;

        public RecordingStream(long id, String uri, String sourceId, String channelId, String channelGroupId, String name, String imageUrl, boolean local, long startPosition) {
            this.id = id;
            this.uri = uri;
            this.sourceId = sourceId;
            this.channelId = channelId;
            this.channelGroupId = channelGroupId;
            this.name = name;
            this.imageUrl = imageUrl;
            this.local = local;
            this.startPosition = startPosition;
        }

        @Override
        public String getSourceId() {
            return sourceId;
        }

        @Override
        public String getUri() {
            return uri;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        @Override
        public long getStartPosition() {
            return startPosition;
        }

        @Override
        public long getStreamStartTimestamp() {
            // Recordings carry no absolute start time, so this always reports 0.
            return 0;
        }

        @Override
        public void setDuration(long duration) {
            this.duration = duration;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public boolean isLocal() {
            return local;
        }

        public long getId() {
            return id;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getChannelGroupId() {
            return channelGroupId;
        }
    }
}
