/*
 * Gson model for the number of seconds by which a recording starts before and ends after its
 * scheduled slot.
 */
package com.cylatra.tv.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * Simple model class for the recording settings
 */
public class RecordingSettings {
    /**
     * Plain int seconds; Gson leaves these at 0 when the keys are missing.
     */
    @SerializedName("recordingsStartEarlySeconds")
    private int startEarlySeconds;
    @SerializedName("recordingsFinishLateSeconds")
    private int finishLateSeconds;

    public int getStartEarlySeconds() {
        return startEarlySeconds;
    }

    public int getFinishLateSeconds() {
        return finishLateSeconds;
    }
}
