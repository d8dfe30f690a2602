/*
 * Builds the registration body: an AuthField under "auth", always with method POST, plus the
 * user's fields under "registration".
 */
package com.cylatra.tv.api.models.auth;

import com.google.gson.annotations.SerializedName;

/**
 * POJO class for the register endpoint
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class RegisterRequest {

    @SerializedName("auth")
    private AuthField auth;

    @SerializedName("registration")
    private RegistrationFields registrationFields;

    public RegisterRequest(String apiKey, long timestamp, RegistrationFields registrationFields) {
        this.auth = new AuthField(apiKey, timestamp, AuthField.HTTP_METHOD_POST);
        this.registrationFields = registrationFields;
    }
}
