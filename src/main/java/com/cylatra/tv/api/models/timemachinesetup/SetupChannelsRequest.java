/*
 * Builds the JSON body of a POST request that sets a user's replay channels. The body holds an
 * auth block and a nested object with the user id and the channel ids joined into one
 * comma-separated string. Gson writes the two private fields under "auth" and "channelReplay", and
 * the nested object uses the key "channelReplay" again for the joined string.
 */
package com.cylatra.tv.api.models.timemachinesetup;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cylatra.tv.api.models.auth.AuthField;

import java.util.List;

public class SetupChannelsRequest {

    @SerializedName("auth")
    private AuthField auth;

    @SerializedName("channelReplay")
    private SetupChannelsFields setupChannelsFields;

    public SetupChannelsRequest(String publicKey, long timestamp, String userId, List<String> channelIds) {
        this.auth = new AuthField(publicKey, timestamp, "POST");
        // Joins with no spaces, so ids ["12","40"] become "12,40" and an empty list becomes an
        // empty string.
        this.setupChannelsFields = new SetupChannelsFields(userId, TextUtils.join(",", channelIds));
    }

    public AuthField getAuth() {
        return auth;
    }

    public SetupChannelsFields getSetupChannelsFields() {
        return setupChannelsFields;
    }

    private class SetupChannelsFields {

        @SerializedName("userid")
        private String userId;

        @SerializedName("channelReplay")
        private String channelReplay;

        private SetupChannelsFields(String userId, String channelReplay) {
            this.userId = userId;
            this.channelReplay = channelReplay;
        }

        public String getUserId() {
            return userId;
        }

        public String getChannelReplay() {
            return channelReplay;
        }
    }
}
