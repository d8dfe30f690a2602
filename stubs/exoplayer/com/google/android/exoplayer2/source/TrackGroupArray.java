// Stands in for ExoPlayer 2.9-2.11 (not served by any registry); written from its callers in this app.
package com.google.android.exoplayer2.source;

/** The track groups of a source; this player exposes no tracks. */
public final class TrackGroupArray {
}
