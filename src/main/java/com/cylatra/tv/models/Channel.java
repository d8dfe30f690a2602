/*
 * Read-only contract for a channel's identity, grouping, language and audio support.
 */
package com.cylatra.tv.models;

public interface Channel {
    String getId();
    String getName();
    String getGroupId();
    boolean supportsOriginalAudio();
    String getLanguage();
}
