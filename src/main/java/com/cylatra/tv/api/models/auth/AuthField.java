/*
 * Holds the authentication block (API key, timestamp and HTTP method) that RegisterRequest,
 * ResetPasswordRequest and SessionRequest each embed under "auth".
 */
package com.cylatra.tv.api.models.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Authentication fields sent with API requests
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class AuthField {

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("http_method")
    private String httpMethod;

    public AuthField(String apiKey, long timestamp, String httpMethod) {
        this.apiKey = apiKey;
        this.timestamp = timestamp;
        this.httpMethod = httpMethod;
    }

    // Gson skips static fields by default, so this constant is never serialized. It is only passed
    // in as the method value.
    public static final String HTTP_METHOD_POST = "POST";
}
