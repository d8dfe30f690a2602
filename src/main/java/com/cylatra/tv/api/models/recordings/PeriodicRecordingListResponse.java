/*
 * Holds a parsed list response whose "data" array Gson maps into PeriodicRecordingInfo entries.
 */
package com.cylatra.tv.api.models.recordings;

import com.google.gson.annotations.SerializedName;
import com.cylatra.tv.models.PeriodicRecordingInfo;

import java.util.List;

public class PeriodicRecordingListResponse {
    @SerializedName("data")
    private List<PeriodicRecordingInfo> recordingsInfo;

    /**
     * Returns null when the response had no "data" key.
     */
    public List<PeriodicRecordingInfo> getRecordingsInfo() {
        return recordingsInfo;
    }
}
