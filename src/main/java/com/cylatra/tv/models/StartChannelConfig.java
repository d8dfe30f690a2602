/*
 * Holds one start-channel entry parsed by Gson, from the JSON keys channel_id and percentage. The
 * percentage is exposed through getProbability.
 */
package com.cylatra.tv.models;

import com.google.gson.annotations.SerializedName;

public class StartChannelConfig {

    @SerializedName("channel_id")
    private String channelId;

    /**
     * The JSON key is percentage even though the field and getter say probability.
     */
    @SerializedName("percentage")
    private int probability;

    public StartChannelConfig(String channelId, int probability) {
        this.channelId = channelId;
        this.probability = probability;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getProbability() {
        return probability;
    }
}
