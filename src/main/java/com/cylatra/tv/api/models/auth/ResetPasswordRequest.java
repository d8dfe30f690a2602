/*
 * Builds the password reset body. It holds the auth block under "auth" and the account email under
 * "requestpassword".
 */
package com.cylatra.tv.api.models.auth;

import com.google.gson.annotations.SerializedName;

/**
 * POJO class for the reset password endpoint
 */
@SuppressWarnings({"WeakerAccess", "unused", "FieldCanBeLocal"})
public class ResetPasswordRequest {

    @SerializedName("auth")
    private AuthField authField;

    @SerializedName("requestpassword")
    private Action action;

    public ResetPasswordRequest(String apiKey, long timestamp, String email) {
        authField = new AuthField(apiKey, timestamp, AuthField.HTTP_METHOD_POST);
        action = new Action(email);
    }

    private class Action {

        /**
         * The email is sent under the key "user_name".
         */
        @SerializedName("user_name")
        private String email;

        public Action(String email) {
            this.email = email;
        }
    }
}
