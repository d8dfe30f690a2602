/*
 * Gson model for channel replay data in the profile: the "set" key fills a list of entries, each
 * pairing a channel id with the time its replay started, and the "available" key fills a plain
 * list of channel id strings.
 */
package com.cylatra.tv.models.user;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ChannelReplay {
    @SerializedName("set")
    private List<Entry> channels;
    /**
     * Gson leaves this null when the key is absent from the payload, so callers must check before
     * iterating.
     */
    @SerializedName("available")
    private List<String> availableChannels;

    public List<Entry> getChannels() {
        return channels;
    }

    public List<String> getAvailableChannels() {
        return availableChannels;
    }

    public static class Entry {
        @SerializedName("channel_id")
        private String channelId;
        @SerializedName("replay_started")
        private Date date;

        public String getChannelId() {
            return channelId;
        }

        public Date getDate() {
            return date;
        }
    }
}
