/*
 * Gson target for the reply to a playback request: a success flag, a message, and a "data" list of
 * objects that each carry one play_url string.
 */
package com.cylatra.tv.api.models.recordings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PlayRecordingResponse {

    /**
     * Stays false when the reply has no "success" key.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("msg")
    private String message;

    /**
     * Starts as an empty list, so it stays empty rather than null when the reply has no "data"
     * key, because Gson builds the object through its no-argument constructor.
     */
    @SerializedName("data")
    private List<UrlWrapper> urls = new ArrayList<>();

    public class UrlWrapper {

        @SerializedName("play_url")
        public String url;

        public String getUrl() {
            return url;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<UrlWrapper> getUrls() {
        return urls;
    }
}
