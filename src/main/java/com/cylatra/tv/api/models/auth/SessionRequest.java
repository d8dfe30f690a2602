/*
 * Builds the session request body. It holds the auth block under "auth" and the user id nested as
 * "loginData" with the key "userid".
 */
package com.cylatra.tv.api.models.auth;

import com.google.gson.annotations.SerializedName;

/**
 * POJO class for data sent to request an API session
 */
@SuppressWarnings("unused")
public class SessionRequest {

    @SerializedName("auth")
    private AuthField authField;

    @SerializedName("loginData")
    private Data data;

    /**
     * Always tags the auth block with POST, and the timestamp is passed through unchanged.
     */
    public SessionRequest(String apiKey, long timestamp, String userId) {
        this.authField = new AuthField(apiKey, timestamp, AuthField.HTTP_METHOD_POST);
        data = new Data(userId);
    }

    private class Data {
        @SerializedName("userid")
        private String userId;

        public Data(String userId) {
            this.userId = userId;
        }
    }
}
