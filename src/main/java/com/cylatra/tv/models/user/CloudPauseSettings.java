/*
 * Gson model for the "multiScreen" block of the profile, holding an on/off flag and two durations
 * in seconds.
 */
package com.cylatra.tv.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * Simple model class for cloud pause settings that are delivered in the profile
 */
public class CloudPauseSettings {

    @SerializedName("multiScreenActive")
    private boolean active;

    /**
     * The JSON key must stay spelled exactly as the server sends it; only the Java field name can
     * be renamed without breaking the mapping.
     */
    @SerializedName("multiScreenReportingIntervallinSeconds")
    private long reportingIntervalInSeconds;

    @SerializedName("ignoreMultiScreenAfterSeconds")
    private long ignoreAfterSeconds;


    public long getIgnoreAfterSeconds() {
        return ignoreAfterSeconds;
    }

    public boolean isActive() {
        return active;
    }

    public long getReportingIntervalInSeconds() {
        return reportingIntervalInSeconds;
    }
}
