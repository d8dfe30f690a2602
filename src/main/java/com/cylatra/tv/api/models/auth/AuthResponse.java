/*
 * Maps the auth API reply: a success flag, a message under "msg", a numeric code, and a map of
 * errors keyed by field name.
 */
package com.cylatra.tv.api.models.auth;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Response of the auth API
 */
@SuppressWarnings({"unused", "CanBeFinal"})
public class AuthResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("msg")
    private String message;

    @SerializedName("code")
    private int code;

    // Initialised to an empty map, so it is not null when the reply has no "errors" key.
    @SerializedName("errors")
    private HashMap<String, Object> errors = new HashMap<>();

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public HashMap<String, Object> getErrors() {
        return errors;
    }

    // These strings match the @SerializedName keys in RegistrationFields, so an error entry can be
    // matched to the registration input that caused it.
    public static final String ERROR_FIRST_NAME = "firstname";
    public static final String ERROR_EMAIL = "email";
    public static final String ERROR_ZIP_CODE = "zip";
    public static final String ERROR_BIRTH_DATE = "birthday";
    public static final String ERROR_GENDER = "sex";
    public static final String ERROR_LANGUAGE = "user_language";
}
