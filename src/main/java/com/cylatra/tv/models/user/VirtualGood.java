/*
 * Shared base for modules and features: an identifier plus a validity window sent as date strings.
 * Each accessor parses those strings on demand with a fixed pattern and US locale, logs any
 * failure and returns a sentinel instead of throwing.
 */
package com.cylatra.tv.models.user;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Locale;

import net.zenvevik.core.util.Logger;

public abstract class VirtualGood {
    /**
     * The trailing Z expects a numeric offset such as "+0000", as in the sample.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"; //2016-01-01T01:01:01+0000

    @SerializedName("identifier")
    private String id;
    @SerializedName("valid_from")
    private String activeFrom;
    @SerializedName("valid_until")
    private String activeUntil;

    public String getId() {
        return id;
    }

    public long getActiveFrom() {
        try {
            // Locale.US keeps parsing independent of the device language. Any exception, including
            // a missing or malformed value, is logged and produces -1.
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(activeFrom).getTime();
        } catch (Exception e) {
            Logger.e(e);
        }
        return -1;
    }

    public long getActiveUntil() {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(activeUntil).getTime();
        } catch (Exception e) {
            Logger.e(e);
        }
        return -1;
    }

    /**
     * A fresh SimpleDateFormat is built per parse because that class is not thread-safe and must
     * not be shared.
     */
    public boolean isActive() {
        try {
            long current = System.currentTimeMillis();
            long from = new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(activeFrom).getTime();
            long to = new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(activeUntil).getTime();
            // Both bounds are exclusive, so a good is inactive at the exact instant of its start
            // or end.
            return from < current && current < to;
        } catch (Exception e) {
            // Logs the id and both raw strings so a bad window can be traced; the method then
            // reports the good as inactive.
            Logger.e(e, id, activeFrom, activeUntil);
        }
        return false;
    }
}
