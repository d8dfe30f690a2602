/*
 * Reads the pairing response, where a code and its expiry are nested under "atv_pairing". The
 * inner Data class decides whether the code is still usable by turning the "valid_until" text into
 * epoch milliseconds and comparing it with the current time.
 */
package com.cylatra.tv.api.models.auth;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import net.zenvevik.core.util.Logger;

/**
 * POJO class for pairing code API response
 */
@SuppressWarnings("unused")
public class PairingCodeData {

    @SerializedName("atv_pairing")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("pairing_code")
        private String code;

        @SerializedName("valid_until")
        private String validUntil;

        public String getCode() {
            return code;
        }

        /**
         * Both sides are epoch milliseconds, so the code counts as valid until the current instant
         * passes the expiry instant. A value equal to it still counts as valid.
         */
        public boolean isValid() {
            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            now.set(Calendar.ZONE_OFFSET, TimeZone.getTimeZone("GMT").getRawOffset());
            return getValidUntil() >= now.getTimeInMillis();
        }

        /**
         * The pattern has no zone field, so SimpleDateFormat reads the text in the JVM default
         * time zone. The setTimeZone and ZONE_OFFSET calls do not move the instant that was
         * parsed.
         */
        private long getValidUntil() {
            Calendar calendar = Calendar.getInstance();
            try {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                calendar.setTime(sdf.parse(validUntil));
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                calendar.set(Calendar.ZONE_OFFSET, TimeZone.getTimeZone("GMT").getRawOffset());
            } catch (Exception e) {
                Logger.e(e);
            }
            return calendar.getTimeInMillis();
        }
    }
}
