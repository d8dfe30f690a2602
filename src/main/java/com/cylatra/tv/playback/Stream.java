/*
 * Describes one playable stream: its URI, whether it is local, its start position and its
 * duration.
 */
package com.cylatra.tv.playback;

public interface Stream {

    String getSourceId();

    String getUri();

    boolean isLocal();

    long getStartPosition();

    long getStreamStartTimestamp();

    long getDuration();

    void setDuration(long duration);
}
