/*
 * Gson model of the account holder's personal data from the profile. The birthday arrives as a
 * string and is turned into epoch milliseconds and then into an age in whole years in the device's
 * time zone.
 */
package com.cylatra.tv.models.user;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.zenvevik.core.util.Logger;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;

public class User {
    @SerializedName("user_id")
    private String id;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("language")
    private String language;
    @SerializedName("isPayingUser")
    private boolean payingUser;
    @SerializedName("birthday")
    private String birthdate;
    @SerializedName("sex")
    private String gender;
    @SerializedName("canton")
    private String canton;
    @SerializedName("zip")
    private String zip;


    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isPayingUser() {
        return payingUser;
    }

    /**
     * Compares case-insensitively, so both "m" and "M" give true; throws if gender was absent from
     * the payload.
     */
    public boolean isMale() {
        return gender.equalsIgnoreCase("m");
    }

    public String getGender() {
        return gender;
    }

    public String getCanton() {
        return canton;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Parses the birthday as local time in the default time zone. On a ParseException it logs the
     * error and falls back to the current time, so a malformed birthday reads as an age of 0.
     */
    public long getBirthDateTimestamp() {
        Date date;
        try {
            // format: "1980-10-31T00:00:00"
            final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            // The new Date wraps the parsed milliseconds; only getTime() of it is used below.
            date = new Date(formatter.parse(birthdate).getTime());
        } catch (ParseException e) {
            Logger.e(e);
            date = new Date();
        }
        return date.getTime();
    }

    /**
     * Turns the timestamp into a calendar date in the system zone, then counts only completed
     * years. A birthday whose month and day fall one day after today's therefore yields one year
     * fewer than the plain difference of the years.
     */
    public int getAgeInYears() {
        LocalDate dob = Instant.ofEpochMilli(getBirthDateTimestamp())
                .atZone(ZoneId.systemDefault())
                .toLocalDate();

        return Period.between(dob, LocalDate.now()).getYears();
    }

    @Override
    public String toString() {
        // Canton and zip are left out of the printed form.
        return "User{" +
                "id='" + id + '\'' +
                ", firstName='" + firstName + '\'' +
                ", language='" + language + '\'' +
                ", payingUser=" + payingUser +
                ", birthdate='" + birthdate + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }
}
