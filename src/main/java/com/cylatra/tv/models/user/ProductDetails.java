/*
 * Gson model for the "product" block of the profile, describing the user's package name and its
 * recording allowances.
 */
package com.cylatra.tv.models.user;

import com.google.gson.annotations.SerializedName;

public class ProductDetails {

    /**
     * Profile.isFreeUser lower-cases this and searches it for "free", so it must be non-null
     * whenever that method is called.
     */
    @SerializedName("name")
    private String productName;

    @SerializedName("recordings_hours")
    private int recordingHours;

    @SerializedName("recordings_downloads_allowed")
    private boolean recordingDownloadsAllowed;

    @SerializedName("recordings_retention_days")
    private int recordingRetentionDays;

    public String getProductName() {
        return productName;
    }

    public int getRecordingHours() {
        return recordingHours;
    }

    public boolean isRecordingDownloadsAllowed() {
        return recordingDownloadsAllowed;
    }

    public int getRecordingRetentionDays() {
        return recordingRetentionDays;
    }
}
