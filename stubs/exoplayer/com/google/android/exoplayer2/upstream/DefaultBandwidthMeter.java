// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2.upstream;

/**
 * Estimates the bandwidth from the transfers reported to it: all bytes over all transfer time.
 * (Transfers are reported by the data sources made with this meter as their listener.)
 */
public final class DefaultBandwidthMeter {

    private long totalBytes;
    private long totalNanos;

    /** Bits per second; 0 before any transfer. */
    public synchronized long getBitrateEstimate() {
        return totalNanos == 0 ? 0 : totalBytes * 8 * 1_000_000_000L / totalNanos;
    }

    synchronized void onTransferEnd(long bytes, long nanos) {
        totalBytes += bytes;
        totalNanos += Math.max(nanos, 1);
    }
}
