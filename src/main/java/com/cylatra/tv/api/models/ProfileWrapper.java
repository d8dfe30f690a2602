/*
 * Pairs a user profile with its recording settings under the keys "profile" and "settings" for the
 * profile API.
 */
package com.cylatra.tv.api.models;

import com.google.gson.annotations.SerializedName;
import com.cylatra.tv.models.user.Profile;
import com.cylatra.tv.models.user.RecordingSettings;

/**
 * Wrapper class for profile info sent to API
 */
public class ProfileWrapper {

    @SerializedName("profile")
    private Profile profile;

    /**
     * The constructor never sets this field, so it is non-null only when Gson fills it while
     * deserializing a response. toString leaves it out.
     */
    @SerializedName("settings")
    private RecordingSettings recordingSettings;

    public ProfileWrapper(Profile profile) {
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }

    public RecordingSettings getRecordingSettings() {
        return recordingSettings;
    }

    @Override
    public String toString() {
        return "ProfileWrapper{" +
                "profile=" + profile +
                '}';
    }
}
