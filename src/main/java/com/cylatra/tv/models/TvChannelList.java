/*
 * Gson maps a JSON object's "channels" array to this list; the list is null if the key is absent.
 */
package com.cylatra.tv.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TvChannelList {

    @SerializedName("channels")
    private List<TvChannel> channels;

    public List<TvChannel> getChannels() {
        return channels;
    }
}
