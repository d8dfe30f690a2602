/*
 * Gson maps the reply's "data" array into Recording objects, and getRecordings returns null if
 * that key is missing.
 */
package com.cylatra.tv.api.models.recordings;

import com.google.gson.annotations.SerializedName;
import com.cylatra.tv.models.Recording;

import java.util.List;

public class RecordingListResponse {
    @SerializedName("data")
    private List<Recording> recordings;

    public List<Recording> getRecordings() {
        return recordings;
    }
}
