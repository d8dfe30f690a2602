/*
 * Collects the sign-up inputs that are serialized under the keys the registration endpoint
 * expects. The birth date is converted from epoch seconds to a "yyyy-MM-dd" string when it is set.
 */
package com.cylatra.tv.api.models.auth;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * POJO class for the register endpoint
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class RegistrationFields {

    // A single formatter shared by every instance. It formats in the JVM default time zone.
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @SerializedName("email")
    private String email;

    @SerializedName("firstname")
    private String firstName;

    @SerializedName("zip")
    private String postCode;

    @SerializedName("birthday")
    private String birthDate;

    @SerializedName("sex")
    private String gender;

    @SerializedName("user_language")
    private String language;

    @SerializedName("cylatra_onboarding_user_id")
    private String guestUserId;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    // Takes epoch seconds, multiplies by 1000 to get milliseconds, and stores only the calendar
    // date. For example, 86400 becomes "1970-01-02" when the default zone is UTC. Passing a null
    // Long throws when it is unboxed.
    public void setBirthDate(Long birthDate) {
        this.birthDate = DATE_FORMAT.format(new Date(birthDate * 1000));
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setGuestUserId(String id) {
        this.guestUserId = id;
    }
}
