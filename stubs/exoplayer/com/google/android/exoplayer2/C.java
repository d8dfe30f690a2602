// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2;

/** Constants. */
public final class C {

    /** A time or duration that is not known, e.g. the duration of a live stream. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
