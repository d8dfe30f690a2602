// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2;

/** The media structure: empty until a source is prepared, then one period that is its own window. */
public class Timeline {

    public static final Timeline EMPTY = new Timeline(0);

    private final int periodCount;

    Timeline(int periodCount) {
        this.periodCount = periodCount;
    }

    public boolean isEmpty() {
        return periodCount == 0;
    }

    /** Fills period with the data of the period at periodIndex and returns it. */
    public Period getPeriod(int periodIndex, Period period) {
        if (periodIndex < 0 || periodIndex >= periodCount) {
            throw new IndexOutOfBoundsException("period " + periodIndex + " of " + periodCount);
        }
        // The single period starts where its window starts.
        period.positionInWindowMs = 0;
        return period;
    }

    public static final class Period {

        private long positionInWindowMs;

        /** Start of this period relative to the start of its window, in ms. */
        public long getPositionInWindowMs() {
            return positionInWindowMs;
        }
    }
}
